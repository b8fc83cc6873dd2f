// Stand-in for Minecraft's Mth: the math helpers the code calls.
package net.minecraft.util;

public class Mth {
    public static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }

    // Turns current toward target by the shorter way round, at most by maxStep degrees.
    public static float m_14148_(float current, float target, float maxStep) {
        float difference = (target - current) % 360.0F;
        if (difference >= 180.0F) difference -= 360.0F;
        if (difference < -180.0F) difference += 360.0F;
        return current + Math.max(-maxStep, Math.min(maxStep, difference));
    }
}
