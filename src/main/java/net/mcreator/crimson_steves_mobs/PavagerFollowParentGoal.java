/*
 * Goal that moves a Pavager with a negative m_146764_ value toward the nearest Pavager of the same
 * class that has an m_146764_ value of zero or more, inside an 8-by-4-by-8 box. m_8036_ picks that
 * target and stores it in parent. m_8045_ keeps the goal running while the squared distance stays
 * between 9 and 256. m_8041_ clears parent, and m_8037_ sends a new path toward parent on a
 * countdown that m_8056_ resets.
 */
package net.mcreator.crimson_steves_mobs;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.crimson_steves_mobs.entity.PavagerEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class PavagerFollowParentGoal extends Goal {

	public static final int HORIZONTAL_SCAN_RANGE = 8;
	public static final int VERTICAL_SCAN_RANGE = 4;
	public static final int DONT_FOLLOW_IF_CLOSER_THAN = 3;

	private final PavagerEntity animal;
	@Nullable
	private PavagerEntity parent;
	private final double speedModifier;
	private int timeToRecalcPath;

	public PavagerFollowParentGoal(PavagerEntity animalIn, double speedModifierIn) {
		this.animal = animalIn;
		this.speedModifier = speedModifierIn;
	}

	@Override
	public boolean m_8036_() {
		if (this.animal.m_146764_() >= 0) {
			return false;
		} else {
			List<? extends PavagerEntity> list = this.animal.m_9236_().m_45976_(this.animal.getClass(),
					this.animal.m_20191_().m_82377_(HORIZONTAL_SCAN_RANGE, VERTICAL_SCAN_RANGE, HORIZONTAL_SCAN_RANGE));
			PavagerEntity nearest = null;
			double closestDistanceSq = Double.MAX_VALUE;
			for (PavagerEntity adult : list) {
				if (adult.m_146764_() >= 0) {
					double distanceSq = this.animal.m_20280_(adult);
					// The negated greater-than keeps ties, so among candidates at equal distance
					// the last one in the list wins.
					if (!(distanceSq > closestDistanceSq)) {
						closestDistanceSq = distanceSq;
						nearest = adult;
					}
				}
			}
			if (nearest == null) {
				return false;
			} else if (closestDistanceSq < DONT_FOLLOW_IF_CLOSER_THAN * DONT_FOLLOW_IF_CLOSER_THAN) {
				return false;
			} else {
				this.parent = nearest;
				return true;
			}
		}
	}

	@Override
	public boolean m_8045_() {
		if (this.animal.m_146764_() >= 0) {
			return false;
		} else if (!this.parent.m_6084_()) {
			return false;
		} else {
			double distanceSq = this.animal.m_20280_(this.parent);
			// 256 is 16 squared, so following continues only from 3 to 16 blocks away.
			return !(distanceSq < DONT_FOLLOW_IF_CLOSER_THAN * DONT_FOLLOW_IF_CLOSER_THAN) && !(distanceSq > 256.0D);
		}
	}

	@Override
	public void m_8056_() {
		this.timeToRecalcPath = 0;
	}

	@Override
	public void m_8041_() {
		this.parent = null;
	}

	@Override
	public void m_8037_() {
		// Because m_8056_ sets this to 0, the first call decrements it to -1 and paths at once.
		if (--this.timeToRecalcPath <= 0) {
			this.timeToRecalcPath = this.m_183277_(10);
			this.animal.m_21573_().m_5624_(this.parent, this.speedModifier);
		}
	}
}
