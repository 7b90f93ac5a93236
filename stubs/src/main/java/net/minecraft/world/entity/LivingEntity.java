// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributeSupplier;
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float lastHurt;
	private boolean blocking;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private Entity lastHurtMob;
	private int lastHurtMobTimestamp;
	public boolean f_20890_;
	public int f_20919_;
	public boolean f_20911_;
	public int f_20913_;
	public float f_20921_;
	public float f_20883_;
	public float f_20885_;
	public float f_20886_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributeSupplier = DefaultAttributes.m_22297_(type);
		this.health = m_21233_();
	}

	@Override
	protected void m_8097_() {
	}

	/**
	 * Only Health and DeathTime are saved and loaded here, but Minecraft also keeps hurt time,
	 * absorption, attributes and active effects.
	 */
	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
		tag.m_128376_("DeathTime", (short) f_20919_);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128425_("Health", 99))
			m_21153_(tag.m_128457_("Health"));
		f_20919_ = tag.m_128448_("DeathTime");
	}

	// ---- attributes and health ----
	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		if (!attributeSupplier.m_22258_(attribute))
			return null;
		return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a, attributeSupplier.m_22245_(a)));
	}

	public double m_21133_(Attribute attribute) {
		AttributeInstance instance = m_21051_(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instance.m_22135_();
	}

	public float m_21223_() { return health; }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }

	public void m_5634_(float amount) {
		if (health > 0.0F)
			m_21153_(health + amount);
	}

	public boolean m_21224_() { return health <= 0.0F; }

	@Override
	public boolean m_6084_() { return !m_213877_() && health > 0.0F; }

	public MobType m_6336_() { return MobType.f_21640_; }
	public boolean m_6162_() { return false; }
	public float m_6134_() { return m_6162_() ? 0.5F : 1.0F; }

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(m_6134_());
	}

	@Override
	public boolean m_6087_() { return !m_213877_(); }

	// ---- effects ----
	public boolean m_7292_(MobEffectInstance effect) {
		// This stub applies an instant effect at once and otherwise replaces any instance of the
		// same effect. Minecraft first checks that the entity can take the effect and merges it
		// with an existing instance.
		if (effect.m_19544_().m_8093_())
			effect.m_19544_().applyInstant(this, effect.m_19564_());
		else
			activeEffects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }
	public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

	// ---- equipment ----
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	// ---- swinging ----
	public void m_6674_(InteractionHand hand) {
		// This stub ignores hand and broadcasts nothing. The swing always lasts six ticks and can
		// restart after three, but Minecraft changes the length under haste or mining fatigue.
		if (!f_20911_ || f_20913_ >= 3 || f_20913_ < 0) {
			f_20913_ = -1;
			f_20911_ = true;
		}
	}

	protected void m_21203_() {
		if (f_20911_) {
			if (++f_20913_ >= 6) {
				f_20913_ = 0;
				f_20911_ = false;
			}
		} else {
			f_20913_ = 0;
		}
		f_20921_ = f_20913_ / 6.0F;
	}

	// ---- the tick ----
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_19802_ > 0)
			f_19802_--;
		if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100))
			m_6703_(null);
		// This stub only counts effects down, but Minecraft also runs each effect's per-tick
		// action and removal hooks.
		activeEffects.values().removeIf(effect -> !effect.tickDown());
		if (m_21224_())
			m_6153_();
		if (!m_213877_())
			m_8107_();
		f_20886_ = f_20885_;
	}

	protected boolean m_6107_() {
		return m_21224_();
	}

	/** Runs the server's AI (for mobs), then moves by the motion with gravity and friction. */
	public void m_8107_() {
		if (!m_9236_().f_46443_ && !m_6107_())
			m_6140_();
		if (!m_20159_()) {
			move(m_20184_());
			Vec3 motion = m_20184_();
			// Ground friction is fixed at 0.546 (0.6 × 0.91) for every block here, but Minecraft
			// uses the friction of the block below.
			float friction = m_20096_() ? 0.546F : 0.91F;
			m_20334_(motion.f_82479_ * friction, (motion.f_82480_ - (m_20068_() ? 0.0D : 0.08D)) * 0.98D, motion.f_82481_ * friction);
		}
		for (LivingEntity other : m_9236_().m_45976_(LivingEntity.class, m_20191_()))
			if (other != this && other.m_6084_())
				m_7324_(other);
	}

	protected void m_6140_() {
	}

	protected void m_7324_(Entity entity) {
		entity.m_7334_(this);
	}

	protected void m_6135_() {
		Vec3 motion = m_20184_();
		m_20334_(motion.f_82479_, 0.42D, motion.f_82481_);
	}

	public boolean m_203441_(FluidState fluid) {
		return false;
	}

	// ---- hurt and death ----
	public boolean m_21254_() { return blocking; }

	/** Raises or lowers a shield, as a player does. */
	public void setBlocking(boolean blocking) { this.blocking = blocking; }

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_6673_(source) || m_9236_().f_46443_ || m_21224_())
			return false;
		// A raised shield stops any positive hit whose direct entity is living, from any side.
		// Minecraft also requires the attacker in front and a source that can be blocked.
		if (amount > 0.0F && m_21254_() && source.m_7640_() instanceof LivingEntity attacker) {
			attacker.m_6731_(this);
			return false;
		}
		boolean fresh = true;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			m_21153_(health - (amount - lastHurt));
			lastHurt = amount;
			fresh = false;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
			// Damage goes straight to health here, but Minecraft applies armor, resistance and
			// absorption first.
			m_21153_(health - amount);
		}
		if (source.m_7639_() instanceof LivingEntity attacker) {
			m_6703_(attacker);
			attacker.lastHurtMob = this;
			attacker.lastHurtMobTimestamp = attacker.f_19797_;
		}
		if (m_21224_()) {
			m_5496_(m_5592_(), m_6121_(), m_6100_());
			m_6667_(source);
		} else if (fresh) {
			m_5496_(m_7975_(source), m_6121_(), m_6100_());
		}
		return true;
	}

	protected void m_6731_(LivingEntity defender) {
		double dx = defender.m_20185_() - m_20185_(), dz = defender.m_20189_() - m_20189_();
		double length = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4D);
		defender.m_5997_(dx / length * 0.5D, 0.1D, dz / length * 0.5D);
	}

	public void m_6703_(@Nullable LivingEntity attacker) {
		this.lastHurtByMob = attacker;
		this.lastHurtByMobTimestamp = f_19797_;
	}

	@Nullable
	public LivingEntity m_21188_() { return lastHurtByMob; }
	public int m_21213_() { return lastHurtByMobTimestamp; }
	@Nullable
	public Entity m_21214_() { return lastHurtMob; }
	public int m_21215_() { return lastHurtMobTimestamp; }

	public boolean m_6779_(LivingEntity target) {
		return target.m_6084_() && !target.m_20147_() && !(target instanceof Player player && (player.m_5833_() || player.m_7500_()));
	}

	public Sensing m_21574_() {
		return new Sensing(this);
	}

	public boolean m_142582_(Entity other) {
		Vec3 from = new Vec3(m_20185_(), m_20188_(), m_20189_()), to = new Vec3(other.m_20185_(), other.m_20188_(), other.m_20189_());
		// This stub samples the eye-to-eye line every 0.5 blocks and fails on a non-empty
		// collision shape, but Minecraft ray-traces and also gives up beyond 128 blocks.
		double distance = Math.sqrt(from.m_82557_(to));
		for (double step = 0.5D; step < distance; step += 0.5D) {
			Vec3 point = from.m_82549_(to.m_82546_(from).m_82490_(step / distance));
			BlockPos pos = BlockPos.containing(point.f_82479_, point.f_82480_, point.f_82481_);
			if (!m_9236_().m_8055_(pos).m_60812_(m_9236_(), pos).m_83281_())
				return false;
		}
		return true;
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		// Jump boost does not lower the damage here, unlike in Minecraft. A 5.5-block fall gives
		// ceil(2.5) = 3.
		int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
		if (damage <= 0)
			return false;
		m_6469_(source, damage);
		return true;
	}

	@Override
	public void m_6074_() {
		m_6469_(m_269291_().m_269341_(), Float.MAX_VALUE);
	}

	public void m_6667_(DamageSource source) {
		if (m_213877_() || f_20890_)
			return;
		f_20890_ = true;
		if (m_9236_() instanceof ServerLevel) {
			// This stub drops only the loot-table items, but Minecraft also drops equipment and
			// experience.
			m_7625_(source, source.m_7639_() instanceof Player);
			m_9236_().m_7605_(this, (byte) 3);
		}
		m_20124_(Pose.DYING);
	}

	protected void m_6153_() {
		if (++f_20919_ >= 20 && !m_9236_().f_46443_ && !m_213877_()) {
			m_9236_().m_7605_(this, (byte) 60);
			m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	protected void m_7625_(DamageSource source, boolean killedByPlayer) {
		LootTable table = m_9236_().m_7654_().m_278653_().m_278676_(m_5743_());
		LootParams params = new LootParams.Builder((ServerLevel) m_9236_()).m_287286_(LootContextParams.f_81455_, this)
				.m_287286_(LootContextParams.f_81460_, m_20182_()).m_287286_(LootContextParams.f_81457_, source)
				.m_287289_(LootContextParams.f_81458_, source.m_7639_()).m_287289_(LootContextParams.f_81459_, source.m_7640_())
				.m_287235_(LootContextParamSets.f_81415_);
		table.m_287195_(params).forEach(this::m_19983_);
	}

	public ResourceLocation m_5743_() { return m_7582_(); }
	protected ResourceLocation m_7582_() { return m_6095_().m_20677_(); }

	public int m_213860_() { return 0; }

	// ---- sounds ----
	@Nullable
	protected SoundEvent m_7975_(DamageSource source) { return null; }
	@Nullable
	protected SoundEvent m_5592_() { return null; }
	protected float m_6121_() { return 1.0F; }

	public float m_6100_() {
		return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + (m_6162_() ? 1.5F : 1.0F);
	}
}
