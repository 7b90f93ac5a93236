/*
 * Draws the ZombiefiedChadVillagerEntity with a ModelAnimatedWardenIronGolemModel, adds no layers
 * and returns one fixed texture. On each call it ties both f_114477_ and the pose factor to the
 * entity's m_6134_ value.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crimson_steves_mobs.client.model.ModelAnimatedWardenIronGolemModel;
import net.mcreator.crimson_steves_mobs.entity.ZombiefiedChadVillagerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombiefiedChadVillagerRenderer extends MobRenderer<ZombiefiedChadVillagerEntity, ModelAnimatedWardenIronGolemModel<ZombiefiedChadVillagerEntity>> {

	public ZombiefiedChadVillagerRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelAnimatedWardenIronGolemModel<ZombiefiedChadVillagerEntity>(context.m_174023_(ModelAnimatedWardenIronGolemModel.LAYER_LOCATION)), 0.7f);
	}

	@Override
	protected void m_7546_(ZombiefiedChadVillagerEntity entity, PoseStack poseStack, float partialTickTime) {
		// f_114477_ uses the same factor of 0.5 as the cow and pig renderers. So m_6134_ = 1.0
		// gives 0.5 with an unchanged pose, and 2.0 gives 1.0 with factor 2 on every axis.
		this.f_114477_ = 0.5f * entity.m_6134_();
		poseStack.m_85841_(entity.m_6134_(), entity.m_6134_(), entity.m_6134_());
	}

	@Override
	public ResourceLocation m_5478_(ZombiefiedChadVillagerEntity entity) {
		return new ResourceLocation("crimson_steves_mobs:textures/trollager-on-planetminecraft-com.png");
	}

}
