// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Holds five parameters, while the game's class also defines others, such as the tool.
 */
public class LootContextParams {
	public static final LootContextParam<Entity> f_81455_ = new LootContextParam<>("this_entity");
	public static final LootContextParam<Vec3> f_81460_ = new LootContextParam<>("origin");
	public static final LootContextParam<DamageSource> f_81457_ = new LootContextParam<>("damage_source");
	public static final LootContextParam<Entity> f_81458_ = new LootContextParam<>("killer_entity");
	public static final LootContextParam<Entity> f_81459_ = new LootContextParam<>("direct_killer_entity");
}
