/*
 * Runs each listed mob and projectile type through one cycle: create, add at y 70, tick five
 * times, save, load into a new entity, save again and draw. The mod is loaded for the client side
 * inside the test rather than in a per-class hook. Each entity is handled in turn in one shared
 * level.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.CyborgVindicatorEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import standin.Frame;
import standin.Host;
import standin.ModLoader;

/** The registered mobs and projectiles no other test covers. */
class OtherRegisteredMobsTest {
	@Test
	void eachIsMadeFromItsTypeTicksSavesLoadsAndDraws() {
		ModLoader.load(Dist.CLIENT);
		ServerLevel level = Host.newLevel();
		for (EntityType<?> type : List.of(CrimsonStevesMobsModEntities.CYBORG_VINDICATOR.get(), CrimsonStevesMobsModEntities.ZOMBIE_PILLAGER.get(),
				CrimsonStevesMobsModEntities.ZOMBIE_VINDICATOR.get(), CrimsonStevesMobsModEntities.GIANT_ILLAGER.get(),
				CrimsonStevesMobsModEntities.RAVAGER_ENDERMAN.get(), CrimsonStevesMobsModEntities.ZOMBIE_COW.get(),
				CrimsonStevesMobsModEntities.ZOMBIEFIED_CHAD_VILLAGER.get(), CrimsonStevesMobsModEntities.REDSTONE_BOMB.get(),
				CrimsonStevesMobsModEntities.BIG_SNOW_BALL.get(), CrimsonStevesMobsModEntities.HARDENED_SNOW_BALL.get())) {
			Entity entity = type.m_20615_(level);
			entity.m_6034_(0, 70, 0);
			// setSize(10, true) must bring the two checked values level after the first was set to
			// 1, and size 10 must survive the reload.
			if (entity instanceof CyborgVindicatorEntity cyborg) {
				cyborg.m_21153_(1);
				cyborg.setSize(10, true);
				assertEquals(cyborg.m_21233_(), cyborg.m_21223_());
			}
			level.m_7967_(entity);
			Host.tick(level, 5);
			// Each entity must be alive, have counted exactly five ticks and have dropped below
			// its start of 70; the type name labels any failure.
			assertTrue(entity.m_6084_() && entity.f_19797_ == 5 && entity.m_20186_() < 70, type.toString());
			CompoundTag tag = entity.saveWithoutId(new CompoundTag());
			Entity loaded = type.m_20615_(level);
			loaded.load(tag);
			// Equal tag strings show that every saved key loads back unchanged.
			assertEquals(tag.toString(), loaded.saveWithoutId(new CompoundTag()).toString());
			if (loaded instanceof CyborgVindicatorEntity cyborg)
				assertEquals(10, cyborg.getSize());
			Frame frame = Host.draw(loaded);
			// A frame with neither render types nor items means nothing was drawn.
			assertFalse(frame.renderTypes.isEmpty() && frame.items.isEmpty(), type.toString());
			entity.m_146870_();
		}
	}
}
