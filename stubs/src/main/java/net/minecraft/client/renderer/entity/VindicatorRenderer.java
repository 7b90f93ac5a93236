// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Vindicator;

public class VindicatorRenderer extends MobRenderer<Vindicator, IllagerModel<Vindicator>> {
	public VindicatorRenderer(EntityRendererProvider.Context context) {
		super(context, new IllagerModel<>(context.m_174023_(ModelLayers.VINDICATOR)), 0.5F);
		// Held items show at all times here; Minecraft's vindicator shows them only while
		// aggressive.
		m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(Vindicator entity) {
		return new ResourceLocation("textures/entity/illager/vindicator.png");
	}
}
