/*
 * Model class for the warden-animated illager, with its layer at warden_animated_illager/main. As
 * an armed model it places held items at the body: whichever arm is asked for, the pose stack gets
 * only the body part's transform.
 */
package net.mcreator.crimson_steves_mobs;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

/**
 * Placeholder geometry: the iron golem body's layer, whose createBodyLayer this inherits.
 */
public class WardenAnimatedIllagerModel<T extends LivingEntity> extends IronGolemBodyModel<T> implements ArmedModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("crimson_steves_mobs", "warden_animated_illager"), "main");

	public WardenAnimatedIllagerModel(ModelPart root) {
		super(root);
	}

	@Override
	public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
		// The arm argument is ignored, so items held in either hand are drawn at the same place.
		this.body.m_104299_(poseStack);
	}
}
