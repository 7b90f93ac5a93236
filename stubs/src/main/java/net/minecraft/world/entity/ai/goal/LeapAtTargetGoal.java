// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/** From the ground, leaps at a target 2 to 4 blocks away. */
public class LeapAtTargetGoal extends Goal {
	private final Mob mob;
	private final float yd;
	private LivingEntity target;

	public LeapAtTargetGoal(Mob mob, float yd) {
		this.mob = mob;
		this.yd = yd;
		this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		target = mob.m_5448_();
		if (mob.m_20160_() || target == null || !mob.m_20096_())
			return false;
		double distance = mob.m_20280_(target);
		return distance >= 4.0D && distance <= 16.0D && mob.m_217043_().m_188503_(m_186073_(5)) == 0;
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_20096_();
	}

	@Override
	public void m_8056_() {
		Vec3 towards = new Vec3(target.m_20185_() - mob.m_20185_(), 0.0D, target.m_20189_() - mob.m_20189_());
		if (towards.m_82556_() > 1.0E-7D)
			towards = towards.m_82541_().m_82490_(0.4D).m_82549_(mob.m_20184_().m_82490_(0.2D));
		mob.m_20334_(towards.f_82479_, yd, towards.f_82481_);
	}
}
