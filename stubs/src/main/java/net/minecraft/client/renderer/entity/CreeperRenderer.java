// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;

public class CreeperRenderer extends MobRenderer<Creeper, CreeperModel<Creeper>> {
	public CreeperRenderer(EntityRendererProvider.Context context) {
		// Adds no charged layer and no swelling scale, unlike Minecraft's creeper renderer.
		super(context, new CreeperModel<>(context.m_174023_(ModelLayers.CREEPER)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(Creeper entity) {
		return new ResourceLocation("textures/entity/creeper/creeper.png");
	}
}
