// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.monster;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** Grows with its size; with a target it swoops straight at it and attacks on contact. */
public class Phantom extends FlyingMob implements Enemy {
	private static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(Phantom.class, EntityDataSerializers.f_135028_);

	public Phantom(EntityType<? extends Phantom> type, Level level) {
		super(type, level);
		this.f_21364_ = 5;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(ID_SIZE, 0);
	}

	/**
	 * Unlike vanilla, which circles an anchor and sweeps in phases, the only move goal here flies
	 * straight at the target, and targets come from a plain nearest-player goal.
	 */
	@Override
	protected void m_8099_() {
		f_21345_.m_25352_(1, new Phantom.SwoopGoal());
		f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	public void m_33108_(int size) {
		f_19804_.m_135381_(ID_SIZE, Math.max(0, Math.min(size, 64)));
		m_6210_();
		AttributeInstance attack = m_21051_(Attributes.f_22281_);
		if (attack != null)
			attack.m_22100_(6 + m_33172_());
	}

	/** A spawned phantom starts at size 0. */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
		// Vanilla also sets an anchor point above the spawn position here; this stub has no
		// anchor, and saving keeps only the size.
		m_33108_(0);
		return super.m_6518_(level, difficulty, reason, data, tag);
	}

	public int m_33172_() {
		return f_19804_.m_135370_(ID_SIZE);
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		EntityDimensions base = super.m_6972_(pose);
		return base.m_20388_((base.f_20377_ + 0.2F * m_33172_()) / base.f_20377_);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("Size", m_33172_());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		m_33108_(tag.m_128451_("Size"));
	}

	class SwoopGoal extends Goal {
		private int cooldown;

		SwoopGoal() {
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			LivingEntity target = m_5448_();
			return target != null && target.m_6084_();
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		@Override
		public void m_8037_() {
			LivingEntity target = m_5448_();
			if (target == null)
				return;
			m_21566_().m_6849_(target.m_20185_(), target.m_20186_() + target.m_20206_() / 2.0D, target.m_20189_(), 1.0D);
			if (cooldown > 0)
				cooldown--;
			else if (m_20191_().m_82400_(0.2D).m_82381_(target.m_20191_())) {
				m_7327_(target);
				cooldown = 20;
			}
		}
	}
}
