// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/** Turns the mob towards the wanted position and sets its motion there; fliers also move up and down. */
public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_;
	protected double f_24976_;
	protected double f_24977_;
	protected double f_24978_;
	protected MoveControl.Operation f_24981_ = MoveControl.Operation.WAIT;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	public void m_6849_(double x, double y, double z, double speed) {
		this.f_24975_ = x;
		this.f_24976_ = y;
		this.f_24977_ = z;
		this.f_24978_ = speed;
		this.f_24981_ = MoveControl.Operation.MOVE_TO;
	}

	public void m_8126_() {
		if (f_24981_ != MoveControl.Operation.MOVE_TO)
			return;
		f_24981_ = MoveControl.Operation.WAIT;
		double dx = f_24975_ - f_24974_.m_20185_(), dz = f_24977_ - f_24974_.m_20189_();
		double dy = f_24974_.m_20068_() ? f_24976_ - f_24974_.m_20186_() : 0.0D;
		Vec3 offset = new Vec3(dx, dy, dz);
		if (offset.m_82556_() < 2.5E-7D)
			return;
		float yaw = (float) (Mth.m_14136_(dz, dx) * (180D / Math.PI)) - 90.0F;
		f_24974_.m_146922_(m_24991_(f_24974_.m_146908_(), yaw, 90.0F));
		double speed = f_24978_ * f_24974_.m_21133_(Attributes.f_22279_);
		Vec3 step = offset.m_82541_().m_82490_(Math.min(speed, offset.m_82553_()));
		Vec3 motion = f_24974_.m_20184_();
		// Sets the mob's motion directly and never jumps; Minecraft's MoveControl instead sets the
		// mob's forward speed, lets its normal movement carry it, and may make it jump.
		f_24974_.m_20334_(step.f_82479_, f_24974_.m_20068_() ? step.f_82480_ : motion.f_82480_, step.f_82481_);
	}

	protected float m_24991_(float from, float to, float maxChange) {
		return from + Mth.m_14036_(Mth.m_14177_(to - from), -maxChange, maxChange);
	}

	public enum Operation {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
