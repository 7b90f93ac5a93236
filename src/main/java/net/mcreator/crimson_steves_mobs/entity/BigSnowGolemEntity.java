/*
 * A tamable snow golem mob that fights with melee, a lobbed big snowball and volleys of hardened
 * snowballs, and on the server puts down snow around its feet each tick when the mob-griefing
 * event allows it. AdditionalAttacksGoal runs while the golem has a target (m_5448_ non-null). It
 * randomly flips the synced SHOOTING flag and randomly starts a throw by storing the aim in
 * throwAim and a countdown in throwState. The per-tick method m_8107_ counts throwState down,
 * launches the snowball when it reaches zero, and fires three HardenedSnowBallEntity shots on
 * every tick that SHOOTING is set.
 */
package net.mcreator.crimson_steves_mobs.entity;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.SlowRotMoveControl;
import net.mcreator.crimson_steves_mobs.SmartBodyHelper2;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BigSnowGolemEntity extends TamableAnimal implements NeutralMob {
	// Block slowdown (e.g. cobwebs) only applies every third tick
	public void m_7601_(BlockState state, Vec3 motionMultiplier) {
		if (this.f_19797_ % 3 == 0)
			super.m_7601_(state, motionMultiplier);
	}

	/**
	 * Synced flag for whether this golem is firing volleys. Set only by AdditionalAttacksGoal and
	 * cleared when that goal stops.
	 */
	private static final EntityDataAccessor<Boolean> SHOOTING = SynchedEntityData.m_135353_(BigSnowGolemEntity.class,
			EntityDataSerializers.f_135035_);

	/**
	 * Reads SHOOTING from the synced data store f_19804_, so the value set on one side is the one
	 * read on the other.
	 */
	public boolean isShooting() {
		return this.f_19804_.m_135370_(SHOOTING);
	}

	public void setShooting(boolean shoot) {
		this.f_19804_.m_135381_(SHOOTING, shoot);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// SHOOTING must be defined here, with default false, before isShooting or setShooting can
		// read or write it.
		this.f_19804_.m_135372_(SHOOTING, false);
	}

	/**
	 * When m_5647_ is non-null this defers wholly to super. Otherwise it also counts as allied:
	 * mobs of the same entity type, non-Enemy mobs whose m_5448_ is not this golem, and a non-mob
	 * equal to m_269323_. A zombie (Enemy) falls through to super. The result also cuts incoming
	 * damage in m_6469_.
	 */
	@Override
	public boolean m_7307_(Entity entity) {
		if (this.m_5647_() != null) {
			return super.m_7307_(entity);
		}
		if (entity instanceof Mob mob) {
			if (entity.m_6095_() == this.m_6095_()) {
				return true;
			}
			if (!(entity instanceof Enemy) && mob.m_5448_() != this) {
				return true;
			}
		} else {
			if (this.m_269323_() == entity) {
				return true;
			}
		}
		return super.m_7307_(entity);
	}

	public boolean m_142079_() {
		return false;
	}

	/**
	 * The packet's contents are ignored; the registered BIG_SNOW_GOLEM type is used.
	 */
	public BigSnowGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrimsonStevesMobsModEntities.BIG_SNOW_GOLEM.get(), world);
	}

	public BigSnowGolemEntity(EntityType<BigSnowGolemEntity> type, Level world) {
		super(type, world);
		f_21364_ = 20;
		this.f_21342_ = new SlowRotMoveControl(this);
	}

	@Override
	public float m_274421_() {
		return 1.5f;
	}

	@Override
	protected BodyRotationControl m_7560_() {
		return new SmartBodyHelper2(this);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Goals with lower numbers have higher priority. f_21345_ holds the movement and attack goals
	 * and f_21346_ holds the targeting goals. AdditionalAttacksGoal sets no control flags, so it
	 * can run beside the melee goal, which shares its priority band.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new AdditionalAttacksGoal());
		this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity target) {
				// The squared distance to a target is never negative, so returning -1 withholds
				// melee while f_20911_ is set or while the target fails the m_21574_ check.
				if (f_25540_.f_20911_ || !f_25540_.m_21574_().m_148306_(target))
					return -1;

				// An infinite reach lets any target within the golem's box grown by 1 be hit,
				// whatever its distance.
				if (CustomMathHelper.isEntityInBox(target, f_25540_, 1))
					return Double.POSITIVE_INFINITY;
				float bodyWidth = this.f_25540_.m_20205_() - 0.1F;
				// For a golem width of 2.5 and a target width of 0.6: bodyWidth is 2.4, and (5.76
				// + 0.36) * 2 gives a squared reach of 12.24.
				return (bodyWidth * bodyWidth + target.m_20205_() * target.m_20205_()) * 2.0D;
			}
		});
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this).m_26044_());
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
		this.f_21346_.m_25352_(4,
				new NearestAttackableTargetGoal<>(this, Mob.class, 5, false, false,
						(entity) -> {
							// Hostile mobs are targeted, except creepers.
							return entity instanceof Enemy && !(entity instanceof Creeper);
						}));
		this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.0D, 20.0F, 2.0F, false));
		this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
		this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(9, new FloatGoal(this));
		this.f_21346_.m_25352_(9, new ResetUniversalAngerTargetGoal(this, false));
	}

	/**
	 * Ticks left before a pending throw launches. It is set to 5 when a throw starts and
	 * decremented in m_8107_.
	 */
	private int throwState;
	/**
	 * Aim captured when the throw starts: [0] is the target's m_20188_ lowered by 1.1, [1] and [3]
	 * are the x and z offsets to the target, [2] is the height from the golem's m_20188_ to [0],
	 * and [4] is 0.2 times the horizontal distance.
	 */
	private double[] throwAim = new double[5];
	/**
	 * True from the start of a throw until its snowball is launched; while set, no new throw can
	 * start.
	 */
	private boolean isThrowing;
	private int bullets;

	class AdditionalAttacksGoal extends Goal {
		/**
		 * The goal runs only while the golem has a target.
		 */
		public boolean m_8036_() {
			return BigSnowGolemEntity.this.m_5448_() != null;
		}

		public void m_8037_() {
			// On about one tick in 50 the volley flag flips, so volleys start and stop at random.
			if (BigSnowGolemEntity.this.f_19796_.m_188503_(50) == 0) {
				BigSnowGolemEntity.this.setShooting(!BigSnowGolemEntity.this.isShooting());
			}
			// On about one tick in 40 a throw starts, but only if f_20911_ is clear and no throw
			// is already pending.
			if (BigSnowGolemEntity.this.f_19796_.m_188503_(40) == 0 && !BigSnowGolemEntity.this.f_20911_
					&& !BigSnowGolemEntity.this.isThrowing) {
				LivingEntity toTarget = BigSnowGolemEntity.this.m_5448_();
				BigSnowGolemEntity.this.m_6674_(InteractionHand.MAIN_HAND);
				throwState = 5;
				isThrowing = true;
				BigSnowGolemEntity.this.m_5496_(SoundEvents.f_12479_, 1, 0.5f);
				throwAim[0] = toTarget.m_20188_() - 1.1F;
				throwAim[1] = toTarget.m_20185_() - BigSnowGolemEntity.this.m_20185_();
				throwAim[2] = throwAim[0] - BigSnowGolemEntity.this.m_20188_();
				throwAim[3] = toTarget.m_20189_() - BigSnowGolemEntity.this.m_20189_();
				// Example: with the target 8 east and 6 south, [1] = 8 and [3] = 6, the horizontal
				// distance is 10, and [4] = 2.0. The aim is fixed here, so a target that moves
				// during the countdown is not followed.
				throwAim[4] = Math.sqrt(throwAim[1] * throwAim[1] + throwAim[3] * throwAim[3]) * 0.2F;
			}
		}

		@Override
		public void m_8041_() {
			// Clears SHOOTING when the goal stops, so volleys end once the target is gone.
			BigSnowGolemEntity.this.setShooting(false);
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// The swing counter is advanced by this class's own m_21203_, with a duration from
		// m_21304_.
		this.m_21203_();
		if (!this.m_9236_().f_46443_) {
			if (ForgeEventFactory.getMobGriefingEvent(this.m_9236_(), this)) {
				BlockState blockstate = Blocks.f_50125_.m_49966_();

				// Lays snow on the four corners around the golem's feet
				for (int l = 0; l < 4; ++l) {
					// l % 2 * 2 - 1 gives -1, 1, -1, 1, and l / 2 % 2 * 2 - 1 gives -1, -1, 1, 1.
					// The four samples sit 0.25 from the centre on each diagonal and are floored
					// to block positions, so near the middle of a block several samples land in
					// the same block.
					int x = Mth.m_14107_(m_20185_() + (l % 2 * 2 - 1) * 0.25F);
					int y = Mth.m_14107_(m_20186_());
					int z = Mth.m_14107_(m_20189_() + (l / 2 % 2 * 2 - 1) * 0.25F);
					BlockPos blockpos = new BlockPos(x, y, z);
					// Snow is placed only where both the m_46859_ check and the state's m_60710_
					// check pass.
					if (this.m_9236_().m_46859_(blockpos) && blockstate.m_60710_(this.m_9236_(), blockpos)) {
						this.m_9236_().m_46597_(blockpos, blockstate);
					}
				}
			}
		}
		if (this.m_6084_()) {
			if (this.m_5448_() != null) {
				// Drops a target once its m_6084_ check fails.
				if (!this.m_5448_().m_6084_()) {
					this.m_6710_(null);
				}
			}

			// This runs before the decrement below, so the throw fires on the tick after
			// throwState reaches zero. isThrowing is cleared before the entity is added.
			if (isThrowing && throwState == 0) {
				BigSnowBallEntity snowball = new BigSnowBallEntity(CrimsonStevesMobsModEntities.BIG_SNOW_BALL.get(), this, m_9236_());
				// throwAim[4] is added to the vertical component so farther targets get a higher arc.
				snowball.m_6686_(throwAim[1], throwAim[2] + throwAim[4], throwAim[3], 1.6F, 12f);
				snowball.m_20225_(true);

				isThrowing = false;

				this.m_9236_().m_7967_(snowball);
			}
			if (throwState > 0)
				throwState--;
			if (isShooting()) {
				if (this.m_5448_() != null) {
					this.m_21391_(this.m_5448_(), 180.0F, 180.0F);
				}
				Vec3 dir;
				// dir points 90 degrees to one side of body yaw f_20883_, and m_21526_ decides
				// which side.
				if (this.m_21526_()) {
					dir = this.m_20171_(0,
							f_20883_ + 90);
				} else {
					dir = this.m_20171_(0,
							f_20883_ - 90);
				}

				// The start point is 1.3 along the look vector plus 2 along dir horizontally;
				// vertically it is at half the golem's height plus 1.3 times the look vector's y.
				var baseStart = new Vec3(m_20154_().f_82479_ * 1.3 + m_20185_() + dir.f_82479_ * 2,
						m_20186_() + m_20206_() / 2F + m_20154_().f_82480_ * 1.3,
						m_20154_().f_82481_ * 1.3 + m_20189_() + dir.f_82481_ * 2);

				if (this.m_6162_()) {
					baseStart.m_82490_(0.5);

				}

				// The three shots share one start point and differ only in the float argument.
				HardenedSnowBallEntity.shoot(this.m_9236_(), this, 0.4F, baseStart);
				HardenedSnowBallEntity.shoot(this.m_9236_(), this, 0.6F, baseStart);
				HardenedSnowBallEntity.shoot(this.m_9236_(), this, 0.8F, baseStart);
				this.m_5496_(SoundEvents.f_144201_, 2.0F, 0.5F);
			}
		}
	}

	private ParticleOptions getParticle() {
		return new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_41980_));
	}

	/**
	 * Example: the base swing time is 9 ticks. When m_19584_ holds with amplifier 1, it is 9 - (1
	 * + 1) = 7. Otherwise, with f_19599_ at amplifier 0, it is 9 + 1 * 3 = 12.
	 */
	private int m_21304_() {
		if (MobEffectUtil.m_19584_(this)) {
			return 9 - (1 + MobEffectUtil.m_19586_(this));
		} else {
			return this.m_21023_(MobEffects.f_19599_) ? 9 + (1 + m_21124_(MobEffects.f_19599_).m_19564_()) * 3 : 9;
		}
	}

	/**
	 * Counts f_20913_ up while f_20911_ is set and clears both when the duration is reached.
	 * f_20921_ then holds a fraction in [0, 1); for example, 4 of 9 gives about 0.444.
	 */
	protected void m_21203_() {
		int swingDuration = this.m_21304_();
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
	public boolean m_7327_(Entity target) {

		// A non-living target is never hit.
		if (!(target instanceof LivingEntity)) {
			return false;
		}
		// On the server, a non-empty main-hand item gets its m_7579_ call before damage is dealt.
		if (!this.m_9236_().f_46443_ && !this.m_21205_().m_41619_()) {
			Item item = this.m_21205_().m_41720_();
			item.m_7579_(this.m_21205_(), (LivingEntity) target, this);
		}
		// The damage is twice the attack attribute plus the target's m_146888_ / 140, using
		// integer division. With attribute 3 and a value of 140 this gives 6 + 1 = 7; with 139 the
		// added part is 0.
		boolean retval = target.m_6469_(m_269291_().m_269333_(this), getAttackDamage() * 2 + target.m_146888_() / 140);
		// When the target's m_146890_ check fails, its m_146888_ value is raised by 60, and
		// super's result is returned in place of retval. This skips the push and particles below.
		if (!target.m_146890_()) {
			target.m_146917_(target.m_146888_() + 60);
			return super.m_7327_(target);
		}
		if (retval) {
			// The target gets m_5997_ with the golem's look x and z and 1 on y, and then its
			// m_146888_ value is reset to 0.
			target.m_5997_(this.m_20154_().f_82479_, 1, this.m_20154_().f_82481_);
			this.m_5496_(SoundEvents.f_11983_, 2, 0.5f);
			target.m_146917_(0);
			if (this.m_9236_() instanceof ServerLevel _level) {
				_level.m_8767_(this.getParticle(), target.m_20185_(),
						target.m_20186_() + target.m_20192_(), target.m_20189_(), 30,
						0, 0, 0, 0.4F);
			}
		}

		return retval;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (this.m_9236_() instanceof ServerLevel _level) {
			// The particles are spawned on every call, before the damage is scaled or checked by
			// super.
			_level.m_8767_(ParticleTypes.f_123754_, this.m_20185_(), this.m_20186_(),
					this.m_20189_(), 60, this.m_20205_() / 3F, this.m_20206_() / 1.5F,
					this.m_20205_() / 3F, 0.3F);
		}
		if (damagesource.m_7640_() != null) {
			if (this.m_7307_(damagesource.m_7640_())) {
				// Damage from a source entity that m_7307_ counts as allied is cut to 30%, so 10
				// becomes 3.
				amount *= 0.3f;
			}
		}
		return super.m_6469_(damagesource, amount);
	}

	private float getAttackDamage() {
		return (float) this.m_21133_(Attributes.f_22281_);
	}

	@Override
	public int m_146888_() {
		return 0;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// The step sound is looked up by id in the Forge sound registry on each step.
		m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.powder_snow.step")), 1.0F,
				1);
	}

	@Override
	public SoundEvent m_7515_() {
		return SoundEvents.f_12476_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return SoundEvents.f_12478_;
	}

	@Override
	public SoundEvent m_5592_() {
		return SoundEvents.f_12477_;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// Spawn eggs are always handled by super.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.m_9236_().m_5776_()) {
			// On the client, success is predicted when the m_21824_ and m_21830_ checks hold or
			// m_6898_ accepts the stack; otherwise the result is PASS.
			retval = this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack) ? InteractionResult.m_19078_(this.m_9236_().m_5776_())
					: InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// The owner holding item f_42452_ while health is below max calls m_142075_
					// and then m_5634_(3).
					if (itemstack.m_41720_() == Items.f_42452_ && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(3);
						retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
					} else {
						retval = super.m_6071_(sourceentity, hand);
					}
				} else {
					// Players for whom m_21830_ fails get PASS once the m_21824_ check holds.
					retval = InteractionResult.PASS;
				}
			} else if (itemstack.m_41720_() == Blocks.f_50143_.m_5456_()) {
				this.m_142075_(sourceentity, hand, itemstack);
				this.m_21828_(sourceentity);
				this.m_9236_().m_7605_(this, (byte) 7);
				this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50143_));
				retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
			} else {
				retval = super.m_6071_(sourceentity, hand);
				// m_21530_ runs only when super reports SUCCESS or CONSUME.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		BigSnowGolemEntity retval = CrimsonStevesMobsModEntities.BIG_SNOW_GOLEM.get().m_20615_(serverWorld);
		// The new golem is set up through m_6518_ with spawn type BREEDING and no extra data.
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	public boolean m_6898_(ItemStack stack) {
		return List.of().contains(stack.m_41720_());
	}

	public static void init() {
		// Ground spawns need the block below to have map colour f_283824_ and m_45524_(pos, 0)
		// above 8.
		SpawnPlacements.m_21754_(CrimsonStevesMobsModEntities.BIG_SNOW_GOLEM.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_8055_(pos.m_7495_()).m_284242_(world.m_46865_(pos), pos) == MapColor.f_283824_ && world.m_45524_(pos, 0) > 8));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.23);
		builder = builder.m_22268_(Attributes.f_22276_, 80);
		builder = builder.m_22268_(Attributes.f_22277_, 42);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}

	private int remainingPersistentAngerTime;
	/**
	 * The range is built from 20 and 39 by TimeUtil.m_145020_, and m_6825_ draws a random value
	 * from it into remainingPersistentAngerTime.
	 */
	private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
	@Nullable
	private UUID persistentAngerTarget;

	@Override
	public int m_6784_() {
		return this.remainingPersistentAngerTime;
	}

	@Override
	public void m_7870_(int time) {
		this.remainingPersistentAngerTime = time;
	}

	@Override
	public void m_6825_() {
		this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
	}

	@Override
	public void m_6925_(@Nullable UUID target) {
		this.persistentAngerTarget = target;
	}

	@Nullable
	@Override
	public UUID m_6120_() {
		return this.persistentAngerTarget;
	}
}
