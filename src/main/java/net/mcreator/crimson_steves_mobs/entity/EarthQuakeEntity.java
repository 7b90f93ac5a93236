/*
 * A gravity-free projectile that creeps along the ground in a fixed yaw direction, one block per
 * step, striking living entities near it. Every shockSpeed ticks, the server probes ahead,
 * searches downward for a solid top face and moves onto it. It then damages and knocks back
 * entities in a box sized by SIZE, and counts shockRange down, discarding itself when the count
 * runs out or no surface is found. On every tick over a non-air block, it also plays step sounds
 * and sprays block particles scaled by SIZE. The shoot factories set damage, range, speed, size
 * and yaw before adding the quake to the world.
 */
package net.mcreator.crimson_steves_mobs.entity;

import net.mcreator.crimson_steves_mobs.CustomDamageSources;
import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.DamageSourcesHelper;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class EarthQuakeEntity extends ThrowableItemProjectile {
	private static final EntityDataAccessor<Float> SIZE = SynchedEntityData.m_135353_(EarthQuakeEntity.class,
			EntityDataSerializers.f_135029_);
	/**
	 * Steps left before the quake discards itself, lowered by one on each step.
	 */
	public short shockRange = 10;
	public float damage = 5;
	/**
	 * Ticks between steps: the tick count modulo this picks the step ticks, so 5 means a move on
	 * every fifth tick.
	 */
	public short shockSpeed = 5;
	/**
	 * Travel direction in degrees, truncated to a whole number by the short type. lookVec is
	 * rebuilt from it with pitch 0 on every step and on load.
	 */
	public short yaw = 0;
	/**
	 * Horizontal direction used to probe and move. It is rebuilt before each step, so this
	 * starting value is never used for movement.
	 */
	private Vec3 lookVec = this.m_20154_();

	public EarthQuakeEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(CrimsonStevesMobsModEntities.EARTH_QUAKE.get(), world);
	}

	public EarthQuakeEntity(EntityType<? extends EarthQuakeEntity> type, Level world) {
		super(type, world);
	}

	public EarthQuakeEntity(Level world, LivingEntity entity) {
		super(CrimsonStevesMobsModEntities.EARTH_QUAKE.get(), entity, world);
	}

	public EarthQuakeEntity(Level world, double x, double y, double z) {
		super(CrimsonStevesMobsModEntities.EARTH_QUAKE.get(), x, y, z, world);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128376_("shockRange", shockRange);
		compound.m_128376_("shockSpeed", shockSpeed);
		compound.m_128376_("yaw", yaw);
		compound.m_128350_("damage", this.damage);
		compound.m_128350_("size", this.f_19804_.m_135370_(SIZE));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.shockRange = compound.m_128448_("shockRange");
		this.shockSpeed = compound.m_128448_("shockSpeed");
		this.yaw = compound.m_128448_("yaw");
		this.damage = compound.m_128457_("damage");
		this.f_19804_.m_135381_(SIZE, compound.m_128457_("size"));
		// Rebuilding lookVec from the saved yaw keeps a reloaded quake on its heading.
		lookVec = m_20171_(0, this.yaw);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// SIZE starts at 2, so the probe looks 1 block ahead and the damage box and particle
		// spread use 2 until setSize changes it.
		this.f_19804_.m_135372_(SIZE, 2f);
	}

	@Override
	public boolean m_6087_() {
		return false;
	}

	@Override
	public boolean m_6060_() {
		return false;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected Item m_7881_() {
		return Items.f_41852_;
	}

	@Override
	public boolean m_20068_() {
		// Returns true, so height changes only through the surface search in the step.
		return true;
	}

	protected BlockPos getNextPosition() {
		// Probes half of SIZE ahead. SIZE 2 looks 1 block ahead.
		return new BlockPos(Mth.m_14107_(this.m_20185_() + lookVec.f_82479_ * this.f_19804_.m_135370_(SIZE) / 2),
				Mth.m_14107_(this.m_20186_()), Mth.m_14107_(this.m_20189_() + lookVec.f_82481_ * this.f_19804_.m_135370_(SIZE) / 2));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		int x = Mth.m_14107_(this.m_20185_());
		// The block 0.2 below the entity is read, so a quake resting on a surface samples the
		// block it stands on.
		int y = Mth.m_14107_(this.m_20186_() - 0.2F);
		int z = Mth.m_14107_(this.m_20189_());
		BlockPos pos = new BlockPos(x, y, z);
		BlockState groundState = this.m_9236_().m_8055_(pos);
		if (!groundState.m_60795_()) {
			// While over a non-air block, a step sound plays on every third tick.
			if (this.f_19797_ % 3 == 0) {
				SoundType soundtype = (!groundState.m_60713_(Blocks.f_50125_)
						? this.m_9236_().m_8055_(pos).getSoundType(this.m_9236_(), pos, this)
						: groundState.getSoundType(this.m_9236_(), pos, this));
				this.m_5496_(soundtype.m_56776_(), 1.0F, soundtype.m_56774_());
			}

			// Particle count is 4 times (int) SIZE^1.5, at least 1 before the factor: SIZE 2 gives
			// 2.83, so 2 and 8 particles; SIZE 4 gives 8 and 32 particles.
			for (int particle = 0; particle < 4 * Mth.m_14045_((int) Math.pow(this.f_19804_.m_135370_(SIZE), 1.5), 1,
					Integer.MAX_VALUE); ++particle) {
				// Particles start within half of SIZE on each horizontal side and fly outward and
				// upward with random speed.
				this.m_9236_().m_7106_((new BlockParticleOption(ParticleTypes.f_123794_, groundState)).setPos(pos),
						this.m_20185_() + (this.f_19796_.m_188501_() - 0.5D) * this.f_19804_.m_135370_(SIZE), this.m_20186_(),
						this.m_20189_() + (this.f_19796_.m_188501_() - 0.5D) * this.f_19804_.m_135370_(SIZE),
						4.0D * (this.f_19796_.m_188501_() - 0.5D), this.f_19796_.m_188501_() * 5. + 0.5,
						(this.f_19796_.m_188501_() - 0.5D) * 4.0D);
			}
		}
		// Steps run only on the server, on ticks that shockSpeed divides evenly.
		if (!this.m_9236_().f_46443_ && this.f_19797_ % this.shockSpeed == 0) {
			this.lookVec = m_20171_(0, this.yaw);
			BlockPos blockpos = this.getNextPosition();
			boolean foundSurface = false;
			double surfaceTop = 0.0D;
			// search downwards for a solid surface to travel along
			do {
				BlockPos blockpos1 = blockpos.m_7495_();
				BlockState blockstate = this.m_9236_().m_8055_(blockpos1);
				// The search first tests the block under the probe. When it has a solid upward
				// face, the collision top of the probe block itself becomes surfaceTop: 0.5 for a
				// slab or 1 for a full block, which lets the quake climb one block.
				if (blockstate.m_60783_(this.m_9236_(), blockpos1, Direction.UP)) {
					if (!this.m_9236_().m_46859_(blockpos)) {
						BlockState blockstate1 = this.m_9236_().m_8055_(blockpos);
						VoxelShape voxelshape = blockstate1.m_60812_(this.m_9236_(),
								blockpos);
						if (!voxelshape.m_83281_())
							surfaceTop = voxelshape.m_83297_(Direction.Axis.Y);
					}
					foundSurface = true;
					break;
				}

				blockpos = blockpos.m_7495_();
			} while (blockpos.m_123342_() >= Mth.m_14107_(this.m_20186_()) - 3);

			if (foundSurface) {
				// Horizontal movement is the unit look vector, one block per step, not the
				// half-SIZE probe offset. Height becomes the found surface plus surfaceTop.
				this.m_6034_(this.m_20185_() + lookVec.f_82479_, blockpos.m_123342_() + surfaceTop, this.m_20189_() + lookVec.f_82481_);

				AABB attackRange = CustomMathHelper.makeAttackRange(this.m_20185_(),
						this.m_20186_(), this.m_20189_(), 0, this.f_19804_.m_135370_(SIZE), 0.6,
						this.f_19804_.m_135370_(SIZE));
				for (LivingEntity entityiterator : this.m_9236_().m_45976_(LivingEntity.class,
						attackRange)) {
					// With no owner, every living entity in the box is hit. With an owner, the
					// owner and its allies are skipped, and the owner is named as the damage
					// cause.
					if (this.m_19749_() == null) {
						if (entityiterator.m_6469_(DamageSourcesHelper.source(this.m_9236_(),
								CustomDamageSources.EARTHQUAKE, this, null), this.damage)) {
							// Knockback is applied only when the hurt call reports that damage
							// landed.
							this.strongKnockback(entityiterator, 0.5);
						}
					} else {
						if (!(entityiterator == this.m_19749_()) && !entityiterator.m_7307_(m_19749_())) {
							if (entityiterator.m_6469_(
									DamageSourcesHelper.source(this.m_9236_(), CustomDamageSources.EARTHQUAKE, this,
											(LivingEntity) this.m_19749_()),
									this.damage)) {
								this.strongKnockback(entityiterator, 0.5);
							}
						}
					}
				}
			} else {
				// No supporting surface within reach ahead means the quake ends at once.
				this.m_146870_();
			}

			// The count is checked after the move, so range 10 gives 10 moves and ends on the 11th
			// step without a decrement; range 0 still moves once.
			if (shockRange > 0) {
				shockRange -= 1;
			} else {
				this.m_146870_();
			}
		}

	}

	/**
	 * This overload does nothing, so velocity set through it never moves the quake; movement comes
	 * only from the position set in each step.
	 */
	@Override
	public void m_20334_(double pX, double pY, double pZ) {
	}

	private void strongKnockback(Entity entity, double multiplier) {
		double dx = entity.m_20185_() - this.m_20185_();
		double dz = entity.m_20189_() - this.m_20189_();
		// The push shrinks with distance: at multiplier 0.5, dx 1 gives a divisor of 2 and a
		// sideways push of 0.25, while dx 2 gives 8 and 0.125. Upward push is always 0.25. The
		// 0.001 floor stops division by zero for an entity directly on top.
		double divisor = Math.max(dx * dx + dz * dz, 0.001D) * 2.0D;
		entity.m_5997_(dx * multiplier / divisor, 0.5D * multiplier, dz * multiplier / divisor);
	}

	/**
	 * The lifetime argument becomes shockSpeed, the ticks between steps, and shockRange is fixed
	 * at 30 steps. The quake starts at the shooter's feet, with size left at its default.
	 */
	public static EarthQuakeEntity shoot(Level world, LivingEntity entity, RandomSource source, int lifetime,
			float damage, int range) {
		EarthQuakeEntity quake = new EarthQuakeEntity(world, entity);
		quake.m_6027_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		quake.damage = damage;
		quake.shockRange = 30;
		quake.shockSpeed = (short) lifetime;
		// The shooter's yaw is shifted by a random amount within half the range each way: range 40
		// gives up to ±20 degrees, then the short cast truncates.
		quake.yaw = (short) (entity.m_146908_() + (source.m_188501_() - 0.5) * range);
		world.m_7967_(quake);
		return quake;
	}

	public void setSize(float input) {
		this.f_19804_.m_135381_(SIZE, input);
	}

	/**
	 * Sets every value from the arguments and starts the quake at the shooter's position with the
	 * given yaw, with no random spread.
	 */
	public static EarthQuakeEntity shoot(Level world, LivingEntity entity, float damage, float size, int range, int speed,
			float yaw) {
		EarthQuakeEntity quake = new EarthQuakeEntity(world, entity);
		quake.m_6027_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		quake.shockRange = (short) range;
		quake.shockSpeed = (short) speed;
		quake.setSize(size);
		quake.damage = damage;
		quake.yaw = (short) yaw;
		world.m_7967_(quake);
		return quake;
	}

	public static EarthQuakeEntity shoot(Level world, LivingEntity entity, float damage, float size, int range, int speed,
			float yaw, Vec3 pos) {
		EarthQuakeEntity quake = new EarthQuakeEntity(world, entity);

		// This variant starts at the given position instead of the shooter's, while keeping the
		// shooter as owner.
		quake.m_20219_(pos);
		quake.shockRange = (short) range;
		quake.shockSpeed = (short) speed;
		quake.setSize(size);
		quake.damage = damage;
		quake.yaw = (short) yaw;
		world.m_7967_(quake);
		return quake;
	}
}
