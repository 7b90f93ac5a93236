/*
 * Draws the explosive phantom with the vanilla PhantomModel layer and PhantomEyesLayer, but with
 * the mod's own phantom texture. m_7546_ turns the entity's m_33172_() value into a uniform
 * factor, and m_7523_ adds an extra rotation on top of the inherited one.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.crimson_steves_mobs.entity.ExplosivePhantomEntity;
import net.minecraft.client.model.PhantomModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.PhantomEyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class ExplosivePhantomRenderer
        extends MobRenderer<ExplosivePhantomEntity, PhantomModel<ExplosivePhantomEntity>> {
    public ExplosivePhantomRenderer(EntityRendererProvider.Context context) {
        super(context, new PhantomModel<>(context.m_174023_(ModelLayers.f_171204_)), 0.75F);
        m_115326_(new PhantomEyesLayer(this));
    }

    @Override
    protected void m_7546_(ExplosivePhantomEntity entity, PoseStack poseMatrix, float partialTick) {
        int size = entity.m_33172_();
        // scale grows by 0.15 per step of m_33172_(). A value of 2 gives scale = 1.3, and
        // f_114477_ then becomes 0.75F times m_14116_(1.3).
        float scale = 1.0F + 0.15F * size;
        poseMatrix.m_85841_(scale, scale, scale);
        this.f_114477_ = 0.75F * Mth.m_14116_(scale);
        // This call comes after m_85841_ on the same pose stack, so the fixed offset works in the
        // already-factored space. Swapping the two calls would change where a larger phantom sits.
        poseMatrix.m_85837_(0.0D, 1.3125F, 0.1875F);
    }

    @Override
    protected void m_7523_(ExplosivePhantomEntity entity, PoseStack poseStack, float bob, float yBodyRot, float partialTicks) {
        super.m_7523_(entity, poseStack, bob, yBodyRot, partialTicks);
        // This runs after super, so the rotation by the entity's m_146909_() value around
        // Axis.f_252529_ is added to the inherited transform rather than replaced by it.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entity.m_146909_()));
    }

    @Override
    public ResourceLocation m_5478_(ExplosivePhantomEntity entity) {
        return new ResourceLocation("crimson_steves_mobs:textures/entities/phantom.png");
    }
}
