// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.tags;

import net.minecraft.world.level.material.Fluid;

public class FluidTags {
	public static final TagKey<Fluid> f_13131_ = new TagKey<>("water");
	public static final TagKey<Fluid> f_13132_ = new TagKey<>("lava");
}
