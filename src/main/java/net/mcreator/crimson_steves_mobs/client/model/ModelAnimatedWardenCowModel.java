/*
 * Model class for the animated warden cow, with its layer at model_animated_warden_cow/main.
 * Because it implements ArmedModel, held items are positioned by applying only the body part's
 * transform to the pose stack.
 */
package net.mcreator.crimson_steves_mobs.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crimson_steves_mobs.IronGolemBodyModel;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

/**
 * Placeholder geometry: the iron golem body's layer, whose createBodyLayer this inherits.
 */
public class ModelAnimatedWardenCowModel<T extends LivingEntity> extends IronGolemBodyModel<T> implements ArmedModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("crimson_steves_mobs", "model_animated_warden_cow"), "main");

	public ModelAnimatedWardenCowModel(ModelPart root) {
		super(root);
	}

	@Override
	public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
		// The arm is not consulted, so items in the left and right hand end up at the same
		// body-relative spot.
		this.body.m_104299_(poseStack);
	}
}
