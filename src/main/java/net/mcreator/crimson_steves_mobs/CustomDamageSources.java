/*
 * Holds a registry key for a damage type that is defined in data; the key only names the entry,
 * and DamageSourcesHelper.source looks it up in a level's registries when a damage source is
 * built.
 */
package net.mcreator.crimson_steves_mobs;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class CustomDamageSources {
	/**
	 * Defined by data/crimson_steves_mobs/damage_type/earthquake.json.
	 */
	public static final ResourceKey<DamageType> EARTHQUAKE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("crimson_steves_mobs", "earthquake"));
}
