// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Sensing {
	private final LivingEntity mob;

	public Sensing(LivingEntity mob) {
		this.mob = mob;
	}

	public boolean m_148306_(Entity entity) {
		// Nothing is cached per tick, unlike Minecraft's sensing.
		return mob.m_142582_(entity);
	}
}
