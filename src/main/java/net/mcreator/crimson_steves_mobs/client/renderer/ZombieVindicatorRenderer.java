/*
 * Draws the ZombieVindicatorEntity with the same setup as the evoker and pillager renderers: the
 * shared WardenAnimatedIllagerModel, an ItemInHandLayer from the context's m_234598_ value, and
 * 0.5f for the superclass. Only the texture differs, the fixed zombie_vindicator file, and no pose
 * override changes the model's size.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import net.mcreator.crimson_steves_mobs.WardenAnimatedIllagerModel;
import net.mcreator.crimson_steves_mobs.entity.ZombieVindicatorEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ZombieVindicatorRenderer extends MobRenderer<ZombieVindicatorEntity, WardenAnimatedIllagerModel<ZombieVindicatorEntity>> {

	public ZombieVindicatorRenderer(EntityRendererProvider.Context context) {
		super(context, new WardenAnimatedIllagerModel<ZombieVindicatorEntity>(context.m_174023_(WardenAnimatedIllagerModel.LAYER_LOCATION)), 0.5f);
		this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(ZombieVindicatorEntity entity) {
		return new ResourceLocation("crimson_steves_mobs:textures/entities/zombie_vindicator.png");
	}

}
