/*
 * Makes a thrown lump that is steered each server tick by its lifeTime counter. While more than 30
 * ticks remain, it homes toward a stored point. It then sinks, and at zero it explodes; striking
 * anything also makes it explode. The blast breaks no blocks: it gives particles, a sound, and 6
 * damage to living entities near it, sparing the owner and the owner's allies. Two shoot factories
 * set it up: one fires it along the shooter's view, the other lobs it high and aims it past a
 * target. The target point and the counter are kept in saved data.
 */
package net.mcreator.crimson_steves_mobs.entity;

import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class InsomniaLumpEntity extends ThrowableItemProjectile {

	/**
	 * Point the lump homes toward. Only the target-based shoot sets it; otherwise it stays at 0,
	 * 0, 0.
	 */
	public double xPos, yPos, zPos;

	public int lifeTime;

	/**
	 * Stores the homing point and remaining ticks with the base projectile data, so a reloaded
	 * lump carries on from the same stage.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128347_("xPos", this.xPos);
		compound.m_128347_("yPos", this.yPos);
		compound.m_128347_("zPos", this.zPos);
		compound.m_128405_("lifeTime", this.lifeTime);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.xPos = compound.m_128459_("xPos");
		this.yPos = compound.m_128459_("yPos");
		this.zPos = compound.m_128459_("zPos");
		this.lifeTime = compound.m_128451_("lifeTime");
		// Sets the same true flag the owner constructor and both factories apply, so a loaded lump
		// has it as well.
		this.m_20242_(true);
	}

	/**
	 * The packet is not read, so on the client xPos, yPos, zPos and lifeTime keep their defaults.
	 */
	public InsomniaLumpEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(CrimsonStevesMobsModEntities.INSOMNIA_LUMP.get(), world);
	}

	public InsomniaLumpEntity(EntityType<? extends InsomniaLumpEntity> type, Level world) {
		super(type, world);
	}

	public InsomniaLumpEntity(Level level, LivingEntity entity) {
		super(CrimsonStevesMobsModEntities.INSOMNIA_LUMP.get(), entity, level);
		this.m_20242_(true);
	}

	public InsomniaLumpEntity(Level level, double x, double y, double z) {
		super(CrimsonStevesMobsModEntities.INSOMNIA_LUMP.get(), x, y, z, level);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected Item m_7881_() {
		return Items.f_41854_;
	}

	/**
	 * Every kind of hit, block or entity, ends in explode after the base handling.
	 */
	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		explode();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_9236_().f_46443_) {
			// A lifeTime left at 0, as a lump made without shoot has, becomes -1 on the first tick
			// and explodes at once.
			--lifeTime;
			// Every third tick, small bursts of two particle types at its position.
			if (this.f_19797_ % 3 == 0) {
				((ServerLevel) m_9236_()).m_8767_(ParticleTypes.f_123746_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1, 0, 0, 0, 0.05);
				((ServerLevel) m_9236_()).m_8767_(ParticleTypes.f_123745_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 3, 0, 0, 0, 0.05);
			}
			// Home in on the stored position first, then sink slowly, then explode when time runs out
			if (lifeTime > 30) {
				// The unit direction is added to the motion, then the whole motion is halved.
				// Repeating v = (v + d) × 0.5 settles at v = d, so the speed approaches 1 block
				// per tick toward the point.
				Vec3 dir = new Vec3(xPos - m_20185_(), yPos - m_20186_(), zPos - m_20189_()).m_82541_();
				m_5997_(dir.f_82479_, dir.f_82480_, dir.f_82481_);
				this.m_20256_(this.m_20184_().m_82490_(0.5));
			} else if (lifeTime > 0) {
				// No damping here, so 0.05 downward is added on each of these ticks, and the
				// pushes build up.
				m_5997_(0, -0.05, 0);
			} else {
				explode();
			}
		}
	}

	/**
	 * Discard runs first on both sides. On the server the burst, sound and damage follow, still
	 * using the current position.
	 */
	protected void explode() {
		m_146870_();
		if (!m_9236_().f_46443_) {
			((ServerLevel) m_9236_()).m_8767_(ParticleTypes.f_123746_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 15, 0, 0, 0, 0.15);
			((ServerLevel) m_9236_()).m_8767_(ParticleTypes.f_123745_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 45, 0, 0, 0, 0.15);
			this.m_5496_(SoundEvents.f_11917_, 2, 1);
			// The lump's bounding box is grown by 2 blocks in every direction to find who is hit.
			for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(2.0D))) {
				dealDamageTo(living);
			}
			m_146870_();
		}
	}

	/**
	 * Skips entities that fail the two checks on living, as well as the owner itself. The timer
	 * field on the victim is set to 0 before damage, so a recent hit does not block this one.
	 * Without an owner the damage source has no attacker; with one, it names this lump and the
	 * caster.
	 */
	private void dealDamageTo(LivingEntity living) {
		// The cast needs the owner to be a LivingEntity or null.
		LivingEntity caster = (LivingEntity) m_19749_();
		if (living.m_6084_()) {
			if (!living.m_20147_()) {
				if (living != caster) {
					if (caster == null) {
						living.f_19802_ = 0;
						living.m_6469_(m_269291_().m_269425_(), 6);
					} else {
						if (caster.m_7307_(living)) {
							return;
						}
						living.f_19802_ = 0;
						living.m_6469_(m_269291_().m_269104_(this, caster), 6);
					}
				}
			}
		}
	}

	public RandomSource getRandom() {
		return f_19796_;
	}

	/**
	 * Fires along the shooter's view at speed pullingPower × 2 with no spread; for example,
	 * pullingPower 1.5 gives speed 3.
	 */
	public static InsomniaLumpEntity shoot(Level world, LivingEntity entity, RandomSource random, float pullingPower, double damage, int knockback) {
		InsomniaLumpEntity lump = new InsomniaLumpEntity(world, entity);
		lump.m_6686_(entity.m_20252_(1.0F).f_82479_, entity.m_20252_(1.0F).f_82480_, entity.m_20252_(1.0F).f_82481_, pullingPower * 2, 0.0F);
		// With no target to home in on, it only flies and sinks for the last 30 ticks.
		lump.lifeTime = 30;
		lump.m_20225_(true);
		lump.m_20242_(true);
		world.m_7967_(lump);
		return lump;
	}

	/**
	 * The aim point is 6 blocks above the target's eye height and pushed past the target by
	 * multiplier along the horizontal shooter-to-target direction. For example, with the shooter
	 * at x 0, z 0, the target at x 10, z 0 and multiplier 4, the offset is (1, 0) and xPos is 14.
	 * The first motion is 3 upward with random sideways parts in ±3. A lifeTime of 100 gives 70
	 * homing ticks, then 30 sinking.
	 */
	public static InsomniaLumpEntity shoot(LivingEntity shooter, LivingEntity target, float multiplier) {
		InsomniaLumpEntity lump = new InsomniaLumpEntity(shooter.m_9236_(), shooter);
		double aimX = target.m_20185_();
		double aimY = target.m_20186_() + target.m_20192_() + 6;
		double aimZ = target.m_20189_();
		Vec2 offsets = new Vec2((float) (aimX - shooter.m_20185_()), (float) (aimZ - shooter.m_20189_())).m_165902_();
		lump.m_20334_((lump.getRandom().m_188501_() - 0.5) * 6, 3, (lump.getRandom().m_188501_() - 0.5) * 6);
		lump.xPos = aimX + offsets.f_82470_ * multiplier;
		lump.yPos = aimY;
		lump.zPos = aimZ + offsets.f_82471_ * multiplier;
		lump.lifeTime = 100;
		lump.m_20225_(true);
		lump.m_20242_(true);
		shooter.m_9236_().m_7967_(lump);
		return lump;
	}
}
