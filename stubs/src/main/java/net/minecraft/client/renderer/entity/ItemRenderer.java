// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
	public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, PoseStack pose, MultiBufferSource buffer) {
		// Hands the stack to the buffer rather than drawing an item model.
		buffer.drawItem(stack, pose);
	}
}
