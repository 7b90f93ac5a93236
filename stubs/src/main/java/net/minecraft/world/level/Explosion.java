// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/** An explosion that happened: who caused it, where, and how big. */
public record Explosion(@Nullable Entity source, double x, double y, double z, float radius) {
}
