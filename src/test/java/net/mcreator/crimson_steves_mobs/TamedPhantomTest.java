/*
 * Checks the tamed phantom's saving and loading of its owner, its taking of the owner's target,
 * the drain of a limited life and its ally rules. Each test builds a fresh level and spawns the
 * phantom at y 70. The limited life is set with setLimitedLife, and the drain appears every 20
 * ticks.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.PhantomTamerEntity;
import net.mcreator.crimson_steves_mobs.entity.TamedPhantomEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The tamed phantom. */
class TamedPhantomTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	@Test
	void findsItsSavedOwnerTakesItsTargetAndDrainsOnceItsLifeRunsOut() {
		ServerLevel level = Host.newLevel();
		PhantomTamerEntity owner = Host.spawn(level, CrimsonStevesMobsModEntities.PHANTOM_TAMER.get(), 0.5, 64, 0.5, MobSpawnType.MOB_SUMMONED);
		owner.m_21557_(true);
		TamedPhantomEntity saved = Host.spawn(level, CrimsonStevesMobsModEntities.TAMED_PHANTOM.get(), 0.5, 70, 0.5, MobSpawnType.MOB_SUMMONED);
		// Owner and limited life are written to a tag, the first phantom is removed, and a new one
		// is loaded from the tag. Looking up the owner after the new one is added must therefore
		// return the very same owner object.
		saved.setOwner(owner);
		saved.setLimitedLife(5);
		CompoundTag tag = saved.saveWithoutId(new CompoundTag());
		saved.m_146870_();
		TamedPhantomEntity phantom = CrimsonStevesMobsModEntities.TAMED_PHANTOM.get().m_20615_(level);
		phantom.load(tag);
		level.m_7967_(phantom);
		assertSame(owner, phantom.getOwner());
		ServerPlayer target = new ServerPlayer(level, "target");
		target.m_6034_(0.5, 64, 40.5);
		level.m_7967_(target);
		owner.m_6710_(target);
		// After 4 ticks it has taken the owner's target and still reads 10. The next tick drops it
		// to 8.5, it holds there for 19 ticks, and the 20th drops it to 7.0, so each drain is 1.5
		// and they come 20 ticks apart.
		Host.tick(level, 4);
		assertSame(target, phantom.m_5448_());
		assertEquals(10, phantom.m_21223_());
		Host.tick(level, 1);
		assertEquals(8.5F, phantom.m_21223_());
		Host.tick(level, 19);
		assertEquals(8.5F, phantom.m_21223_());
		Host.tick(level, 1);
		assertEquals(7.0F, phantom.m_21223_());
		// With no team it counts as allied with the owner but not with the player. Once the
		// phantom joins a team, the team decides, and the teamless owner no longer counts.
		assertTrue(phantom.m_7307_(owner), "teamless, of its own mob type");
		assertFalse(phantom.m_7307_(target));
		level.m_6188_().m_6546_(phantom.m_20149_(), level.m_6188_().m_83492_("phantoms"));
		assertFalse(phantom.m_7307_(owner), "a team decides once it has one");
	}

	@Test
	void aLimitedLifeRunsOutInSevenDrainsAndTheBodyGoes() {
		ServerLevel level = Host.newLevel();
		TamedPhantomEntity phantom = Host.spawn(level, CrimsonStevesMobsModEntities.TAMED_PHANTOM.get(), 0.5, 70, 0.5, MobSpawnType.MOB_SUMMONED);
		// With life 1, six drains of 1.5 in 120 ticks take it from 10 to 1.0, so it is still
		// alive. The seventh drain on tick 121 ends it, and the body is removed on the 20th tick
		// after that, not the 19th.
		phantom.setLimitedLife(1);
		Host.tick(level, 120);
		assertEquals(1.0F, phantom.m_21223_(), 1.0E-5F);
		assertTrue(phantom.m_6084_());
		Host.tick(level, 1);
		assertFalse(phantom.m_6084_());
		Host.tick(level, 19);
		assertFalse(phantom.m_213877_());
		Host.tick(level, 1);
		assertTrue(phantom.m_213877_());
	}
}
