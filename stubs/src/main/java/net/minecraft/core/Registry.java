// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;

/** A registry that makes each value on first lookup, failing for a key its loader cannot find. */
public class Registry<T> {
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new HashMap<>();
	private final Function<ResourceKey<T>, T> loader;

	public Registry(Function<ResourceKey<T>, T> loader) {
		this.loader = loader;
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		return holders.computeIfAbsent(key, k -> {
			T value = loader.apply(k);
			if (value == null)
				throw new IllegalStateException("Missing key in registry: " + k);
			return new Holder.Reference<>(value);
		});
	}
}
