// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * The vanilla sounds the mod names. Constants the mod reads by field carry their field name as id;
 * the ones it looks up by name are listed under those names.
 */
public class SoundEvents {
	/**
	 * ALL has no counterpart in Minecraft, which keeps its sounds in a registry.
	 */
	public static final List<SoundEvent> ALL = new ArrayList<>();
	/**
	 * Here each constant's id is its own field name; in Minecraft it is the sound's registered
	 * name.
	 */
	public static final Holder.Reference<SoundEvent> f_11689_ = new Holder.Reference<>(sound("f_11689_"));
	public static final SoundEvent f_11752_ = sound("f_11752_"), f_11862_ = sound("f_11862_"), f_11863_ = sound("f_11863_"),
			f_11867_ = sound("f_11867_"), f_11868_ = sound("f_11868_"), f_11869_ = sound("f_11869_"), f_11913_ = sound("f_11913_"),
			f_11917_ = sound("f_11917_"), f_11983_ = sound("f_11983_"), f_12057_ = sound("f_12057_"), f_12313_ = sound("f_12313_"),
			f_12357_ = sound("f_12357_"), f_12362_ = sound("f_12362_"), f_12363_ = sound("f_12363_"), f_12476_ = sound("f_12476_"),
			f_12477_ = sound("f_12477_"), f_12478_ = sound("f_12478_"), f_12479_ = sound("f_12479_"), f_12644_ = sound("f_12644_"),
			f_144201_ = sound("f_144201_");

	static {
		for (String name : List.of("entity.chicken.step", "entity.creeper.hurt", "entity.creeper.death", "block.powder_snow.step",
				"entity.pig.ambient", "entity.pig.step", "entity.pig.hurt", "entity.pig.death", "entity.zoglin.ambient",
				"entity.zoglin.step", "entity.zoglin.hurt", "entity.zoglin.death", "entity.zoglin.angry", "entity.evoker.ambient",
				"entity.evoker.hurt", "entity.evoker.death", "item.armor.equip_iron", "entity.zombie.attack_iron_door",
				"entity.zombie.step", "entity.zombie_villager.ambient", "entity.zombie_villager.hurt", "entity.zombie_villager.death",
				"entity.ravager.ambient", "entity.ravager.step", "entity.ravager.hurt", "entity.ravager.death", "block.stone.step",
				"block.snow.step"))
			sound(name);
	}

	private static SoundEvent sound(String name) {
		SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(name));
		ALL.add(sound);
		return sound;
	}
}
