/*
 * Fires insomnia lumps from a phantom tamer and checks how they fly, when they explode and whom
 * the blast spares. The first test covers an instant hit and then a full homing run that ends in a
 * blast at tick 100. The second covers the shot made with the caster's random, which flies along
 * the caster's look for exactly 30 ticks. Health totals after each blast show that only the player
 * victim is hurt.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.InsomniaLumpEntity;
import net.mcreator.crimson_steves_mobs.entity.PhantomTamerEntity;
import net.mcreator.crimson_steves_mobs.entity.TamedPhantomEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The insomnia lump. */
class InsomniaLumpTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	@Test
	void aimsAboveItsTargetHomesSinksAndExplodesOnAllButItsCasterAndItsAllies() {
		ServerLevel level = Host.newLevel();
		PhantomTamerEntity caster = Host.spawn(level, CrimsonStevesMobsModEntities.PHANTOM_TAMER.get(), 0.5, 64, 0.5, MobSpawnType.MOB_SUMMONED);
		TamedPhantomEntity ally = Host.spawn(level, CrimsonStevesMobsModEntities.TAMED_PHANTOM.get(), 5.5, 64, 5.5, MobSpawnType.MOB_SUMMONED);
		caster.m_21557_(true);
		ally.m_21557_(true);
		ServerPlayer victim = new ServerPlayer(level, "victim");
		victim.m_6034_(0.5, 64, 2.5);
		level.m_7967_(victim);
		// hitting something explodes it at once
		InsomniaLumpEntity hit = InsomniaLumpEntity.shoot(caster, victim, 0);
		hit.m_20256_(new Vec3(0, 0, 2));
		// Motion 2 along z reaches the victim two blocks away in one tick, and the blast takes 6,
		// leaving 14 of 20.
		Host.tick(level, 1);
		assertTrue(hit.m_213877_());
		assertEquals(14, victim.m_21223_());
		assertEquals(80, caster.m_21223_());
		// aimed 6 above the target, pushed past it by the multiplier
		ServerPlayer target = new ServerPlayer(level, "target");
		target.m_6034_(10.5, 100, 0.5);
		InsomniaLumpEntity lump = InsomniaLumpEntity.shoot(caster, target, 2);
		// The caster sits at x 0.5 and the target at 10.5, so 12.5 lies 2 past the target,
		// matching multiplier 2.
		Vec3 aim = new Vec3(12.5, 100.0 + target.m_20192_() + 6, 0.5);
		assertEquals(aim.f_82479_, lump.xPos);
		assertEquals(aim.f_82480_, lump.yPos);
		assertEquals(aim.f_82481_, lump.zPos);
		lump.m_20256_(Vec3.f_82478_); // pins the random start spread
		// 69 ticks of homing bring the lump within 1.5 of its aim, and the next 30 sink it more
		// than 30 below the aim.
		Host.tick(level, 69);
		assertTrue(lump.m_20182_().m_82557_(aim) < 1.5 * 1.5, "homed in on its aim");
		Host.tick(level, 30);
		assertTrue(lump.m_20186_() < aim.f_82480_ - 30, "sank for 30 ticks");
		assertFalse(lump.m_213877_());
		// All three are placed 1.5 from the lump just before the last tick, so only the
		// explosion's own filter decides who is hurt.
		for (Entity near : List.of(caster, ally, victim))
			near.m_20219_(lump.m_20182_().m_82520_(0, 0, 1.5));
		Host.tick(level, 1);
		assertTrue(lump.m_213877_(), "explodes at tick 100");
		// A second blast of 6 takes the victim from 14 to 8, while the caster keeps 80 and the
		// ally keeps 10.
		assertEquals(8, victim.m_21223_());
		assertEquals(80, caster.m_21223_());
		assertEquals(10, ally.m_21223_());
	}

	@Test
	void shotWithPowerItFliesAndSinksForThirtyTicksBeforeItExplodes() {
		ServerLevel level = Host.newLevel();
		// High enough that it meets no ground in its 30 ticks.
		PhantomTamerEntity caster = Host.spawn(level, CrimsonStevesMobsModEntities.PHANTOM_TAMER.get(), 0.5, 100, 0.5, MobSpawnType.MOB_SUMMONED);
		// The shot uses the caster's own random, and the lump must last exactly 30 ticks: alive
		// after 29 and removed on the 30th.
		InsomniaLumpEntity lump = InsomniaLumpEntity.shoot(level, caster, caster.m_217043_(), 1.0F, 5, 1);
		Host.tick(level, 29);
		assertFalse(lump.m_213877_());
		assertTrue(lump.m_20189_() > 20, "flew along the caster's look");
		Host.tick(level, 1);
		assertTrue(lump.m_213877_());
	}
}
