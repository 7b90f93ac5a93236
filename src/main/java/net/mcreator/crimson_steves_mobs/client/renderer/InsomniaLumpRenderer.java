/*
 * Draws the insomnia lump projectile through ThrownItemRenderer, which shows the entity's item.
 * Its constructor arguments set the size to 1F and turn off full brightness.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crimson_steves_mobs.entity.InsomniaLumpEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

public class InsomniaLumpRenderer extends ThrownItemRenderer<InsomniaLumpEntity> {
    public InsomniaLumpRenderer(EntityRendererProvider.Context context) {
        super(context, 1F, false);
    }

    @Override
    public void m_7392_(InsomniaLumpEntity entity, float entityYaw, float partialTicks, PoseStack ps, MultiBufferSource buffer, int packedLight) {
        // The override only forwards to super with the same arguments, so the drawing is the
        // inherited behaviour.
        super.m_7392_(entity, entityYaw, partialTicks, ps, buffer, packedLight);

    }
}
