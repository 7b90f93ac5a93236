// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() {
		return of(new Random());
	}

	static RandomSource create(long seed) {
		return of(new Random(seed));
	}

	private static RandomSource of(Random random) {
		return new RandomSource() {
			public int m_188503_(int bound) { return random.nextInt(bound); }
			public float m_188501_() { return random.nextFloat(); }
			public double m_188500_() { return random.nextDouble(); }
			public double m_188583_() { return random.nextGaussian(); }
		};
	}

	int m_188503_(int bound);

	float m_188501_();

	double m_188500_();

	double m_188583_();
}
