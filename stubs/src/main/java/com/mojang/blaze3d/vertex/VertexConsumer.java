// Stand-in for Minecraft 1.20.1, written for this project.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/** Takes the corners of what is drawn; nothing reaches a screen here. */
public interface VertexConsumer {
	void m_252986_(Matrix4f pose, float x, float y, float z);

	/** The colour of the part whose corners follow. */
	default void color(float red, float green, float blue, float alpha) {
	}
}
