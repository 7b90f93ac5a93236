/*
 * Renders the crude redstone golem through the scaling base renderer with a shadow radius of 1. It
 * adds a glow layer whose opacity is the golem's eyeLightAmount field, drawn over the parts that
 * getPulsatingSpotsLayerModelParts returns.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import net.mcreator.crimson_steves_mobs.CustomWardenEmissiveLayer;
import net.mcreator.crimson_steves_mobs.GolemAnimatedWarden;
import net.mcreator.crimson_steves_mobs.GolemAnimatedWardenRenderer;
import net.mcreator.crimson_steves_mobs.entity.CrudeRedstoneGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CrudeRedstoneGolemRenderer extends GolemAnimatedWardenRenderer<CrudeRedstoneGolemEntity, GolemAnimatedWarden<CrudeRedstoneGolemEntity>> {
    public CrudeRedstoneGolemRenderer(EntityRendererProvider.Context context) {
        super(context, new GolemAnimatedWarden<>(context.m_174023_(GolemAnimatedWarden.LAYER_LOCATION)), 1f);
        // The alpha lambda ignores partial tick and age, so the glow changes only when
        // eyeLightAmount changes; the value is used as read, without clamping here.
        m_115326_(new CustomWardenEmissiveLayer<>(this,
                new ResourceLocation("crimson_steves_mobs:textures/entities/redstone-golem-eyes.png"),
                (golem, partialTick, ageInTicks) -> golem.eyeLightAmount,
                GolemAnimatedWarden::getPulsatingSpotsLayerModelParts));
    }

    @Override
    public ResourceLocation m_5478_(CrudeRedstoneGolemEntity entity) {
        // This texture lives directly under textures/, unlike the eye texture, which is under
        // textures/entities/.
        return new ResourceLocation("crimson_steves_mobs:textures/redstone-golem-on-planetminecraft-com.png");
    }
}
