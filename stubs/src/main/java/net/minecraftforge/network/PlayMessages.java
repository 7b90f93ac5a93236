// Stand-in for Forge 47, written for this project.
package net.minecraftforge.network;

public class PlayMessages {
	/** The packet that tells a client to make an entity; the mod's client factories ignore its contents. */
	public static class SpawnEntity {
	}
}
