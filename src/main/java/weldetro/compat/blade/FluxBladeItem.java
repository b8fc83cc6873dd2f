/*
 * Implements a blade that keeps an "Energy" integer, clamped to 0..CAPACITY, and an "Empowered"
 * flag in the stack's tag; the flag counts only while energy is above zero. toggle switches the
 * flag on the server side. Switching it on charges a startup cost that doubles for each
 * concentration rank, tops up rank points and may start a combo. While empowered, hits drain
 * energy to add damage equal to the rank, and every tenth tick drains a running cost on the server
 * or spawns a particle on the client. The nested provider exposes the same tag as Forge energy
 * storage.
 */
package weldetro.compat.blade;

import java.util.List;

import mods.flammpfeil.slashblade.capability.concentrationrank.ConcentrationRankCapabilityProvider;
import mods.flammpfeil.slashblade.capability.slashblade.NamedBladeStateCapabilityProvider;
import mods.flammpfeil.slashblade.registry.ComboStateRegistry;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class FluxBladeItem extends WeldetroBladeItem {
    public static final int CAPACITY = 4_000_000;
    /**
     * Caps how much a single receiveEnergy call accepts; extraction has no such cap.
     */
    public static final int TRANSFER = 20_000;

    public FluxBladeItem() { super("rf"); }

    /**
     * Clamps whatever the tag holds, so out-of-range stored values read as 0 or CAPACITY.
     */
    public static int energy(ItemStack stack) { return Math.max(0, Math.min(CAPACITY, stack.m_41784_().m_128451_("Energy"))); }
    /**
     * Needs both the flag and stored energy, so a flag left true on an empty stack reads as off.
     */
    public static boolean empowered(ItemStack stack) { return energy(stack) > 0 && stack.m_41784_().m_128471_("Empowered"); }
    public static int extract(ItemStack stack, int amount, boolean simulate) {
        // Negative requests count as zero and the amount is limited by stored energy, so callers
        // compare the result with what they asked for.
        int used = Math.min(Math.max(0, amount), energy(stack));
        // Asking 500 with 300 stored takes 300, leaves 0 and clears the flag; a simulated call
        // writes nothing.
        if (!simulate) { stack.m_41784_().m_128405_("Energy", energy(stack) - used); if (energy(stack) == 0) stack.m_41784_().m_128379_("Empowered", false); }
        return used;
    }

    private static int rank(LivingEntity entity) {
        // Returns 0 when the entity lacks the rank capability.
        return entity.getCapability(ConcentrationRankCapabilityProvider.RANK_POINT)
                .map(cap -> cap.getRank(entity.m_9236_().m_46467_()).level).orElse(0);
    }

    /**
     * Consults the client key helper only on a client distribution; servers always get false.
     */
    private static boolean shiftDown() { return FMLEnvironment.dist.isClient() && BladeClient.isShiftDown(); }

    public static void toggle(Player player, ItemStack stack) {
        // Only acts when the f_46443_ check is false and the stack really is this item.
        if (player.m_9236_().f_46443_ || !(stack.m_41720_() instanceof FluxBladeItem)) return;
        // Pressing while empowered, or with no energy, turns the flag off; this also resets a
        // stale flag on an empty stack.
        if (empowered(stack) || energy(stack) <= 0) {
            stack.m_41784_().m_128379_("Empowered", false);
            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 0.2F, 0.6F);
            return;
        }
        // A broken blade refuses to empower and plays a different sound.
        boolean broken = stack.getCapability(BLADESTATE).map(state -> state.isBroken()).orElse(false);
        if (broken) {
            stack.m_41784_().m_128379_("Empowered", false);
            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12209_.m_203334_(), SoundSource.PLAYERS, 0.4F, 1F);
            return;
        }
        stack.m_41784_().m_128379_("Empowered", true);
        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12090_, SoundSource.PLAYERS, 0.4F, 1F);
        int originalRank = rank(player);
        // An absent "StartupCost" key gives 1000; negative stored values become 0.
        int startup = stack.m_41784_().m_128441_("StartupCost") ? Math.max(0, stack.m_41784_().m_128451_("StartupCost")) : 1000;
        // The combo starts only if energy covers the base cost, yet the rank-doubled cost is
        // charged either way.
        if (energy(stack) >= startup) {
            ResourceLocation combo = player.m_20096_() ? ComboStateRegistry.COMBO_A2.getId() : ComboStateRegistry.COMBO_C.getId();
            stack.getCapability(BLADESTATE).ifPresent(state -> {
                state.setOnClick(true);
                // Compared by reference; only the exact held instance advances the combo through
                // updateComboSeq, otherwise the sequence is set directly and the action time
                // stamped.
                if (player.m_21205_() == stack) state.updateComboSeq(player, combo);
                else { state.setComboSeq(combo); state.setLastActionTime(player.m_9236_().m_46467_()); }
            });
        }
        // Refill rank points up to five units, paying energy for every point added
        long[] added = { 0L };
        // A one-element array lets the lambda pass the amount to the extract below; it stays 0 if
        // the player lacks the capability.
        player.getCapability(ConcentrationRankCapabilityProvider.RANK_POINT).ifPresent(cap -> {
            long missing = Math.max(0L, cap.getUnitCapacity() * 5L - cap.getRankPoint(player.m_9236_().m_46467_()));
            // Ceiling division gives energy units per 1% of a rank unit, capped by what the stored
            // energy pays, at two a unit, after the startup cost.
            // With unit capacity 300 and 450 missing points, this is (45000 + 299) / 300 = 150.
            added[0] = Math.min(Math.max(0L, energy(stack) - startup * (1L << originalRank)) / 2L, (missing * 100L + cap.getUnitCapacity() - 1L) / cap.getUnitCapacity());
            // Points added are capped by what is missing; 150 * 300 / 100 = 450 fills the example
            // exactly.
            cap.addRankPoint(player, Math.min(missing, added[0] * cap.getUnitCapacity() / 100L));
        });
        // Startup cost doubles with each rank held before empowering
        extract(stack, (int) Math.min(Integer.MAX_VALUE, startup * (1L << originalRank) + added[0] * 2L), false);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Applies only when the f_46443_ check is false, the attacker is a player and the blade is
        // empowered.
        if (!attacker.m_9236_().f_46443_ && attacker instanceof Player player && empowered(stack)) {
            int rank = rank(attacker);
            // Rank 3 costs 100 * 8 = 800.
            int cost = 100 * (1 << rank);
            // Only full payment adds damage; a partial payment still drains what was there and may
            // clear the flag.
            if (extract(stack, cost, false) == cost) {
                target.f_19802_ = 0;
                // The damage type is looked up by the id "weldetro:flux" with the player as
                // source; rank 0 deals 0.
                target.m_6469_(new DamageSource(attacker.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("weldetro:flux"))), player), rank);
            }
        }
        // The superclass result is returned whether or not extra damage was dealt.
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        // Fires when game time is a multiple of 10, and only if the stack is unselected or the
        // holding player's m_6117_ check is false.
        if (empowered(stack) && level.m_46467_() % 10 == 0 && (!selected || entity instanceof Player player && !player.m_6117_())) {
            // An absent "RunningCost" key means 100; negative values become 0.
            if (!level.f_46443_) extract(stack, stack.m_41784_().m_128441_("RunningCost") ? Math.max(0, stack.m_41784_().m_128451_("RunningCost")) : 100, false);
            else {
                RandomSource random = level.f_46441_;
                double vx = random.m_188583_() * 0.02;
                // The absolute value keeps vertical velocity non-negative.
                double vy = Math.abs(random.m_188583_() * 0.02);
                double vz = random.m_188583_() * 0.02;
                float width = entity.m_20205_();
                // Offsets within the entity width on each side, pulled back by ten times the
                // velocity.
                double px = entity.m_20185_() + random.m_188501_() * width * 2 - width - vx * 10;
                double py = entity.m_20186_();
                double pz = entity.m_20189_() + random.m_188501_() * width * 2 - width - vz * 10;
                level.m_7106_(ParticleTypes.f_123771_, px, py, pz, vx, vy, vz);
            }
        }
    }

    @Override public boolean m_142522_(ItemStack stack) { if (shiftDown()) return true; return super.m_142522_(stack); }
    /**
     * Scales energy to 0..13; 2,000,000 stored gives 6.5, rounded to 7.
     */
    @Override public int m_142158_(ItemStack stack) { if (shiftDown()) return Math.round(13F * energy(stack) / CAPACITY); return super.m_142158_(stack); }
    @Override public int m_142159_(ItemStack stack) { if (shiftDown()) return 0xD01010; return super.m_142159_(stack); }
    /**
     * Extends the named blade-state provider, so blade state stays available next to energy.
     */
    @Override public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) { return new FluxCapabilities(stack); }
    @Override public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237110_("weldetro.flux.energy", energy(stack), CAPACITY).m_130940_(ChatFormatting.GRAY));
        // Servers have no client key helper, so they fall back to a translatable key name.
        Component key = FMLEnvironment.dist.isClient() ? BladeClient.empowerKeyName() : Component.m_237115_("key.weldetro.empower");
        boolean on = empowered(stack);
        tooltip.add(Component.m_237110_(on ? "weldetro.flux.on" : "weldetro.flux.off", key).m_130944_(on ? ChatFormatting.YELLOW : ChatFormatting.AQUA, ChatFormatting.ITALIC));
    }

    private static class FluxCapabilities extends NamedBladeStateCapabilityProvider {
        private final LazyOptional<IEnergyStorage> energy;
        /**
         * The storage reads and writes the stack's tag directly; it is built on first request.
         */
        FluxCapabilities(ItemStack stack) { super(stack); energy = LazyOptional.of(() -> new IEnergyStorage() {
            // Accepts the least of the offer, TRANSFER and the free room; with 3,990,000 stored,
            // an offer of 50,000 takes 10,000. Receiving never sets the flag.
            @Override public int receiveEnergy(int amount, boolean simulate) { int value = Math.min(Math.max(0, amount), Math.min(TRANSFER, CAPACITY - FluxBladeItem.energy(stack))); if (!simulate) stack.m_41784_().m_128405_("Energy", FluxBladeItem.energy(stack) + value); return value; }
            // Goes through extract, so draining to zero also clears the flag.
            @Override public int extractEnergy(int amount, boolean simulate) { return FluxBladeItem.extract(stack, amount, simulate); }
            @Override public int getEnergyStored() { return FluxBladeItem.energy(stack); }
            @Override public int getMaxEnergyStored() { return CAPACITY; }
            @Override public boolean canExtract() { return true; }
            @Override public boolean canReceive() { return true; } }); }
        /**
         * Energy requests get the storage whatever the side; everything else goes to the
         * blade-state provider.
         */
        @Override public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) { return capability == ForgeCapabilities.ENERGY ? energy.cast() : super.getCapability(capability, side); }
    }
}
