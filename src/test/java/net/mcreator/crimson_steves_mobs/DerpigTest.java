/*
 * Tests the derpig in levels built by Host. One test follows it rising from below its spawn point,
 * its colour, what it is immune to while rising, and its leap at a player target. The other kills
 * it and checks that a zombie pig replaces it at the same spot, with its name, held item and
 * target. Discarding a derpig with m_146870_ instead must not create another zombie pig.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.DerpigEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombiePigEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The derpig, which rises out of the ground and dies into a zombie pig. */
class DerpigTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	/**
	 * Asks for y 64, but the first assert reads 61 right after spawning, three blocks lower.
	 */
	static DerpigEntity derpig(ServerLevel level) {
		return Host.spawn(level, CrimsonStevesMobsModEntities.DERPIG.get(), 0.5, 64, 0.5, MobSpawnType.NATURAL);
	}

	@Test
	void risesOutOfTheGroundWithAColourAndLeaps() {
		ServerLevel level = Host.newLevel();
		DerpigEntity derpig = derpig(level);
		// Y goes from 61 to 62 in 10 ticks, 0.1 per tick. It reaches 64 after 30 ticks in all.
		// While it rises, m_20068_ and f_19794_ are both true and an m_269318_ hit returns false.
		// Once it reaches 64 both flags are false and m_6673_ rejects that source.
		assertEquals(61.0, derpig.m_20186_(), 1.0E-6);
		assertTrue(derpig.getColor() >= 0 && derpig.getColor() <= 3);
		Host.tick(level, 10);
		assertEquals(62.0, derpig.m_20186_(), 1.0E-6);
		assertTrue(derpig.m_20068_() && derpig.f_19794_);
		assertFalse(derpig.m_6469_(level.m_269111_().m_269318_(), 1.0F));
		Host.tick(level, 20);
		assertEquals(64.0, derpig.m_20186_(), 1.0E-6);
		assertFalse(derpig.m_20068_() || derpig.f_19794_);
		assertFalse(derpig.m_6673_(level.m_269111_().m_269318_()));

		Host.tick(level, 2);
		ServerPlayer player = new ServerPlayer(level, "player");
		player.m_6027_(3.5, 64, 0.5);
		level.m_7967_(player);
		// With a player 3 blocks away on x as target and FixedRandom(0), one tick must lift it
		// above 64.4.
		derpig.f_19796_ = new FixedRandom(0);
		derpig.m_6710_(player);
		Host.tick(level, 1);
		assertTrue(derpig.m_20186_() > 64.4);
	}

	@Test
	void diesIntoAZombiePigThatTakesItsPlaceGearAndTargetButNotWhenDiscarded() {
		ServerLevel level = Host.newLevel();
		DerpigEntity derpig = derpig(level);
		// 32 ticks lets it finish rising before it is geared, named and given m_21530_ and a
		// target, and then given a 100-point hit.
		Host.tick(level, 32);
		ServerPlayer player = new ServerPlayer(level, "player");
		player.m_6027_(20, 64, 0);
		level.m_7967_(player);
		ItemStack sword = new ItemStack(Items.f_42383_);
		derpig.m_8061_(EquipmentSlot.MAINHAND, sword);
		derpig.m_6593_(Component.m_237113_("Derp"));
		derpig.m_21530_();
		derpig.m_6710_(player);
		derpig.m_6469_(level.m_269111_().m_269264_(), 100.0F);
		Host.tick(level, 20);
		assertTrue(derpig.m_213877_());
		ZombiePigEntity pig = level.entities().stream().filter(ZombiePigEntity.class::isInstance).map(ZombiePigEntity.class::cast).findFirst().orElseThrow();
		// The zombie pig must stand exactly where the derpig was (squared distance 0). It takes
		// "Derp", the sword item, the player target and m_21532_. The derpig's own stack must end
		// up empty (m_41619_).
		assertEquals(0.0, derpig.m_20182_().m_82557_(pig.m_20182_()));
		assertEquals("Derp", pig.m_7770_().getString());
		assertSame(Items.f_42383_, pig.m_21205_().m_41720_());
		assertTrue(sword.m_41619_());
		assertSame(player, pig.m_5448_());
		assertTrue(pig.m_21532_());

		derpig(level).m_146870_();
		// The count stays 1, so removing a second derpig with m_146870_ makes no new zombie pig.
		assertEquals(1, level.entities().stream().filter(ZombiePigEntity.class::isInstance).count());
	}
}
