/*
 * Draws the ZombiePigEntity with a ModelAnimatedWardenPigModel and an ItemInHandLayer. It sizes
 * the pose and f_114477_ from m_6134_ in the same way as the cow renderer, but picks its texture
 * per entity from getColor().
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crimson_steves_mobs.client.model.ModelAnimatedWardenPigModel;
import net.mcreator.crimson_steves_mobs.entity.ZombiePigEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ZombiePigRenderer extends MobRenderer<ZombiePigEntity, ModelAnimatedWardenPigModel<ZombiePigEntity>> {

	public ZombiePigRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelAnimatedWardenPigModel<ZombiePigEntity>(context.m_174023_(ModelAnimatedWardenPigModel.LAYER_LOCATION)), 0.5f);
		this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
	}

	@Override
	protected void m_7546_(ZombiePigEntity entity, PoseStack poseStack, float partialTickTime) {
		// As in the cow renderer, m_6134_ = 2.0 sets f_114477_ to 1.0 and applies factor 2 on
		// every axis.
		this.f_114477_ = 0.5f * entity.m_6134_();
		poseStack.m_85841_(entity.m_6134_(), entity.m_6134_(), entity.m_6134_());
	}

	@Override
	public ResourceLocation m_5478_(ZombiePigEntity entity) {
		// The path is built by string concatenation, so a getColor() value of 2 gives
		// textures/pig_zombie2.png. Every value getColor() can return needs a matching file under
		// that name.
		return new ResourceLocation("crimson_steves_mobs:textures/pig_zombie" + entity.getColor() + ".png");
	}

}
