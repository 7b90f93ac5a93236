package net.mcreator.crimson_steves_mobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.crimson_steves_mobs.entity.TamedPhantomEntity;
import net.minecraft.client.model.PhantomModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.PhantomEyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class TamedPhantomRenderer extends MobRenderer<TamedPhantomEntity, PhantomModel<TamedPhantomEntity>> {

	public TamedPhantomRenderer(EntityRendererProvider.Context context) {
		super(context, new PhantomModel<TamedPhantomEntity>(context.m_174023_(ModelLayers.f_171204_)), 0.75F);
		this.m_115326_(new PhantomEyesLayer(this));
	}

	@Override
	protected void m_7546_(TamedPhantomEntity entity, PoseStack matrixStack, float partialTickTime) {
		// scale grows by 0.15 for each step of size: size = 0 gives 1.0 and size = 4 gives 1.6. At
		// size = -7 or lower, scale turns negative and the model flips.
		int size = entity.m_33172_();
		float scale = 1.0F + 0.15F * size;
		matrixStack.m_85841_(scale, scale, scale);
		this.f_114477_ = 0.75F * Mth.m_14116_(scale);
		// This runs after the scaling, so the offset is scaled too. At scale = 1.6 it moves 2.1 and
		// 0.3 instead of 1.3125 and 0.1875.
		matrixStack.m_85837_(0.0D, 1.3125F, 0.1875F);
	}

	@Override
	protected void m_7523_(TamedPhantomEntity entityLiving, PoseStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks) {
		// The parent runs first, so this extra rotation lands on top of the turns it has already
		// applied.
		super.m_7523_(entityLiving, matrixStack, ageInTicks, rotationYaw, partialTicks);
		matrixStack.m_252781_(Axis.f_252529_.m_252977_(entityLiving.m_146909_()));
	}

	@Override
	public ResourceLocation m_5478_(TamedPhantomEntity entity) {
		return new ResourceLocation("crimson_steves_mobs:textures/entities/phantom.png");
	}

}
