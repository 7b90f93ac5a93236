// Stand-in for Forge 47, written for this project.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = IForgeRegistry.create("entity_type");
	/**
	 * Starts empty, while the game's item registry holds every vanilla item.
	 */
	public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.create("item");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = IForgeRegistry.create("sound_event");

	static {
		EntityType.VANILLA.forEach((id, type) -> ENTITY_TYPES.register(new ResourceLocation(id), type));
		for (SoundEvent sound : SoundEvents.ALL)
			SOUND_EVENTS.register(sound.m_11660_(), sound);
	}
}
