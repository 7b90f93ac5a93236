/*
 * A targeting goal. The start check scans a box around the mob for entities of the protected class
 * and stores the first acceptable last attacker it finds; on start, that attacker becomes the
 * mob's target, and the goal keeps running while it lives and is still that target.
 */
package net.mcreator.crimson_steves_mobs;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Takes as target whoever last hurt a nearby entity of the protected class.
 */
public class CustomProtectVillagerGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> protectedClass;
	private LivingEntity attacker;

	public CustomProtectVillagerGoal(Mob mob, Class<T> protectedClass) {
		this.mob = mob;
		this.protectedClass = protectedClass;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		for (T protectedEntity : this.mob.m_9236_().m_45976_(this.protectedClass, this.mob.m_20191_().m_82377_(10.0D, 8.0D, 10.0D))) {
			LivingEntity candidate = protectedEntity.m_21188_();
			// A candidate is rejected if it is the mob itself, if it fails m_6084_, or if m_7307_
			// holds for it; the first one to pass ends the scan.
			if (candidate != null && candidate != this.mob && candidate.m_6084_() && !this.mob.m_7307_(candidate)) {
				this.attacker = candidate;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean m_8045_() {
		// attacker is only set by a scan that returned true, so this check relies on the start
		// check having run first.
		return this.attacker.m_6084_() && this.mob.m_5448_() == this.attacker;
	}

	@Override
	public void m_8056_() {
		this.mob.m_6710_(this.attacker);
	}
}
