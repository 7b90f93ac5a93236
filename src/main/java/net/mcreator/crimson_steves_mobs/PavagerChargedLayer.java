/*
 * Abstract render layer whose subclass decides when it shows by implementing isCharged. When
 * isCharged is true, the whole parent model is drawn a second time over itself, using
 * POWER_LOCATION with an offset that scrolls as the entity ages.
 */
package net.mcreator.crimson_steves_mobs;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Draws the host's charged-creeper swirl over the model while isCharged holds.
 */
public abstract class PavagerChargedLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	/**
	 * The path has no namespace, so it resolves in the default namespace rather than the mod's
	 * own.
	 */
	private static final ResourceLocation POWER_LOCATION = new ResourceLocation("textures/entity/creeper/creeper_armor.png");

	public PavagerChargedLayer(RenderLayerParent<T, M> renderer) {
		super(renderer);
	}

	public abstract boolean isCharged(T entity);

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick,
			float ageInTicks, float netHeadYaw, float headPitch) {
		if (this.isCharged(entity)) {
			// The offset rises by 0.01 per tick of age and is used for both texture coordinates,
			// so at age 200 each coordinate is shifted by 2.0.
			float offset = ageInTicks * 0.01F;
			// A tint of 0.5 on each colour channel halves the texture's brightness, while the
			// alpha stays at 1.
			this.m_117386_().m_7695_(poseStack, buffer.m_6299_(RenderType.m_110436_(POWER_LOCATION, offset, offset)), packedLight, OverlayTexture.f_118083_, 0.5F, 0.5F, 0.5F, 1.0F);
		}
	}
}
