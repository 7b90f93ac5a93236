/*
 * Draws the ZombiePillagerEntity with the shared WardenAnimatedIllagerModel and an ItemInHandLayer
 * built from the context's m_234598_ value, passing 0.5f to the superclass. There is no pose
 * override, so the model keeps its own size, and one fixed zombie_pillager texture is returned for
 * every entity.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import net.mcreator.crimson_steves_mobs.WardenAnimatedIllagerModel;
import net.mcreator.crimson_steves_mobs.entity.ZombiePillagerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ZombiePillagerRenderer extends MobRenderer<ZombiePillagerEntity, WardenAnimatedIllagerModel<ZombiePillagerEntity>> {

	public ZombiePillagerRenderer(EntityRendererProvider.Context context) {
		super(context, new WardenAnimatedIllagerModel<ZombiePillagerEntity>(context.m_174023_(WardenAnimatedIllagerModel.LAYER_LOCATION)), 0.5f);
		this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(ZombiePillagerEntity entity) {
		return new ResourceLocation("crimson_steves_mobs:textures/entities/zombie_pillager.png");
	}

}
