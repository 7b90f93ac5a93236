/*
 * Checks the zombie pig's colour, its rise from below its spawn point, its attack with the item it
 * holds, and its spawn rule under light, difficulty and dimension. One test runs the whole story
 * in one level and then asks SpawnPlacements about a second level of dimension Level.f_46429_. The
 * held stack comes from CrudeRedstoneGolemTest.counting, which is given the hits array to count
 * into.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.ZombiePigEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The zombie pig. */
class ZombiePigTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	@Test
	void risesWithAColourHitsWithItsItemAndSpawnsInTheDark() {
		ServerLevel level = Host.newLevel();
		ZombiePigEntity pig = Host.spawn(level, CrimsonStevesMobsModEntities.ZOMBIE_PIG.get(), 0.5, 64, 0.5, MobSpawnType.NATURAL);
		// The colour must fall in 0 to 4 inclusive. The pig starts at y 61, three below its spawn
		// point, and is at 64 after 30 ticks.
		assertTrue(pig.getColor() >= 0 && pig.getColor() <= 4);
		assertEquals(61.0, pig.m_20186_(), 1.0E-6);
		Host.tick(level, 30);
		assertEquals(64.0, pig.m_20186_(), 1.0E-6);

		// A one-element array is used so the item can write its count where the test can read it.
		// One tick beside its target must give exactly one use and leave the player at 17.
		int[] hits = { 0 };
		pig.m_8061_(EquipmentSlot.MAINHAND, CrudeRedstoneGolemTest.counting(hits));
		ServerPlayer player = new ServerPlayer(level, "player");
		player.m_6027_(1.0, 64, 0.5);
		level.m_7967_(player);
		pig.m_6710_(player);
		Host.tick(level, 1);
		assertEquals(1, hits[0]);
		assertEquals(17.0F, player.m_21223_());

		BlockPos pos = new BlockPos(5, 64, 5);
		// At the same spot, light 0 allows the spawn, light 15 forbids it, and light 0 on PEACEFUL
		// forbids it again.
		level.setLight(0);
		assertTrue(SpawnPlacements.m_217074_(CrimsonStevesMobsModEntities.ZOMBIE_PIG.get(), level, MobSpawnType.NATURAL, pos, level.m_213780_()));
		level.setLight(15);
		assertFalse(SpawnPlacements.m_217074_(CrimsonStevesMobsModEntities.ZOMBIE_PIG.get(), level, MobSpawnType.NATURAL, pos, level.m_213780_()));
		level.setLight(0);
		level.setDifficulty(Difficulty.PEACEFUL);
		assertFalse(SpawnPlacements.m_217074_(CrimsonStevesMobsModEntities.ZOMBIE_PIG.get(), level, MobSpawnType.NATURAL, pos, level.m_213780_()));
		ServerLevel nether = new ServerLevel(new MinecraftServer(), Level.f_46429_);
		nether.setLight(0);
		// The block under pos is copied into the nether level so only the dimension differs, and
		// that alone must make the spawn fail.
		nether.m_46597_(pos.m_7495_(), level.m_8055_(pos.m_7495_()));
		assertFalse(SpawnPlacements.m_217074_(CrimsonStevesMobsModEntities.ZOMBIE_PIG.get(), nether, MobSpawnType.NATURAL, pos, level.m_213780_()));
	}
}
