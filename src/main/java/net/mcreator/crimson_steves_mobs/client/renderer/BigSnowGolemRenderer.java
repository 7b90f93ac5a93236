package net.mcreator.crimson_steves_mobs.client.renderer;

import net.mcreator.crimson_steves_mobs.entity.BigSnowGolemEntity;
import net.minecraft.client.model.SnowGolemModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the big snow golem as the host draws its snow golem: the host's model, layer and texture.
 */
public class BigSnowGolemRenderer extends MobRenderer<BigSnowGolemEntity, SnowGolemModel<BigSnowGolemEntity>> {
	public BigSnowGolemRenderer(EntityRendererProvider.Context context) {
		super(context, new SnowGolemModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("snow_golem"), "main"))), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(BigSnowGolemEntity entity) {
		return new ResourceLocation("textures/entity/snow_golem.png");
	}
}
