// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/** A tame mob takes as target whatever its owner last hurt. */
public class OwnerHurtTargetGoal extends OwnerTargetGoal {
	public OwnerHurtTargetGoal(TamableAnimal tamable) {
		super(tamable);
	}

	@Override
	LivingEntity pick(LivingEntity owner) {
		return owner.m_21214_() instanceof LivingEntity victim ? victim : null;
	}

	@Override
	int timestamp(LivingEntity owner) {
		return owner.m_21215_();
	}
}
