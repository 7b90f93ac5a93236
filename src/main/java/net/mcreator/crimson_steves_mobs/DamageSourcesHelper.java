package net.mcreator.crimson_steves_mobs;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class DamageSourcesHelper {
	/**
	 * A damage source of the data-driven type under key, with the entity that dealt it and the one
	 * that caused it.
	 */
	public static DamageSource source(Level level, ResourceKey<DamageType> key, @Nullable Entity directEntity, @Nullable LivingEntity causingEntity) {
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key), directEntity, causingEntity);
	}
}
