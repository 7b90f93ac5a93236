// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level.material;

/** The colours the mod compares against; the stand-in's blocks pick from these. */
public class MapColor {
	public static final MapColor f_283808_ = new MapColor(), f_283824_ = new MapColor(), f_283825_ = new MapColor(),
			f_283915_ = new MapColor(), f_283930_ = new MapColor(), NONE_COLOR = new MapColor(), STONE_COLOR = new MapColor(),
			GRASS_COLOR = new MapColor();
}
