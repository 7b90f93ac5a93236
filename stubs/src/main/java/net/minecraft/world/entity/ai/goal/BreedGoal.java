// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

/** An animal in love walks to a partner of its class in love within 8 blocks; after 60 ticks they breed. */
public class BreedGoal extends Goal {
	private final Animal animal;
	private final double speedModifier;
	private Animal partner;
	private int loveTime;

	public BreedGoal(Animal animal, double speedModifier) {
		this.animal = animal;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (!animal.m_27593_())
			return false;
		partner = null;
		for (Animal other : animal.m_9236_().m_45976_(animal.getClass(), animal.m_20191_().m_82400_(8.0D)))
			if (other != animal && other.m_27593_() && (partner == null || animal.m_20280_(other) < animal.m_20280_(partner)))
				partner = other;
		return partner != null;
	}

	@Override
	public boolean m_8045_() {
		return partner.m_6084_() && partner.m_27593_() && loveTime < 60;
	}

	@Override
	public void m_8041_() {
		partner = null;
		loveTime = 0;
	}

	@Override
	public void m_8037_() {
		animal.m_21563_().m_24960_(partner, 10.0F, animal.m_8132_());
		animal.m_21573_().m_5624_(partner, speedModifier);
		// Compares raw goal ticks to 60; Minecraft compares against adjustedTickDelay(60).
		if (++loveTime >= 60 && animal.m_20280_(partner) < 9.0D)
			animal.m_27563_((ServerLevel) animal.m_9236_(), partner);
	}
}
