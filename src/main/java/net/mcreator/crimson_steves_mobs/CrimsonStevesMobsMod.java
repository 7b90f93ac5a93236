/*
 * Entry point of the mod. On construction it takes the mod's own event bus from the loading
 * context and attaches the sound, item and entity REGISTRY objects to it, so each can take part in
 * that bus's registration events.
 */
package net.mcreator.crimson_steves_mobs;

import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModItems;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The id here repeats MODID, and other files write the same namespace out as a literal in their
 * resource locations, so renaming the mod means changing every one of them.
 */
@Mod("crimson_steves_mobs")
public class CrimsonStevesMobsMod {
	public static final String MODID = "crimson_steves_mobs";

	public CrimsonStevesMobsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CrimsonStevesMobsModSounds.REGISTRY.register(bus);
		CrimsonStevesMobsModItems.REGISTRY.register(bus);
		CrimsonStevesMobsModEntities.REGISTRY.register(bus);
	}
}
