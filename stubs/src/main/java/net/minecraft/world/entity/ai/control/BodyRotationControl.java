// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class BodyRotationControl {
	private final Mob mob;

	public BodyRotationControl(Mob mob) {
		this.mob = mob;
	}

	/** The body turns with the mob's heading. */
	public void m_8121_() {
		mob.f_20883_ = mob.m_146908_();
	}
}
