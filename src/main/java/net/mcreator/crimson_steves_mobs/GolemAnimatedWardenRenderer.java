/*
 * Base renderer that scales each frame by the entity's m_6134_ value. It keeps the shadow radius
 * given at construction, multiplies it by that value, and scales the pose equally on all three
 * axes.
 */
package net.mcreator.crimson_steves_mobs;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Mob;

/**
 * Draws a golem at its scale: the model and the shadow both follow m_6134_.
 */
public abstract class GolemAnimatedWardenRenderer<T extends Mob, M extends GolemAnimatedWarden<T>> extends MobRenderer<T, M> {
	private final float shadowRadius;

	public GolemAnimatedWardenRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context, model, shadowRadius);
		this.shadowRadius = shadowRadius;
	}

	@Override
	protected void m_7546_(T entity, PoseStack poseStack, float partialTickTime) {
		// The radius is recomputed from the stored base every frame, so the scaling never
		// compounds: a base of 1.0 with m_6134_ at 2.0 gives 2.0 on every frame.
		this.f_114477_ = this.shadowRadius * entity.m_6134_();
		poseStack.m_85841_(entity.m_6134_(), entity.m_6134_(), entity.m_6134_());
	}
}
