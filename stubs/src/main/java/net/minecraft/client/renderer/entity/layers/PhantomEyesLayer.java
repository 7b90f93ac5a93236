// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.PhantomModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Phantom;

public class PhantomEyesLayer<T extends Phantom> extends EyesLayer<T, PhantomModel<T>> {
	public PhantomEyesLayer(RenderLayerParent<T, PhantomModel<T>> renderer) {
		super(renderer);
	}

	@Override
	public RenderType m_5708_() {
		// Builds a new render type on each call; Minecraft keeps one static.
		return RenderType.m_110488_(new ResourceLocation("textures/entity/phantom_eyes.png"));
	}
}
