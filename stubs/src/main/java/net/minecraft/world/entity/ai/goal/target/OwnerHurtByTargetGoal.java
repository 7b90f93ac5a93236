// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/** A tame mob takes as target whoever last hurt its owner. */
public class OwnerHurtByTargetGoal extends OwnerTargetGoal {
	public OwnerHurtByTargetGoal(TamableAnimal tamable) {
		super(tamable);
	}

	@Override
	LivingEntity pick(LivingEntity owner) {
		return owner.m_21188_();
	}

	@Override
	int timestamp(LivingEntity owner) {
		return owner.m_21213_();
	}
}
