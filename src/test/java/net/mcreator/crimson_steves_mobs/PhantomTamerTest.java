/*
 * Checks which spells a phantom tamer casts, how its quakes and lumps spare its team, and that
 * quakes, lumps and vehicle phantoms load what they save. The tamer helper spawns a tamer with a
 * chosen random and a target player 30 blocks away. The of helper picks entities by exact class,
 * so subclasses of TamedPhantomEntity are counted apart from it. FixedRandom 0 makes every
 * one-in-n roll succeed and 0.99 makes every one fail, which decides between summons, the ride,
 * lumps and quakes.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.EarthQuakeEntity;
import net.mcreator.crimson_steves_mobs.entity.ExplosivePhantomEntity;
import net.mcreator.crimson_steves_mobs.entity.InsomniaLumpEntity;
import net.mcreator.crimson_steves_mobs.entity.PhantomTamerEntity;
import net.mcreator.crimson_steves_mobs.entity.TamedPhantomEntity;
import net.mcreator.crimson_steves_mobs.entity.VehiclePhantomEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The phantom tamer and its spells. */
class PhantomTamerTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	@Test
	void castsPhantomsOfItsTeamARideLumpsWhenFarOrRidingAndQuakesWhenNear() {
		ServerLevel level = Host.newLevel();
		// With every roll succeeding, 10 ticks give two tamed phantoms, each owned by the tamer,
		// on its team, with 300 life ticks; 100 more ticks give an explosive phantom with 150.
		PhantomTamerEntity tamer = tamer(level, new FixedRandom(0));
		PlayerTeam team = level.m_6188_().m_83492_("tamers");
		level.m_6188_().m_6546_(tamer.m_20149_(), team);
		Host.tick(level, 10);
		List<TamedPhantomEntity> tamed = of(level, TamedPhantomEntity.class);
		assertEquals(2, tamed.size());
		for (TamedPhantomEntity phantom : tamed)
			assertSummoned(tamer, team, phantom, 300);
		Host.tick(level, 100);
		assertSummoned(tamer, team, of(level, ExplosivePhantomEntity.class).get(0), 150);
		tamer.f_19796_ = new RandomSource() { // only the ride's roll of one in ten succeeds
			public int m_188503_(int bound) { return bound == 10 ? 0 : bound - 1; }
			public float m_188501_() { return 0.99F; }
			public double m_188500_() { return 0.99D; }
			public double m_188583_() { return 0.0D; }
		};
		// After 100 ticks the vehicle phantom exists with 1190 life ticks, and it is the tamer's
		// m_20202_.
		Host.tick(level, 100);
		VehiclePhantomEntity vehicle = of(level, VehiclePhantomEntity.class).get(0);
		assertSummoned(tamer, team, vehicle, 1190);
		assertSame(vehicle, tamer.m_20202_());
		// Moving the target to 8 away brings no quake while the tamer rides: 100 ticks give 16
		// lumps and 0 quakes.
		tamer.m_5448_().m_6034_(8.5, 64, 0.5);
		Host.tick(level, 100);
		assertEquals(16, of(level, InsomniaLumpEntity.class).size(), "lumps while it rides, however near");
		assertEquals(0, of(level, EarthQuakeEntity.class).size());

		ServerLevel other = Host.newLevel();
		// With every roll failing and the target 30 away, 10 ticks give 16 lumps.
		PhantomTamerEntity walker = tamer(other, new FixedRandom(0.99));
		Host.tick(other, 10);
		assertEquals(16, of(other, InsomniaLumpEntity.class).size(), "lumps at a target over 16 away");
		walker.m_5448_().m_6034_(8.5, 64, 0.5);
		Host.tick(other, 100);
		List<EarthQuakeEntity> quakes = of(other, EarthQuakeEntity.class);
		// At 8 away the tamer casts 18 quakes whose yaws run 0, 20 and so on up to 340, so 18 × 20
		// = 360 covers the full circle.
		assertEquals(18, quakes.size());
		for (int i = 0; i < 18; i++) {
			assertSame(walker, quakes.get(i).m_19749_());
			assertEquals(20 * i, quakes.get(i).saveWithoutId(new CompoundTag()).m_128448_("yaw"));
		}
	}

	@Test
	void withATeamItsQuakesAndLumpsSpareItAndItsTeamButNotTeamlessPhantoms() {
		ServerLevel level = Host.newLevel();
		PhantomTamerEntity tamer = Host.spawn(level, CrimsonStevesMobsModEntities.PHANTOM_TAMER.get(), 0.5, 64, 0.5, MobSpawnType.MOB_SUMMONED);
		TamedPhantomEntity stray = Host.spawn(level, CrimsonStevesMobsModEntities.TAMED_PHANTOM.get(), 1.0, 64, 2.0, MobSpawnType.MOB_SUMMONED);
		tamer.m_21557_(true);
		stray.m_21557_(true);
		ServerPlayer mate = new ServerPlayer(level, "mate");
		mate.m_6034_(0.5, 64, 1.5);
		level.m_7967_(mate);
		PlayerTeam team = level.m_6188_().m_83492_("tamers");
		level.m_6188_().m_6546_(tamer.m_20149_(), team);
		level.m_6188_().m_6546_(mate.m_6302_(), team);
		// With damage 5, size 2, range 0 and speed 1, one tick takes the teamless stray from 10 to
		// 5 while the teammate stays untouched.
		EarthQuakeEntity.shoot(level, tamer, 5, 2, 0, 1, 0);
		Host.tick(level, 1);
		assertEquals(5, stray.m_21223_());
		InsomniaLumpEntity lump = InsomniaLumpEntity.shoot(tamer, mate, 0);
		lump.m_20256_(Vec3.f_82478_);
		// A lifeTime of 1 with zero motion makes the lump explode where it stands on the next
		// tick; the blast of 6 kills the stray at 5, while the teammate keeps 20 and the tamer
		// keeps 80.
		lump.lifeTime = 1;
		Host.tick(level, 1);
		assertTrue(lump.m_213877_());
		assertFalse(stray.m_6084_());
		assertEquals(20, mate.m_21223_());
		assertEquals(80, tamer.m_21223_());
	}

	@Test
	void quakesLumpsAndVehiclePhantomsLoadWhatTheySave() {
		ServerLevel level = Host.newLevel();
		PhantomTamerEntity tamer = Host.spawn(level, CrimsonStevesMobsModEntities.PHANTOM_TAMER.get(), 0.5, 64, 0.5, MobSpawnType.MOB_SUMMONED);
		// Damage 7, size 3, range 12, speed 4 and yaw -90 come back under damage, size,
		// shockRange, shockSpeed and yaw.
		CompoundTag quake = reload(EarthQuakeEntity.shoot(level, tamer, 7, 3, 12, 4, -90), "shockRange", "shockSpeed", "yaw", "damage", "size");
		assertEquals("12 4 -90 7.0 3.0", quake.m_128448_("shockRange") + " " + quake.m_128448_("shockSpeed") + " " + quake.m_128448_("yaw") + " "
				+ quake.m_128457_("damage") + " " + quake.m_128457_("size"));
		ServerPlayer target = new ServerPlayer(level, "target");
		target.m_6034_(10.5, 64, 0.5);
		InsomniaLumpEntity lump = InsomniaLumpEntity.shoot(tamer, target, 2);
		lump.lifeTime = 42;
		CompoundTag lumpTag = reload(lump, "xPos", "yPos", "zPos", "lifeTime");
		assertEquals(12.5, lumpTag.m_128459_("xPos"));
		assertEquals(42, lumpTag.m_128451_("lifeTime"));
		CompoundTag vehicle = Host.spawn(level, CrimsonStevesMobsModEntities.VEHICLE_PHANTOM.get(), 0.5, 70, 0.5, MobSpawnType.MOB_SUMMONED).saveWithoutId(new CompoundTag());
		// A saved Size of 3 loads back as 10 from m_33172_.
		vehicle.m_128405_("Size", 3);
		VehiclePhantomEntity loaded = CrimsonStevesMobsModEntities.VEHICLE_PHANTOM.get().m_20615_(level);
		loaded.load(vehicle);
		assertEquals(10, loaded.m_33172_());
	}

	/** Saves an entity, loads the tag into a new one of its type and checks that it saves the same keys again. */
	private static CompoundTag reload(Entity entity, String... keys) {
		CompoundTag tag = entity.saveWithoutId(new CompoundTag());
		Entity loaded = entity.m_6095_().m_20615_(entity.m_9236_());
		loaded.load(tag);
		CompoundTag again = loaded.saveWithoutId(new CompoundTag());
		for (String key : keys)
			assertTrue(tag.m_128441_(key), key);
		// Equal strings mean every key comes back unchanged, not only the listed ones.
		assertEquals(tag.toString(), again.toString());
		if (loaded instanceof InsomniaLumpEntity)
			assertTrue(loaded.m_20068_(), "a loaded lump keeps flying without gravity");
		return again;
	}

	private static void assertSummoned(PhantomTamerEntity tamer, PlayerTeam team, TamedPhantomEntity phantom, int life) {
		assertSame(tamer, phantom.getOwner());
		assertSame(team, phantom.m_5647_());
		// The summon's life is checked only through the LifeTicks key of its save.
		assertEquals(life, phantom.saveWithoutId(new CompoundTag()).m_128451_("LifeTicks"));
	}

	private static <T extends Entity> List<T> of(ServerLevel level, Class<T> type) {
		// Comparing classes exactly, rather than using instanceof, keeps explosive and vehicle
		// phantoms out of the tamed phantom list.
		return level.entities().stream().filter(entity -> entity.getClass() == type).map(type::cast).toList();
	}

	private static PhantomTamerEntity tamer(ServerLevel level, RandomSource random) {
		PhantomTamerEntity tamer = Host.spawn(level, CrimsonStevesMobsModEntities.PHANTOM_TAMER.get(), 0.5, 64, 0.5, MobSpawnType.MOB_SUMMONED);
		tamer.f_19796_ = random;
		ServerPlayer target = new ServerPlayer(level, "target");
		target.m_6034_(30.5, 64, 0.5);
		// The target is placed 30 away, which is over the 16 beyond which the tamer casts lumps.
		target.m_20331_(true);
		level.m_7967_(target);
		tamer.m_6710_(target);
		return tamer;
	}
}
