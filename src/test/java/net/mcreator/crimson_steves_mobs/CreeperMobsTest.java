/*
 * Tests four creeper-like mobs, each in fresh levels built by Host. Each test spawns a mob,
 * strikes it with a bolt or hits an immortal creeper-golem target, and reads health, drops and the
 * level's recorded explosions. Random sources are swapped for FixedRandom values or an inline
 * RandomSource so that spawn-time and per-hit rolls land on known outcomes. Helpers share no state
 * beyond the level passed in. The last test saves each mob's tag, loads it into a new instance,
 * and checks that the loaded state is still used.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.CreeckinEntity;
import net.mcreator.crimson_steves_mobs.entity.CreeperGolemEntity;
import net.mcreator.crimson_steves_mobs.entity.CreepigEntity;
import net.mcreator.crimson_steves_mobs.entity.CreesteveEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The creeckin, the creeper golem, the creepig and the creesteve. */
class CreeperMobsTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	/**
	 * Spawns at x 0, y 64 with MobSpawnType.NATURAL, so only z varies between the mobs in one
	 * level.
	 */
	static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double z) {
		return Host.spawn(level, type, 0, 64, z, MobSpawnType.NATURAL);
	}

	/** A still target that cannot die of a few hits. */
	static Mob victim(ServerLevel level, double z) {
		// Every damage check in this class reads this mob's health after one hit, so the expected
		// values (82, 88, 89, 90) all depend on its starting health. m_21557_(true) is set on it
		// before use.
		Mob victim = spawn(level, CrimsonStevesMobsModEntities.CREEPER_GOLEM.get(), z);
		victim.m_21557_(true);
		return victim;
	}

	/**
	 * Builds an EntityType.f_20465_ entity, moves it onto the entity with m_20359_, adds it, and
	 * runs one tick so any reaction to it has happened before the caller asserts.
	 */
	static void strike(ServerLevel level, Entity entity) {
		Entity bolt = EntityType.f_20465_.m_20615_(level);
		bolt.m_20359_(entity);
		level.m_7967_(bolt);
		Host.tick(level, 1);
	}

	static List<ItemEntity> drops(ServerLevel level) {
		return level.entities().stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
	}

	/** Ignites the creeper and returns the radius it explodes with. */
	static float explosionRadius(Creeper creeper) {
		creeper.m_32312_();
		// Ticks 32 times after m_32312_ and reads the first recorded explosion. get(0) fails the
		// test if nothing exploded in that time.
		Host.tick(creeper.m_9236_(), 32);
		return creeper.m_9236_().explosions.get(0).radius();
	}

	static CreesteveEntity creesteve(RandomSource random) {
		ServerLevel level = Host.newLevel();
		// The random source is set before the spawn, so the rolls made while the mob spawns
		// (jockey, baby or adult) come from it.
		level.setRandom(random);
		return spawn(level, CrimsonStevesMobsModEntities.CREESTEVE.get(), 0);
	}

	@Test
	void creeckinFallsSlowlyLaysEggsUnlessCrowdedAndExplodesSmall() {
		ServerLevel level = Host.newLevel();
		CreeckinEntity creeckin = Host.spawn(level, CrimsonStevesMobsModEntities.CREECKIN.get(), 0, 74, 0, MobSpawnType.NATURAL);
		// The saved EggLayTime must fall in [3000, 6000) right after spawning.
		int saved = creeckin.saveWithoutId(new CompoundTag()).m_128451_("EggLayTime");
		assertTrue(saved >= 3000 && saved < 6000, "" + saved);
		Host.tick(level, 1);
		// One tick from rest at y 74 gives -0.08 × 0.98 × 0.6 = -0.04704 vertical velocity.
		assertEquals(-0.08D * 0.98D * 0.6D, creeckin.m_20184_().f_82480_, 1.0E-6D);
		Host.tick(level, 200);
		assertTrue(creeckin.m_20096_());
		assertEquals(4, creeckin.m_21223_());

		// Fills the box (the creeckin's bounds grown by 100) up to 19, then 20, creeckins, and
		// forces eggTime to 1 each time. With 18 others an egg drops (0 → 1 drops). With 19 others
		// the count stays 1, so no egg is laid. The timer is reset into [3000, 6000) in both
		// cases.
		for (int others = 18; others <= 19; others++) {
			while (level.m_45976_(CreeckinEntity.class, creeckin.m_20191_().m_82400_(100)).size() < others + 1)
				spawn(level, CrimsonStevesMobsModEntities.CREECKIN.get(), 20);
			creeckin.eggTime = 1;
			Host.tick(level, 1);
			assertEquals(1, drops(level).size(), others + " others");
			assertTrue(creeckin.eggTime >= 3000 && creeckin.eggTime < 6000);
		}
		assertSame(CrimsonStevesMobsModItems.EXPLOSIVE_EGG.get(), drops(level).get(0).m_32055_().m_41720_());

		strike(level, creeckin);
		assertEquals(4, creeckin.m_21223_());
		assertTrue(creeckin.m_7090_());

		// Uses a separate level so the explosion list holds only this creeckin's blast. The player
		// stands on a block at y 65, three blocks away on z.
		ServerLevel other = Host.newLevel();
		CreeckinEntity swelling = spawn(other, CrimsonStevesMobsModEntities.CREECKIN.get(), 0);
		swelling.f_19796_ = new FixedRandom(0);
		ServerPlayer player = new ServerPlayer(other, "player");
		player.m_7678_(0, 66, 3, 0, 0);
		other.m_46597_(new BlockPos(0, 65, 3), Blocks.f_50069_.m_49966_());
		other.m_7967_(player);
		double highest = 0;
		// Keeps the highest y reached over 50 ticks. It must pass 65, more than a block above the
		// y 64 spawn, before the radius-1 blast whose source is this creeckin.
		for (int tick = 0; tick < 50; tick++, highest = Math.max(highest, swelling.m_20186_()))
			Host.tick(other, 1);
		assertTrue(highest > 65, "" + highest);
		Explosion explosion = other.explosions.get(0);
		assertSame(swelling, explosion.source());
		assertEquals(1.0F, explosion.radius());
	}

	@Test
	void creeperGolemExplodesOneHitInFourSwellsWhenWeakAndDropsFourRolls() {
		ServerLevel level = Host.newLevel();
		CreeperGolemEntity golem = spawn(level, CrimsonStevesMobsModEntities.CREEPER_GOLEM.get(), 0);
		Mob victim = victim(level, 1);
		// With FixedRandom(0.99) the hit takes the target to 82 and causes no explosion. After
		// MobEffects.f_19598_ is applied and the source becomes FixedRandom(0), the next hit
		// explodes.
		golem.f_19796_ = new FixedRandom(0.99);
		golem.m_7327_(victim);
		assertEquals(82, victim.m_21223_());
		assertTrue(level.explosions.isEmpty());
		golem.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 100));
		golem.f_19796_ = new FixedRandom(0);
		victim.f_19802_ = 0;
		golem.m_7327_(victim);
		// The radius-1 blast and its cloud sit at z 1.0, the target's z and not the golem's. The
		// cloud carries the f_19598_ effect given to the golem.
		Explosion explosion = level.explosions.get(0);
		assertEquals(1.0F, explosion.radius());
		assertEquals(1.0D, explosion.z());
		AreaEffectCloud cloud = level.entities().stream().filter(AreaEffectCloud.class::isInstance).map(AreaEffectCloud.class::cast).findFirst().orElseThrow();
		assertEquals(1.0D, cloud.m_20189_());
		assertSame(MobEffects.f_19598_, cloud.effects().get(0).m_19544_());

		float health = golem.m_21223_();
		// The bolt changes no health, yet the next hit's blast grows from radius 1 to 2.
		strike(level, golem);
		assertEquals(health, golem.m_21223_());
		golem.m_7327_(victim);
		assertEquals(2.0F, level.explosions.get(1).radius());

		ServerLevel field = Host.newLevel();
		CreeperGolemEntity weak = spawn(field, CrimsonStevesMobsModEntities.CREEPER_GOLEM.get(), 0);
		weak.f_19796_ = new FixedRandom(0.99);
		weak.m_6710_(victim(field, 4.5));
		// With the target at z 4.5, m_32310_ stays -1 at 26 health after 2 ticks, and at 28 health
		// after 8 more. Setting 26 again then gives 1 after a single tick.
		weak.m_21153_(26);
		Host.tick(field, 2);
		assertEquals(-1, weak.m_32310_());
		weak.m_21153_(28);
		Host.tick(field, 8);
		assertEquals(-1, weak.m_32310_());
		weak.m_21153_(26);
		Host.tick(field, 1);
		assertEquals(1, weak.m_32310_());

		ServerLevel graveyard = Host.newLevel();
		// m_6074_ right after spawning must leave exactly 4 item entities in an otherwise empty
		// level.
		spawn(graveyard, CrimsonStevesMobsModEntities.CREEPER_GOLEM.get(), 0).m_6074_();
		assertEquals(4, drops(graveyard).size());
	}

	@Test
	void creepigExplodesWithRadiusTwoHitsForOneAndShrugsOffLightning() {
		ServerLevel level = Host.newLevel();
		CreepigEntity creepig = spawn(level, CrimsonStevesMobsModEntities.CREEPIG.get(), 0);
		Mob victim = victim(level, 1);
		// One hit takes the target to 89. The bolt leaves the creepig at 15, and in a fresh level
		// its blast has radius 2.
		creepig.m_7327_(victim);
		assertEquals(89, victim.m_21223_());
		strike(level, creepig);
		assertEquals(15, creepig.m_21223_());
		ServerLevel other = Host.newLevel();
		assertEquals(2.0F, explosionRadius(spawn(other, CrimsonStevesMobsModEntities.CREEPIG.get(), 0)));
	}

	@Test
	void creesteveRisesOnceAndSpawnsAsJockeyBabyOrAdult() {
		// With FixedRandom(0.99) the spawn gives an adult with speed attribute 0.3, whose hit
		// takes the target to 88.
		CreesteveEntity adult = creesteve(new FixedRandom(0.99));
		ServerLevel level = (ServerLevel) adult.m_9236_();
		assertFalse(adult.m_6162_());
		assertEquals(0.3D, adult.m_21133_(Attributes.f_22279_), 1.0E-9D);
		Mob victim = victim(level, 1);
		adult.m_7327_(victim);
		assertEquals(88, victim.m_21223_());
		// A 100-point hit leaves it alive at 4 health with m_32311_ true and pose FALL_FLYING. Its
		// next hit still returns true but takes nothing off the target.
		adult.m_6469_(level.m_269111_().m_269264_(), 100);
		assertTrue(adult.m_6084_());
		assertEquals(4, adult.m_21223_());
		assertTrue(adult.m_32311_());
		assertSame(Pose.FALL_FLYING, adult.m_20089_());
		victim.f_19802_ = 0;
		assertTrue(adult.m_7327_(victim));
		assertEquals(88, victim.m_21223_());
		// With f_19789_ at 10, two ticks leave health at 4. After 30 more ticks a radius-3 blast
		// is recorded.
		adult.f_19789_ = 10;
		Host.tick(level, 2);
		assertEquals(4, adult.m_21223_());
		Host.tick(level, 30);
		assertEquals(3.0F, level.explosions.get(0).radius());

		// FixedRandom(0) gives a baby riding a creeckin whose isChickenJockey is true and whose
		// m_213860_ is 12. The baby has speed 0.45 and a radius-2 blast.
		CreesteveEntity jockey = creesteve(new FixedRandom(0));
		CreeckinEntity mount = assertInstanceOf(CreeckinEntity.class, jockey.m_20202_());
		assertTrue(mount.isChickenJockey());
		assertEquals(12, mount.m_213860_());
		assertTrue(jockey.m_6162_());
		assertEquals(0.45D, jockey.m_21133_(Attributes.f_22279_), 1.0E-9D);
		assertEquals(2.0F, explosionRadius(jockey));

		// The first m_188503_ call returns bound - 1 and every later one returns 0, while float
		// and double rolls return 0.99. With that source the mob must spawn as a baby that rides
		// nothing.
		CreesteveEntity baby = creesteve(new RandomSource() {
			int rolls;
			public int m_188503_(int bound) { return rolls++ == 0 ? bound - 1 : 0; }
			public float m_188501_() { return 0.99F; }
			public double m_188500_() { return 0.99D; }
			public double m_188583_() { return 0; }
		});
		assertTrue(baby.m_6162_());
		assertFalse(baby.m_20159_());
		assertEquals(2.0F, explosionRadius(baby));
	}

	@Test
	void creestevesSecondDeathKillsIt() {
		CreesteveEntity creesteve = creesteve(new FixedRandom(0.99));
		ServerLevel level = (ServerLevel) creesteve.m_9236_();
		// Two 100-point hits with f_19802_ cleared between them. The second must leave it dead,
		// removed within 20 ticks, and with no explosion recorded.
		creesteve.m_6469_(level.m_269111_().m_269264_(), 100);
		creesteve.f_19802_ = 0;
		creesteve.m_6469_(level.m_269111_().m_269264_(), 100);
		assertFalse(creesteve.m_6084_());
		Host.tick(level, 20);
		assertTrue(creesteve.m_213877_());
		assertTrue(level.explosions.isEmpty());
	}

	@Test
	void theKeysTheseMobsWriteAreLoadedBack() {
		ServerLevel level = Host.newLevel();
		CreeckinEntity creeckin = spawn(level, CrimsonStevesMobsModEntities.CREECKIN.get(), 0);
		creeckin.eggTime = 1234;
		creeckin.setChickenJockey(true);
		// m_20615_ makes a fresh instance that takes only what load reads from the tag, so eggTime
		// 1234 and the jockey flag must come from the save.
		CreeckinEntity creeckinCopy = CrimsonStevesMobsModEntities.CREECKIN.get().m_20615_(level);
		creeckinCopy.load(creeckin.saveWithoutId(new CompoundTag()));
		assertEquals(1234, creeckinCopy.eggTime);
		assertTrue(creeckinCopy.isChickenJockey());

		CompoundTag golemTag = spawn(level, CrimsonStevesMobsModEntities.CREEPER_GOLEM.get(), 0).saveWithoutId(new CompoundTag());
		// The golem writes attackExplosionRadius as a byte of 1. Raising it to 3 in the tag must
		// give a radius-3 blast on the loaded golem's next hit.
		assertEquals(1, golemTag.m_128445_("attackExplosionRadius"));
		golemTag.m_128344_("attackExplosionRadius", (byte) 3);
		CreeperGolemEntity golem = CrimsonStevesMobsModEntities.CREEPER_GOLEM.get().m_20615_(level);
		golem.load(golemTag);
		golem.f_19796_ = new FixedRandom(0);
		golem.m_7327_(victim(level, 5));
		assertEquals(3.0F, level.explosions.get(0).radius());

		CreesteveEntity baby = creesteve(new FixedRandom(0));
		baby.m_6469_(level.m_269111_().m_269264_(), 100);
		CreesteveEntity copy = baby;
		// Saves and loads twice, each time into a new level, so state that was itself loaded must
		// be written out again. The copy must stay a baby with speed 0.45, and after its first
		// death its hit takes the target to 90.
		for (int load = 0; load < 2; load++) {
			CompoundTag tag = copy.saveWithoutId(new CompoundTag());
			copy = CrimsonStevesMobsModEntities.CREESTEVE.get().m_20615_(Host.newLevel());
			copy.load(tag);
		}
		assertTrue(copy.m_6162_());
		assertEquals(0.45D, copy.m_21133_(Attributes.f_22279_), 1.0E-9D);
		Mob target = victim((ServerLevel) copy.m_9236_(), 1);
		assertTrue(copy.m_7327_(target));
		assertEquals(90, target.m_21223_());
		// copy came from m_20615_ rather than Host.spawn, so it is added with m_7967_ before
		// explosionRadius ticks its level.
		copy.m_9236_().m_7967_(copy);
		assertEquals(2.0F, explosionRadius(copy));
	}
}
