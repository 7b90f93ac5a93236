/*
 * A vindicator subclass with an integer size kept in synced entity data. The size defaults to 1
 * when the data is defined, is saved to NBT as "Size", and is read back on load through setSize
 * without resetting health. The spawn packet comes from NetworkHooks, so clients build the entity
 * with the packet constructor, which always uses the CYBORG_VINDICATOR type.
 */
package net.mcreator.crimson_steves_mobs.entity;

import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class CyborgVindicatorEntity extends Vindicator {
	/**
	 * Synced and saved under "Size".
	 */
	private static final EntityDataAccessor<Integer> SIZE = SynchedEntityData.m_135353_(CyborgVindicatorEntity.class, EntityDataSerializers.f_135028_);

	public CyborgVindicatorEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrimsonStevesMobsModEntities.CYBORG_VINDICATOR.get(), world);
	}

	public CyborgVindicatorEntity(EntityType<CyborgVindicatorEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// getSize and setSize depend on this entry, so it must be defined here after the parent's
		// entries.
		this.f_19804_.m_135372_(SIZE, 1);
	}

	public int getSize() {
		return this.f_19804_.m_135370_(SIZE);
	}

	/**
	 * Sets the size; with resetHealth the cyborg is healed to its max health as well.
	 */
	public void setSize(int size, boolean resetHealth) {
		// Any int is stored as given, with no bounds check, so 0 or negative sizes are kept.
		this.f_19804_.m_135381_(SIZE, size);
		if (resetHealth)
			this.m_21153_(this.m_21233_());
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Size", this.getSize());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Passing false keeps the health the parent's load just restored; true would refill it on
		// every load.
		this.setSize(compound.m_128451_("Size"), false);
	}
}
