// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/** Draws what the entity holds, each hand at the arm the model gives. */
public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
	private final ItemInHandRenderer itemInHandRenderer;

	public ItemInHandLayer(RenderLayerParent<T, M> renderer, ItemInHandRenderer itemInHandRenderer) {
		super(renderer);
		this.itemInHandRenderer = itemInHandRenderer;
	}

	@Override
	public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount,
			float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		// The main hand is always the right arm here, while Minecraft swaps arms for a left-handed
		// entity.
		renderArm(entity, entity.m_6844_(EquipmentSlot.MAINHAND), HumanoidArm.RIGHT, pose, buffer, light);
		renderArm(entity, entity.m_6844_(EquipmentSlot.OFFHAND), HumanoidArm.LEFT, pose, buffer, light);
	}

	private void renderArm(T entity, ItemStack stack, HumanoidArm arm, PoseStack pose, MultiBufferSource buffer, int light) {
		if (stack.m_41619_())
			return;
		pose.m_85836_();
		// Adds none of Minecraft's turn and shift from arm to hand.
		m_117386_().m_6002_(arm, pose);
		itemInHandRenderer.renderItem(entity, stack, arm == HumanoidArm.LEFT ? ItemDisplayContext.THIRD_PERSON_LEFT_HAND : ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
				arm == HumanoidArm.LEFT, pose, buffer, light);
		pose.m_85849_();
	}
}
