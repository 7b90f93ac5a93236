package net.mcreator.crimson_steves_mobs;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;

public class SlowRotMoveControl extends MoveControl {
	public SlowRotMoveControl(Mob mob) {
		super(mob);
	}

	/**
	 * Turns at most 10 degrees a tick, so a big mob swings round slowly.
	 */
	@Override
	protected float m_24991_(float from, float to, float maxChange) {
		return super.m_24991_(from, to, Math.min(maxChange, 10.0F));
	}
}
