// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	/** Not final here, so that a test can hand an entity a random of its own. */
	public RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	public int f_19797_;
	public boolean f_19862_;
	public boolean f_19864_;
	public boolean f_19794_;
	public int f_19802_;
	public float f_146794_;
	public float f_19789_;
	public boolean f_19850_;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private boolean onGround;
	private AABB bb;
	private EntityDimensions dimensions;
	private float eyeHeight;
	private Pose pose = Pose.STANDING;
	private UUID uuid = UUID.randomUUID();
	private boolean noGravity, silent, invulnerable, customNameVisible, shiftKeyDown, sprinting;
	private Component customName;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity.RemovalReason removalReason;
	private CompoundTag persistentData;
	private int ticksFrozen;
	private float walkDist, nextStep = 1.0F;
	private float maxUpStep;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.m_8097_();
		this.dimensions = this.m_6972_(pose);
		this.eyeHeight = this.m_6431_(pose, dimensions);
		this.m_6034_(0, 0, 0);
	}

	protected abstract void m_8097_();

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	public Level m_9236_() { return level; }
	public EntityType<?> m_6095_() { return type; }
	public SynchedEntityData m_20088_() { return f_19804_; }
	public UUID m_20148_() { return uuid; }
	public String m_20149_() { return uuid.toString(); }
	public String m_6302_() { return m_20149_(); }
	public RandomSource m_217043_() { return f_19796_; }

	public Packet<ClientGamePacketListener> m_5654_() {
		// This stub gives a packet that carries nothing, but Minecraft sends one that spawns this
		// entity on the client.
		return new Packet<>() {};
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	// ---- position, rotation, size ----
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yaw) { this.yRot = yaw; }
	public void m_146926_(float pitch) { this.xRot = pitch; }
	public AABB m_20191_() { return bb; }
	public float m_20205_() { return dimensions.f_20377_; }
	public float m_20206_() { return dimensions.f_20378_; }
	public float m_20192_() { return eyeHeight; }
	public double m_20188_() { return y + eyeHeight; }
	public double m_20227_(double scale) { return y + m_20206_() * scale; }
	public double m_20187_() { return y + m_20206_() * f_19796_.m_188500_(); }
	public double m_20208_(double scale) { return x + m_20205_() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale; }
	public double m_20262_(double scale) { return z + m_20205_() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale; }

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		float half = m_20205_() / 2.0F;
		this.bb = new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
	}

	public void m_7678_(double x, double y, double z, float yaw, float pitch) {
		this.yRot = yaw;
		this.xRot = pitch;
		m_6034_(x, y, z);
	}

	public void m_20219_(Vec3 pos) { m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot); }
	public void m_20035_(BlockPos pos, float yaw, float pitch) { m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yaw, pitch); }
	public void m_6027_(double x, double y, double z) { m_7678_(x, y, z, yRot, xRot); }
	public void m_20359_(Entity other) { m_7678_(other.x, other.y, other.z, other.yRot, other.xRot); }

	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
		return dimensions.f_20378_ * 0.85F;
	}

	public void m_6210_() {
		this.dimensions = m_6972_(pose);
		this.eyeHeight = m_6431_(pose, dimensions);
		m_6034_(x, y, z);
	}

	public Pose m_20089_() { return pose; }

	public void m_20124_(Pose pose) {
		this.pose = pose;
		m_6210_();
	}

	public Vec3 m_20154_() { return m_20252_(1.0F); }
	/**
	 * This stub ignores partialTick and always uses the current angles, but Minecraft blends in
	 * the previous tick's angles when partialTick is not 1.
	 */
	public Vec3 m_20252_(float partialTick) { return m_20171_(xRot, yRot); }

	public final Vec3 m_20171_(float pitch, float yaw) {
		float p = pitch * ((float) Math.PI / 180F), w = -yaw * ((float) Math.PI / 180F);
		float cw = Mth.m_14089_(w), sw = Mth.m_14031_(w), cp = Mth.m_14089_(p), sp = Mth.m_14031_(p);
		return new Vec3(sw * cp, -sp, cw * cp);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }
	public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }

	// ---- motion and the host's plain physics ----
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }
	public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
	public void m_5997_(double x, double y, double z) { m_20256_(deltaMovement.m_82520_(x, y, z)); }
	public boolean m_20096_() { return onGround; }
	public void m_6853_(boolean onGround) { this.onGround = onGround; }
	public boolean m_20068_() { return noGravity; }
	public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
	public float m_274421_() { return maxUpStep; }
	public void m_274367_(float maxUpStep) { this.maxUpStep = maxUpStep; }

	/** Moves by the given motion, stopping against solid blocks axis by axis. */
	public void move(Vec3 motion) {
		if (f_19794_) {
			m_6034_(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
			f_19862_ = false;
			onGround = false;
			return;
		}
		// This stub clips Y, then X, then Z. Each block counts as a full-width box as tall as the
		// top of its collision shape, and there is no stepping up. Minecraft's move also takes a
		// MoverType, steps up by m_274421_ and uses the real shapes.
		double dy = clip(bb, 1, motion.f_82480_);
		AABB box = bb.m_82386_(0, dy, 0);
		double dx = clip(box, 0, motion.f_82479_);
		box = box.m_82386_(dx, 0, 0);
		double dz = clip(box, 2, motion.f_82481_);
		f_19862_ = dx != motion.f_82479_ || dz != motion.f_82481_;
		onGround = dy != motion.f_82480_ && motion.f_82480_ < 0;
		if (dy != motion.f_82480_)
			deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
		m_6034_(x + dx, y + dy, z + dz);
		BlockPos below = BlockPos.containing(x, y - 0.2D, z);
		BlockState stateBelow = level.m_8055_(below);
		m_7840_(dy, onGround, stateBelow, below);
		float distance = (float) Math.sqrt(dx * dx + dz * dz) * 0.6F;
		if (onGround) {
			walkDist += distance;
			if (walkDist > nextStep && !stateBelow.m_60795_()) {
				nextStep = walkDist + 1.0F;
				m_7355_(below, stateBelow);
			}
		} else {
			f_146794_ += distance;
			if (m_142039_())
				m_142043_();
		}
	}

	private double clip(AABB box, int axis, double distance) {
		if (distance == 0)
			return 0;
		double[] min = { box.f_82288_, box.f_82289_, box.f_82290_ }, max = { box.f_82291_, box.f_82292_, box.f_82293_ };
		AABB swept = box.expandTowards(new Vec3(axis == 0 ? distance : 0, axis == 1 ? distance : 0, axis == 2 ? distance : 0));
		for (BlockPos pos : BlockPos.m_121976_(Mth.m_14107_(swept.f_82288_), Mth.m_14107_(swept.f_82289_), Mth.m_14107_(swept.f_82290_),
				Mth.m_14107_(swept.f_82291_), Mth.m_14107_(swept.f_82292_), Mth.m_14107_(swept.f_82293_))) {
			double height = level.m_8055_(pos).m_60812_(level, pos).m_83297_(net.minecraft.core.Direction.Axis.Y);
			if (height <= 0)
				continue;
			double[] bmin = { pos.m_123341_(), pos.m_123342_(), pos.m_123343_() };
			double[] bmax = { bmin[0] + 1, bmin[1] + height, bmin[2] + 1 };
			boolean overlaps = true;
			for (int other = 0; other < 3; other++)
				if (other != axis && (bmax[other] <= min[other] + 1.0E-7 || bmin[other] >= max[other] - 1.0E-7))
					overlaps = false;
			if (!overlaps)
				continue;
			if (distance > 0 && bmin[axis] >= max[axis] - 1.0E-7)
				distance = Math.min(distance, bmin[axis] - max[axis]);
			else if (distance < 0 && bmax[axis] <= min[axis] + 1.0E-7)
				distance = Math.max(distance, bmax[axis] - min[axis]);
		}
		return distance;
	}

	protected void m_7840_(double dy, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (f_19789_ > 0.0F)
				m_142535_(f_19789_, 1.0F, m_269291_().m_268989_());
			f_19789_ = 0.0F;
		} else if (dy < 0.0D) {
			f_19789_ -= (float) dy;
		}
	}

	/**
	 * This stub does nothing here, but Minecraft's Entity passes the fall on to its passengers.
	 */
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	protected boolean m_142039_() { return false; }
	protected void m_142043_() {}

	/**
	 * This stub ignores state and multiplier, but Minecraft also stores the multiplier to slow the
	 * next move.
	 */
	public void m_7601_(BlockState state, Vec3 multiplier) {
		this.f_19789_ = 0.0F;
	}

	public void m_7334_(Entity other) {
		if (other.noPhysicsFor(this))
			return;
		double dx = other.x - x, dz = other.z - z, d = Math.max(Math.abs(dx), Math.abs(dz));
		if (d >= 0.01D) {
			d = Math.sqrt(d);
			double f = Math.min(1.0D, 1.0D / d) * 0.05D / d;
			// The only check here is that the entity carries no passengers, but Minecraft also
			// requires each side to be pushable.
			if (!m_20160_()) m_5997_(-dx * f, 0, -dz * f);
			if (!other.m_20160_()) other.m_5997_(dx * f, 0, dz * f);
		}
	}

	private boolean noPhysicsFor(Entity other) {
		return f_19794_ || other.f_19794_ || vehicle == other || other.vehicle == this;
	}

	// ---- ticking, sound, events ----
	public void m_8119_() {
		f_19797_++;
		// The limit is fixed at -128 in this stub, but Minecraft discards an entity 64 blocks
		// below the level's minimum build height.
		if (y < -128.0D)
			m_146870_();
	}

	public void m_5496_(@Nullable SoundEvent sound, float volume, float pitch) {
		if (sound != null && !silent)
			level.playSound(this, sound, volume, pitch);
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
		SoundType soundType = state.getSoundType(level, pos, this);
		if (soundType != null)
			m_5496_(soundType.m_56776_(), 0.15F, soundType.m_56774_());
	}

	public void m_146850_(GameEvent event) {
		level.gameEvent(this, event);
	}

	public void m_7822_(byte id) {}

	public void m_6457_(ServerPlayer player) {}

	public void m_6452_(ServerPlayer player) {}

	public void m_20225_(boolean silent) { this.silent = silent; }
	public boolean m_20147_() { return invulnerable; }
	public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
	public boolean m_6087_() { return false; }
	/**
	 * The entity is never on fire in this stub, but in Minecraft this follows the remaining fire
	 * ticks.
	 */
	public boolean m_6060_() { return false; }
	public boolean m_6072_() { return true; }
	public boolean m_5833_() { return false; }
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	public boolean m_20142_() { return sprinting; }
	public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }
	public int m_146888_() { return ticksFrozen; }
	public void m_146917_(int ticks) { this.ticksFrozen = ticks; }
	public boolean m_146890_() { return m_146888_() >= 140; }

	// ---- names and teams ----
	public boolean m_8077_() { return customName != null; }
	@Nullable
	public Component m_7770_() { return customName; }
	public void m_6593_(@Nullable Component name) { this.customName = name; }
	public boolean m_20151_() { return customNameVisible; }
	public void m_20340_(boolean visible) { this.customNameVisible = visible; }
	public Component m_5446_() { return customName != null ? customName : type.m_20676_(); }

	@Nullable
	public Team m_5647_() {
		return level.m_6188_().m_83500_(m_6302_());
	}

	public boolean m_7307_(Entity other) {
		return m_20031_(other.m_5647_());
	}

	public boolean m_20031_(@Nullable Team team) {
		return m_5647_() != null && m_5647_().m_83536_(team);
	}

	// ---- fluids ----
	public boolean m_20069_() { return level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_); }
	public boolean m_20077_() { return level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13132_); }
	public double m_204036_(TagKey<Fluid> fluid) { return level.m_6425_(m_20183_()).m_205070_(fluid) ? 1.0D - (y - Math.floor(y)) : 0.0D; }
	public double m_20204_() { return eyeHeight < 0.4D ? 0.0D : 0.4D; }

	// ---- damage and removal ----
	public DamageSources m_269291_() { return level.m_269111_(); }

	public boolean m_6673_(DamageSource source) {
		// Only the source from m_269341_ gets past invulnerability here, but Minecraft lets
		// through every source tagged to bypass it and a creative player's attacks.
		return m_213877_() || invulnerable && source != m_269291_().m_269341_();
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void m_19970_(LivingEntity attacker, Entity target) {}

	public void m_8038_(ServerLevel level, LightningBolt lightning) {
		m_6469_(m_269291_().m_269548_(), 5.0F);
	}

	public void m_6074_() {
		m_142687_(Entity.RemovalReason.KILLED);
	}

	public boolean m_6084_() { return !m_213877_(); }
	public boolean m_213877_() { return removalReason != null; }

	public void m_146870_() {
		m_142687_(Entity.RemovalReason.DISCARDED);
	}

	public void m_142687_(Entity.RemovalReason reason) {
		if (removalReason != null)
			return;
		removalReason = reason;
		// This stub dismounts for every reason, but Minecraft stops riding only for reasons that
		// destroy the entity.
		m_8127_();
		new ArrayList<>(passengers).forEach(Entity::m_8127_);
		level.onEntityRemoved(this);
	}

	@Nullable
	public ItemEntity m_19998_(ItemLike item) {
		return m_19983_(new ItemStack(item));
	}

	@Nullable
	public ItemEntity m_19983_(ItemStack stack) {
		if (stack.m_41619_() || level.f_46443_)
			return null;
		ItemEntity drop = new ItemEntity(level, x, y, z, stack);
		level.m_7967_(drop);
		return drop;
	}

	// ---- riding ----
	public boolean m_20329_(Entity vehicle) { return m_7998_(vehicle, false); }

	public boolean m_7998_(Entity vehicle, boolean force) {
		// This stub ignores force and checks neither canRide nor the vehicle's room for
		// passengers, but Minecraft checks both unless forced.
		if (vehicle == this.vehicle || vehicle == this)
			return false;
		m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public List<Entity> m_20197_() { return List.copyOf(passengers); }
	public boolean m_20159_() { return vehicle != null; }
	public boolean m_20160_() { return !passengers.isEmpty(); }
	@Nullable
	public Entity m_20202_() { return vehicle; }
	@Nullable
	public LivingEntity m_6688_() { return null; }
	public double m_6048_() { return m_20206_() * 0.75D; }
	public double m_6049_() { return 0.0D; }

	protected void m_19956_(Entity passenger, Entity.MoveFunction move) {
		move.m_20372_(passenger, x, y + m_6048_() + passenger.m_6049_(), z);
	}

	public void m_7332_(Entity passenger) {
		m_19956_(passenger, Entity::m_6034_);
	}

	// ---- saving, as the host writes an entity to disk ----
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// This stub writes the position and rotation as separate keys and the name as plain text.
		// Minecraft writes Pos and Rotation lists and the name as JSON, and it also saves motion,
		// fall distance, fire and air.
		tag.m_128347_("PosX", x);
		tag.m_128347_("PosY", y);
		tag.m_128347_("PosZ", z);
		tag.m_128350_("YRot", yRot);
		tag.m_128350_("XRot", xRot);
		tag.m_128362_("UUID", uuid);
		if (customName != null)
			tag.m_128359_("CustomName", customName.getString());
		tag.m_128379_("NoGravity", noGravity);
		tag.m_128379_("Silent", silent);
		tag.m_128379_("Invulnerable", invulnerable);
		tag.m_128405_("TicksFrozen", ticksFrozen);
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData);
		m_7380_(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		m_7678_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
		if (tag.m_128403_("UUID"))
			uuid = tag.m_128342_("UUID");
		if (tag.m_128441_("CustomName"))
			customName = Component.m_237113_(tag.m_128461_("CustomName"));
		noGravity = tag.m_128471_("NoGravity");
		silent = tag.m_128471_("Silent");
		invulnerable = tag.m_128471_("Invulnerable");
		ticksFrozen = tag.m_128451_("TicksFrozen");
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData");
		m_7378_(tag);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + m_20182_() + "]";
	}

	@FunctionalInterface
	public interface MoveFunction {
		void m_20372_(Entity entity, double x, double y, double z);
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
