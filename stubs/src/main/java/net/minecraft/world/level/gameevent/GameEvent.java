// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
	public static final GameEvent f_157810_ = new GameEvent("f_157810_");
	public static final GameEvent f_223709_ = new GameEvent("f_223709_");
}
