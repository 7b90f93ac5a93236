/*
 * Draws the minion redstone golem through GolemAnimatedWardenRenderer and the GolemAnimatedWarden
 * model. A CustomWardenEmissiveLayer adds the redstone-golem-layer texture on the model parts that
 * getPulsatingSpotsLayerModelParts returns. That layer's intensity changes with the entity's age.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import net.mcreator.crimson_steves_mobs.CustomWardenEmissiveLayer;
import net.mcreator.crimson_steves_mobs.GolemAnimatedWarden;
import net.mcreator.crimson_steves_mobs.GolemAnimatedWardenRenderer;
import net.mcreator.crimson_steves_mobs.entity.MinionRedstoneGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class MinionRedstoneGolemRenderer extends GolemAnimatedWardenRenderer<MinionRedstoneGolemEntity, GolemAnimatedWarden<MinionRedstoneGolemEntity>> {
    public MinionRedstoneGolemRenderer(EntityRendererProvider.Context context) {
        super(context, new GolemAnimatedWarden<>(context.m_174023_(GolemAnimatedWarden.LAYER_LOCATION)), 1f);
        // The lambda uses only ageInTicks. Its result is clamped at 0.0F, so any negative output
        // of m_14089_ is held at zero instead of being passed to the layer. At ageInTicks 10, the
        // input is 2.0.
        m_115326_(new CustomWardenEmissiveLayer<>(this,
                new ResourceLocation("crimson_steves_mobs:textures/entities/redstone-golem-layer.png"),
                (warden, partialTick, ageInTicks) -> Math.max(0.0F, Mth.m_14089_(ageInTicks * 0.2F)),
                GolemAnimatedWarden::getPulsatingSpotsLayerModelParts));
    }

    @Override
    public ResourceLocation m_5478_(MinionRedstoneGolemEntity entity) {
        return new ResourceLocation("crimson_steves_mobs:textures/redstone-golem-on-planetminecraft-com.png");
    }
}
