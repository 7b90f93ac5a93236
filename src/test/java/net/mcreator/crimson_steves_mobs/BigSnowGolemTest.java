/*
 * Drives the big snow golem through levels built by Host and checks the results only through
 * assertions. The first test covers several things on one golem in sequence, so each check builds
 * on the state the earlier steps leave behind: a pumpkin and then a snowball from one player, the
 * blocks around it after a tick, and the projectiles it makes per tick against a held target. It
 * then checks two melee hits, a hit from another big snow golem, m_142606_, and spawn placement.
 * The second test checks that a second player's items change nothing, and that no block appears
 * with GameRules.f_46132_ off.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.BigSnowBallEntity;
import net.mcreator.crimson_steves_mobs.entity.BigSnowGolemEntity;
import net.mcreator.crimson_steves_mobs.entity.HardenedSnowBallEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The big snow golem. */
class BigSnowGolemTest {
	/**
	 * Runs once for the whole class, before any level is made, so the mod's entity types are
	 * registered when the tests call CREEPER_GOLEM.get() and BIG_SNOW_GOLEM.get().
	 */
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	/**
	 * Places the player at (6, 64, 0) with both angles 0 and gives it the very stack passed in, so
	 * the caller can read that stack's count afterwards to see how many items the golem took.
	 */
	static ServerPlayer player(ServerLevel level, String name, ItemStack held) {
		ServerPlayer player = new ServerPlayer(level, name);
		player.m_7678_(6, 64, 0, 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		level.m_7967_(player);
		return player;
	}

	/**
	 * Counts entities of the type whose f_19797_ is 0, and is called after each single tick.
	 * isInstance also matches subclasses, so the caller takes the hardened count off the big count
	 * to avoid counting one entity twice.
	 */
	static long fresh(ServerLevel level, Class<?> type) {
		return level.entities().stream().filter(e -> type.isInstance(e) && e.f_19797_ == 0).count();
	}

	@Test
	void tamedHealedItLaysSnowVolleysThrowsFreezesAndBreeds() {
		ServerLevel level = Host.newLevel();
		// Sets the block under the golem's spawn cell, so the block checks after the first tick
		// start from that block state.
		level.m_46597_(new BlockPos(0, 63, 0), Blocks.f_50016_.m_49966_());
		BigSnowGolemEntity golem = Host.spawn(level, CrimsonStevesMobsModEntities.BIG_SNOW_GOLEM.get(), 0, 64, 0, MobSpawnType.NATURAL);
		// Both stacks start at 2, so one use leaves a count of 1 that the asserts can tell apart
		// from "not used" (2) and "emptied" (0).
		ItemStack pumpkins = new ItemStack(Blocks.f_50143_, 2), snowballs = new ItemStack(Items.f_42452_, 2);
		ServerPlayer owner = player(level, "owner", pumpkins);
		golem.m_6096_(owner, InteractionHand.MAIN_HAND);
		assertTrue(golem.m_21824_());
		assertSame(owner, golem.m_269323_());
		assertSame(Blocks.f_50143_.m_5456_(), golem.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertEquals(1, pumpkins.m_41613_());
		// Health is set to 70 first. An owner's snowball then must bring it to 73, which is 3
		// health for one snowball, and the stack drops from 2 to 1.
		golem.m_21153_(70);
		owner.m_21008_(InteractionHand.MAIN_HAND, snowballs);
		golem.m_6096_(owner, InteractionHand.MAIN_HAND);
		assertEquals(73, golem.m_21223_());
		assertEquals(1, snowballs.m_41613_());

		// One tick later, three of the four cells of the 2x2 square at y 64 that holds the golem's
		// cell must hold Blocks.f_50125_. The golem's own cell (0, 64, 0) must still pass
		// m_60795_.
		Host.tick(level, 1);
		for (BlockPos corner : new BlockPos[] { new BlockPos(-1, 64, -1), new BlockPos(0, 64, -1), new BlockPos(-1, 64, 0) })
			assertSame(Blocks.f_50125_, level.m_8055_(corner).m_60734_());
		assertTrue(level.m_8055_(new BlockPos(0, 64, 0)).m_60795_());

		Mob target = Host.spawn(level, CrimsonStevesMobsModEntities.CREEPER_GOLEM.get(), 0, 64, 7, MobSpawnType.NATURAL);
		target.m_21557_(true);
		golem.m_6710_(target);
		// Gives the golem a FixedRandom(0) source so the per-tick projectile pattern below is
		// checked against one known source.
		golem.f_19796_ = new FixedRandom(0);
		long[] volleys = new long[6], big = new long[6];
		for (int tick = 0; tick < 6; tick++) {
			Host.tick(level, 1);
			volleys[tick] = fresh(level, HardenedSnowBallEntity.class);
			big[tick] = fresh(level, BigSnowBallEntity.class) - volleys[tick];
		}
		// The hardened count is 3 on ticks 0, 2 and 4 and 0 between them. Only tick 5 adds a big
		// ball that is not also a hardened one.
		assertEquals("[3, 0, 3, 0, 3, 0]", Arrays.toString(volleys));
		assertEquals("[0, 0, 0, 0, 0, 1]", Arrays.toString(big));

		float health = target.m_21223_();
		// f_19802_ is zeroed before each hit so the second hit is measured on its own. The first
		// hit takes 6 and leaves m_146888_ at 60.
		target.f_19802_ = 0;
		golem.m_7327_(target);
		assertEquals(health - 6, target.m_21223_());
		assertEquals(60, target.m_146888_());
		target.f_19802_ = 0;
		// With m_146917_(280) set and motion zeroed, the second hit must take 8 more (14 in all),
		// bring m_146888_ to 0 and leave the vertical velocity at exactly 1.0.
		target.m_146917_(280);
		target.m_20334_(0, 0, 0);
		golem.m_7327_(target);
		assertEquals(health - 14, target.m_21223_());
		assertEquals(0, target.m_146888_());
		assertEquals(1.0D, target.m_20184_().f_82480_);

		BigSnowGolemEntity other = CrimsonStevesMobsModEntities.BIG_SNOW_GOLEM.get().m_20615_(level);
		golem.f_19802_ = 0;
		// Health is 73 here. After a 10-point m_269333_ hit whose source is another big snow golem
		// it must read 70, so only 3 of the 10 come off.
		golem.m_6469_(level.m_269111_().m_269333_(other), 10);
		assertEquals(70, golem.m_21223_(), 1.0E-4F);
		assertInstanceOf(BigSnowGolemEntity.class, golem.m_142606_(level, other));

		level.m_46597_(new BlockPos(0, 63, 10), Blocks.f_50127_.m_49966_());
		BlockPos onSnow = new BlockPos(0, 64, 10);
		// Placement passes above the Blocks.f_50127_ state set at y 63 and fails at z 20, where
		// nothing was set. It also fails at the same cell once level.setLight(8) is applied.
		assertTrue(SpawnPlacements.m_217074_(golem.m_6095_(), level, MobSpawnType.NATURAL, onSnow, level.m_213780_()));
		assertFalse(SpawnPlacements.m_217074_(golem.m_6095_(), level, MobSpawnType.NATURAL, new BlockPos(0, 64, 20), level.m_213780_()));
		level.setLight(8);
		assertFalse(SpawnPlacements.m_217074_(golem.m_6095_(), level, MobSpawnType.NATURAL, onSnow, level.m_213780_()));
	}

	@Test
	void aNonOwnerCannotTameOrHealItAndNoSnowWithoutMobGriefing() {
		ServerLevel level = Host.newLevel();
		// Turns off GameRules.f_46132_ before the golem spawns, so the block check at the end runs
		// with that rule off from the start.
		level.m_46469_().m_46170_(GameRules.f_46132_).set(false);
		BigSnowGolemEntity golem = Host.spawn(level, CrimsonStevesMobsModEntities.BIG_SNOW_GOLEM.get(), 0, 64, 0, MobSpawnType.NATURAL);
		ServerPlayer owner = player(level, "owner", new ItemStack(Blocks.f_50143_));
		golem.m_6096_(owner, InteractionHand.MAIN_HAND);
		ItemStack pumpkin = new ItemStack(Blocks.f_50143_), snowball = new ItemStack(Items.f_42452_);
		ServerPlayer stranger = player(level, "stranger", pumpkin);
		// A second player's pumpkin must leave the first player as m_269323_, and the pumpkin
		// stack stays at 1.
		golem.m_6096_(stranger, InteractionHand.MAIN_HAND);
		assertSame(owner, golem.m_269323_());
		assertEquals(1, pumpkin.m_41613_());
		golem.m_21153_(70);
		stranger.m_21008_(InteractionHand.MAIN_HAND, snowball);
		// At 70 health the stranger's snowball must heal nothing and must not be used up.
		golem.m_6096_(stranger, InteractionHand.MAIN_HAND);
		assertEquals(70, golem.m_21223_());
		assertEquals(1, snowball.m_41613_());
		golem.m_21153_(80);
		owner.m_21008_(InteractionHand.MAIN_HAND, snowball);
		// At 80 health even the owner's snowball is not used, and the count stays 1.
		golem.m_6096_(owner, InteractionHand.MAIN_HAND);
		assertEquals(1, snowball.m_41613_());
		Host.tick(level, 5);
		assertTrue(level.m_8055_(new BlockPos(0, 64, 0)).m_60795_());
	}
}
