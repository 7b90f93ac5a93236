/*
 * Defines a zombie mob type whose class adds nothing to Zombie's behaviour beyond constructors and
 * the spawn packet.
 */
package net.mcreator.crimson_steves_mobs.entity;

import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class ZombieVindicatorEntity extends Zombie {
	/**
	 * Client factory constructor: it ignores the packet and rebuilds the entity from the
	 * ZOMBIE_VINDICATOR handle, so it works only once that type is registered.
	 */
	public ZombieVindicatorEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrimsonStevesMobsModEntities.ZOMBIE_VINDICATOR.get(), world);
	}

	public ZombieVindicatorEntity(EntityType<ZombieVindicatorEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Returning Forge's entity spawning packet is what lets the client build this entity through
	 * the packet constructor registered as its custom client factory.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
