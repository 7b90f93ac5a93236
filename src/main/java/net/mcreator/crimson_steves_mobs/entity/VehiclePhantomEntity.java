/*
 * Heavier owned phantom that takes TamedPhantomEntity's owner and countdown but never deals itself
 * timed damage. When it dies in m_6153_, or once its countdown has run out, it is pushed down each
 * tick, and on touching a non-m_60795_ block below or on m_20096_() it removes itself and, if it
 * has an owner, spawns three ExplosivePhantomEntity minions with the same owner and a 100-tick
 * life. On attack it deals a reduced share of its attack attribute and, against a grounded target
 * on the non-f_46443_ side, fires three EarthQuakeEntity shots.
 */
package net.mcreator.crimson_steves_mobs.entity;

import javax.annotation.Nullable;

import net.mcreator.crimson_steves_mobs.IProtectiveVehicle;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class VehiclePhantomEntity extends TamedPhantomEntity implements IProtectiveVehicle {
	public VehiclePhantomEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrimsonStevesMobsModEntities.VEHICLE_PHANTOM.get(), world);
	}

	public void m_7601_(BlockState state, Vec3 motionMultiplier) {
	}

	public VehiclePhantomEntity(EntityType<VehiclePhantomEntity> type, Level world) {
		super(type, world);
		// Overrides the value of 10 that the parent constructor set.
		f_21364_ = 40;
	}

	@Override
	public void m_33108_(int size) {
		// The requested size is ignored; 10 is always passed up.
		super.m_33108_(10);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21643_;
	}

	@Override
	protected void m_6153_() {
		super.m_6153_();
		// Pushes 0.5 downward on each call until a block below or m_20096_() ends the descent.
		this.m_5997_(0, -0.5, 0);
		if (!this.m_9236_().m_8055_(this.m_20183_().m_7495_()).m_60795_() || m_20096_()) {
			// Setting f_20890_ before m_146870_ marks the removal as handled, so the three minions
			// spawn only once for this entity.
			this.f_20890_ = true;
			this.m_146870_();
			if (this.getOwner() != null) {
				// The cast assumes the call runs on a ServerLevel whenever an owner is present.
				ServerLevel serverlevel = (ServerLevel) m_9236_();
				for (int i = 0; i < 3; ++i) {
					ExplosivePhantomEntity phantom = new ExplosivePhantomEntity(CrimsonStevesMobsModEntities.EXPLOSIVE_PHANTOM.get(), this.m_9236_());
					// All three minions start at this entity's block position with zero rotation.
					phantom.m_20035_(this.m_20183_(), 0.0F, 0.0F);
					phantom.m_6518_(serverlevel, this.m_9236_().m_6436_(this.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					phantom.setOwner(this.getOwner());
					phantom.setLimitedLife(100);
					serverlevel.m_47205_(phantom);
				}
			}

		}
	}

	@Override
	protected void whenLifeTickDone() {
		// Unlike the parent, the count is not reset, so after expiry it keeps dropping and the
		// downward push repeats on every later tick until landing.
		if (this.hasLimitedLife && --this.limitedLifeTicks <= 0) {
			this.m_5997_(0, -0.5, 0);
			if (!this.m_9236_().m_8055_(this.m_20183_().m_7495_()).m_60795_() || m_20096_()) {
				this.f_20890_ = true;
				this.m_146870_();
				if (this.getOwner() != null) {
					ServerLevel serverlevel = (ServerLevel) m_9236_();
					for (int i = 0; i < 3; ++i) {
						ExplosivePhantomEntity phantom = new ExplosivePhantomEntity(CrimsonStevesMobsModEntities.EXPLOSIVE_PHANTOM.get(), this.m_9236_());
						phantom.m_20035_(this.m_20183_(), 0.0F, 0.0F);
						phantom.m_6518_(serverlevel, this.m_9236_().m_6436_(this.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						phantom.setOwner(this.getOwner());
						phantom.setLimitedLife(100);
						serverlevel.m_47205_(phantom);
					}
				}
			}
		}

	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		// Always false.
		return false;
	}

	@Override
	public boolean m_7327_(Entity target) {
		float damage = this.getAttackDamage();
		// Damage is dealt first; the earthquake and sound below depend only on the target being
		// m_20096_(), not on whether the hit landed.
		boolean hurt = target.m_6469_(this.m_269291_().m_269333_(this), damage);
		if (!this.m_9236_().f_46443_) {
			if (target.m_20096_()) {
				// The three calls use identical arguments.
				EarthQuakeEntity.shoot(m_9236_(), this, f_19796_, 1, damage, 75);
				EarthQuakeEntity.shoot(m_9236_(), this, f_19796_, 1, damage, 75);
				EarthQuakeEntity.shoot(m_9236_(), this, f_19796_, 1, damage, 75);
				m_5496_(SoundEvents.f_11913_, 1.5F, 2f);
			}
		}
		return hurt;

	}

	private float getAttackDamage() {
		// Example: with the attack attribute at 10 as set below, each hit deals about 6.67.
		return (float) this.m_21133_(Attributes.f_22281_) / 1.5f;
	}

	public static void init() {
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		return super.m_6518_(world, difficulty, reason, livingdata, tag);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 128);
		builder = builder.m_22268_(Attributes.f_22282_, 5);
		return builder;
	}
}
