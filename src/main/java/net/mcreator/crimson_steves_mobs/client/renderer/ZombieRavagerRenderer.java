/*
 * Draws the ZombieRavagerEntity with a WardenAnimatedRavagerModel and returns one fixed
 * zombieravager texture. Unlike the illager renderers in this package, it adds no ItemInHandLayer
 * or any other layer, and it passes 1.1f rather than 0.5f to the superclass.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import net.mcreator.crimson_steves_mobs.WardenAnimatedRavagerModel;
import net.mcreator.crimson_steves_mobs.entity.ZombieRavagerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieRavagerRenderer extends MobRenderer<ZombieRavagerEntity, WardenAnimatedRavagerModel<ZombieRavagerEntity>> {

	public ZombieRavagerRenderer(EntityRendererProvider.Context context) {
		super(context, new WardenAnimatedRavagerModel<ZombieRavagerEntity>(context.m_174023_(WardenAnimatedRavagerModel.LAYER_LOCATION)), 1.1f);
	}

	@Override
	public ResourceLocation m_5478_(ZombieRavagerEntity entity) {
		return new ResourceLocation("crimson_steves_mobs:textures/entities/zombieravager.png");
	}

}
