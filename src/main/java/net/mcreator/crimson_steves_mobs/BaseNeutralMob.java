/*
 * Abstract base for pathfinding mobs that keep NeutralMob anger state in two fields: the remaining
 * anger ticks and the target's UUID. Saving and loading hand that state to m_21678_ and m_147285_.
 * Goal setup adds a player-targeting goal filtered by m_21674_ and a reset goal, and each m_8107_
 * call runs m_21203_ before the superclass logic.
 */
package net.mcreator.crimson_steves_mobs;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class BaseNeutralMob extends PathfinderMob implements NeutralMob{
	
	//--------------------------------------------Angerable stuff---------------------------------------------
	private int remainingPersistentAngerTime;
	/**
	 * TimeUtil.m_145020_ is given the range 20 to 39, and m_6825_ samples this shared provider
	 * each time a new anger timer starts.
	 */
	private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
	@Nullable
	private UUID persistentAngerTarget;
	//--------------------------------------------------------------------------------------------------------
	
	public BaseNeutralMob(EntityType<? extends PathfinderMob> type, Level world) {
		super(type, world);
	}
	
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		this.m_21678_(compound);
	}
	
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.m_147285_(this.m_9236_(), compound);
	}
	
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 3 puts this goal ahead of the reset goal at 4, and a player is chosen only when
		// m_21674_ accepts it.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
		this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal<>(this, false));
	}
	
	@Override
	public void m_8107_() {
		// Runs m_21203_ on the anger state first, before the dead-target check and before the
		// superclass step.
		m_21203_();
		// drop a target that is no longer alive
		if (this.m_6084_() && this.m_5448_() != null && !this.m_5448_().m_6084_()) {
			this.m_6710_(null);
		}
		super.m_8107_();
	}
	
	@Override
	public int m_6784_() {
		return this.remainingPersistentAngerTime;
	}
	
	@Override
	public void m_7870_(int ticks) {
		this.remainingPersistentAngerTime = ticks;
	}
	
	@Override
	public void m_6825_() {
		// Draws a fresh value from PERSISTENT_ANGER_TIME with this entity's f_19796_ source and
		// stores it through m_7870_, so each new anger timer gets its own sampled length.
		this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
	}
	
	@Override
	public void m_6925_(@Nullable UUID target) {
		this.persistentAngerTarget = target;
	}
	
	@Override
	@Nullable
	public UUID m_6120_() {
		return this.persistentAngerTarget;
	}
}
