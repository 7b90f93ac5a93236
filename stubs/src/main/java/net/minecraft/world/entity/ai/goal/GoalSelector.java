// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Starts, ticks and stops goals. A goal starts when it can be used, none of its flags is switched
 * off, and each flag it needs is free or held by an interruptible goal of a higher priority number.
 */
public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> holders = new EnumMap<>(Goal.Flag.class);
	private final EnumSet<Goal.Flag> disabled = EnumSet.noneOf(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
	}

	public void m_25360_(Goal.Flag flag, boolean enabled) {
		if (enabled)
			disabled.remove(flag);
		else
			disabled.add(flag);
	}

	public void m_25373_() {
		for (WrappedGoal wrapped : goals)
			if (wrapped.running && (!wrapped.goal.m_8045_() || blocked(wrapped.goal)))
				stop(wrapped);
		for (WrappedGoal wrapped : goals) {
			if (wrapped.running || blocked(wrapped.goal) || !canReplaceHolders(wrapped) || !wrapped.goal.m_8036_())
				continue;
			for (Goal.Flag flag : wrapped.goal.m_7684_()) {
				WrappedGoal holder = holders.get(flag);
				if (holder != null && holder.running)
					stop(holder);
				holders.put(flag, wrapped);
			}
			wrapped.running = true;
			wrapped.goal.m_8056_();
		}
		for (WrappedGoal wrapped : goals)
			if (wrapped.running)
				wrapped.goal.m_8037_();
	}

	private boolean blocked(Goal goal) {
		return goal.m_7684_().stream().anyMatch(disabled::contains);
	}

	private boolean canReplaceHolders(WrappedGoal wrapped) {
		for (Goal.Flag flag : wrapped.goal.m_7684_()) {
			WrappedGoal holder = holders.get(flag);
			if (holder != null && holder.running && (!holder.goal.m_6767_() || holder.priority <= wrapped.priority))
				return false;
		}
		return true;
	}

	private void stop(WrappedGoal wrapped) {
		wrapped.running = false;
		wrapped.goal.m_8041_();
		holders.values().removeIf(holder -> holder == wrapped);
	}

	public List<WrappedGoal> m_148105_() {
		return goals;
	}
}
