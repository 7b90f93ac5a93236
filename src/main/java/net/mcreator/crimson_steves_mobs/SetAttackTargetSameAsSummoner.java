/*
 * Goal that copies the owner's m_5448_ target onto the minion through m_6710_, starting only when
 * the owner is non-null, passes m_6084_, and has a target while the minion has none. The
 * constructor casts its argument to Mob, so it must be both a Mob and an IMinion.
 */
package net.mcreator.crimson_steves_mobs;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class SetAttackTargetSameAsSummoner<T extends IMinion> extends Goal {

	private final Mob mob;
	private final IMinion minion;

	public SetAttackTargetSameAsSummoner(T mobIn) {
		this.mob = (Mob) mobIn;
		this.minion = mobIn;
		this.m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		if (this.minion.getOwner() != null && this.minion.getOwner().m_6084_() && this.mob.m_5448_() == null) {
			return this.minion.getOwner().m_5448_() != null;
		}
		return false;
	}

	@Override
	public boolean m_8045_() {
		// Also stops once the minion's target is the owner itself.
		return (this.minion.getOwner() != null && this.minion.getOwner().m_6084_())
				&& this.mob.m_5448_() != this.minion.getOwner();
	}

	@Override
	public void m_8037_() {
		// Returns early when the owner is gone
		if (this.minion.getOwner() == null)
			return;
		this.mob.m_6710_(this.minion.getOwner().m_5448_());
	}

}
