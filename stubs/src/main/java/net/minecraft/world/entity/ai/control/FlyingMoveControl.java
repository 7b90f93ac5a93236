// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/** Flies without gravity while it has somewhere to go; unless it hovers in place, gravity returns after. */
public class FlyingMoveControl extends MoveControl {
	private final int maxTurn;
	private final boolean hoversInPlace;

	public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
		this.maxTurn = maxTurn;
		this.hoversInPlace = hoversInPlace;
	}

	@Override
	public void m_8126_() {
		if (f_24981_ == MoveControl.Operation.MOVE_TO) {
			f_24974_.m_20242_(true);
			super.m_8126_();
		} else if (!hoversInPlace) {
			f_24974_.m_20242_(false);
		}
	}

	@Override
	protected float m_24991_(float from, float to, float maxChange) {
		return super.m_24991_(from, to, Math.min(maxChange, maxTurn));
	}
}
