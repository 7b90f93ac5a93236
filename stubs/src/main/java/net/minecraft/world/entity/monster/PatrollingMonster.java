// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class PatrollingMonster extends Monster {
	@Nullable
	private BlockPos patrolTarget;
	private boolean patrolLeader;

	protected PatrollingMonster(EntityType<? extends PatrollingMonster> type, Level level) {
		super(type, level);
	}

	public boolean m_7490_() { return true; }
	public boolean m_33067_() { return patrolLeader; }
	public void setPatrolLeader(boolean leader) { this.patrolLeader = leader; }
	@Nullable
	public BlockPos m_33065_() { return patrolTarget; }
	public void m_33070_(@Nullable BlockPos target) { this.patrolTarget = target; }

	/**
	 * The target is saved as three int keys rather than vanilla's single position tag, and no
	 * patrolling flag is kept.
	 */
	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (patrolTarget != null) {
			tag.m_128405_("PatrolTargetX", patrolTarget.m_123341_());
			tag.m_128405_("PatrolTargetY", patrolTarget.m_123342_());
			tag.m_128405_("PatrolTargetZ", patrolTarget.m_123343_());
		}
		tag.m_128379_("PatrolLeader", patrolLeader);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("PatrolTargetX"))
			patrolTarget = new BlockPos(tag.m_128451_("PatrolTargetX"), tag.m_128451_("PatrolTargetY"), tag.m_128451_("PatrolTargetZ"));
		patrolLeader = tag.m_128471_("PatrolLeader");
	}
}
