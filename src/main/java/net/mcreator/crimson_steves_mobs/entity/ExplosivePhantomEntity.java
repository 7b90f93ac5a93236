/*
 * Makes a phantom that blows itself up. On the server it spawns a power-2 mob explosion at its own
 * position and removes itself in three cases: when it lands a melee hit, when its limited life has
 * run out and it is grounded or above a non-air block, or when it bumps into something sideways.
 * Every fifth tick it also shows a particle beside it. createAttributes supplies the base stats
 * used when the type is registered.
 */
package net.mcreator.crimson_steves_mobs.entity;

import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class ExplosivePhantomEntity extends TamedPhantomEntity {

	/**
	 * The spawn packet is not read; the registered entity type is taken instead.
	 */
	public ExplosivePhantomEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrimsonStevesMobsModEntities.EXPLOSIVE_PHANTOM.get(), world);
	}

	/**
	 * Left empty, so the block state and motion multiplier passed in are ignored.
	 */
	@Override
	public void m_7601_(BlockState state, Vec3 motionMultiplier) {
	}

	public ExplosivePhantomEntity(EntityType<ExplosivePhantomEntity> type, Level world) {
		super(type, world);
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
	public boolean m_7327_(Entity entityIn) {
		// The explosion and removal happen before super runs, and super still runs on both sides,
		// so the struck entity also takes the normal hit.
		if (!m_9236_().f_46443_) {
			this.f_20890_ = true;
			this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F, Level.ExplosionInteraction.MOB);
			this.m_146870_();
		}
		return super.m_7327_(entityIn);
	}

	@Override
	protected void whenLifeTickDone() {
		// The decrement happens before the test, so a count of 1 triggers on this call; after that
		// the test stays true, and each call adds a further 0.5 downward push until the check
		// below passes.
		if (hasLimitedLife && --limitedLifeTicks <= 0) {
			m_5997_(0, -0.5, 0);
			// The check is on the block directly under its position, so it falls until it is
			// standing on something or is over a solid block.
			if (!this.m_9236_().m_8055_(this.m_20183_().m_7495_()).m_60795_() || this.m_20096_()) {
				if (!m_9236_().f_46443_) {
					this.f_20890_ = true;
					this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F, Level.ExplosionInteraction.MOB);
					this.m_146870_();
				}
			}
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (this.f_19862_) {
			if (!m_9236_().f_46443_) {
				this.f_20890_ = true;
				this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F, Level.ExplosionInteraction.MOB);
				this.m_146870_();
			}
		}
		// The particle appears at a random point within half the body width horizontally and at a
		// random height in the body.
		if (this.f_19797_ % 5 == 0) {
			this.m_9236_().m_7106_(ParticleTypes.f_123756_, this.m_20208_(this.m_20205_() / 2), this.m_20187_(), this.m_20262_(this.m_20205_() / 2), 0, 0, 0);
		}
	}

	public static void init() {
	}

	/**
	 * Starts from the shared Mob defaults, then sets five attributes on top.
	 */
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
