/*
 * A throwable projectile. The packet constructor always uses the BIG_SNOW_BALL type, the others
 * take a type and optionally a thrower. On an entity hit, the parent's handling runs first and
 * then the target is hurt; any hit then ends the ball on the server side.
 */
package net.mcreator.crimson_steves_mobs.entity;

import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Hits as a thrown snowball does: the entity it strikes takes a thrown hit of no damage, and it
 * breaks on anything it hits.
 */
public class BigSnowBallEntity extends ThrowableItemProjectile {
	public BigSnowBallEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(CrimsonStevesMobsModEntities.BIG_SNOW_BALL.get(), world);
	}

	public BigSnowBallEntity(EntityType<? extends BigSnowBallEntity> type, Level world) {
		super(type, world);
	}

	public BigSnowBallEntity(EntityType<? extends BigSnowBallEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected Item m_7881_() {
		return Items.f_42452_;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		// A zero-damage hurt call still goes through m_6469_, with this ball as the direct entity
		// and m_19749_ as the other party.
		result.m_82443_().m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 0);
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		// Only the server sends the entity event with byte 3 and removes the ball; the client gets
		// the event and takes no separate action here.
		if (!this.m_9236_().f_46443_) {
			this.m_9236_().m_7605_(this, (byte) 3);
			this.m_146870_();
		}
	}
}
