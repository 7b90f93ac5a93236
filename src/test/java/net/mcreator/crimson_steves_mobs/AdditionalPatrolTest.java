/*
 * Checks, on a dedicated-server setup, which extra mobs appear when a patrol leader finishes
 * spawning. Each case builds a fresh level, sets its day time, runs one mob through patrol() and
 * counts the level's entities. The test expects nothing added at day time 60000 or below, four
 * mobs added above it, five above 360000, and above 1200000 four minions, a cyborg the leader
 * rides and two crude golems. A non-leader, a NATURAL spawn, the game rule switched off or a
 * village in the level are all expected to add nothing.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.CrudeRedstoneGolemEntity;
import net.mcreator.crimson_steves_mobs.entity.CyborgVindicatorEntity;
import net.mcreator.crimson_steves_mobs.entity.MinionRedstoneGolemEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.PatrollingMonster;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.ForgeEventFactory;
import standin.Host;
import standin.ModLoader;

/** The patrols that join a patrol leader as the world ages. */
class AdditionalPatrolTest {
	/**
	 * Patrol target handed to each leader through m_33070_; the first test expects every minion's
	 * m_33065_ to return this same position.
	 */
	static final BlockPos TARGET = new BlockPos(30, 64, 30);

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	/** The host's spawn flow for a patrol member, made leader before FinalizeSpawn as a patrol spawner does. */
	static ServerLevel patrol(ServerLevel level, long dayTime, EntityType<? extends PatrollingMonster> type, boolean leader, MobSpawnType spawnType) {
		// Day time is set before the mob exists so it is already in place when the finalize-spawn
		// handlers read it.
		level.setDayTime(dayTime);
		PatrollingMonster mob = type.m_20615_(level);
		mob.m_7678_(2, 64, 3, 90, 0);
		// The leader flag and the target are set before onFinalizeSpawn, so that event's handlers
		// already see them; with leader false the test expects nothing added.
		mob.setPatrolLeader(leader);
		mob.m_33070_(TARGET);
		// The two nulls are the spawn group data and the NBT tag passed along with the event.
		ForgeEventFactory.onFinalizeSpawn(mob, level, level.m_6436_(mob.m_20183_()), spawnType, null, null);
		level.m_47205_(mob);
		return level;
	}

	/**
	 * Matches by runtime class, so subclass instances are included; the crude-golem count
	 * therefore excludes MinionRedstoneGolemEntity instances explicitly.
	 */
	static <T> List<T> all(ServerLevel level, Class<T> type) {
		return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	@Test
	void anOldWorldsPatrolLeaderBringsMinionsACyborgToRideAndCrudeGolems() {
		ServerLevel level = patrol(Host.newLevel(), 1200001, CrimsonStevesMobsModEntities.PHANTOM_TAMER.get(), true, MobSpawnType.PATROL);
		// patrol() returns the level rather than the mob, so the leader is found again by its
		// type.
		Entity leader = level.entities().stream().filter(e -> e.m_6095_() == CrimsonStevesMobsModEntities.PHANTOM_TAMER.get()).findFirst().orElseThrow();
		List<MinionRedstoneGolemEntity> minions = all(level, MinionRedstoneGolemEntity.class);
		assertEquals(4, minions.size());
		for (MinionRedstoneGolemEntity minion : minions) {
			// Each minion is expected to name the leader as its owner and to carry the leader's
			// patrol target.
			assertSame(leader, minion.getOwner());
			assertEquals(TARGET, minion.m_33065_());
		}
		List<CyborgVindicatorEntity> cyborgs = all(level, CyborgVindicatorEntity.class);
		assertEquals(1, cyborgs.size());
		assertEquals(10, cyborgs.get(0).getSize());
		// The one cyborg must be what the leader returns from m_20202_, and its size must be 10.
		assertSame(cyborgs.get(0), leader.m_20202_());
		assertEquals(2, all(level, CrudeRedstoneGolemEntity.class).stream().filter(g -> !(g instanceof MinionRedstoneGolemEntity)).count());
		// Eight in all: four minions, one cyborg, two crude golems and the leader itself.
		assertEquals(4 + 1 + 2 + 1, level.entities().size());
	}

	@Test
	void thresholdsAndTheConditionsThatAddNothing() {
		EntityType<? extends PatrollingMonster> tamer = CrimsonStevesMobsModEntities.PHANTOM_TAMER.get();
		// The thresholds are strict: 60000 gives 1 entity and 60001 gives 5; 360000 still gives 5
		// and 360001 gives 6; 1200000 gives 6 and 1200001 gives the full 8.
		assertEquals(1, patrol(Host.newLevel(), 60000, tamer, true, MobSpawnType.PATROL).entities().size());
		ServerLevel spawned = patrol(Host.newLevel(), 60001, tamer, true, MobSpawnType.PATROL);
		assertEquals(5, spawned.entities().size());
		// Only the spawn adds the patrol; the events of the leader's later ticks add nothing.
		Host.tick(spawned, 3);
		assertEquals(5, spawned.entities().size());
		assertEquals(5, patrol(Host.newLevel(), 360000, tamer, true, MobSpawnType.PATROL).entities().size());
		assertEquals(6, patrol(Host.newLevel(), 360001, tamer, true, MobSpawnType.PATROL).entities().size());
		assertEquals(6, patrol(Host.newLevel(), 1200000, tamer, true, MobSpawnType.PATROL).entities().size());
		// With a cyborg as leader at 1200001 the test expects 7 entities and a single cyborg, so
		// no second cyborg is added when the leader already is one.
		ServerLevel cyborgLed = patrol(Host.newLevel(), 1200001, CrimsonStevesMobsModEntities.CYBORG_VINDICATOR.get(), true, MobSpawnType.PATROL);
		assertEquals(1, all(cyborgLed, CyborgVindicatorEntity.class).size());
		assertEquals(7, cyborgLed.entities().size());
		assertEquals(1, patrol(Host.newLevel(), 1200001, tamer, false, MobSpawnType.PATROL).entities().size());
		assertEquals(1, patrol(Host.newLevel(), 1200001, tamer, true, MobSpawnType.NATURAL).entities().size());
		// The rule is switched off on this level only, before the patrol runs, so the other levels
		// keep the default of true.
		ServerLevel ruleOff = Host.newLevel();
		ruleOff.m_46469_().m_46170_(CrimsonStevesMobsModGameRules.SHOULDSPAWNADDITIONALPATROLS).set(false);
		assertEquals(1, patrol(ruleOff, 1200001, tamer, true, MobSpawnType.PATROL).entities().size());
		// A level with a village at the origin is expected to get no additional patrol at all,
		// even above the highest threshold.
		ServerLevel village = Host.newLevel();
		village.addVillage(new BlockPos(0, 64, 0));
		assertEquals(1, patrol(village, 1200001, tamer, true, MobSpawnType.PATROL).entities().size());
	}
}
