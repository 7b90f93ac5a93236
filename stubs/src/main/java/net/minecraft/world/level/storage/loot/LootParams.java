// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootParams {
	public static class Builder {
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();

		public Builder(ServerLevel level) {
		}

		public <T> LootParams.Builder m_287286_(LootContextParam<T> param, T value) {
			params.put(param, value);
			return this;
		}

		public <T> LootParams.Builder m_287289_(LootContextParam<T> param, @Nullable T value) {
			if (value != null)
				params.put(param, value);
			return this;
		}

		/** Fails when a parameter the set requires is missing, as the host does. */
		public LootParams m_287235_(LootContextParamSet set) {
			for (LootContextParam<?> required : set.required())
				if (!params.containsKey(required))
					throw new IllegalArgumentException("Missing required parameter " + required.name());
			// The gathered parameters are dropped and the result holds none, unlike the game's
			// builder, which passes them on.
			return new LootParams();
		}
	}
}
