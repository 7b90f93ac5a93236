// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level.block;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/** The blocks the mod names and the few a level is built from. */
public class Blocks {
	private static final SoundType STONE_SOUND = new SoundType(SoundEvent.m_262824_(new ResourceLocation("block.stone.step")), 1.0F);
	private static final SoundType SNOW_SOUND = new SoundType(SoundEvent.m_262824_(new ResourceLocation("block.snow.step")), 1.0F);

	public static final Block f_50016_ = block(Block::new, p -> p.air = true);
	public static final Block f_50069_ = block(Block::new, p -> p.mapColor = MapColor.STONE_COLOR);
	public static final Block f_50440_ = block(Block::new, p -> p.mapColor = MapColor.GRASS_COLOR);
	public static final Block f_50127_ = block(Block::new, p -> { p.mapColor = MapColor.f_283824_; p.soundType = SNOW_SOUND; });
	public static final Block f_50125_ = block(SnowLayerBlock::new, p -> { p.mapColor = MapColor.f_283824_; p.height = 0.125D; p.soundType = SNOW_SOUND; });
	public static final Block f_50143_ = block(Block::new, p -> p.pushReaction = PushReaction.DESTROY);
	public static final Block f_50050_ = block(LeavesBlock::new, p -> { p.mapColor = MapColor.f_283915_; p.ignitedByLava = true; p.pushReaction = PushReaction.DESTROY; });
	public static final Block f_50058_ = block(Block::new, p -> { p.mapColor = MapColor.f_283808_; p.instrument = NoteBlockInstrument.HAT; });
	public static final Block f_49991_ = block(p -> new LiquidBlock(new FluidState(FluidTags.f_13132_), p), p -> p.noCollision = true);

	/**
	 * Makes the block and nothing more, unlike vanilla, where each entry in this class is also put
	 * into the block registry under its name.
	 */
	private static Block block(Function<BlockBehaviour.Properties, Block> factory, Consumer<BlockBehaviour.Properties> setup) {
		BlockBehaviour.Properties properties = new BlockBehaviour.Properties();
		properties.soundType = STONE_SOUND;
		setup.accept(properties);
		return factory.apply(properties);
	}
}
