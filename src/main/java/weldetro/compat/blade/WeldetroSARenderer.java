/*
 * Client renderer that draws a WeldetroCutEntity as translucent layers of an OBJ model's "base"
 * group, with an optional "wind" group. resolveModel uses the mod's own model only when it loaded
 * and contains "base", and otherwise uses the slash dimension model. m_7392_ orients the pose by
 * the entity's interpolated yaw and pitch plus its seed, then draws three kinds of pass: five
 * shrinking inner shells, three pulsing ripples and, when the model has "wind", five rotating wind
 * pieces. Every pass fades with the entity's remaining lifetime through the same baseAlpha value.
 */
package weldetro.compat.blade;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.awt.Color;

import mods.flammpfeil.slashblade.client.renderer.model.BladeModelManager;
import mods.flammpfeil.slashblade.client.renderer.model.obj.WavefrontObject;
import mods.flammpfeil.slashblade.client.renderer.util.BladeRenderState;
import mods.flammpfeil.slashblade.client.renderer.util.MSAutoCloser;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** Renders the cut effect from its OBJ model, falling back to the slash dimension model. */
@OnlyIn(Dist.CLIENT)
public class WeldetroSARenderer extends EntityRenderer<WeldetroCutEntity>
{
    public static final ResourceLocation MODEL_LOCATION = new ResourceLocation("weldetro", "blade/util/san.obj");
    private static final ResourceLocation FALLBACK_MODEL = new ResourceLocation("slashblade", "model/util/slashdim.obj");
    private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("slashblade", "model/util/slashdim.png");

