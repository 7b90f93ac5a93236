/*
 * Defines a large EmergableZombie mob whose roar-and-stun behaviour is driven by two tick
 * counters, roarTick and stunnedTick. Both are saved to the tag and counted down in m_8107_. A
 * roar starts from the ambient-sound roll, from the attack goal's rare roll, or when a stun ends,
 * and at roarTick 10 roar() hurts nearby non-allied living entities for half the attack attribute.
 * m_6731_ either sets this mob's stunnedTick to 40 and broadcasts event 39, which m_7822_ turns
 * into the same counter, or knocks the entity back. m_8022_ switches goal flags off when m_6688_
 * is an EmergableZombie, and m_7324_ lets some colliding allies mount.
 */
package net.mcreator.crimson_steves_mobs.entity;

import javax.annotation.Nullable;

import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.EmergableZombie;
import net.mcreator.crimson_steves_mobs.IProtectiveVehicle;
import net.mcreator.crimson_steves_mobs.SlowRotMoveControl;
import net.mcreator.crimson_steves_mobs.SmartBodyHelper2;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.ZombieAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber

public class ZombieRavagerEntity extends EmergableZombie implements IProtectiveVehicle {

	/**
	 * stunnedTick counts down wherever m_8107_ runs, but roarTick only where f_46443_ is false.
	 * They are saved as "StunTick" and "RoarTick".
	 */
	private int roarTick, stunnedTick;

