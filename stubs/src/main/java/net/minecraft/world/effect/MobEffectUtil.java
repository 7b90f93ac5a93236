// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectUtil {
	public static boolean m_19584_(LivingEntity entity) {
		// Only haste counts in this stub, but Minecraft counts conduit power too.
		return entity.m_21023_(MobEffects.f_19598_);
	}

	public static int m_19586_(LivingEntity entity) {
		return m_19584_(entity) ? entity.m_21124_(MobEffects.f_19598_).m_19564_() : 0;
	}
}
