// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

/**
 * Imitates Minecraft's base mob class; the notes below mark only where this stub acts otherwise
 * than vanilla.
 */
public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected LookControl f_21365_;
	protected MoveControl f_21342_;
	protected PathNavigation f_21344_;
	protected int f_21364_;
	private final BodyRotationControl bodyRotationControl;
	private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
	private final float[] dropChances = new float[EquipmentSlot.values().length];
	@Nullable
	private LivingEntity target;
	private boolean persistenceRequired, noAi, canPickUpLoot, leftHanded, aggressive;
	private int ambientSoundTime;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21365_ = new LookControl(this);
		this.f_21342_ = new MoveControl(this);
		this.bodyRotationControl = m_7560_();
		this.f_21344_ = m_6037_(level);
		Arrays.fill(dropChances, 0.085F);
		if (level != null && !level.f_46443_)
			m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
				.m_22266_(Attributes.f_22284_).m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
	}

	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		// Any non-air block below passes here, while vanilla asks that block whether the mob may
		// spawn on it.
		return reason == MobSpawnType.SPAWNER || !level.m_8055_(pos.m_7495_()).m_60795_();
	}

	protected void m_8099_() {}

	protected PathNavigation m_6037_(Level level) {
		return new GroundPathNavigation(this, level);
	}

	protected BodyRotationControl m_7560_() {
		return new BodyRotationControl(this);
	}

	// ---- the server's AI ----
	@Override
	public void m_8119_() {
		super.m_8119_();
		// Only the despawn check's Forge event: a mob that may despawn is asked every tick.
		if (!m_9236_().f_46443_ && !m_21532_() && !m_8023_())
			MinecraftForge.EVENT_BUS.post(new MobSpawnEvent.AllowDespawn(this));
		if (m_6084_() && f_19796_.m_188503_(1000) < ambientSoundTime++) {
			ambientSoundTime = -80;
			m_8032_();
		}
	}

	@Override
	protected void m_6140_() {
		if (noAi)
			return;
		// Vanilla refreshes these flags only every fifth tick and fully ticks the goal selectors
		// only every other tick, but here all of them run on each call.
		m_8022_();
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		f_21344_.m_7638_();
		m_8024_();
		f_21342_.m_8126_();
		f_21365_.m_8128_();
		bodyRotationControl.m_8121_();
	}

	protected void m_8022_() {
		boolean notControlled = !(m_6688_() instanceof Mob);
		f_21345_.m_25360_(Goal.Flag.MOVE, notControlled);
		f_21345_.m_25360_(Goal.Flag.JUMP, notControlled && !(m_20202_() instanceof Boat));
		f_21345_.m_25360_(Goal.Flag.LOOK, notControlled);
	}

	protected void m_8024_() {}

	public PathNavigation m_21573_() { return f_21344_; }
	public MoveControl m_21566_() { return f_21342_; }
	public LookControl m_21563_() { return f_21365_; }

	@Nullable
	public LivingEntity m_5448_() { return target; }
	public void m_6710_(@Nullable LivingEntity target) { this.target = target; }
	public boolean m_5912_() { return aggressive; }
	public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }

	public void m_21391_(Entity entity, float maxYaw, float maxPitch) {
		// Vanilla aims at the middle of a non-living target's bounding box, but this stub uses the
		// eye height of every entity.
		double dx = entity.m_20185_() - m_20185_(), dz = entity.m_20189_() - m_20189_(), dy = entity.m_20188_() - m_20188_();
		float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
		float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180D / Math.PI));
		m_146922_(m_146908_() + Math.max(-maxYaw, Math.min(maxYaw, net.minecraft.util.Mth.m_14177_(yaw - m_146908_()))));
		m_146926_(m_146909_() + Math.max(-maxPitch, Math.min(maxPitch, net.minecraft.util.Mth.m_14177_(pitch - m_146909_()))));
	}

	public int m_8085_() { return 75; }
	public int m_8132_() { return 40; }

	public float m_21439_(BlockPathTypes type) { return pathfindingMalus.getOrDefault(type, type.m_77124_()); }
	public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); }

	@Nullable
	@Override
	public LivingEntity m_6688_() {
		return !noAi && !m_20197_().isEmpty() && m_20197_().get(0) instanceof Mob mob ? mob : null;
	}

	// ---- fighting, talking, interacting ----
	public boolean m_7327_(Entity target) {
		// Only the base attack damage is dealt here, while vanilla also adds the enchantment
		// bonus, knockback, fire aspect, shield disabling and the last-hurt-mob record.
		boolean hurt = target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
		if (hurt)
			m_19970_(this, target);
		return hurt;
	}

	public void m_8032_() {
		m_5496_(m_7515_(), m_6121_(), m_6100_());
	}

	@Nullable
	protected SoundEvent m_7515_() { return null; }

	/** A player's use of this mob, as the host hands it on. */
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		// Vanilla handles leashes, name tags and spawn eggs before reaching this hook.
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/**
	 * Vanilla adds extra experience for each equipped item when the base is above zero, but this
	 * returns the field alone.
	 */
	@Override
	public int m_213860_() { return f_21364_; }

	// ---- spawning ----
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
		RandomSource random = level.m_213780_();
		m_213945_(random, difficulty);
		m_213946_(random, difficulty);
		// Vanilla also gives follow range a random bonus modifier here.
		leftHanded = random.m_188501_() < 0.05F;
		return data;
	}

	protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {}

	protected void m_213946_(RandomSource random, DifficultyInstance difficulty) {}

	public void m_6863_(boolean baby) {}

	// ---- flags kept for the mob's life ----
	public boolean m_6785_(double distanceToClosestPlayer) { return true; }
	public void m_21530_() { persistenceRequired = true; }
	public boolean m_21532_() { return persistenceRequired; }
	public boolean m_8023_() { return m_20159_(); }
	public void m_21557_(boolean noAi) { this.noAi = noAi; }
	public boolean m_21525_() { return noAi; }
	public void m_21553_(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
	public boolean m_21531_() { return canPickUpLoot; }
	public boolean m_21526_() { return leftHanded; }
	public boolean m_21523_() { return false; }
	protected float m_21519_(EquipmentSlot slot) { return dropChances[slot.ordinal()]; }
	public void m_21409_(EquipmentSlot slot, float chance) { dropChances[slot.ordinal()] = chance; }

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Equipment, drop chances and leash data, which vanilla saves, are left out.
		tag.m_128379_("CanPickUpLoot", canPickUpLoot);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
		tag.m_128379_("LeftHanded", leftHanded);
		if (noAi)
			tag.m_128379_("NoAI", true);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		canPickUpLoot = tag.m_128471_("CanPickUpLoot");
		persistenceRequired = tag.m_128471_("PersistenceRequired");
		leftHanded = tag.m_128471_("LeftHanded");
		noAi = tag.m_128471_("NoAI");
	}
}
