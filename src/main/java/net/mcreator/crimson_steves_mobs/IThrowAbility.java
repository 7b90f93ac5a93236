package net.mcreator.crimson_steves_mobs;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Melee hits that throw the target: both hurt it with the mob's attack damage, and only a hit that
 * lands throws it, harder the more attack knockback the mob has.
 */
public interface IThrowAbility {
	static boolean hurtAndThrowTargetVertically(Mob mob, LivingEntity target) {
		boolean hurt = hurt(mob, target);
		if (hurt)
			target.m_5997_(0.0D, 0.4D + mob.m_21133_(Attributes.f_22282_) * 0.2D, 0.0D);
		return hurt;
	}

	static boolean hurtAndThrowTargetHorizontally(Mob mob, LivingEntity target) {
		boolean hurt = hurt(mob, target);
		if (hurt) {
			double dx = target.m_20185_() - mob.m_20185_();
			double dz = target.m_20189_() - mob.m_20189_();
			double distance = Math.max(Math.sqrt(dx * dx + dz * dz), 0.001D);
			double strength = 0.5D + mob.m_21133_(Attributes.f_22282_) * 0.5D;
			target.m_5997_(dx / distance * strength, 0.2D, dz / distance * strength);
		}
		return hurt;
	}

	private static boolean hurt(Mob mob, LivingEntity target) {
		boolean hurt = target.m_6469_(mob.m_269291_().m_269333_(mob), (float) mob.m_21133_(Attributes.f_22281_));
		if (hurt)
			mob.m_19970_(mob, target);
		return hurt;
	}
}
