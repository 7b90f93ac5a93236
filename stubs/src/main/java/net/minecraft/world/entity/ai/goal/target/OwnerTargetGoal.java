// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/** A tame mob takes as target the one its owner's latest fight names, once for each new fight. */
abstract class OwnerTargetGoal extends TargetGoal {
	private final TamableAnimal tamable;
	private LivingEntity chosen;
	private int timestamp = -1;

	OwnerTargetGoal(TamableAnimal tamable) {
		super(tamable, false);
		this.tamable = tamable;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	abstract LivingEntity pick(LivingEntity owner);

	abstract int timestamp(LivingEntity owner);

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.m_269323_();
		if (!tamable.m_21824_() || owner == null || timestamp(owner) == timestamp)
			return false;
		chosen = pick(owner);
		return m_26150_(chosen, TargetingConditions.m_148352_());
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(chosen);
		timestamp = timestamp(tamable.m_269323_());
	}
}
