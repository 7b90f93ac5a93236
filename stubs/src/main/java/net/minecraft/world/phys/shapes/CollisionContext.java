// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;

public interface CollisionContext {
	static CollisionContext m_82750_(Entity entity) {
		// Rereads y per call, while the game fixes it once.
		return (shape, pos, canAscend) -> entity.m_20186_() > pos.m_123342_() + shape.m_83297_(Direction.Axis.Y) - 1.0E-5D;
	}

	boolean m_6513_(VoxelShape shape, BlockPos pos, boolean canAscend);
}
