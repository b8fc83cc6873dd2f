// Stand-in for SlashBlade's blade state: kept in the stack's "bladeState" compound.
package mods.flammpfeil.slashblade.capability.slashblade;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.ComboStateRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SlashBladeState implements ISlashBladeState {
    private final ItemStack stack;

    public SlashBladeState(ItemStack stack) {
        this.stack = stack;
    }

    private CompoundTag tag() {
        var root = stack.m_41784_();
        if (!root.m_128441_("bladeState")) root.m_128365_("bladeState", new CompoundTag());
        return root.m_128469_("bladeState");
    }

    @Override public Entity getTargetEntity(Level level) { return tag().m_128441_("TargetEntity") ? level.m_6815_(tag().m_128451_("TargetEntity")) : null; }
    @Override public void setTargetEntityId(Entity target) { tag().m_128405_("TargetEntity", target.m_19879_()); }
    @Override public int getProudSoulCount() { return tag().m_128451_("proudSoul"); }
    @Override public void setProudSoulCount(int count) { tag().m_128405_("proudSoul", count); }
    @Override public float getAttackAmplifier() { return tag().m_128441_("attackAmplifier") ? tag().m_128457_("attackAmplifier") : 1.0F; }
    @Override public void setAttackAmplifier(float amplifier) { tag().m_128350_("attackAmplifier", amplifier); }
    @Override public float getBaseAttackModifier() { return tag().m_128441_("baseAttackModifier") ? tag().m_128457_("baseAttackModifier") : stack.m_41720_() instanceof ItemSlashBlade blade ? blade.baseAttackModifier : 0.0F; }
    @Override public void setBaseAttackModifier(float modifier) { tag().m_128350_("baseAttackModifier", modifier); }
    @Override public int getColorCode() { return tag().m_128441_("SummonedSwordColor") ? tag().m_128451_("SummonedSwordColor") : 0x3333FF; }
    @Override public ResourceLocation getComboSeq() { return tag().m_128441_("currentCombo") ? new ResourceLocation(tag().m_128461_("currentCombo")) : ComboStateRegistry.NONE.getId(); }
    @Override public void setComboSeq(ResourceLocation combo) { tag().m_128359_("currentCombo", combo.toString()); }
    /**
     * Ignored in this stub, unlike SlashBlade's state, which stores the last action time.
     */
    @Override public void setLastActionTime(long time) {}
    /**
     * Ignored in this stub, unlike SlashBlade's state, which stores the click flag.
     */
    @Override public void setOnClick(boolean onClick) {}
    @Override public boolean isBroken() { return tag().m_128471_("isBroken"); }
    @Override public void setBroken(boolean broken) { tag().m_128379_("isBroken", broken); }
    @Override public boolean isDefaultBewitched() { return tag().m_128471_("isDefaultBewitched"); }
    @Override public boolean hasSpecialEffect(ResourceLocation effect) { return tag().m_128471_(effect.toString()); }
    @Override public void addSpecialEffect(ResourceLocation effect) { tag().m_128379_(effect.toString(), true); }
    @Override public ResourceLocation getTexture() { return tag().m_128441_("TextureName") ? new ResourceLocation(tag().m_128461_("TextureName")) : null; }
    @Override public void setTexture(ResourceLocation texture) { tag().m_128359_("TextureName", texture.toString()); }
    @Override public CompoundTag serializeNBT() { return tag().m_6426_(); }
}