	public ZombieRavagerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrimsonStevesMobsModEntities.ZOMBIE_RAVAGER.get(), world);
	}

	// Blocks such as cobwebs do not slow this mob down
	@Override
	public void m_7601_(BlockState state, Vec3 motionMultiplier) {
		// Returning without calling super skips the state-based motion multiplier for every block.
		return;
	}

	public ZombieRavagerEntity(EntityType<ZombieRavagerEntity> type, Level world) {
		super(type, world);
		this.m_274367_(1);
		// Set after super, so it replaces any value the superclass assigned.
		this.f_21364_ = 20;
		// Replaces the move control after super has built the default one.
		this.f_21342_ = new SlowRotMoveControl(this);
	}

	@Override
	protected BodyRotationControl m_7560_() {
		return new SmartBodyHelper2(this);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);

	}

	@Override
	public ResourceLocation m_7582_() {

		return EntityType.f_20501_.m_20677_();

	}

	@Override
	protected void m_8022_() {
		// When m_6688_ is an EmergableZombie, the MOVE, LOOK and TARGET flags are off. JUMP
		// additionally needs m_20202_ not to be a Boat. For example, with no such rider but
		// sitting in a boat, MOVE is on and JUMP is off.
		final boolean notSteeredByZombie = !(this.m_6688_() instanceof EmergableZombie);
		final boolean notInBoat = !(this.m_20202_() instanceof Boat);
		this.f_21345_.m_25360_(Goal.Flag.MOVE, notSteeredByZombie);
		this.f_21345_.m_25360_(Goal.Flag.JUMP, notSteeredByZombie && notInBoat);
		this.f_21345_.m_25360_(Goal.Flag.LOOK, notSteeredByZombie);
		this.f_21345_.m_25360_(Goal.Flag.TARGET, notSteeredByZombie);
	}

	private int m_21304_() {
		if (MobEffectUtil.m_19584_(this)) {
			// When m_19584_ holds, the duration shrinks from 9. A returned value of 0 gives 8, and
			// 2 gives 6.
			return 9 - (1 + MobEffectUtil.m_19586_(this));
		}
		// Otherwise f_19599_ lengthens it by 3 per step. A returned value of 0 gives 12, 1 gives
		// 15, and without the effect it stays 9.
		return this.m_21023_(MobEffects.f_19599_) ? 9 + (1 + this.m_21124_(MobEffects.f_19599_).m_19564_()) * 3
				: 9;
	}

	@Override
	protected void m_21203_() {
		int swingDuration = m_21304_();
		// While f_20911_ is set, f_20913_ climbs until it reaches the duration, then both reset.
		// The count therefore stays below the duration, and the fraction stays below 1; for
		// example, 4 of 9 gives about 0.44.
		if (this.f_20911_) {
			++this.f_20913_;
			if (this.f_20913_ >= swingDuration) {
				this.f_20913_ = 0;
				this.f_20911_ = false;
			}
		} else {
			this.f_20913_ = 0;
		}

		this.f_20921_ = (float) this.f_20913_ / (float) swingDuration;
	}

	@Override
	public boolean m_6162_() {
		return false;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("StunTick", this.stunnedTick);
		tag.m_128405_("RoarTick", this.roarTick);

	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.stunnedTick = tag.m_128451_("StunTick");
		this.roarTick = tag.m_128451_("RoarTick");
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
	}

	@Override
	protected void m_6878_() {
		// Priority 1 attack goal whose m_6639_ override decides reach by box checks instead of
		// distance.
		this.f_21345_.m_25352_(1, new ZombieAttackGoal(this, 1.0, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// When f_20911_ is set, every path returns -1. Otherwise a target inside the 0.75
				// box yields positive infinity.
				if (!this.f_25540_.f_20911_) {
					if (CustomMathHelper.isEntityInBox(entity, this.f_25540_, 0.75)) {
						return Double.POSITIVE_INFINITY;
					}
					// Occasionally roars instead of attacking a nearby target
					if (ZombieRavagerEntity.this.f_19796_.m_188503_(100) == 0
							&& CustomMathHelper.isEntityInBox(entity, this.f_25540_, 3.0)) {
						ZombieRavagerEntity.this.m_5496_(SoundEvents.f_12363_, 1.0F, this.f_25540_.m_6100_());
						// A 1 in 100 roll for a target within the 3 box only starts a roar, and -1
						// is still returned.
						ZombieRavagerEntity.this.roarTick = 20;
						return -1;
					}
				}
				return -1;
			}
		});
		// Passes this mob's m_34330_ as the goal's condition.
		this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0, true, 4, this::m_34330_));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1));
		// Lower numbers take precedence, and villagers and iron golems share priority 3.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(ZombifiedPiglin.class));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Turtle.class, 10, true, false, Turtle.f_30122_));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Kept in persistent data rather than a field. It moves toward 1 through m_14179_ with
		// factor 0.4 while m_6144_ holds, and toward 0 with factor 0.1 while it is above 0.
		float shiftDownAmount = this.getPersistentData().m_128457_("ShiftDownAmount");
		if (this.m_6144_()) {
			shiftDownAmount = Mth.m_14179_(0.4F, shiftDownAmount, 1);
		} else if (shiftDownAmount > 0) {
			shiftDownAmount = Mth.m_14179_(0.1F, shiftDownAmount, 0);
		}
		// Writes back only on change, so a settled value leaves the tag untouched.
		if (shiftDownAmount != this.getPersistentData().m_128457_("ShiftDownAmount")) {
			this.getPersistentData().m_128350_("ShiftDownAmount", shiftDownAmount);
		}
		if (this.m_6084_()) {
			if (this.stunnedTick > 0) {
				--this.stunnedTick;
				this.stunEffect();
				// The end of a stun starts a roar. The roar fires when roarTick reaches 10, on the
				// tenth server-side decrement.
				if (this.stunnedTick == 0) {
					this.m_5496_(SoundEvents.f_12363_, this.m_6121_(), this.m_6100_());
					this.roarTick = 20;
				}
			}
			if (!this.m_9236_().f_46443_ && this.roarTick > 0) {
				--this.roarTick;
				// Halfway through the 20-tick count, roar() runs and m_20260_(true) is set. It is
				// cleared again when the count reaches 0.
				if (this.roarTick == 10) {
					this.roar();
					this.m_20260_(true);
				}

				if (this.roarTick == 0) {
					this.m_20260_(false);
				}

			}
		}
	}

	@Override
	public void m_8032_() {
		// One in 20 calls plays the roar sound and starts a 20-tick roar, and the rest defer to
		// super.m_8032_.
		if (this.f_19796_.m_188503_(20) == 0) {
			this.m_5496_(SoundEvents.f_12363_, this.m_6121_(), this.m_6100_());
			this.roarTick = 20;
		} else
			super.m_8032_();
	}

	@Override
	public boolean m_7327_(Entity entityIn) {
		// The sound plays before the hit is resolved, even if super.m_7327_ then returns false.
		this.m_5496_(SoundEvents.f_12357_, this.m_6121_(), this.m_6100_());
		return super.m_7327_(entityIn);
	}

	@Override
	protected void m_7324_(Entity entityIn) {
		super.m_7324_(entityIn);
		// Runs only where f_46443_ is false and only for entities of another type. Neither entity
		// may satisfy m_20159_ or m_20160_, they must be allied per m_7307_, and then either a 1
		// in 60 roll passes or the entity is a ZombieEvokerEntity, which skips the roll.
		if (!this.m_9236_().f_46443_ && entityIn.m_6095_() != this.m_6095_()) {
			if (!entityIn.m_20159_() && !entityIn.m_20160_() && !this.m_20159_() && !this.m_20160_()
					&& this.m_7307_(entityIn) && (this.f_19796_.m_188503_(60) == 0 || entityIn instanceof ZombieEvokerEntity)) {
				entityIn.m_20329_(this);
			}

		}
	}

	private float getAttackDamage() {
		return (float) this.m_21133_(Attributes.f_22281_);
	}

	@Override
	protected boolean m_6107_() {
		// Active stun or roar counters add to whatever the superclass reports.
		return super.m_6107_() || this.stunnedTick > 0 || this.roarTick > 0;
	}

	@Override
	protected boolean m_7593_() {
		return false;
	}

	private void roar() {
		if (this.m_6084_()) {
			// Hits each living entity in the bounding box grown by 4 that m_7307_ does not report
			// as allied. The damage is half the attack attribute, so the base 12 gives 6.
			for (LivingEntity livingentity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(4))) {
				if (!this.m_7307_(livingentity)) {
					livingentity.m_6469_(this.m_269291_().m_269333_(this), getAttackDamage() / 2);
				}
			}

			Vec3 center = this.m_20191_().m_82399_();
			// Particles are sent only through a ServerLevel: 40 of them at the box centre with
			// zero spread and speed 0.2.
			if (this.m_9236_() instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, center.f_82479_, center.f_82480_, center.f_82481_, 40, 0, 0, 0, 0.2);
			this.m_146850_(GameEvent.f_223709_);
		}
	}

	private void stunEffect() {
		// About one call in six spawns a particle near the top of the body. It is offset by
		// m_20205_ along the f_20883_ angle, converted from degrees, plus up to 0.3 of jitter on x
		// and z.
		if (this.f_19796_.m_188503_(6) == 0) {
			double x = this.m_20185_() - this.m_20205_() * Math.sin(this.f_20883_ * ((float) Math.PI / 180F))
					+ (this.f_19796_.m_188500_() * 0.6D - 0.3D);
			double y = this.m_20186_() + this.m_20206_() - 0.3D;
			double z = this.m_20189_() + this.m_20205_() * Math.cos(this.f_20883_ * ((float) Math.PI / 180F))
					+ (this.f_19796_.m_188500_() * 0.6D - 0.3D);
			this.m_9236_().m_7106_(ParticleTypes.f_123811_, x, y, z, 0.5D, 0.5D, 0.5D);
		}
	}

	public void strongShrink(Entity entity) {
		// Each axis moves toward this mob by the cube-root-like power of the gap, keeping its
		// sign. For example, an 8-block gap on x gives about 1.99.
		double dx = Math.signum(-entity.m_20185_() + this.m_20185_()) * Math.pow(Math.abs(-entity.m_20185_() + this.m_20185_()), 0.33);
		double dz = Math.signum(-entity.m_20189_() + this.m_20189_()) * Math.pow(Math.abs(-entity.m_20189_() + this.m_20189_()), 0.33);
		double dy = Math.signum(-entity.m_20186_() + this.m_20186_()) * Math.pow(Math.abs(-entity.m_20186_() + this.m_20186_()), 0.33);
		entity.m_5997_(dx, dy, dz);
	}

	private void strongKnockback(Entity entityIn) {
		double dx = entityIn.m_20185_() - this.m_20185_();
		double dz = entityIn.m_20189_() - this.m_20189_();
		// Push falls off with squared horizontal distance, floored at 0.001 so a zero gap cannot
		// divide by zero. For example, 2 blocks along x gives 2/4*4 = 2 horizontally and 0.2 up.
		double distanceSq = Math.max(dx * dx + dz * dz, 0.001D);
		entityIn.m_5997_(dx / distanceSq * 4.0D, 0.2D, dz / distanceSq * 4.0D);
	}

	@Override
	protected void m_6731_(LivingEntity entityIn) {
		// Does nothing while a roar is counting. Otherwise a 50% roll either sets the 40-tick
		// stun, plays a sound, broadcasts event 39 and calls entityIn.m_7334_(this), or applies
		// strongKnockback.
		if (this.roarTick == 0) {
			if (this.f_19796_.m_188500_() < 0.5D) {
				this.stunnedTick = 40;
				this.m_5496_(SoundEvents.f_12362_, this.m_6121_(), this.m_6100_());
				this.m_9236_().m_7605_(this, (byte) 39);
				entityIn.m_7334_(this);
			} else {
				this.strongKnockback(entityIn);
			}

			// Set on both branches, after the stun or the knockback.
			entityIn.f_19864_ = true;
		}
	}
	@Override
	public void m_7822_(byte id) {
		// Event 39 gives the same 40-tick stun that m_6731_ sets. Event 40 sets 1, so the next
		// m_8107_ ends the stun and starts a roar. The superclass still receives every id,
		// including these two.
		if (id == 39) {
			this.stunnedTick = 40;
		} else if (id == 40) {
			this.stunnedTick = 1;
		}

		super.m_7822_(id);
	}
	
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.ambient"));
	}
	
	@Override
	public void m_7355_(BlockPos pos, BlockState blockin) {
		// Unlike the pig's version, this does not call super, so only this sound plays.
		this.m_5496_(
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.step")), 0.15f,
				1);
	}
	
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.hurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.death"));
	}

	public static void init() {
		SpawnPlacements.m_21754_(CrimsonStevesMobsModEntities.ZOMBIE_RAVAGER.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
						&& (CustomMathHelper.isOverworld(world)) && Monster.m_219009_(world, pos, random)
						&& Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	/**
	 * Has an empty body, so calling it equips nothing.
	 */
	protected void populateDefaultEquipmentSlots(DifficultyInstance difficulty) {

	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass runs first, then emergeTicks and a position four blocks lower are
		// applied. This is the reverse of ZombiePigEntity's order.
		livingdata = super.m_6518_(world, difficulty, reason, livingdata, tag);
		this.emergeTicks = 40;
		this.m_6027_(this.m_20185_(), this.m_20186_() - 4, this.m_20189_());

		return livingdata;
	}

	public static AttributeSupplier.Builder m_34328_() {
		// Sets six attribute values plus f_22287_. f_22281_ at 12 is the value roar() halves.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, 12);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22266_(Attributes.f_22287_);
		return builder;
	}
	
}
