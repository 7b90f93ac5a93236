/*
 * Checks the mod's start on a dedicated server. ModLoader.load runs once for the class, and the
 * three tests then work against the registries it filled. They look up what was registered, build
 * every entity type of the mod's namespace in a level, and ask SpawnPlacements whether the creepig
 * may spawn. Each test makes its own level with Host.newLevel, so no blocks, difficulty or
 * entities carry from one test to the next; only the loaded registries are shared.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModGameRules;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import standin.Host;
import standin.ModLoader;

/** The server side of the start. */
class StartTest {
	/**
	 * Runs once before every test in the class, since each registry lookup below depends on this
	 * load having happened on the dedicated server side.
	 */
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	@Test
	void registriesHoldEveryTypeTheEggTheSoundsAndTheRule() throws ReflectiveOperationException {
		// Reflection walks the public fields of the entities holder and checks only those holding
		// a RegistryObject, so any other public field is skipped. Each must resolve to the very
		// instance the entity registry returns for its id, and the field name labels a failure.
		for (Field field : CrimsonStevesMobsModEntities.class.getFields())
			if (field.get(null) instanceof RegistryObject<?> type)
				assertSame(type.get(), ForgeRegistries.ENTITY_TYPES.getValue(type.getId()), field.getName());
		assertSame(CrimsonStevesMobsModItems.EXPLOSIVE_EGG.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("crimson_steves_mobs", "explosive_egg")));
		// Each listed sound id must be present in the sound registry, and the id itself is the
		// failure message.
		for (String sound : List.of("creesteve_hurt", "creesteve_death", "redstonegolem_growl", "redstonegolem_idle", "redstonegolem_step", "redstonegolem_hit",
				"redstonegolem_death", "robot_idle"))
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crimson_steves_mobs", sound)), sound);
		// The rule is read from a level that was never changed, so this checks its starting value.
		assertTrue(Host.newLevel().m_6106_().m_5470_().m_46207_(CrimsonStevesMobsModGameRules.SHOULDSPAWNADDITIONALPATROLS));
	}

	@Test
	void everyTypeIsMadeFromItsTypeAndLivingOnesHaveTheirAttributes() {
		ServerLevel level = Host.newLevel();
		// This walks every key in the entity registry, not only the fields of the holder, so a
		// type registered some other way is still covered if it is in the crimson_steves_mobs
		// namespace.
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
			if (!id.m_135827_().equals("crimson_steves_mobs"))
				continue;
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
			// Each type must create an entity that reports that same type back, which would catch
			// a type wired to another entity's constructor.
			Entity entity = type.m_20615_(level);
			assertSame(type, entity.m_6095_(), id.toString());
			// For living entities the two values must already match at creation. For example, a
			// type reporting 90 from m_21233_ must also report 90 from m_21223_.
			if (entity instanceof LivingEntity living)
				assertEquals(living.m_21233_(), living.m_21223_(), id.toString());
		}
		// The creeper golem is pinned to concrete numbers: 90 from m_21233_ and 8 for the
		// Attributes.f_22281_ attribute.
		LivingEntity golem = CrimsonStevesMobsModEntities.CREEPER_GOLEM.get().m_20615_(level);
		assertEquals(90.0F, golem.m_21233_());
		assertEquals(8.0D, golem.m_21133_(Attributes.f_22281_));
	}

	@Test
	void setupGivesEachTypeItsSpawnRule() {
		ServerLevel level = Host.newLevel();
		// A block goes in at y 63 so the probe point (0, 64, 0) stands on it, while (5, 64, 5) has
		// nothing placed below it.
		level.m_46597_(new BlockPos(0, 63, 0), Blocks.f_50440_.m_49966_());
		level.setDifficulty(Difficulty.EASY);
		BlockPos onGrass = new BlockPos(0, 64, 0);
		// Same type, difficulty and spawn kind give true at the prepared spot and false at the
		// bare one, so the rule depends on the block below.
		assertTrue(SpawnPlacements.m_217074_(CrimsonStevesMobsModEntities.CREEPIG.get(), level, MobSpawnType.NATURAL, onGrass, level.m_213780_()));
		assertFalse(SpawnPlacements.m_217074_(CrimsonStevesMobsModEntities.CREEPIG.get(), level, MobSpawnType.NATURAL, new BlockPos(5, 64, 5), level.m_213780_()));
		// The prepared spot also turns false on PEACEFUL, so the rule checks difficulty as well.
		level.setDifficulty(Difficulty.PEACEFUL);
		assertFalse(SpawnPlacements.m_217074_(CrimsonStevesMobsModEntities.CREEPIG.get(), level, MobSpawnType.NATURAL, onGrass, level.m_213780_()));
	}
}
