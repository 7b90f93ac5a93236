package net.mcreator.crimson_steves_mobs;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.BodyRotationControl;

public class SmartBodyHelper2 extends BodyRotationControl {
	private final Mob mob;

	public SmartBodyHelper2(Mob mob) {
		super(mob);
		this.mob = mob;
	}

	/**
	 * While moving the body faces the way the mob goes; standing, it eases a tenth of the way
	 * towards the head each tick.
	 */
	@Override
	public void m_8121_() {
		if (this.mob.m_20184_().m_165925_() > 2.5E-7D) {
			this.mob.f_20883_ = this.mob.m_146908_();
		} else {
			this.mob.f_20883_ += Mth.m_14177_(this.mob.f_20885_ - this.mob.f_20883_) * 0.1F;
		}
	}
}
