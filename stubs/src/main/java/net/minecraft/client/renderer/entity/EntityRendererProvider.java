// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174010_(EntityRendererProvider.Context context);

	class Context {
		private final EntityModelSet modelSet;
		private final ItemRenderer itemRenderer;
		private final ItemInHandRenderer itemInHandRenderer;

		public Context(EntityModelSet modelSet, ItemRenderer itemRenderer) {
			this.modelSet = modelSet;
			this.itemRenderer = itemRenderer;
			// Builds its own item-in-hand renderer from the item renderer, whereas Minecraft's
			// context is handed one ready-made.
			this.itemInHandRenderer = new ItemInHandRenderer(itemRenderer);
		}

		public ModelPart m_174023_(ModelLayerLocation layer) {
			return modelSet.m_171103_(layer);
		}

		public ItemRenderer m_174025_() {
			return itemRenderer;
		}

		public ItemInHandRenderer m_234598_() {
			return itemInHandRenderer;
		}
	}
}
