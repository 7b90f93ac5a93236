/*
 * Checks the zombie ravager's rise from below, its touch-range hit, its roar, the stun that a
 * shield can cause, its pull, and an evoker riding it. FixedRandom rolls of 0.99, 0 and 0.4 steer
 * each step into a different branch. Each step is then read from the players' m_21223_ values and
 * the saved StunTick. The player helper puts a named ServerPlayer at a given x on y 64, so several
 * can stand side by side.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.ZombieEvokerEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombieRavagerEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The zombie ravager. */
class ZombieRavagerTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	static ServerPlayer player(ServerLevel level, double x) {
		// Putting x into the name gives each player a different name.
		ServerPlayer player = new ServerPlayer(level, "player" + x);
		player.m_6027_(x, 64, 0.5);
		level.m_7967_(player);
		return player;
	}

	@Test
	void risesHitsOnlyWhatTouchesItRoarsIsStunnedByShieldsAndCarriesAnEvoker() {
		ServerLevel level = Host.newLevel();
		ZombieRavagerEntity ravager = Host.spawn(level, CrimsonStevesMobsModEntities.ZOMBIE_RAVAGER.get(), 0.5, 64, 0.5, MobSpawnType.NATURAL);
		ravager.f_19796_ = new FixedRandom(0.99);
		// It starts at y 60, four below its spawn point, and is at 64 after 40 ticks.
		assertEquals(60.0, ravager.m_20186_(), 1.0E-6);
		Host.tick(level, 40);
		assertEquals(64.0, ravager.m_20186_(), 1.0E-6);

		assertEquals(1.95, ravager.m_20191_().f_82291_ - ravager.m_20191_().f_82288_, 1.0E-6);
		// The player's box is 0.6 wide: at 0.75 + 0.4 past the ravager's side it is out of reach,
		// at 0.75 + 0.2 it touches the box grown by 0.75.
		ServerPlayer player = player(level, ravager.m_20191_().f_82291_ + 1.15);
		ravager.m_6710_(player);
		Host.tick(level, 1);
		// At 1.15 past the side one tick does nothing. Moved to 0.95 past the side, one tick takes
		// the player from 20 to 8.
		assertEquals(20.0F, player.m_21223_());
		player.m_6027_(ravager.m_20191_().f_82291_ + 0.95, 64, 0.5);
		Host.tick(level, 1);
		assertEquals(8.0F, player.m_21223_());

		// With the player blocking and roll 0.4, twenty ticks are enough for the saved StunTick to
		// exceed 30.
		player.setBlocking(true);
		ravager.f_19796_ = new FixedRandom(0.4);
		Host.tick(level, 20);
		assertTrue(ravager.saveWithoutId(new CompoundTag()).m_128451_("StunTick") > 30);
		// During those 60 ticks the blocker stays at 8, while a bystander 2.5 on the other side
		// drops to 14.
		ServerPlayer bystander = player(level, ravager.m_20185_() - 2.5);
		Host.tick(level, 60);
		assertEquals(8.0F, player.m_21223_());
		assertEquals(14.0F, bystander.m_21223_());

		// No longer blocking and 3 blocks away, roll 0 for 11 ticks takes the player from 8 to 2.
		player.setBlocking(false);
		player.m_6027_(ravager.m_20185_() + 3.0, 64, 0.5);
		ravager.f_19796_ = new FixedRandom(0);
		Host.tick(level, 11);
		assertEquals(2.0F, player.m_21223_());

		// Roll 0.99 is set again, and an evoker placed with m_20359_ and added to the level is
		// riding the ravager after one tick.
		ravager.f_19796_ = new FixedRandom(0.99);
		ZombieEvokerEntity evoker = CrimsonStevesMobsModEntities.ZOMBIE_EVOKER.get().m_20615_(level);
		evoker.m_20359_(ravager);
		level.m_7967_(evoker);
		Host.tick(level, 1);
		assertSame(ravager, evoker.m_20202_());
	}

	@Test
	void strongShrinkPullsTowardItFromEitherSide() {
		ServerLevel level = Host.newLevel();
		ZombieRavagerEntity ravager = Host.spawn(level, CrimsonStevesMobsModEntities.ZOMBIE_RAVAGER.get(), 0.5, 64, 0.5, MobSpawnType.NATURAL);
		ServerPlayer near = player(level, 8.5), far = player(level, -7.5);
		ravager.strongShrink(near);
		ravager.strongShrink(far);
		assertEquals(-Math.pow(8, 0.33), near.m_20184_().f_82479_, 1.0E-9);
		assertEquals(Math.pow(8, 0.33), far.m_20184_().f_82479_, 1.0E-9);
	}

	@Test
	void roarSparesAlliesAndABlockThatDoesNotStunKnocksTheBlockerAway() {
		ServerLevel level = Host.newLevel();
		ZombieRavagerEntity ravager = CrimsonStevesMobsModEntities.ZOMBIE_RAVAGER.get().m_20615_(level);
		ravager.m_6027_(0.5, 64, 0.5);
		level.m_7967_(ravager);
		ravager.f_19796_ = new FixedRandom(0.99);
		ServerPlayer blocker = player(level, 1.0);
		blocker.setBlocking(true);
		// With roll 0.99, a blocked hit leaves the blocker at 20 and throws it past 4 along x.
		// StunTick stays 0, so this block neither hurts nor stuns.
		ravager.m_7327_(blocker);
		assertEquals(20.0F, blocker.m_21223_());
		assertTrue(blocker.m_20184_().f_82479_ > 4.0);
		assertEquals(0, ravager.saveWithoutId(new CompoundTag()).m_128451_("StunTick"));
		blocker.m_146870_();

		ZombieEvokerEntity evoker = CrimsonStevesMobsModEntities.ZOMBIE_EVOKER.get().m_20615_(level);
		Zombie zombie = EntityType.f_20501_.m_20615_(level);
		evoker.m_6027_(2.5, 64, 0.5);
		zombie.m_6027_(0.5, 64, 2.5);
		zombie.m_6710_(ravager);
		for (Zombie mob : List.of(evoker, zombie)) {
			mob.m_21557_(true);
			level.m_7967_(mob);
		}
		ServerPlayer near = player(level, -2.5), far = player(level, 6.5);
		// With roll 0 and 12 ticks, the player 2.5 away and the zombie targeting the ravager both
		// drop from 20 to 14. The evoker keeps 60, and the player 6.5 away keeps 20.
		ravager.f_19796_ = new FixedRandom(0);
		Host.tick(level, 12);
		assertEquals(60.0F, evoker.m_21223_());
		assertEquals(14.0F, zombie.m_21223_());
		assertEquals(14.0F, near.m_21223_());
		assertEquals(20.0F, far.m_21223_());

		// Once the ravager and the near player share team horde, another 10 ticks after m_8032_
		// leave that player at 14. The evoker, on no team, now drops from 60 to 54.
		far.m_146870_();
		PlayerTeam team = level.m_6188_().m_83492_("horde");
		level.m_6188_().m_6546_(ravager.m_20149_(), team);
		level.m_6188_().m_6546_(near.m_6302_(), team);
		Host.tick(level, 10);
		ravager.m_8032_();
		Host.tick(level, 10);
		assertEquals(54.0F, evoker.m_21223_());
		assertEquals(14.0F, near.m_21223_());
	}
}
