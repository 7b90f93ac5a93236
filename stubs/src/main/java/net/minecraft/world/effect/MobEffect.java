// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

public class MobEffect {
	private final String name;
	private final boolean instant;
	private final float healthPerLevel;

	/** healthPerLevel: what an instant effect heals (above 0) or hurts (below 0) the living, per level. */
	public MobEffect(String name, boolean instant, float healthPerLevel) {
		this.name = name;
		this.instant = instant;
		this.healthPerLevel = healthPerLevel;
	}

	public boolean m_8093_() {
		return instant;
	}

	/** Instant health effects work the other way round on the undead. */
	public void applyInstant(LivingEntity target, int amplifier) {
		float amount = healthPerLevel * (1 << amplifier);
		if (target.m_6336_() == MobType.f_21641_)
			amount = -amount;
		if (amount > 0)
			target.m_5634_(amount);
		else
			target.m_6469_(target.m_269291_().m_269425_(), -amount);
	}

	@Override
	public String toString() {
		return name;
	}
}
