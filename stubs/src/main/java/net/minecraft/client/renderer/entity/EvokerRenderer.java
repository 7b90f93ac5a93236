// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.SpellcasterIllager;

public class EvokerRenderer<T extends SpellcasterIllager> extends MobRenderer<T, IllagerModel<T>> {
	public EvokerRenderer(EntityRendererProvider.Context context) {
		super(context, new IllagerModel<>(context.m_174023_(ModelLayers.EVOKER)), 0.5F);
		// Held items show at all times here; Minecraft's evoker shows them only while casting a
		// spell.
		m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return new ResourceLocation("textures/entity/illager/evoker.png");
	}
}
