/*
 * Phantom minion that keeps an owning Mob and an optional countdown, with both the owner UUID and
 * the remaining count saved to and loaded from the compound tag. The owner reference is resolved
 * lazily: setOwner stores the Mob and its UUID, and getOwner looks the UUID up again on a
 * ServerLevel when the reference is missing, as it is after loading. Each m_8119_ call runs the
 * superclass tick and then whenLifeTickDone, which subclasses override to change what happens when
 * the countdown runs out.
 */
package net.mcreator.crimson_steves_mobs.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.crimson_steves_mobs.IMinion;
import net.mcreator.crimson_steves_mobs.SetAttackTargetSameAsSummoner;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class TamedPhantomEntity extends Phantom implements IMinion {
	/**
	 * Cached reference, null after loading until getOwner finds the entity from ownerUUID.
	 */
	private Mob owner;

	@Override
	public boolean m_7307_(Entity entity) {
		// With a non-null m_5647_() the superclass decides the result.
		if (this.m_5647_() != null) {
			return super.m_7307_(entity);
		}

		// Without one, the result is true only for a LivingEntity of MobType.f_21643_ whose
		// m_5647_() is also null; every other entity gives false.
		if ((entity instanceof LivingEntity) && (((LivingEntity) entity).m_6336_() == MobType.f_21643_)) {
			return this.m_5647_() == null && entity.m_5647_() == null;
		}

		return false;
	}

	/**
	 * The UUID is the part that persists, so the owner can be found again after a reload.
	 */
	private UUID ownerUUID;
	protected boolean hasLimitedLife;
	protected int limitedLifeTicks;

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A missing key leaves ownerUUID untouched, so a tag saved without an owner loads without
		// one.
		if (compound.m_128403_("Owner")) {
			this.ownerUUID = compound.m_128342_("Owner");
		}
		// Going through setLimitedLife turns the countdown back on; LifeTicks is written only
		// while hasLimitedLife is true, so a save and load keeps whether a countdown runs.
		if (compound.m_128441_("LifeTicks")) {
			this.setLimitedLife(compound.m_128451_("LifeTicks"));
		}

	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		if (this.ownerUUID != null) {
			compound.m_128362_("Owner", this.ownerUUID);
		}
		if (this.hasLimitedLife) {
			compound.m_128405_("LifeTicks", this.limitedLifeTicks);
		}
	}

	/**
	 * Because the countdown pre-decrements, a value of 0 or less fires on the very next tick.
	 */
	public void setLimitedLife(int ticks) {
		this.hasLimitedLife = true;
		this.limitedLifeTicks = ticks;
	}

	@Override
	public void setOwner(@Nullable Mob owner) {
		this.owner = owner;
		// Keeps the UUID in step with the reference; passing null clears both.
		this.ownerUUID = owner == null ? null : owner.m_20148_();
	}

	@Override
	@Nullable
	public Mob getOwner() {
		// Lookup happens only on a ServerLevel; if nothing is found or the entity is not a Mob,
		// owner stays null and the lookup is tried again on the next call.
		if (this.owner == null && this.ownerUUID != null && this.m_9236_() instanceof ServerLevel) {
			Entity entity = ((ServerLevel) m_9236_()).m_8791_(this.ownerUUID);
			if (entity instanceof Mob)
				this.owner = (Mob) entity;
		}
		return this.owner;
	}

	protected/* isSunBurnTick */ boolean m_21527_() {
		return false;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		this.whenLifeTickDone();
	}

	protected void whenLifeTickDone() {
		// Example: after setLimitedLife(100) the 100th tick fires, then the count resets to 20, so
		// damage of 15% of m_21233_() (1.5 when that is 10) repeats every 20 ticks.
		if (this.hasLimitedLife && --this.limitedLifeTicks <= 0) {
			this.limitedLifeTicks = 20;
			this.m_6469_(this.m_269291_().m_269064_(), this.m_21233_() * 0.15F);
		}

	}

	public TamedPhantomEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrimsonStevesMobsModEntities.TAMED_PHANTOM.get(), world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public TamedPhantomEntity(EntityType<? extends TamedPhantomEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
	}

	@Override
	protected void m_8099_() {
		// Priority 0 and added before the superclass goals.
		this.f_21346_.m_25352_(0, new SetAttackTargetSameAsSummoner<>(this));
		super.m_8099_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21643_;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}
}
