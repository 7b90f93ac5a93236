/*
 * Registers eight sound events under the mod id through one deferred register, each named by a
 * single string.
 */
package net.mcreator.crimson_steves_mobs.init;

import net.mcreator.crimson_steves_mobs.CrimsonStevesMobsMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrimsonStevesMobsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, CrimsonStevesMobsMod.MODID);
	public static final RegistryObject<SoundEvent> CREESTEVE_HURT = register("creesteve_hurt");
	public static final RegistryObject<SoundEvent> CREESTEVE_DEATH = register("creesteve_death");
	public static final RegistryObject<SoundEvent> REDSTONEGOLEM_GROWL = register("redstonegolem_growl");
	public static final RegistryObject<SoundEvent> REDSTONEGOLEM_IDLE = register("redstonegolem_idle");
	public static final RegistryObject<SoundEvent> REDSTONEGOLEM_STEP = register("redstonegolem_step");
	public static final RegistryObject<SoundEvent> REDSTONEGOLEM_HIT = register("redstonegolem_hit");
	public static final RegistryObject<SoundEvent> REDSTONEGOLEM_DEATH = register("redstonegolem_death");
	public static final RegistryObject<SoundEvent> ROBOT_IDLE = register("robot_idle");

	/**
	 * The same name is both the registry path and the path of the ResourceLocation handed to
	 * SoundEvent.m_262824_, so the registry key and the sound's location always match; the sound
	 * plays only if the resource pack defines an entry under that name.
	 */
	private static RegistryObject<SoundEvent> register(String name) {
		return REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(CrimsonStevesMobsMod.MODID, name)));
	}
}
