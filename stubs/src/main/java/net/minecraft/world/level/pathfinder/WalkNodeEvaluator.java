// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

public class WalkNodeEvaluator extends NodeEvaluator {
	/** Solid at the position is blocked; open space over a sturdy top is walkable; else open. */
	public static BlockPathTypes m_77604_(BlockGetter level, BlockPos.MutableBlockPos pos) {
		BlockState state = level.m_8055_(pos);
		if (state.m_60734_() instanceof LeavesBlock)
			return BlockPathTypes.LEAVES;
		if (!state.m_60812_(level, pos).m_83281_())
			return BlockPathTypes.BLOCKED;
		return level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP) ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
	}

	protected BlockPathTypes m_264405_(BlockGetter level, BlockPos pos, BlockPathTypes type) {
		return type;
	}
}
