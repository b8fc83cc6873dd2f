// Stand-in for the render pose stack: nothing is drawn, so no transform is kept.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    public void m_85836_() {}

    public void m_85849_() {}

    public void m_252781_(Quaternionf rotation) {}

    public void m_85841_(float x, float y, float z) {}
}
