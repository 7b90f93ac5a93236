/*
 * Draws the ZombieCowEntity with a ModelAnimatedWardenCowModel and an ItemInHandLayer built from
 * the context's m_234598_ value. Each call sizes both the pose and f_114477_ from the entity's own
 * m_6134_ value, and every entity gets the same texture.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crimson_steves_mobs.client.model.ModelAnimatedWardenCowModel;
import net.mcreator.crimson_steves_mobs.entity.ZombieCowEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ZombieCowRenderer extends MobRenderer<ZombieCowEntity, ModelAnimatedWardenCowModel<ZombieCowEntity>> {

	public ZombieCowRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelAnimatedWardenCowModel<ZombieCowEntity>(context.m_174023_(ModelAnimatedWardenCowModel.LAYER_LOCATION)), 0.5f);
		this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
	}

	@Override
	protected void m_7546_(ZombieCowEntity entity, PoseStack poseStack, float partialTickTime) {
		// f_114477_ is half of m_6134_, and the pose stack gets factor m_6134_ on each axis. For
		// example, m_6134_ = 0.5 gives 0.25 and factor 0.5, while 1.0 gives 0.5 and leaves the
		// pose unchanged.
		this.f_114477_ = 0.5f * entity.m_6134_();
		poseStack.m_85841_(entity.m_6134_(), entity.m_6134_(), entity.m_6134_());
	}

	@Override
	public ResourceLocation m_5478_(ZombieCowEntity entity) {
		return new ResourceLocation("crimson_steves_mobs:textures/zombified-cow-on-planetminecraft-com.png");
	}

}
