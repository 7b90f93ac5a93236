// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.level.BlockGetter;

public abstract class NodeEvaluator {
	protected BlockGetter f_77312_;

	public void prepare(BlockGetter level) {
		this.f_77312_ = level;
	}
}
