/*
 * Draws the pavager with PavagerModel and sizes it per entity with m_6134_(). A
 * PavagerChargedLayer subclass decides from the entity's isPowered() flag when the charged overlay
 * applies.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crimson_steves_mobs.PavagerChargedLayer;
import net.mcreator.crimson_steves_mobs.PavagerModel;
import net.mcreator.crimson_steves_mobs.entity.PavagerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PavagerRenderer extends MobRenderer<PavagerEntity, PavagerModel<PavagerEntity>> {
    public PavagerRenderer(EntityRendererProvider.Context context) {
        super(context, new PavagerModel<>(context.m_174023_(PavagerModel.LAYER_LOCATION)), 1.1F);
        // The anonymous subclass is where the layer learns the charged state. Changing the
        // condition here is the only way to change when the overlay applies.
        m_115326_(new PavagerChargedLayer<PavagerEntity, PavagerModel<PavagerEntity>>(this) {
            @Override
            public boolean isCharged(PavagerEntity entity) {
                return entity.isPowered();
            }
        });
    }

    @Override
    protected void m_7546_(PavagerEntity entity, PoseStack poseStack, float v) {
        // The 1.1F matches the value given to super. For example, m_6134_() of 0.5 makes f_114477_
        // 0.55, in step with the factor used on all three axes below.
        this.f_114477_ = 1.1F * entity.m_6134_();
        poseStack.m_85841_(entity.m_6134_(), entity.m_6134_(), entity.m_6134_());
    }

    @Override
    public ResourceLocation m_5478_(PavagerEntity entity) {
        return new ResourceLocation("crimson_steves_mobs:textures/pavager-on-planetminecraft-com.png");
    }
}
