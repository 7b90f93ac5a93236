// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.monster;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.ZombieAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	private static final EntityDataAccessor<Boolean> DATA_BABY_ID = SynchedEntityData.m_135353_(Zombie.class, EntityDataSerializers.f_135035_);
	private static final AttributeModifier SPEED_MODIFIER_BABY = new AttributeModifier(UUID.fromString("2b5e2ea6-3a8f-4a1c-9c1f-6d1a0e3f7b10"),
			"Baby speed boost", 0.5D, AttributeModifier.Operation.MULTIPLY_BASE);

	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder m_34328_() {
		return Monster.m_33035_().m_22268_(Attributes.f_22277_, 35.0D).m_22268_(Attributes.f_22279_, 0.23D).m_22268_(Attributes.f_22281_, 3.0D)
				.m_22268_(Attributes.f_22284_, 2.0D).m_22266_(Attributes.f_22287_);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(DATA_BABY_ID, false);
	}

	/**
	 * Vanilla also adds a goal here for trampling turtle eggs.
	 */
	@Override
	protected void m_8099_() {
		f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		m_6878_();
	}

	/**
	 * Vanilla also targets baby turtles on land among these goals.
	 */
	protected void m_6878_() {
		f_21345_.m_25352_(2, new ZombieAttackGoal(this, 1.0D, false));
		f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::m_34330_));
		f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(ZombifiedPiglin.class));
		f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
		f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}

	@Override
	public boolean m_6162_() {
		return f_19804_.m_135370_(DATA_BABY_ID);
	}

	@Override
	public void m_6863_(boolean baby) {
		f_19804_.m_135381_(DATA_BABY_ID, baby);
		if (m_9236_() != null && !m_9236_().f_46443_) {
			AttributeInstance speed = m_21051_(Attributes.f_22279_);
			speed.m_22130_(SPEED_MODIFIER_BABY);
			if (baby)
				speed.m_22118_(SPEED_MODIFIER_BABY);
		}
		m_6210_();
	}

	protected boolean m_7593_() { return true; }
	protected boolean m_5884_() { return true; }
	/**
	 * Always false, unlike vanilla, where door breaking is a saved per-zombie setting.
	 */
	public boolean m_34330_() { return false; }

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	/**
	 * Only the baby flag is saved; vanilla also keeps door breaking and the drowning conversion
	 * timers.
	 */
	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("IsBaby", m_6162_());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		m_6863_(tag.m_128471_("IsBaby"));
	}
}
