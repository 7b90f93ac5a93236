// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/** One per level; sources without entities are shared, so the mod may compare them by reference. */
public class DamageSources {
	private final DamageSource lightningBolt = simple("lightningBolt"), onFire = simple("onFire"), inFire = simple("inFire"),
			inWall = simple("inWall"), starve = simple("starve"), magic = simple("magic"), fall = simple("fall"),
			genericKill = simple("genericKill"), generic = simple("generic");

	private static Holder<DamageType> type(String msgId) {
		// Each type gets exhaustion 0.1 and a fresh holder; Minecraft reads them from its
		// registry, where exhaustion varies.
		return new Holder.Reference<>(new DamageType(msgId, 0.1F));
	}

	private static DamageSource simple(String msgId) {
		return new DamageSource(type(msgId), null, null);
	}

	public DamageSource m_269548_() { return lightningBolt; }
	public DamageSource m_269549_() { return onFire; }
	public DamageSource m_269387_() { return inFire; }
	public DamageSource m_269318_() { return inWall; }
	public DamageSource m_269064_() { return starve; }
	public DamageSource m_269425_() { return magic; }
	public DamageSource m_268989_() { return fall; }
	public DamageSource m_269341_() { return genericKill; }
	public DamageSource m_269264_() { return generic; }

	public DamageSource m_269333_(LivingEntity mob) {
		return new DamageSource(type("mob"), mob, mob);
	}

	public DamageSource m_269104_(Entity direct, @Nullable Entity causing) {
		return new DamageSource(type("indirectMagic"), direct, causing);
	}

	public DamageSource m_269390_(Entity projectile, @Nullable Entity owner) {
		return new DamageSource(type("thrown"), projectile, owner);
	}

	public DamageSource m_269093_(@Nullable Entity source, @Nullable Entity attacker) {
		// Always explosion; Minecraft uses player explosion when both entities are given.
		return new DamageSource(type("explosion"), source, attacker);
	}
}
