// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A dropped stack: it falls and lies where it lands. */
public class ItemEntity extends Entity {
	private ItemStack item;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
		this.item = ItemStack.f_41583_;
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		m_6034_(x, y, z);
		this.item = stack;
	}

	public ItemStack m_32055_() {
		return item;
	}

	/**
	 * Unlike vanilla, this tick only drifts with fixed drag and gravity, with no ground friction,
	 * pickup delay, merging or despawn.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		move(m_20184_());
		m_20334_(m_20184_().f_82479_ * 0.98D, (m_20184_().f_82480_ - 0.04D) * 0.98D, m_20184_().f_82481_ * 0.98D);
	}

	@Override
	protected void m_8097_() {}

	@Override
	protected void m_7378_(CompoundTag tag) {}

	@Override
	protected void m_7380_(CompoundTag tag) {}
}
