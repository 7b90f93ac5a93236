/*
 * Makes an IMinion mob follow its owner. It engages once the owner is alive, not excluded by
 * m_5833_, and at least startDistance away. It then walks or flies toward the owner, repathing on
 * a short timer, and jumps to a random free block near the owner when 12 or more blocks separate
 * them. The owner found by m_8036_ is kept in a field that m_8045_, m_8037_ and the teleport
 * helpers read, and m_8041_ clears it. Water path cost is zeroed from m_8056_ until m_8041_
 * restores it.
 */
package net.mcreator.crimson_steves_mobs;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustomFollowOwnerGoal extends Goal {
    /**
     * Compared squared, so teleporting starts at a squared distance of 144.
     */
    public static final int TELEPORT_WHEN_DISTANCE_IS = 12;
    /**
     * A candidate spot is rejected when both its x and z lie within this distance of the owner's
     * exact position.
     */
    private static final int MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 2;
    /**
     * Candidate offsets run from -3 to 3 on x and z and from -1 to 1 on y, giving 7 by 3 by 7
     * possible spots around the owner's block.
     */
    private static final int MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 3;
    private static final int MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 1;
    private final PathfinderMob tamable;
    /**
     * Set only when m_8036_ returns true and cleared in m_8041_; m_8045_, m_8037_ and the teleport
     * helpers assume it is non-null.
     */
    private LivingEntity owner;
    private final LevelReader level;
    private final double speedModifier;
    private final PathNavigation navigation;
    /**
     * Countdown in ticks until the next repath or teleport check.
     */
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    /**
     * Water path cost saved by m_8056_ and restored by m_8041_; water is costed at 0 in between.
     */
    private float oldWaterCost;
    /**
     * When false, spots above leaves blocks are refused as teleport targets.
     */
    private final boolean canFly;

    /**
     * Claims the MOVE and LOOK flags, and throws IllegalArgumentException unless the mob's
     * navigation is a GroundPathNavigation or a FlyingPathNavigation.
     */
    public CustomFollowOwnerGoal(PathfinderMob tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
	this.tamable = tamable;
	this.level = tamable.m_9236_();
	this.speedModifier = speedModifier;
	this.navigation = tamable.m_21573_();
	this.startDistance = startDistance;
	this.stopDistance = stopDistance;
	this.canFly = canFly;
	this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	if (!(tamable.m_21573_() instanceof GroundPathNavigation) && !(tamable.m_21573_() instanceof FlyingPathNavigation)) {
	    throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
	}
    }

    /**
     * Only IMinion mobs qualify. It returns false when the owner is null, m_6084_ is false,
     * m_5833_ is true, or the mob is closer than startDistance, compared squared: with
     * startDistance 10, a squared distance below 100 fails.
     */
    public boolean m_8036_() {
	if (this.tamable instanceof IMinion) {
	    LivingEntity tamableOwner = ((IMinion) this.tamable).getOwner();
	    if (tamableOwner == null) {
		return false;
	    } else if (!tamableOwner.m_6084_()) {
		return false;
	    } else if (tamableOwner.m_5833_()) {
		return false;
	    } else if (this.tamable.m_20280_(tamableOwner) < this.startDistance * this.startDistance) {
		return false;
	    } else {
		this.owner = tamableOwner;
		return true;
	    }
	}
	return false;
    }

    /**
     * Keeps running only while m_26571_ is false and the mob is farther than stopDistance; a
     * stopDistance of 2 ends the goal at a squared distance of 4 or less.
     */
    public boolean m_8045_() {
	if (this.navigation.m_26571_()) {
	    return false;
	} else {
	    return !(this.tamable.m_20280_(this.owner) <= this.stopDistance * this.stopDistance);
	}
    }

    public void m_8056_() {
	// Zero makes the first decrement in m_8037_ reach -1, so a path or teleport is attempted on
	// the very first tick.
	this.timeToRecalcPath = 0;
	this.oldWaterCost = this.tamable.m_21439_(BlockPathTypes.WATER);
	this.tamable.m_21441_(BlockPathTypes.WATER, 0.0F);
    }

    /**
     * Clears the owner, stops navigation and restores the saved water cost. This relies on m_8056_
     * having run first, because oldWaterCost otherwise still holds its default of 0.
     */
    public void m_8041_() {
	this.owner = null;
	this.navigation.m_26573_();
	this.tamable.m_21441_(BlockPathTypes.WATER, this.oldWaterCost);
    }

    public void m_8037_() {
	// Turns to look at the owner on every tick, even between repaths.
	this.tamable.m_21563_().m_24960_(this.owner, 10.0F, (float) this.tamable.m_8132_());
	if (--this.timeToRecalcPath <= 0) {
	    // The next repath waits m_183277_(10) ticks.
	    this.timeToRecalcPath = m_183277_(10);
	    // Movement is skipped while m_21523_ or m_20159_ is true or while m_5448_ returns a
	    // target.
	    if (!this.tamable.m_21523_() && !this.tamable.m_20159_() && this.tamable.m_5448_() == null) {
		// 12 squared is 144, so a mob 13 blocks away teleports and one 11 blocks away paths.
		if (this.tamable.m_20280_(this.owner) >= TELEPORT_WHEN_DISTANCE_IS * TELEPORT_WHEN_DISTANCE_IS) {
		    this.teleportToOwner();
		} else {
		    this.navigation.m_5624_(this.owner, this.speedModifier);
		}
	    }
	}
    }

    /**
     * Particles go out at the mob's current spot before any attempt, so they show even when all 10
     * tries fail and the mob stays where it is.
     */
    private void teleportToOwner() {
	BlockPos blockpos = this.owner.m_20183_();
	for (int i = 0; i < 20; ++i) {
	    if (this.tamable.m_9236_() instanceof ServerLevel _level)
		_level.m_8767_(ParticleTypes.f_123755_, this.tamable.m_20208_(0.5D), this.tamable.m_20187_(), this.tamable.m_20262_(0.5D), 0, 0.0D, 0.2D, 0.0D, 1.0D);
	}
	// Up to 10 random spots around the owner's block are tried, stopping at the first that
	// maybeTeleportTo accepts.
	for (int j = 0; j < 10; ++j) {
	    int dx = this.randomIntInclusive(-MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
	    int dy = this.randomIntInclusive(-MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
	    int dz = this.randomIntInclusive(-MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
	    if (this.maybeTeleportTo(blockpos.m_123341_() + dx, blockpos.m_123342_() + dy, blockpos.m_123343_() + dz)) {
		return;
	    }
	}
    }

    /**
     * With the owner at x 10.4 and z 5.4, the candidate 11, 6 is 0.6 off on both axes and is
     * rejected. The candidate 13, 6 is 2.6 off on x and passes this test. An accepted spot places
     * the mob at the block centre, keeping its rotation, and drops its old path.
     */
    private boolean maybeTeleportTo(int pX, int pY, int pZ) {
	if (Math.abs(pX - this.owner.m_20185_()) < MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING && Math.abs(pZ - this.owner.m_20189_()) < MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING) {
	    return false;
	} else if (!this.canTeleportTo(new BlockPos(pX, pY, pZ))) {
	    return false;
	} else {
	    this.tamable.m_7678_(pX + 0.5D, pY, pZ + 0.5D, this.tamable.m_146908_(), this.tamable.m_146909_());
	    this.navigation.m_26573_();
	    return true;
	}
    }

    /**
     * Requires the WalkNodeEvaluator path type at the spot to be WALKABLE. It then refuses leaves
     * at pPos.m_7495_() for mobs that cannot fly. Finally it shifts the mob's bounding box by the
     * offset from its current block to pPos and tests that box with the level's m_45756_.
     */
    private boolean canTeleportTo(BlockPos pPos) {
	BlockPathTypes blockpathtypes = WalkNodeEvaluator.m_77604_(this.level, pPos.m_122032_());
	if (blockpathtypes != BlockPathTypes.WALKABLE) {
	    return false;
	} else {
	    BlockState blockstate = this.level.m_8055_(pPos.m_7495_());
	    if (!this.canFly && blockstate.m_60734_() instanceof LeavesBlock) {
		return false;
	    } else {
		BlockPos blockpos = pPos.m_121996_(this.tamable.m_20183_());
		return this.level.m_45756_(this.tamable, this.tamable.m_20191_().m_82338_(blockpos));
	    }
	}
    }

    /**
     * Draws below pMax - pMin + 1 and shifts the result by pMin; for -3 and 3 the bound is 7,
     * giving -3 through 3.
     */
    private int randomIntInclusive(int pMin, int pMax) {
	return this.tamable.m_217043_().m_188503_(pMax - pMin + 1) + pMin;
    }
}
