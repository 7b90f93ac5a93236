// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

public class FlyingPathNavigation extends PathNavigation {
	public FlyingPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	@Override
	protected PathFinder m_5532_(int maxVisitedNodes) {
		// Walking evaluator here; Minecraft's flying navigation uses a flying one.
		this.f_26508_ = new WalkNodeEvaluator();
		return new PathFinder(this.f_26508_, maxVisitedNodes);
	}
}
