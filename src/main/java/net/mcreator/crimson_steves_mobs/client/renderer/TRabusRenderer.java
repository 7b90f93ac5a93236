/*
 * Draws the TRabusEntity with a ModelCustomHoglinModel baked from that model's LAYER_LOCATION. It
 * adds an EyesLayer that draws a second, overlay texture over the base one, and applies fixed
 * sizing that does not depend on the entity.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crimson_steves_mobs.client.model.ModelCustomHoglinModel;
import net.mcreator.crimson_steves_mobs.entity.TRabusEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class TRabusRenderer extends MobRenderer<TRabusEntity, ModelCustomHoglinModel<TRabusEntity>> {

	public TRabusRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCustomHoglinModel<TRabusEntity>(context.m_174023_(ModelCustomHoglinModel.LAYER_LOCATION)), 0.7f);
		// The anonymous subclass changes only the render type. It builds a new one from the
		// overlay texture path on every call.
		this.m_115326_(new EyesLayer<TRabusEntity, ModelCustomHoglinModel<TRabusEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("crimson_steves_mobs:textures/t-rabus-boss_overlay.png"));
			}
		});
	}

	@Override
	protected void m_7546_(TRabusEntity entity, PoseStack poseStack, float partialTickTime) {
		// These values are fixed. On every call f_114477_ is reset to 1.8 and all three axes get
		// factor 2, whatever the entity's state.
		this.f_114477_ = 1.8f;
		poseStack.m_85841_(2f, 2f, 2f);
	}

	@Override
	public ResourceLocation m_5478_(TRabusEntity entity) {
		return new ResourceLocation("crimson_steves_mobs:textures/t-rabus-boss-on-planetminecraft-com.png");
	}

}
