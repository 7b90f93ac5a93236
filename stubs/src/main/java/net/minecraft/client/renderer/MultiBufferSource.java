// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.item.ItemStack;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	/** Where the item renderer puts an item it draws. */
	void drawItem(ItemStack stack, PoseStack pose);
}
