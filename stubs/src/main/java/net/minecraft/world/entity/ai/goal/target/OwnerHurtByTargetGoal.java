// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/** A tame mob takes as target whoever last hurt its owner. */
public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tamable;
	private LivingEntity attacker;
	private int timestamp = -1;

	public OwnerHurtByTargetGoal(TamableAnimal tamable) {
		super(tamable, false);
		this.tamable = tamable;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.m_269323_();
		if (!tamable.m_21824_() || owner == null || owner.m_21213_() == timestamp)
			return false;
		attacker = owner.m_21188_();
		return m_26150_(attacker, TargetingConditions.m_148352_());
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(attacker);
		timestamp = tamable.m_269323_().m_21213_();
	}
}
