// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;

/** A shape made of at most one box inside a block, in block units. */
public class VoxelShape {
	private final double maxY;

	VoxelShape(double maxY) {
		this.maxY = maxY;
	}

	public boolean m_83281_() {
		return maxY <= 0;
	}

	public double m_83297_(Direction.Axis axis) {
		return axis == Direction.Axis.Y ? maxY : (m_83281_() ? 0 : 1);
	}
}
