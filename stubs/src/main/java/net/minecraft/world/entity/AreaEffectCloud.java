// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

/** After its wait, hands its effects to living entities within its radius, each at most once a second. */
public class AreaEffectCloud extends Entity {
	private final List<MobEffectInstance> effects = new ArrayList<>();
	private final Map<Entity, Integer> victims = new HashMap<>();
	private float radius = 3.0F, radiusOnUse, radiusPerTick;
	private int duration = 600, waitTime = 20;

	public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
		super(type, level);
	}

	public AreaEffectCloud(Level level, double x, double y, double z) {
		this(EntityType.AREA_EFFECT_CLOUD, level);
		m_6034_(x, y, z);
	}

	public void m_19712_(float radius) { this.radius = radius; }
	public float m_19743_() { return radius; }
	public void m_19732_(float radiusOnUse) { this.radiusOnUse = radiusOnUse; }
	public void m_19738_(float radiusPerTick) { this.radiusPerTick = radiusPerTick; }
	public void m_19740_(int waitTime) { this.waitTime = waitTime; }
	public void m_19734_(int duration) { this.duration = duration; }
	public int m_19748_() { return duration; }
	public void m_19716_(MobEffectInstance effect) { effects.add(effect); }
	public List<MobEffectInstance> effects() { return effects; }

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_19797_ >= waitTime + duration) {
			m_146870_();
			return;
		}
		if (f_19797_ < waitTime)
			return;
		radius += radiusPerTick;
		if (radius < 0.5F) {
			m_146870_();
			return;
		}
		// This stub looks for entities on every tick after the wait, but Minecraft does so only
		// every fifth tick.
		for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82377_(radius, 0.5D, radius))) {
			double dx = living.m_20185_() - m_20185_(), dz = living.m_20189_() - m_20189_();
			if (dx * dx + dz * dz > radius * radius || victims.getOrDefault(living, -1) > f_19797_)
				continue;
			victims.put(living, f_19797_ + 20);
			for (MobEffectInstance effect : effects)
				living.m_7292_(effect.m_19544_().m_8093_() ? effect : new MobEffectInstance(effect.m_19544_(), effect.m_19557_() / 4, effect.m_19564_()));
			radius += radiusOnUse;
		}
	}

	@Override
	protected void m_8097_() {}

	/**
	 * This stub loads and saves nothing, but Minecraft keeps the radius, duration, wait time and
	 * effects in the tag.
	 */
	@Override
	protected void m_7378_(CompoundTag tag) {}

	@Override
	protected void m_7380_(CompoundTag tag) {}
}
