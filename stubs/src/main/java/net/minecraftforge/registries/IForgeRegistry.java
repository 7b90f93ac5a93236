// Stand-in for Forge 47, written for this project.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/** Values by id; an unknown id gives null. */
public interface IForgeRegistry<V> {
	void register(ResourceLocation id, V value);

	@Nullable
	V getValue(ResourceLocation id);

	@Nullable
	ResourceLocation getKey(V value);

	boolean containsKey(ResourceLocation id);

	Collection<ResourceLocation> getKeys();

	static <V> IForgeRegistry<V> create(String name) {
		return new IForgeRegistry<>() {
			private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

			public void register(ResourceLocation id, V value) {
				if (values.putIfAbsent(id, value) != null)
					throw new IllegalStateException("Duplicate registration of " + id + " in " + name);
			}

			// Unknown ids give null, while the game's item and entity type registries give their
			// default entry instead.
			public V getValue(ResourceLocation id) {
				return values.get(id);
			}

			public ResourceLocation getKey(V value) {
				return values.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
			}

			public boolean containsKey(ResourceLocation id) {
				return values.containsKey(id);
			}

			public Collection<ResourceLocation> getKeys() {
				return values.keySet();
			}
		};
	}
}
