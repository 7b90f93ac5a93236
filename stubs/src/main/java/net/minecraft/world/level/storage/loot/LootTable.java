// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level.storage.loot;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A table that gives one stack of its item a roll, or nothing when it is the empty table. */
public class LootTable {
	public static final LootTable f_79105_ = new LootTable(null);
	@Nullable
	private final Item item;

	public LootTable(@Nullable Item item) {
		this.item = item;
	}

	public List<ItemStack> m_287195_(LootParams params) {
		return item == null ? List.of() : List.of(new ItemStack(item));
	}
}
