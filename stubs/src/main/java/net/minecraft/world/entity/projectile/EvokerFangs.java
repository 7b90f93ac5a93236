// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** After its warm-up it bites living entities it touches for 6, sparing its owner and the owner's allies. */
public class EvokerFangs extends Entity {
	private int warmupDelayTicks;
	private int lifeTicks = 22;
	@Nullable
	private LivingEntity owner;

	public EvokerFangs(EntityType<? extends EvokerFangs> type, Level level) {
		super(type, level);
	}

	public EvokerFangs(Level level, double x, double y, double z, float yRot, int warmupDelay, @Nullable LivingEntity owner) {
		this(EntityType.EVOKER_FANGS, level);
		this.warmupDelayTicks = warmupDelay;
		this.owner = owner;
		m_146922_(yRot * (180F / (float) Math.PI));
		m_6034_(x, y, z);
	}

	@Nullable
	public LivingEntity m_19749_() {
		return owner;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Vanilla also broadcasts a bite event to clients once the warm-up ends; nothing is sent
		// here.
		if (--warmupDelayTicks >= 0)
			return;
		if (warmupDelayTicks == -8)
			for (LivingEntity target : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82377_(0.2D, 0.0D, 0.2D)))
				if (target.m_6084_() && !target.m_20147_() && target != owner && (owner == null || !owner.m_7307_(target)))
					target.m_6469_(owner == null ? m_269291_().m_269425_() : m_269291_().m_269104_(this, owner), 6.0F);
		if (--lifeTicks < 0)
			m_146870_();
	}

	@Override
	protected void m_8097_() {}

	/**
	 * Loads and saves nothing; vanilla stores the warm-up delay and the owner's UUID.
	 */
	@Override
	protected void m_7378_(CompoundTag tag) {}

	@Override
	protected void m_7380_(CompoundTag tag) {}
}
