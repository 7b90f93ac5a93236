// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
	/** What a block is made of, set as the host's builder would. */
	public static class Properties {
		public MapColor mapColor = MapColor.NONE_COLOR;
		public NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
		public PushReaction pushReaction = PushReaction.NORMAL;
		public SoundType soundType;
		public boolean ignitedByLava;
		public boolean air;
		public boolean noCollision;
		public double height = 1.0D;
	}
}
