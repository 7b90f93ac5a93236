// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Rules are registered once for the game; each level keeps its own values, made on first use. */
public class GameRules {
	private static final Map<GameRules.Key<?>, GameRules.Type<?>> TYPES = new LinkedHashMap<>();
	public static final GameRules.Key<GameRules.BooleanValue> f_46132_ = m_46189_("mobGriefing", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
	private final Map<GameRules.Key<?>, Object> values = new HashMap<>();

	public static <T> GameRules.Key<T> m_46189_(String name, GameRules.Category category, GameRules.Type<T> type) {
		GameRules.Key<T> key = new GameRules.Key<>(name, category);
		if (TYPES.putIfAbsent(key, type) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	/**
	 * An unregistered key throws here, where the game gives null; each value is made on first read
	 * rather than when the rules are built.
	 */
	@SuppressWarnings("unchecked")
	public <T> T m_46170_(GameRules.Key<T> key) {
		GameRules.Type<T> type = (GameRules.Type<T>) TYPES.get(key);
		if (type == null)
			throw new IllegalArgumentException("Unknown game rule " + key.name());
		return (T) values.computeIfAbsent(key, k -> type.create());
	}

	public boolean m_46207_(GameRules.Key<GameRules.BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public enum Category {
		PLAYER, UPDATES, CHAT, DROPS, MISC, MOBS, SPAWNING
	}

	public record Key<T>(String name, GameRules.Category category) {
	}

	public interface Type<T> {
		T create();
	}

	public static class BooleanValue {
		private boolean value;

		private BooleanValue(boolean value) {
			this.value = value;
		}

		public static GameRules.Type<GameRules.BooleanValue> m_46250_(boolean defaultValue) {
			return () -> new GameRules.BooleanValue(defaultValue);
		}

		public boolean m_46223_() {
			return value;
		}

		public void set(boolean value) {
			this.value = value;
		}
	}
}
