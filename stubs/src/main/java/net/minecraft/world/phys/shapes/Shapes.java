// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.phys.shapes;

public class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(0);

	public static VoxelShape m_83040_() {
		return EMPTY;
	}

	public static VoxelShape height(double maxY) {
		return new VoxelShape(maxY);
	}
}
