/*
 * Draws the ZombieEvokerEntity with the shared WardenAnimatedIllagerModel, the same model class
 * the pillager and vindicator renderers use. It adds an ItemInHandLayer from the context's
 * m_234598_ value. No pose method is overridden, so the model keeps its own size, and every call
 * returns the same zombie_evoker texture.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import net.mcreator.crimson_steves_mobs.WardenAnimatedIllagerModel;
import net.mcreator.crimson_steves_mobs.entity.ZombieEvokerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ZombieEvokerRenderer extends MobRenderer<ZombieEvokerEntity, WardenAnimatedIllagerModel<ZombieEvokerEntity>> {

	public ZombieEvokerRenderer(EntityRendererProvider.Context context) {
		super(context, new WardenAnimatedIllagerModel<ZombieEvokerEntity>(context.m_174023_(WardenAnimatedIllagerModel.LAYER_LOCATION)), 0.5f);
		this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(ZombieEvokerEntity entity) {
		return new ResourceLocation("crimson_steves_mobs:textures/entities/zombie_evoker.png");
	}

}
