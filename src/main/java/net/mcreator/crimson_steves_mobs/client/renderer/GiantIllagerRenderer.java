/*
 * Draws the giant illager with GiantIllagerModel and a fixed nothing.png texture. It adds no
 * layers and no per-frame sizing, so the model is drawn at its built-in size.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import net.mcreator.crimson_steves_mobs.GiantIllagerModel;
import net.mcreator.crimson_steves_mobs.entity.GiantIllagerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GiantIllagerRenderer extends MobRenderer<GiantIllagerEntity, GiantIllagerModel<GiantIllagerEntity>> {
    public GiantIllagerRenderer(EntityRendererProvider.Context context) {
        // The 4F is the largest base value among these renderers. Nothing else here changes it per
        // entity.
        super(context, new GiantIllagerModel<>(context.m_174023_(GiantIllagerModel.LAYER_LOCATION)), 4F);
    }

    @Override
    public ResourceLocation m_5478_(GiantIllagerEntity entity) {
        return new ResourceLocation("crimson_steves_mobs:textures/entities/nothing.png");
    }
}
