/*
 * Draws the redstone bomb projectile through ThrownItemRenderer, which shows the entity's item.
 * Its size is four times that of the insomnia lump, and full brightness is off.
 */
package net.mcreator.crimson_steves_mobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crimson_steves_mobs.entity.RedstoneBombEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

public class RedstoneBombRenderer extends ThrownItemRenderer<RedstoneBombEntity> {
    public RedstoneBombRenderer(EntityRendererProvider.Context context) {
        // The 4.0F sets the drawn item's size, and false leaves full brightness off.
        super(context, 4.0F, false);
    }

    @Override
    public void m_7392_(RedstoneBombEntity entity, float entityYaw, float partialTicks, PoseStack ps, MultiBufferSource buffer, int packedLight) {
        super.m_7392_(entity, entityYaw, partialTicks, ps, buffer, packedLight);
    }
}
