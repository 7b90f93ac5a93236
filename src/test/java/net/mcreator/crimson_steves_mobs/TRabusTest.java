/*
 * Drives the T-Rabus through ticks in levels from Host to check its boss bar, its landing slam,
 * its two attacks, how it clears blocks in its way and how it keeps above lava. The tRabus helper
 * spawns one and swaps its random source for a FixedRandom, so every random choice follows the
 * roll. The tests change the roll partway through to move from one branch to the next. Each
 * scenario gets a fresh level, so blocks and entities from one cannot affect another.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.TRabusEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The T-Rabus. */
class TRabusTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	/**
	 * The random source is replaced only after Host.spawn returns, so any random draw made during
	 * spawning is not controlled by roll.
	 */
	static TRabusEntity tRabus(ServerLevel level, double x, double y, double z, double roll) {
		TRabusEntity tRabus = Host.spawn(level, CrimsonStevesMobsModEntities.T_RABUS.get(), x, y, z, MobSpawnType.NATURAL);
		tRabus.f_19796_ = new FixedRandom(roll);
		return tRabus;
	}

	static Zombie zombie(ServerLevel level, double x, double y, double z) {
		Zombie zombie = Host.spawn(level, EntityType.f_20501_, x, y, z, MobSpawnType.NATURAL);
		zombie.m_21557_(true);
		return zombie;
	}

	@Test
	void showsABossBarSlamsOnLandingLeapsThrowsBreaksBlocksAndFloatsOnLava() throws ReflectiveOperationException {
		ServerLevel level = Host.newLevel();
		// It starts at y 74, ten above the y 64 where the other mobs stand, so it has to fall. The
		// player 10 blocks off must be the only one on the bar.
		TRabusEntity tRabus = tRabus(level, 0, 74, 0, 0.99);
		ServerPlayer player = new ServerPlayer(level, "player");
		player.m_7678_(10, 64, 0, 0, 0);
		level.m_7967_(player);
		var field = TRabusEntity.class.getDeclaredField("bossInfo");
		field.setAccessible(true);
		ServerBossEvent bar = (ServerBossEvent) field.get(tRabus);
		assertEquals(Set.of(player), bar.m_8324_());
		Zombie zombie = zombie(level, -3, 64, 0);
		// It ticks until the T-Rabus is on the ground, and that landing is the slam checked next.
		// The zombie 3 blocks away drops to 8 and is pushed toward negative x, away from the
		// T-Rabus at x 0, and upward. The T-Rabus itself takes nothing and stays at 200.
		while (!tRabus.m_20096_())
			Host.tick(level, 1);
		assertEquals(200, tRabus.m_21223_());
		assertEquals(8, zombie.m_21223_());
		assertTrue(zombie.m_20184_().f_82479_ < 0 && zombie.m_20184_().f_82480_ > 0);
		// Setting 50 out of 200 must show as 0.25 on the bar after one tick (50 / 200 = 0.25).
		// Roll 0 on that same tick makes it take the player as target and rise to y 65.5.
		tRabus.m_21153_(50);
		tRabus.f_19796_ = new FixedRandom(0);
		Host.tick(level, 1);
		assertEquals(0.25F, bar.m_142717_());
		assertEquals(player, tRabus.m_5448_());
		assertEquals(65.5, tRabus.m_20186_(), 1.0E-6);

		// Velocity is zeroed before each hit so the push measured afterwards comes only from
		// m_7327_. With roll 0 the hit sends the player straight up at 1.0.
		player.m_20334_(0, 0, 0);
		assertTrue(tRabus.m_7327_(player));
		assertEquals(1.0, player.m_20184_().f_82480_, 1.0E-6);
		// Roll 0.99 picks the other attack, which pushes the player about 2.0 along x and leaves
		// m_21223_ at 4. f_19802_ and velocity are reset first so this hit is measured on its own.
		tRabus.f_19796_ = new FixedRandom(0.99);
		player.f_19802_ = 0;
		player.m_20334_(0, 0, 0);
		assertTrue(tRabus.m_7327_(player));
		assertEquals(2.0, player.m_20184_().f_82479_, 0.1);
		assertEquals(4, player.m_21223_());
		// Removing the player must also take it off the bar, which is then empty.
		player.m_146870_();
		assertTrue(bar.m_8324_().isEmpty());

		// A wall across x 4 runs from y 64 to 66 and z -1 to 1, with two other blocks set into its
		// middle column. After 20 ticks of walking toward x 10, the bottom middle block and the
		// top corner at (4, 66, 1) must be gone, while the block at (4, 65, 0) must still stand.
		ServerLevel walls = Host.newLevel();
		TRabusEntity walker = tRabus(walls, 0, 64, 0, 0.99);
		walls.fill(new BlockPos(4, 64, -1), new BlockPos(4, 66, 1), Blocks.f_50050_.m_49966_());
		walls.m_46597_(new BlockPos(4, 64, 0), Blocks.f_50058_.m_49966_());
		walls.m_46597_(new BlockPos(4, 65, 0), Blocks.f_50069_.m_49966_());
		for (int tick = 0; tick < 20; tick++) {
			walker.m_21573_().m_26519_(10, 64, 0, 1);
			Host.tick(walls, 1);
		}
		assertTrue(walls.m_8055_(new BlockPos(4, 64, 0)).m_60795_() && walls.m_8055_(new BlockPos(4, 66, 1)).m_60795_());
		assertFalse(walls.m_8055_(new BlockPos(4, 65, 0)).m_60795_());

		ServerLevel lava = Host.newLevel();
		// Lava fills a 7 by 7 pool from y 59 to 63 and the T-Rabus starts on its surface. After 40
		// ticks it must still be above 63.4, and its y is the failure message.
		lava.fill(new BlockPos(-3, 59, -3), new BlockPos(3, 63, 3), Blocks.f_49991_.m_49966_());
		TRabusEntity swimmer = tRabus(lava, 0, 64, 0, 0.99);
		Host.tick(lava, 40);
		assertTrue(swimmer.m_20186_() > 63.4, "" + swimmer.m_20186_());
	}

	@Test
	void aSlamNeedsAFallOverThreeAndSparesAlliesAndAirborneEntities() {
		ServerLevel level = Host.newLevel();
		TRabusEntity tRabus = tRabus(level, 0, 64, 0, 0.99);
		TRabusEntity kin = tRabus(level, 0, 64, 4.5, 0.99);
		Zombie flying = zombie(level, 3, 66, 0), foe = zombie(level, 0, 64, -3);
		flying.m_20242_(true);
		// Two ticks let the mobs settle before the falls are fed in directly through m_142535_,
		// with no real drop involved.
		Host.tick(level, 2);
		assertFalse(tRabus.m_142535_(3, 1, level.m_269111_().m_268989_()));
		assertEquals(20, foe.m_21223_());
		tRabus.m_142535_(9, 1, level.m_269111_().m_268989_());
		assertEquals(8, foe.m_21223_());
		assertEquals(200, kin.m_21223_());
		assertEquals(20, flying.m_21223_());
		assertEquals(200, tRabus.m_21223_());
	}
}
