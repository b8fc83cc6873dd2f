// Stand-in for Minecraft's SoundEvents: the sounds the code names.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

/**
 * Bare objects with no id; the game registers each sound.
 */
public class SoundEvents {
    public static final SoundEvent f_11704_ = new SoundEvent();
    public static final SoundEvent f_11852_ = new SoundEvent();
    public static final SoundEvent f_11871_ = new SoundEvent();
    public static final SoundEvent f_11893_ = new SoundEvent();
    public static final SoundEvent f_11913_ = new SoundEvent();
    public static final SoundEvent f_11983_ = new SoundEvent();
    public static final SoundEvent f_12090_ = new SoundEvent();
    public static final Holder.Reference<SoundEvent> f_12209_ = new Holder.Reference<>(new SoundEvent());
    public static final SoundEvent f_12557_ = new SoundEvent();
}
