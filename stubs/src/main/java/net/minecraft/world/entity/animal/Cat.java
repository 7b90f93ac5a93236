// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Named by the mod only as a kind of entity to target or avoid. */
public abstract class Cat extends TamableAnimal {
	protected Cat(EntityType<? extends Cat> type, Level level) {
		super(type, level);
	}
}
