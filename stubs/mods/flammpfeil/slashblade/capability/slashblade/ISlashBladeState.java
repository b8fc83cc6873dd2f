// Stand-in for SlashBlade's blade state capability.
package mods.flammpfeil.slashblade.capability.slashblade;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public interface ISlashBladeState {
    Entity getTargetEntity(Level level);
    void setTargetEntityId(Entity target);
    int getProudSoulCount();
    void setProudSoulCount(int count);
    float getAttackAmplifier();
    void setAttackAmplifier(float amplifier);
    float getBaseAttackModifier();
    void setBaseAttackModifier(float modifier);
    int getColorCode();
    ResourceLocation getComboSeq();
    void setComboSeq(ResourceLocation combo);
    void setLastActionTime(long time);
    /**
     * Only sets the combo in this stub; SlashBlade's version also records the last action time.
     */
    default void updateComboSeq(LivingEntity user, ResourceLocation combo) {
        setComboSeq(combo);
    }
    void setOnClick(boolean onClick);
    boolean isBroken();
    void setBroken(boolean broken);
    boolean isDefaultBewitched();
    boolean hasSpecialEffect(ResourceLocation effect);
    void addSpecialEffect(ResourceLocation effect);
    ResourceLocation getTexture();
    void setTexture(ResourceLocation texture);
    CompoundTag serializeNBT();
}
