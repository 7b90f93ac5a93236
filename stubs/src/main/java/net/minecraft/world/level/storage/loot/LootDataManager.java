// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Vanilla tables ("minecraft:...") each give one plain item a roll; the stand-in has no other tables. */
public class LootDataManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable m_278676_(ResourceLocation id) {
		if (!id.m_135827_().equals("minecraft"))
			return LootTable.f_79105_;
		return tables.computeIfAbsent(id, key -> new LootTable(new Item(new Item.Properties())));
	}
}
