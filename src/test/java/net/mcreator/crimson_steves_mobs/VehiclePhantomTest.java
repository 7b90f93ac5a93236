/*
 * Checks the vehicle phantom's reduced hit, the three earthquakes it leaves under a grounded
 * target, and the three explosive phantoms it leaves for its owner when it dies or its limited
 * life ends. The spawn helper first removes every explosive phantom already in the level, so later
 * counts see only those from the latest vehicle. The of helper filters the level's entities by
 * class, and assertLeftThreeFor checks the phantoms left behind.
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
import net.mcreator.crimson_steves_mobs.entity.PhantomTamerEntity;
import net.mcreator.crimson_steves_mobs.entity.VehiclePhantomEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The vehicle phantom. */
class VehiclePhantomTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	@Test
	void hitsForAThirdLessQuakesUnderGroundedTargetsAndLeavesThreeExplosivePhantomsForItsOwner() {
		ServerLevel level = Host.newLevel();
		PhantomTamerEntity owner = Host.spawn(level, CrimsonStevesMobsModEntities.PHANTOM_TAMER.get(), 0.5, 64, 0.5, MobSpawnType.MOB_SUMMONED);
		owner.m_21557_(true);
		VehiclePhantomEntity vehicle = spawn(level, owner, 5.5);
		assertEquals(10, vehicle.m_33172_());
		ServerPlayer target = new ServerPlayer(level, "target");
		target.m_6034_(8.5, 64, 0.5);
		level.m_7967_(target);
		Host.tick(level, 2);
		assertTrue(target.m_20096_());
		// Expected damage is the attack attribute divided by 1.5, a third less. For example, an
		// attribute of 6 would give 4 and leave the target at 16.
		float damage = (float) vehicle.m_21133_(Attributes.f_22281_) / 1.5F;
		assertTrue(vehicle.m_7327_(target));
		assertEquals(20 - damage, target.m_21223_(), 1.0E-5F);
		// One hit on a grounded target makes three quakes. Each is owned by the vehicle and is
		// saved with shockRange 30, shockSpeed 1 and the reduced damage.
		List<EarthQuakeEntity> quakes = of(level, EarthQuakeEntity.class);
		assertEquals(3, quakes.size());
		for (EarthQuakeEntity quake : quakes) {
			assertSame(vehicle, quake.m_19749_());
			CompoundTag tag = quake.saveWithoutId(new CompoundTag());
			assertEquals(30, tag.m_128448_("shockRange"));
			assertEquals(1, tag.m_128448_("shockSpeed"));
			assertEquals(damage, tag.m_128457_("damage"));
		}
		// With m_6853_ set false and f_19802_ cleared, a second hit must add no quakes, so the
		// count stays at three.
		target.m_6853_(false);
		target.f_19802_ = 0;
		vehicle.m_7327_(target);
		assertEquals(3, of(level, EarthQuakeEntity.class).size(), "no quakes under a target in the air");
		target.m_146870_();

		// One tick after m_6074_ the body is removed and three explosive phantoms owned by the
		// tamer exist, each saved with LifeTicks 100.
		vehicle.m_6074_();
		Host.tick(level, 1);
		assertTrue(vehicle.m_213877_());
		assertLeftThreeFor(level, owner);

		// A second vehicle is lifted 6 and given life 1. One tick later it is still there, and
		// within ten more ticks it is gone. Because the spawn helper cleared the first three
		// explosive phantoms, the three found afterwards are new ones.
		VehiclePhantomEntity aged = spawn(level, owner, -10.5);
		aged.m_20219_(aged.m_20182_().m_82520_(0, 6, 0));
		aged.setLimitedLife(1);
		Host.tick(level, 1);
		assertFalse(aged.m_213877_(), "sinks first");
		for (int tick = 0; tick < 10 && !aged.m_213877_(); tick++)
			Host.tick(level, 1);
		assertTrue(aged.m_213877_());
		assertLeftThreeFor(level, owner);
	}

	@Test
	void withoutAnOwnerItLeavesNothingAtDeathOrLifesEnd() {
		ServerLevel level = Host.newLevel();
		spawn(level, null, 0.5).m_6074_();
		spawn(level, null, 10.5).setLimitedLife(1);
		Host.tick(level, 25);
		assertTrue(level.entities().isEmpty());
	}

	private static VehiclePhantomEntity spawn(ServerLevel level, PhantomTamerEntity owner, double x) {
		// Clearing explosive phantoms before each spawn is what lets assertLeftThreeFor expect
		// exactly three.
		level.entities().stream().filter(ExplosivePhantomEntity.class::isInstance).forEach(Entity::m_146870_);
		VehiclePhantomEntity vehicle = Host.spawn(level, CrimsonStevesMobsModEntities.VEHICLE_PHANTOM.get(), x, 64, 0.5, MobSpawnType.MOB_SUMMONED);
		vehicle.m_21557_(true);
		vehicle.setOwner(owner);
		return vehicle;
	}

	private static <T extends Entity> List<T> of(ServerLevel level, Class<T> type) {
		return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	private static void assertLeftThreeFor(ServerLevel level, PhantomTamerEntity owner) {
		List<ExplosivePhantomEntity> left = of(level, ExplosivePhantomEntity.class);
		assertEquals(3, left.size());
		for (ExplosivePhantomEntity phantom : left) {
			assertSame(owner, phantom.getOwner());
			assertEquals(100, phantom.saveWithoutId(new CompoundTag()).m_128451_("LifeTicks"));
		}
	}
}
