/*
 * Model class for the custom hoglin, with its layer registered as model_custom_hoglin/main under
 * the mod's namespace; the baked root is handed to the parent unchanged.
 */
package net.mcreator.crimson_steves_mobs.client.model;

import net.mcreator.crimson_steves_mobs.IronGolemBodyModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Placeholder geometry: the iron golem body's layer, whose createBodyLayer this inherits.
 */
public class ModelCustomHoglinModel<T extends LivingEntity> extends IronGolemBodyModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("crimson_steves_mobs", "model_custom_hoglin"), "main");

	public ModelCustomHoglinModel(ModelPart root) {
		super(root);
	}
}
