// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.PathFinder;

/** Moves the mob straight towards its goal, a position or an entity, until it is there. */
public abstract class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	protected NodeEvaluator f_26508_;
	private final PathFinder pathFinder;
	@Nullable
	private Entity targetEntity;
	private double targetX, targetY, targetZ, speed;
	private boolean active;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
		this.pathFinder = m_5532_(768);
		this.pathFinder.nodeEvaluator().prepare(level);
	}

	protected abstract PathFinder m_5532_(int maxVisitedNodes);

	public boolean m_26519_(double x, double y, double z, double speed) {
		this.targetEntity = null;
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.speed = speed;
		this.active = true;
		// Always reports success and heads straight for the point; Minecraft first searches for a
		// path and returns false when it finds none.
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) {
		m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
		this.targetEntity = entity;
		return true;
	}

	public void m_7638_() {
		if (!active)
			return;
		if (targetEntity != null) {
			targetX = targetEntity.m_20185_();
			targetY = targetEntity.m_20186_();
			targetZ = targetEntity.m_20189_();
		}
		double dx = targetX - f_26494_.m_20185_(), dz = targetZ - f_26494_.m_20189_();
		double reach = Math.max(f_26494_.m_20205_(), 1.0F) / 2.0D;
		if (dx * dx + dz * dz < reach * reach) {
			m_26573_();
			return;
		}
		f_26494_.m_21566_().m_6849_(targetX, targetY, targetZ, speed);
	}

	public boolean m_26571_() {
		return !active;
	}

	public void m_26573_() {
		active = false;
		targetEntity = null;
	}
}
