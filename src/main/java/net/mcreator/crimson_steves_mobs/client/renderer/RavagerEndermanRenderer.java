/*
 * Draws the ravager enderman with RavagerEndermanModel and its base texture. An EyesLayer subclass
 * adds a second pass of the same model using ravager_enderman_eye.png.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import net.mcreator.crimson_steves_mobs.RavagerEndermanModel;
import net.mcreator.crimson_steves_mobs.entity.RavagerEndermanEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class RavagerEndermanRenderer
        extends MobRenderer<RavagerEndermanEntity, RavagerEndermanModel<RavagerEndermanEntity>> {
    public RavagerEndermanRenderer(EntityRendererProvider.Context context) {
        super(context, new RavagerEndermanModel<>(context.m_174023_(RavagerEndermanModel.LAYER_LOCATION)), 1.1F);
        // The anonymous class supplies its render type through m_5708_, so the eye texture is set
        // here and not through m_5478_.
        m_115326_(new EyesLayer<RavagerEndermanEntity, RavagerEndermanModel<RavagerEndermanEntity>>(this) {
            @Override
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("crimson_steves_mobs:textures/ravager_enderman_eye.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(RavagerEndermanEntity entity) {
        // This base texture has no per-entity variant. It is the same for every ravager enderman.
        return new ResourceLocation("crimson_steves_mobs:textures/ravager_enderman.png");
    }
}
