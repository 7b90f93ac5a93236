// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.util;

public class Mth {
	public static int m_14107_(double value) {
		return (int) Math.floor(value);
	}

	public static float m_14031_(float value) {
		// Exact Math.sin here; Minecraft reads a 65536-entry table, so its results differ
		// slightly.
		return (float) Math.sin(value);
	}

	public static float m_14089_(float value) {
		// Exact, unlike Minecraft's table lookup.
		return (float) Math.cos(value);
	}

	public static float m_14116_(float value) {
		return (float) Math.sqrt(value);
	}

	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static double m_14139_(double delta, double start, double end) {
		return start + delta * (end - start);
	}

	public static float m_14036_(float value, float min, float max) {
		return Math.max(min, Math.min(max, value));
	}

	public static int m_14045_(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}

	public static double m_14008_(double value, double min, double max) {
		return Math.max(min, Math.min(max, value));
	}

	public static float m_14177_(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F) wrapped -= 360.0F;
		if (wrapped < -180.0F) wrapped += 360.0F;
		return wrapped;
	}
}
