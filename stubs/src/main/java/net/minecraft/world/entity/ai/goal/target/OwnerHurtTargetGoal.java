// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/** A tame mob takes as target whatever its owner last hurt. */
public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tamable;
	private LivingEntity victim;
	private int timestamp = -1;

	public OwnerHurtTargetGoal(TamableAnimal tamable) {
		super(tamable, false);
		this.tamable = tamable;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.m_269323_();
		if (!tamable.m_21824_() || owner == null || owner.m_21215_() == timestamp)
			return false;
		victim = owner.m_21214_() instanceof LivingEntity living ? living : null;
		return m_26150_(victim, TargetingConditions.m_148352_());
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(victim);
		timestamp = tamable.m_269323_().m_21215_();
	}
}
