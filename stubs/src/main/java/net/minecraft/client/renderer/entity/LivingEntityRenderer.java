// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

/** Turns and scales the pose, poses the model, draws it with the entity's texture, then each layer. */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	@Override
	public M m_7200_() {
		return f_115290_;
	}

	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
		pose.m_85836_();
		f_115290_.f_102608_ = entity.f_20921_;
		f_115290_.f_102609_ = entity.m_20159_();
		f_115290_.f_102610_ = entity.m_6162_();
		// Takes the current turns and pitch as they are and limb swing as 0, while Minecraft
		// blends them by partialTick and reads the walk animation.
		float bodyRot = entity.f_20883_;
		float netHeadYaw = entity.f_20885_ - bodyRot;
		float headPitch = entity.m_146909_();
		float bob = entity.f_19797_ + partialTick;
		m_7523_(entity, pose, bob, bodyRot, partialTick);
		pose.m_85841_(-1.0F, -1.0F, 1.0F);
		m_7546_(entity, pose, partialTick);
		pose.m_85837_(0.0D, -1.501D, 0.0D);
		f_115290_.m_6839_(entity, 0.0F, 0.0F, partialTick);
		f_115290_.m_6973_(entity, 0.0F, 0.0F, bob, netHeadYaw, headPitch);
		f_115290_.m_7695_(pose, buffer.m_6299_(f_115290_.m_103119_(m_5478_(entity))), light, 0, 1.0F, 1.0F, 1.0F, 1.0F);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(pose, buffer, light, entity, 0.0F, 0.0F, partialTick, bob, netHeadYaw, headPitch);
		pose.m_85849_();
		super.m_7392_(entity, yaw, partialTick, pose, buffer, light);
	}

	protected void m_7523_(T entity, PoseStack pose, float bob, float bodyRot, float partialTick) {
		pose.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyRot));
		if (entity.f_20919_ > 0)
			pose.m_252781_(Axis.f_252403_.m_252977_(Math.min(1.0F, (entity.f_20919_ + partialTick - 1.0F) / 20.0F * 1.6F) * 90.0F));
	}

	protected void m_7546_(T entity, PoseStack pose, float partialTick) {
	}
}
