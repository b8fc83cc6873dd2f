// Stand-in for Minecraft's RandomSource: random numbers, here from java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double m_188583_();

    float m_188501_();

    int m_188503_(int bound);

    static RandomSource m_216327_() {
        Random random = new Random();
        return new RandomSource() {
            public double m_188583_() { return random.nextGaussian(); }

            public float m_188501_() { return random.nextFloat(); }

            public int m_188503_(int bound) { return random.nextInt(bound); }
        };
    }
}
