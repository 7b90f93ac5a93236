// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Each block has a single state here. */
public class BlockState {
	private final Block block;
	private final BlockBehaviour.Properties properties;

	public BlockState(Block block, BlockBehaviour.Properties properties) {
		this.block = block;
		this.properties = properties;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60713_(Block other) {
		return block == other;
	}

	public boolean m_60795_() {
		return properties.air;
	}

	public MapColor m_284242_(BlockGetter level, BlockPos pos) {
		return properties.mapColor;
	}

	public boolean m_278200_() {
		return properties.ignitedByLava;
	}

	public NoteBlockInstrument m_280603_() {
		return properties.instrument;
	}

	public PushReaction m_60811_() {
		return properties.pushReaction;
	}

	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
		return properties.air || properties.noCollision ? Shapes.m_83040_() : Shapes.height(properties.height);
	}

	/**
	 * Ignores the face: a state is sturdy on every side when its shape reaches the top of the
	 * cell, so a 0.125-high layer is sturdy on none.
	 */
	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
		return m_60812_(level, pos).m_83297_(Direction.Axis.Y) >= 1.0D;
	}

	public boolean m_60710_(LevelReader level, BlockPos pos) {
		return block.canSurvive(this, level, pos);
	}

	public SoundType getSoundType(LevelReader level, BlockPos pos, Entity entity) {
		return properties.soundType;
	}

	@Override
	public String toString() {
		return "Block{" + block + "}";
	}
}
