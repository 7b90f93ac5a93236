package net.mcreator.crimson_steves_mobs;

import net.minecraft.util.RandomSource;

/**
 * A random that always lands at the same fraction of its range: 0 makes every one-in-n roll
 * succeed, 0.99 makes them all fail.
 */
public record FixedRandom(double fraction) implements RandomSource {
	@Override
	public int m_188503_(int bound) {
		return (int) (fraction * bound);
	}

	@Override
	public float m_188501_() {
		return (float) fraction;
	}

	@Override
	public double m_188500_() {
		return fraction;
	}

	@Override
	public double m_188583_() {
		return 0.0D;
	}
}
