// Stand-in for Minecraft's SoundEvents: the sounds the code names, each named after its field.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11704_ = sound("f_11704_");
    public static final SoundEvent f_11852_ = sound("f_11852_");
    public static final SoundEvent f_11871_ = sound("f_11871_");
    public static final SoundEvent f_11893_ = sound("f_11893_");
    public static final SoundEvent f_11913_ = sound("f_11913_");
    public static final SoundEvent f_11983_ = sound("f_11983_");
    public static final SoundEvent f_12090_ = sound("f_12090_");
    public static final Holder.Reference<SoundEvent> f_12209_ = new Holder.Reference<>(sound("f_12209_"));
    public static final SoundEvent f_12557_ = sound("f_12557_");

    private static SoundEvent sound(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
