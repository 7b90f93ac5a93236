// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.monster;

import java.util.Collection;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Swells while its swell direction is 1 (or once ignited); at 30 it explodes with its radius,
 * doubled when powered, and leaves a lingering cloud of its effects.
 */
public class Creeper extends Monster {
	private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = SynchedEntityData.m_135353_(Creeper.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Boolean> DATA_IS_POWERED = SynchedEntityData.m_135353_(Creeper.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> DATA_IS_IGNITED = SynchedEntityData.m_135353_(Creeper.class, EntityDataSerializers.f_135035_);
	private int swell;
	private int maxSwell = 30;
	private int explosionRadius = 3;

	public Creeper(EntityType<? extends Creeper> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder m_32318_() {
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(DATA_SWELL_DIR, -1);
		f_19804_.m_135372_(DATA_IS_POWERED, false);
		f_19804_.m_135372_(DATA_IS_IGNITED, false);
	}

	public int m_32310_() { return f_19804_.m_135370_(DATA_SWELL_DIR); }
	public void m_32283_(int direction) { f_19804_.m_135381_(DATA_SWELL_DIR, direction); }
	public boolean m_7090_() { return f_19804_.m_135370_(DATA_IS_POWERED); }
	public boolean m_32311_() { return f_19804_.m_135370_(DATA_IS_IGNITED); }
	public void m_32312_() { f_19804_.m_135381_(DATA_IS_IGNITED, true); }
	public int swell() { return swell; }

	/**
	 * Unlike vanilla, no priming sound plays when the swell starts to grow from zero.
	 */
	@Override
	public void m_8119_() {
		if (m_6084_()) {
			if (m_32311_())
				m_32283_(1);
			swell = Math.max(0, swell + m_32310_());
			if (swell >= maxSwell) {
				swell = maxSwell;
				explodeCreeper();
			}
		}
		super.m_8119_();
	}

	private void explodeCreeper() {
		if (m_9236_().f_46443_)
			return;
		f_20890_ = true;
		m_9236_().m_254849_(this, m_20185_(), m_20186_(), m_20189_(), explosionRadius * (m_7090_() ? 2.0F : 1.0F), Level.ExplosionInteraction.MOB);
		m_146870_();
		Collection<MobEffectInstance> effects = m_21220_();
		if (!effects.isEmpty()) {
			AreaEffectCloud cloud = new AreaEffectCloud(m_9236_(), m_20185_(), m_20186_(), m_20189_());
			cloud.m_19712_(2.5F);
			cloud.m_19732_(-0.5F);
			cloud.m_19740_(10);
			cloud.m_19734_(cloud.m_19748_() / 2);
			cloud.m_19738_(-cloud.m_19743_() / cloud.m_19748_());
			for (MobEffectInstance effect : effects)
				cloud.m_19716_(new MobEffectInstance(effect));
			m_9236_().m_7967_(cloud);
		}
	}

	@Override
	public void m_8038_(ServerLevel level, LightningBolt lightning) {
		super.m_8038_(level, lightning);
		f_19804_.m_135381_(DATA_IS_POWERED, true);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (m_7090_())
			tag.m_128379_("powered", true);
		tag.m_128376_("Fuse", (short) maxSwell);
		tag.m_128344_("ExplosionRadius", (byte) explosionRadius);
		tag.m_128379_("ignited", m_32311_());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		f_19804_.m_135381_(DATA_IS_POWERED, tag.m_128471_("powered"));
		if (tag.m_128425_("Fuse", 99))
			maxSwell = tag.m_128448_("Fuse");
		if (tag.m_128425_("ExplosionRadius", 99))
			explosionRadius = tag.m_128445_("ExplosionRadius");
		if (tag.m_128471_("ignited"))
			m_32312_();
	}
}
