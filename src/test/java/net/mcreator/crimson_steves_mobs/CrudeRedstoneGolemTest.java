/*
 * Tests the crude redstone golem in levels built by Host. The first test runs one golem through a
 * chain of steps that depend on each other: eye light after two ticks, a large hit and its sound,
 * an attack with a held item, ally checks, and motion into walls with and without
 * GameRules.f_46132_. It ends with a scoreboard team and a death sound. The second test looks at
 * when m_20142_ turns on after hits at different health values.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.CrudeRedstoneGolemEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;
import standin.ModLoader;

/** The crude redstone golem. */
class CrudeRedstoneGolemTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	static CrudeRedstoneGolemEntity golem(ServerLevel level, double x) {
		return Host.spawn(level, CrimsonStevesMobsModEntities.CRUDE_REDSTONE_GOLEM.get(), x, 64, 0.5, MobSpawnType.NATURAL);
	}

	/**
	 * Matches by identity against the registry's sound event for crimson_steves_mobs:<name>, so a
	 * name that is not registered gives null and matches nothing.
	 */
	static boolean played(Level level, String name) {
		return level.sounds.stream().anyMatch(s -> s.sound() == ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crimson_steves_mobs", name)));
	}

	/** A held item that counts the hits it is used for. */
	static ItemStack counting(int[] hits) {
		return new ItemStack(new Item(new Item.Properties()) {
			@Override
			public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
				// The count lives in a one-element array so the anonymous item can change it, and
				// the caller can read how many times the golem used the held item.
				hits[0]++;
				return true;
			}
		});
	}

	@Test
	void lightsItsEyesRagesHitsWithItsItemKnowsItsAlliesAndBreaksSoftWalls() {
		ServerLevel level = Host.newLevel();
		CrudeRedstoneGolemEntity golem = golem(level, 0.25);
		Host.tick(level, 2);
		// After 2 ticks eyeLightAmount must be about 0.1164.
		assertEquals(0.1164F, golem.eyeLightAmount, 1.0E-4F);
		// A 76-point hit must play redstonegolem_hit. One tick later m_20142_ is true.
		golem.m_6469_(level.m_269111_().m_269264_(), 76.0F);
		assertTrue(played(level, "redstonegolem_hit"));
		Host.tick(level, 1);
		assertTrue(golem.m_20142_());

		int[] hits = { 0 };
		golem.m_8061_(EquipmentSlot.MAINHAND, counting(hits));
		Zombie zombie = Host.spawn(level, EntityType.f_20501_, 0.25, 64, 1.5, MobSpawnType.NATURAL);
		golem.m_6710_(zombie);
		// With the counting item held and the Zombie set as target one block away, a single tick
		// must use the item once and leave the Zombie at 8 health.
		Host.tick(level, 1);
		assertEquals(1, hits[0]);
		assertEquals(8.0F, zombie.m_21223_());
		CrudeRedstoneGolemEntity other = golem(level, 5.5);
		assertTrue(golem.m_7307_(other));
		assertFalse(golem.m_7307_(zombie));
		// The Zombie is removed and the target cleared, so the wall steps below run with nothing
		// to chase.
		zombie.m_146870_();
		golem.m_6710_(null);

		BlockPos wall = new BlockPos(1, 64, 0);
		level.m_46597_(wall, Blocks.f_50050_.m_49966_());
		// Each wall step pushes the golem at +0.3 x into (1, 64, 0). A Blocks.f_50050_ wall is
		// gone after one tick, while a Blocks.f_50069_ wall instead sets vertical velocity to
		// 0.42.
		golem.m_20334_(0.3, -0.1, 0);
		Host.tick(level, 1);
		assertTrue(level.m_8055_(wall).m_60795_());
		level.m_46597_(wall, Blocks.f_50069_.m_49966_());
		golem.m_20334_(0.3, -0.1, 0);
		Host.tick(level, 1);
		assertEquals(0.42, golem.m_20184_().f_82480_, 1.0E-6);
		golem.m_6027_(0.25, 64, 0.5);
		// With GameRules.f_46132_ off, the same Blocks.f_50050_ wall stays and the golem keeps
		// falling (negative vertical velocity).
		level.m_46469_().m_46170_(GameRules.f_46132_).set(false);
		level.m_46597_(wall, Blocks.f_50050_.m_49966_());
		golem.m_20334_(0.3, -0.1, 0);
		Host.tick(level, 1);
		assertFalse(level.m_8055_(wall).m_60795_());
		assertTrue(golem.m_20184_().f_82480_ < 0);

		// Puts the golem on the scoreboard team "raid" while the other golem is on none. After
		// that m_7307_ must return false for it.
		level.m_6188_().m_6546_(golem.m_20149_(), level.m_6188_().m_83492_("raid"));
		assertFalse(golem.m_7307_(other));
		golem.m_6074_();
		assertTrue(played(level, "redstonegolem_death"));
	}

	@Test
	void rageComesOnlyFromALandedHitUnderFortyPercentAndStays() {
		ServerLevel level = Host.newLevel();
		CrudeRedstoneGolemEntity golem = golem(level, 0.5);
		DamageSource hit = level.m_269111_().m_269264_();
		// The first 2-point hit returns true. At 40 health a 1-point hit returns false, and after
		// a tick m_20142_ is still false.
		assertTrue(golem.m_6469_(hit, 2.0F));
		golem.m_21153_(40.0F);
		assertFalse(golem.m_6469_(hit, 1.0F));
		Host.tick(level, 1);
		assertFalse(golem.m_20142_());
		// A 3-point hit at 40 health lands. Restoring health to 125 and calling m_6858_(false)
		// must still leave m_20142_ true after a tick.
		assertTrue(golem.m_6469_(hit, 3.0F));
		golem.m_21153_(125.0F);
		golem.m_6858_(false);
		Host.tick(level, 1);
		assertTrue(golem.m_20142_());
	}
}
