// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

/** The parameters a loot context must be given. */
public record LootContextParamSet(Set<LootContextParam<?>> required) {
}
