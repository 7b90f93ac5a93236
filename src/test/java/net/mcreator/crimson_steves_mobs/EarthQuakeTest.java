/*
 * Drives earthquake shots through a fresh level tick by tick and checks where they stand, whom
 * they hurt and when they end. Each test builds its own level, so no entity or block carries over
 * between them. The first test traces a straight run along yaw 0 past an owner, an ally and a
 * victim. The second traces one step down onto a lower block and the removal that follows.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.EarthQuakeEntity;
import net.mcreator.crimson_steves_mobs.entity.PhantomTamerEntity;
import net.mcreator.crimson_steves_mobs.entity.TamedPhantomEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The earthquake. */
class EarthQuakeTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	@Test
	void stepsAlongItsYawEveryShockSpeedTicksAndHurtsAllButItsOwnerAndItsAllies() {
		ServerLevel level = Host.newLevel();
		PhantomTamerEntity owner = Host.spawn(level, CrimsonStevesMobsModEntities.PHANTOM_TAMER.get(), 0.5, 64, 0.5, MobSpawnType.MOB_SUMMONED);
		TamedPhantomEntity ally = Host.spawn(level, CrimsonStevesMobsModEntities.TAMED_PHANTOM.get(), 0.5, 64, 2.5, MobSpawnType.MOB_SUMMONED);
		owner.m_21557_(true);
		ally.m_21557_(true);
		// Records every damage source the victim takes, so the first hit's type, direct entity and
		// causing entity can be checked after the quake passes.
		List<DamageSource> hits = new ArrayList<>();
		ServerPlayer victim = new ServerPlayer(level, "victim") {
			@Override
			public boolean m_6469_(DamageSource source, float amount) {
				hits.add(source);
				return super.m_6469_(source, amount);
			}
		};
		victim.m_6034_(0.5, 64, 3.5);
		level.m_7967_(victim);
		// The arguments are damage 5, size 2, range 2, speed 2 and yaw 0, in the order the tamer
		// test's save check reads back as damage, size, shockRange, shockSpeed and yaw.
		EarthQuakeEntity quake = EarthQuakeEntity.shoot(level, owner, 5, 2, 2, 2, 0);
		// Speed 2 means one step every second tick: the value is still the start 0.5 after tick 1,
		// 1.5 after tick 2 and 2.5 after tick 4.
		Host.tick(level, 1);
		assertEquals(0.5, quake.m_20189_());
		Host.tick(level, 1);
		assertEquals(1.5, quake.m_20189_());
		Host.tick(level, 2);
		assertEquals(2.5, quake.m_20189_());
		// Damage 5 takes the victim from 20 to 15, while the owner keeps 80 and the ally keeps 10.
		assertEquals(15, victim.m_21223_());
		assertEquals("earthquake", hits.get(0).m_269415_().msgId());
		assertSame(quake, hits.get(0).m_7640_());
		assertSame(owner, hits.get(0).m_7639_());
		assertEquals(0.25, victim.m_20184_().f_82481_, 1.0E-9);
		assertEquals(80, owner.m_21223_());
		assertEquals(10, ally.m_21223_());
		// Tick 6 brings the third step to 3.5, and with range 2 the quake ends there.
		Host.tick(level, 2);
		assertEquals(3.5, quake.m_20189_());
		assertTrue(quake.m_213877_(), "range 2 gives three steps");
	}

	@Test
	void stepsDownOntoASurfaceUpToThreeBelowAndIsRemovedWithNoSurfaceBelow() {
		ServerLevel level = Host.newLevel();
		// Replaces the block under the first step and sets a block at y 60, so the quake can land
		// three rows below its start.
		level.m_46597_(new BlockPos(-5, 63, 0), Blocks.f_50016_.m_49966_());
		level.m_46597_(new BlockPos(-5, 60, 0), Blocks.f_50069_.m_49966_());
		// Yaw 90 carries the quake toward negative x from the given start at -3.5, with range 10
		// and speed 1, so it steps every tick.
		EarthQuakeEntity quake = EarthQuakeEntity.shoot(level, new ServerPlayer(level, "owner"), 5, 2, 10, 1, 90, new Vec3(-3.5, 64, 0.5));
		Host.tick(level, 1);
		assertEquals(-4.5, quake.m_20185_(), 1.0E-6);
		// 61 is the top of the block set at y 60, three below the starting 64, so the first step
		// drops onto it.
		assertEquals(61, quake.m_20186_());
		assertFalse(quake.m_213877_());
		Host.tick(level, 1);
		// x stays at -4.5 on the second tick because the quake is removed instead of stepping.
		assertEquals(-4.5, quake.m_20185_(), 1.0E-6);
		assertTrue(quake.m_213877_());
	}
}
