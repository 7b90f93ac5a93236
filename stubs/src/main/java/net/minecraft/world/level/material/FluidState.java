// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
	public static final FluidState EMPTY = new FluidState(null);
	private final TagKey<Fluid> tag;

	public FluidState(TagKey<Fluid> tag) {
		this.tag = tag;
	}

	/**
	 * Checks tag identity; vanilla checks membership.
	 */
	public boolean m_205070_(TagKey<Fluid> other) {
		return tag == other;
	}
}
