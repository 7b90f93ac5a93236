// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface LevelReader extends BlockAndTintGetter {
	/** The chunk holding a position; here the level itself answers for every chunk. */
	default BlockGetter m_46865_(BlockPos pos) {
		return this;
	}

	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	boolean m_45756_(Entity entity, AABB box);
}
