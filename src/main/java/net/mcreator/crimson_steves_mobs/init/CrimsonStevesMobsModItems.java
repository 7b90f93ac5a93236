/*
 * Registers a single item, explosive_egg, through the mod's own item register.
 */
package net.mcreator.crimson_steves_mobs.init;

import net.mcreator.crimson_steves_mobs.CrimsonStevesMobsMod;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrimsonStevesMobsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, CrimsonStevesMobsMod.MODID);
	/**
	 * A bare Item with default properties and no behaviour of its own; the handle resolves only
	 * after REGISTRY's registry event.
	 */
	public static final RegistryObject<Item> EXPLOSIVE_EGG = REGISTRY.register("explosive_egg", () -> new Item(new Item.Properties()));
}