    public WeldetroSARenderer(EntityRendererProvider.Context context)
    {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(WeldetroCutEntity entity)
    {
        return TEXTURE_LOCATION;
    }

    /**
     * Matches group names case-insensitively and treats a null model or null group list as having
     * no part.
     */
    private static boolean hasPart(WavefrontObject model, String name)
    {
        if (model == null || model.groupObjects == null)
        {
            return false;
        }
        for (var group : model.groupObjects)
        {
            if (name.equalsIgnoreCase(group.name))
            {
                return true;
            }
        }
        return false;
    }

    private static WavefrontObject resolveModel()
    {
        BladeModelManager manager = BladeModelManager.getInstance();
        WavefrontObject model = manager.getModel(MODEL_LOCATION);
        // The manager's default model is rejected even when it exists, so a missing or failed load
        // falls through to the fallback.
        if (model != manager.defaultModel && hasPart(model, "base"))
        {
            return model;
        }
        return manager.getModel(FALLBACK_MODEL);
    }

    @Override
    public void m_7392_(
            WeldetroCutEntity entity,
            float entityYaw,
            float partialTicks,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight)
    {
        // Each try block opens its own matrix scope, so rotations and scales applied inside are
        // discarded when it closes.
        try (var msac = MSAutoCloser.pushMatrix(poseStack))
        {
            // The yaw is interpolated between the previous and current value by partialTicks and
            // offset by -90 degrees to line up the model.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(
                    Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90.0f));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(
                    Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_())));

            WavefrontObject model = resolveModel();
            ResourceLocation texture = m_5478_(entity);

            int lifetime = Math.max(1, entity.getLifetime());
            // Clamped at 0, so once f_19797_ passes the lifetime the fraction below stays at 0 and
            // nothing is drawn visibly.
            double remaining = Math.max(0.0, lifetime - entity.f_19797_ - partialTicks);
            // The fraction runs from 1 down to 0 over the lifetime and is eased by a quarter sine;
            // for example, lifetime 20 with f_19797_ 10 and partialTicks 0 gives remaining 10, a
            // fraction of 0.5 and baseAlpha ≈ 0.707.
            double baseAlpha = Math.sin(Math.PI / 2 * (Math.min(lifetime, remaining) / lifetime));
            int seed = entity.getSeed();
            poseStack.m_252781_(Axis.f_252436_.m_252977_(seed));
            float scale = 0.01F;
            // Model units are scaled down by a factor of 100 before any pass is drawn.
            poseStack.m_85841_(scale, scale, scale);

            int color = entity.getColor() & 0x00FFFFFF;
            Color col = new Color(color);
            float[] hsb = Color.RGBtoHSB(col.getRed(), col.getGreen(), col.getBlue(), null);
            // Adding 0.5 to the hue picks the opposite hue, because HSBtoRGB uses only the
            // fractional part of the hue; brightness is forced to 0.2. For example, a pure red hue
            // of 0 becomes 0.5, a dark cyan.
            int baseColor = Color.HSBtoRGB(0.5F + hsb[0], hsb[1], 0.2F) & 0x00FFFFFF;

            try (var inner = MSAutoCloser.pushMatrix(poseStack))
            {
                // The scales multiply, so the five shells sit at 0.95, 0.9025 and so on down to
                // about 0.774 of the base size.
                for (int i = 0; i < 5; i++)
                {
                    poseStack.m_85841_(0.95F, 0.95F, 0.95F);
                    // The alpha is at most 0.4 × 255 = 102 at full baseAlpha and is placed in the
                    // top byte above the 24-bit colour.
                    BladeRenderState.setCol(baseColor | (0xFF & (int) (0.4 * 255 * baseAlpha)) << 24);
                    BladeRenderState.renderOverridedReverseLuminous(
                            ItemStack.f_41583_,
                            model,
                            "base",
                            texture,
                            poseStack,
                            buffer,
                            15_728_864);
                }
            }

            int loop = 3;
            for (int i = 0; i < loop; i++)
            {
                try (var ripple = MSAutoCloser.pushMatrix(poseStack))
                {
                    float cycleTicks = 15;
                    // The three ripples are 5 ticks apart in a 15-tick cycle; for example,
                    // f_19797_ 7 gives waves of 7, 12 and 2 (17 wraps to 2) at partialTicks 0.
                    float wave = (entity.f_19797_ + cycleTicks / loop * i + partialTicks) % cycleTicks;
                    // A ripple grows from scale 1.0 at wave 0 to about 1.42 just before it wraps.
                    float waveScale = (1 + wave * 0.03F);
                    poseStack.m_85841_(waveScale, waveScale, waveScale);
                    // Alpha falls as the ripple grows: 136 at wave 0, about 117 at wave 2 and
                    // about 9 at wave 14, all times baseAlpha.
                    int alpha = 0xFF & (int) (136.0F * ((cycleTicks - wave) / cycleTicks) * baseAlpha);
                    BladeRenderState.setCol(baseColor | alpha << 24);
                    BladeRenderState.renderOverridedReverseLuminous(
                            ItemStack.f_41583_,
                            model,
                            "base",
                            texture,
                            poseStack,
                            buffer,
                            15_728_864);
                }
            }

            if (hasPart(model, "wind"))
            {
                int windCount = 5;
                for (int i = 0; i < windCount; i++)
                {
                    try (var wind = MSAutoCloser.pushMatrix(poseStack))
                    {
                        // The five pieces are spread 72 degrees apart around this axis, and each
                        // is tilted by a further 30 degrees.
                        poseStack.m_252781_(Axis.f_252529_.m_252977_((360.0f / windCount) * i));
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(30));
                        double rotWind = 18;
                        double offsetBase = 7;
                        double offset = i * offsetBase;
                        // One wind cycle is 7 × 4 = 28 ticks, and each piece is offset by 7 ticks,
                        // so the pieces are a quarter of a cycle apart in progress.
                        double motionLen = offsetBase * (windCount - 1);
                        double ticks = entity.f_19797_ + partialTicks + seed;
                        ticks += offset;
                        // The entity's seed is added to the ticks, so entities with different
                        // seeds start their wind cycles at different points.
                        double progress = (ticks % motionLen) / motionLen;
                        double rad = 2 * Math.PI * progress;
                        // Each piece grows from 0.4 to just under 1.4 over its cycle, then snaps
                        // back.
                        float windScale = (float) (0.4 + progress);
                        poseStack.m_85841_(windScale, windScale, windScale);
                        // The spin is 18 degrees per tick, using the same offset tick count that
                        // drives the growth.
                        poseStack.m_252781_(Axis.f_252403_.m_252977_((float) (rotWind * ticks)));
                        Color windColor = new Color(
                                col.getRed(),
                                col.getGreen(),
                                col.getBlue(),
                                0xFF & (int) Math.min(0.0, 255 * Math.sin(rad) * baseAlpha));
                        BladeRenderState.setCol(windColor);
                        BladeRenderState.renderOverridedColorWrite(
                                ItemStack.f_41583_,
                                model,
                                "wind",
                                texture,
                                poseStack,
                                buffer,
                                15_728_864);
                    }
                }
            }
        }
    }
}
