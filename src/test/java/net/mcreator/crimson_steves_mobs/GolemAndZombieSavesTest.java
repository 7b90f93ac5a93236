/*
 * Saves a crude redstone golem, a derpig, a zombie pig and a zombie ravager, loads each tag into a
 * new entity of the same type and checks the restored values. The reload helper builds the copy
 * from the entity's own type, loads the tag and adds the copy to the level, so copies tick next to
 * their originals. The ravager's rolls are pinned to fail, so only the events sent to it shape its
 * timers.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.CrudeRedstoneGolemEntity;
import net.mcreator.crimson_steves_mobs.entity.DerpigEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombiePigEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombieRavagerEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The keys the crude golem, the emerging zombies, the zombie pig and the zombie ravager write load back. */
class GolemAndZombieSavesTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	@SuppressWarnings("unchecked")
	static <T extends Entity> T reload(ServerLevel level, T entity) {
		T loaded = (T) entity.m_6095_().m_20615_(level);
		loaded.load(entity.saveWithoutId(new CompoundTag()));
		level.m_7967_(loaded);
		return loaded;
	}

	@Test
	void savedKeysLoadBackIntoANewMob() {
		ServerLevel level = Host.newLevel();
		CrudeRedstoneGolemEntity golem = Host.spawn(level, CrimsonStevesMobsModEntities.CRUDE_REDSTONE_GOLEM.get(), 0.5, 64, 0.5, MobSpawnType.NATURAL);
		// The golem is saved after taking 80 damage, and one tick after the reload its copy must
		// report true at the final check.
		golem.m_6469_(level.m_269111_().m_269264_(), 80.0F);
		DerpigEntity derpig = Host.spawn(level, CrimsonStevesMobsModEntities.DERPIG.get(), 5.5, 64, 0.5, MobSpawnType.NATURAL);
		derpig.setColor(2);
		// The zombie pig is never added to the level, yet its color 4 must still survive a save
		// and load.
		ZombiePigEntity pig = CrimsonStevesMobsModEntities.ZOMBIE_PIG.get().m_20615_(level);
		pig.setColor(4);
		ZombieRavagerEntity ravager = CrimsonStevesMobsModEntities.ZOMBIE_RAVAGER.get().m_20615_(level);
		ravager.m_6027_(-5.5, 64, 0.5);
		ravager.f_19796_ = new FixedRandom(0.99);
		level.m_7967_(ravager);
		// Sends 40 and, ten ticks later, 39; the reloaded tag must hold StunTick 40 and RoarTick
		// 10.
		ravager.m_7822_((byte) 40);
		Host.tick(level, 10);
		ravager.m_7822_((byte) 39);

		CrudeRedstoneGolemEntity raged = reload(level, golem);
		CompoundTag ravagerTag = reload(level, ravager).saveWithoutId(new CompoundTag());
		assertEquals(40, ravagerTag.m_128451_("StunTick"));
		assertEquals(10, ravagerTag.m_128451_("RoarTick"));
		DerpigEntity risen = reload(level, derpig);
		// A naturally spawned derpig loads back with emergeTicks 20 beside its color 2.
		assertEquals(20, risen.emergeTicks);
		assertEquals(2, risen.getColor());
		assertEquals(4, reload(level, pig).getColor());
		Host.tick(level, 1);
		assertTrue(raged.m_20142_());
	}
}
