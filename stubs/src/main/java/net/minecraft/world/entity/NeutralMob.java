// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity;

import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** A mob that is angry for a while at whoever it targets, and saves that anger. */
public interface NeutralMob {
	int m_6784_();

	void m_7870_(int ticks);

	@Nullable
	UUID m_6120_();

	void m_6925_(@Nullable UUID target);

	void m_6825_();

	@Nullable
	LivingEntity m_5448_();

	void m_6710_(@Nullable LivingEntity target);

	void m_6703_(@Nullable LivingEntity attacker);

	boolean m_6779_(LivingEntity target);

	default void m_21678_(CompoundTag tag) {
		tag.m_128405_("AngerTime", m_6784_());
		if (m_6120_() != null)
			tag.m_128362_("AngryAt", m_6120_());
	}

	default void m_147285_(Level level, CompoundTag tag) {
		m_7870_(tag.m_128451_("AngerTime"));
		// Without AngryAt, vanilla clears the stored anger target, but this stub keeps it.
		if (level instanceof ServerLevel server && tag.m_128403_("AngryAt")) {
			m_6925_(tag.m_128342_("AngryAt"));
			if (server.m_8791_(m_6120_()) instanceof LivingEntity angryAt)
				m_6703_(angryAt);
		}
	}

	default void m_21666_(ServerLevel level, boolean onlyPlayers) {
		LivingEntity target = m_5448_();
		UUID angryAt = m_6120_();
		if ((target == null || target.m_21224_()) && angryAt != null && level.m_8791_(angryAt) instanceof Mob) {
			m_21661_();
			return;
		}
		if (target != null && !Objects.equals(angryAt, target.m_20148_())) {
			m_6925_(target.m_20148_());
			m_6825_();
		}
		if (m_6784_() > 0 && (target == null || target.m_6095_() != EntityType.PLAYER || !onlyPlayers)) {
			m_7870_(m_6784_() - 1);
			if (m_6784_() == 0)
				m_21661_();
		}
	}

	default boolean m_21674_(LivingEntity entity) {
		// Vanilla also returns true for any player under universal anger, but here only the stored
		// id counts.
		return m_6779_(entity) && entity.m_20148_().equals(m_6120_());
	}

	default void m_21661_() {
		m_6703_(null);
		m_6925_(null);
		m_6710_(null);
		m_7870_(0);
	}
}
