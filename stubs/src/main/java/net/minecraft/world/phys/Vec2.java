// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.phys;

public class Vec2 {
	public final float f_82470_;
	public final float f_82471_;

	public Vec2(float x, float y) {
		this.f_82470_ = x;
		this.f_82471_ = y;
	}

	public Vec2 m_165902_() {
		float length = (float) Math.sqrt(f_82470_ * f_82470_ + f_82471_ * f_82471_);
		return length < 1.0E-4F ? new Vec2(0, 0) : new Vec2(f_82470_ / length, f_82471_ / length);
	}
}
