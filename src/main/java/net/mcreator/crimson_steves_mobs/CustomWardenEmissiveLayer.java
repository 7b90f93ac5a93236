/*
 * A render layer that draws a glow overlay. On each render call it asks the alpha function for an
 * opacity, gets a vertex buffer for its texture, and draws only the parts the selector returns,
 * using the parent's pose stack and packed light. The two nested interfaces are the hooks a
 * renderer fills in; CrudeRedstoneGolemRenderer passes a lambda and a method reference.
 */
package net.mcreator.crimson_steves_mobs;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Draws its texture, lit, over the parts the selector picks, with the alpha the function gives for
 * the entity, partial tick and age.
 */
public class CustomWardenEmissiveLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	private final ResourceLocation texture;
	private final AlphaFunction<T> alphaFunction;
	private final DrawSelector<T, M> drawSelector;

	public CustomWardenEmissiveLayer(RenderLayerParent<T, M> renderer, ResourceLocation texture, AlphaFunction<T> alphaFunction, DrawSelector<T, M> drawSelector) {
		super(renderer);
		this.texture = texture;
		this.alphaFunction = alphaFunction;
		this.drawSelector = drawSelector;
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick,
			float ageInTicks, float netHeadYaw, float headPitch) {
		// The alpha is computed once per render call and shared by every part drawn in that call.
		float alpha = this.alphaFunction.apply(entity, partialTick, ageInTicks);
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110488_(this.texture));
		// Parts are drawn with a white tint, so the texture colours are left unchanged and only
		// the alpha varies; an empty list draws nothing.
		for (ModelPart part : this.drawSelector.getPartsToDraw(this.m_117386_()))
			part.m_104306_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, alpha);
	}

	public interface AlphaFunction<T> {
		float apply(T entity, float partialTick, float ageInTicks);
	}

	public interface DrawSelector<T, M> {
		/**
		 * The current model is passed in so the selector picks parts from the instance the
		 * renderer holds right now.
		 */
		List<ModelPart> getPartsToDraw(M model);
	}
}
