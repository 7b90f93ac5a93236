// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Named by the mod only to tell whether a mob sits in a boat. */
public abstract class Boat extends Entity {
	protected Boat(EntityType<? extends Boat> type, Level level) {
		super(type, level);
	}
}
