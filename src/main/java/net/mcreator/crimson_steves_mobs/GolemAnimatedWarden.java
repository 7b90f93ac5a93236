package net.mcreator.crimson_steves_mobs;

import java.util.List;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Placeholder geometry: the iron golem body's layer, whose createBodyLayer this inherits.
 */
public class GolemAnimatedWarden<T extends LivingEntity> extends IronGolemBodyModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("crimson_steves_mobs", "golem_animated_warden"), "main");

	public GolemAnimatedWarden(ModelPart root) {
		super(root);
	}

	/**
	 * The parts the pulsating spots layer draws over.
	 */
	public static List<ModelPart> getPulsatingSpotsLayerModelParts(GolemAnimatedWarden<?> model) {
		return List.of(model.body);
	}
}
