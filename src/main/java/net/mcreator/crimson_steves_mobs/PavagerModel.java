/*
 * Model class for the pavager, with its layer registered as pavager/main in the mod's namespace;
 * the constructor only hands the baked root to the parent.
 */
package net.mcreator.crimson_steves_mobs;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Placeholder geometry: the iron golem body's layer, whose createBodyLayer this inherits.
 */
public class PavagerModel<T extends LivingEntity> extends IronGolemBodyModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("crimson_steves_mobs", "pavager"), "main");

	public PavagerModel(ModelPart root) {
		super(root);
	}
}
