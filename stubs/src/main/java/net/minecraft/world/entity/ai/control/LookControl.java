// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	protected final Mob f_24937_;
	private Entity lookAt;

	public LookControl(Mob mob) {
		this.f_24937_ = mob;
	}

	public void m_24960_(Entity entity, float maxYaw, float maxPitch) {
		this.lookAt = entity;
	}

	/** Turns the head to face what it was told to look at. */
	public void m_8128_() {
		if (lookAt != null) {
			double dx = lookAt.m_20185_() - f_24937_.m_20185_(), dz = lookAt.m_20189_() - f_24937_.m_20189_();
			f_24937_.f_20885_ = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
			lookAt = null;
		}
	}
}
