/*
 * A throwable projectile with two constructors, one from the spawn packet using REDSTONE_BOMB and
 * one from a given type, and neither takes a thrower. It overrides no hit handling, so hits behave
 * as the parent class defines; it changes only its spawn packet and the item it returns.
 */
package net.mcreator.crimson_steves_mobs.entity;

import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class RedstoneBombEntity extends ThrowableItemProjectile {
	public RedstoneBombEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(CrimsonStevesMobsModEntities.REDSTONE_BOMB.get(), world);
	}

	public RedstoneBombEntity(EntityType<? extends RedstoneBombEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected Item m_7881_() {
		return Items.f_42451_;
	}
}
