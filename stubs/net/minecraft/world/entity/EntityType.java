// Stand-in for Minecraft's EntityType: a factory and a size; the vanilla types the code names.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * A null factory makes m_20615_ throw, where Minecraft's player type returns null.
     */
    public static final EntityType<Player> f_20532_ = new EntityType<>(null, 0.6F, 1.8F);
    public static final EntityType<EnderMan> f_20566_ = new EntityType<>(EnderMan::new, 0.6F, 2.9F);
    public static final EntityType<Zombie> f_20501_ = new EntityType<>(Zombie::new, 0.6F, 1.95F);
    public static final EntityType<Sheep> f_20520_ = new EntityType<>(Sheep::new, 0.9F, 1.3F);
    public static final EntityType<Arrow> f_20548_ = new EntityType<>(Arrow::new, 0.5F, 0.5F);
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>(ItemEntity::new, 0.25F, 0.25F);
    public static final EntityType<ItemFrame> f_20462_ = new EntityType<>(ItemFrame::new, 0.5F, 0.5F);

    private final EntityFactory<T> factory;
    public final float width, height;

    private EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T m_20615_(Level level) { return factory.m_20721_(this, level); }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        /**
         * These stay zero unless set, where Minecraft's builder starts at 0.6 by 1.8.
         */
        private float width, height;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * Category, tracking range and update interval are dropped, where Minecraft's builder
         * keeps them.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20702_(int range) { return this; }

        public Builder<T> m_20717_(int interval) { return this; }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height); }
    }
}
