// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Flies by its motion; the first entity or solid block on its way this tick is hit. */
public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
		super(type, level);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
		m_5602_(shooter);
	}

	@Override
	protected void m_8097_() {
	}

	protected float m_7139_() {
		return 0.03F;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Entity owner = m_19749_();
		if (!leftOwner)
			leftOwner = owner == null || !m_20191_().expandTowards(m_20184_()).m_82400_(1.0D).m_82381_(owner.m_20191_());
		Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
		HitResult hit = null;
		// Samples the path every 0.2 blocks instead of tracing the exact ray as the game does, so
		// a block touched only between samples or past the last one is missed; a 0.5-long move
		// checks 0, 0.2 and 0.4 only.
		for (double step = 0.0D, length = m_20184_().m_82553_(); step <= length; step += 0.2D) {
			Vec3 point = length == 0 ? from : from.m_82549_(m_20184_().m_82490_(step / length));
			BlockPos pos = BlockPos.containing(point.f_82479_, point.f_82480_, point.f_82481_);
			// Any non-empty collision shape stops it at the sample point, however little of the
			// cell the shape fills.
			if (!m_9236_().m_8055_(pos).m_60812_(m_9236_(), pos).m_83281_()) {
				hit = new BlockHitResult(point, pos);
				to = point;
				break;
			}
		}
		double nearest = Double.MAX_VALUE;
		for (Entity target : m_9236_().m_45976_(Entity.class, m_20191_().expandTowards(m_20184_()).m_82400_(1.0D))) {
			if (target == this || !m_5603_(target))
				continue;
			Vec3 at = target.m_20191_().m_82400_(0.3D).m_82371_(from, to).orElse(null);
			if (at != null && from.m_82557_(at) < nearest) {
				nearest = from.m_82557_(at);
				hit = new EntityHitResult(target, at);
			}
		}
		if (hit != null)
			m_6532_(hit);
		if (m_213877_())
			return;
		Vec3 motion = m_20184_();
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		// Drag stays 0.99 even in water, where the game slows the projectile by 0.8 instead.
		m_20256_(motion.m_82490_(0.99D).m_82520_(0.0D, m_20068_() ? 0.0D : -m_7139_(), 0.0D));
	}
}
