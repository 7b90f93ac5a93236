/*
 * Draws the Derpig mob with the ModelAnimatedWardenPigModel geometry and an ItemInHandLayer, and
 * chooses its texture from the entity's color. Each frame, m_7546_ reads the entity's m_6134_()
 * factor and uses it for both the pose stack and f_114477_, so the two stay in proportion.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crimson_steves_mobs.client.model.ModelAnimatedWardenPigModel;
import net.mcreator.crimson_steves_mobs.entity.DerpigEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class DerpigRenderer extends MobRenderer<DerpigEntity, ModelAnimatedWardenPigModel<DerpigEntity>> {

    public DerpigRenderer(EntityRendererProvider.Context renderManagerIn) {
        super(renderManagerIn, new ModelAnimatedWardenPigModel<>(renderManagerIn.m_174023_(ModelAnimatedWardenPigModel.LAYER_LOCATION)), 0.5F);
        // The layer gets this renderer as its parent and the context's m_234598_() object, so it
        // draws on top of the same model instance.
        m_115326_(new ItemInHandLayer<DerpigEntity, ModelAnimatedWardenPigModel<DerpigEntity>>(this, renderManagerIn.m_234598_()));
    }

    @Override
    protected void m_7546_(DerpigEntity entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        // The 0.5F matches the value given to super. With m_6134_() equal to 2.0, f_114477_
        // becomes 1.0, and a factor of 1.0 keeps the constructor's 0.5.
        this.f_114477_ = 0.5F * entitylivingbaseIn.m_6134_();
        // The same factor is passed for all three axes, so the model keeps its proportions at any
        // size.
        matrixStackIn.m_85841_(entitylivingbaseIn.m_6134_(), entitylivingbaseIn.m_6134_(), entitylivingbaseIn.m_6134_());
    }

    @Override
    public ResourceLocation m_5478_(DerpigEntity entity) {
        // Whatever getColor() returns is joined straight onto "derpig" with no separator, so a
        // color of 3 gives textures/derpig3.png. Each color value needs a matching file.
        return new ResourceLocation(("crimson_steves_mobs:textures/derpig") + entity.getColor() + (".png"));
    }
}
