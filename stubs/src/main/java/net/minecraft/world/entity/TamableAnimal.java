// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame, sitting;
	@Nullable
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() { return tame; }
	/**
	 * Vanilla also updates the synced entity data and tame goals here, but this only sets the
	 * field.
	 */
	public void m_7105_(boolean tame) { this.tame = tame; }
	public boolean m_21827_() { return sitting; }
	public void m_21816_(@Nullable UUID owner) { this.ownerUUID = owner; }

	/**
	 * Vanilla also fires the tame-animal advancement trigger for server players.
	 */
	public void m_21828_(Player player) {
		m_7105_(true);
		m_21816_(player.m_20148_());
	}

	@Nullable
	public LivingEntity m_269323_() {
		return ownerUUID == null ? null : m_9236_().m_46003_(ownerUUID);
	}

	public boolean m_21830_(LivingEntity entity) {
		return entity == m_269323_();
	}

	@Override
	public boolean m_7307_(Entity entity) {
		if (m_21824_()) {
			LivingEntity owner = m_269323_();
			if (entity == owner)
				return true;
			if (owner != null)
				return owner.m_7307_(entity);
		}
		return super.m_7307_(entity);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (ownerUUID != null)
			tag.m_128362_("Owner", ownerUUID);
		tag.m_128379_("Sitting", sitting);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128403_("Owner")) {
			ownerUUID = tag.m_128342_("Owner");
			tame = true;
		}
		sitting = tag.m_128471_("Sitting");
	}
}
