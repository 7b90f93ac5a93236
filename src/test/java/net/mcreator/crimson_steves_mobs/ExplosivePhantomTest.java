/*
 * Checks three ways an explosive phantom blows up: by attacking a target, by flying into a block,
 * and by sinking to the ground after a limited life. Each case spawns its phantom through a helper
 * that first empties the level's explosion list. The shared check can then demand exactly one
 * explosion, caused by that phantom, with radius 2. The three cases share one level but sit apart
 * along x.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.ExplosivePhantomEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The explosive phantom. */
class ExplosivePhantomTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	@Test
	void explodesWhenItAttacksHitsAWallOrItsLifeEndsNearTheGround() {
		ServerLevel level = Host.newLevel();
		ServerPlayer target = new ServerPlayer(level, "target");
		target.m_6034_(5.5, 64, 0.5);
		level.m_7967_(target);
		// The phantom is spawned two above a target five blocks away, and 30 ticks are enough for
		// it to reach the target and explode.
		ExplosivePhantomEntity attacker = spawn(level, 0.5, 66, 0.5);
		attacker.m_6710_(target);
		Host.tick(level, 30);
		assertExploded(level, attacker);
		assertTrue(target.m_21223_() < 20);

		ExplosivePhantomEntity flier = spawn(level, -10.5, 66, 0.5);
		// The block at x -12 lies just past the flier, which moves 0.5 toward it in its single
		// tick.
		level.m_46597_(new BlockPos(-12, 66, 0), Blocks.f_50069_.m_49966_());
		flier.m_21557_(true);
		flier.m_20256_(new Vec3(-0.5, 0, 0));
		Host.tick(level, 1);
		assertExploded(level, flier);

		ExplosivePhantomEntity shortLived = spawn(level, -20.5, 70, 10.5);
		shortLived.m_21557_(true);
		// With 3 ticks of life it holds at y 70 for three ticks, sinks below 68 over the next
		// three without exploding, and explodes below 65 by tick 9.
		shortLived.setLimitedLife(3);
		Host.tick(level, 3);
		assertEquals(70, shortLived.m_20186_(), "sinks only once its life has run out");
		Host.tick(level, 3);
		assertTrue(shortLived.m_20186_() < 68 && level.explosions.isEmpty(), "sinking, no explosion in the air");
		Host.tick(level, 3);
		assertExploded(level, shortLived);
		assertTrue(level.explosions.get(0).y() < 65, "near the ground");
	}

	private static ExplosivePhantomEntity spawn(ServerLevel level, double x, double y, double z) {
		// Clearing the list first keeps each case's count at one even though the level is shared.
		level.explosions.clear();
		return Host.spawn(level, CrimsonStevesMobsModEntities.EXPLOSIVE_PHANTOM.get(), x, y, z, MobSpawnType.MOB_SUMMONED);
	}

	private static void assertExploded(ServerLevel level, ExplosivePhantomEntity phantom) {
		assertTrue(phantom.m_213877_());
		assertEquals(1, level.explosions.size());
		Explosion explosion = level.explosions.get(0);
		assertSame(phantom, explosion.source());
		assertEquals(2, explosion.radius());
	}
}
