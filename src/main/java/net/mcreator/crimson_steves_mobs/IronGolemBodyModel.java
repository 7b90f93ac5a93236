/*
 * Client-side model of a golem torso. createBodyLayer builds a "body" part made of two stacked
 * boxes on a 256 by 256 texture, and the constructor fetches it by that name. The setup method
 * turns the whole body with the head's yaw and pitch, and rendering draws the root.
 */
package net.mcreator.crimson_steves_mobs;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IronGolemBodyModel<T extends LivingEntity> extends HierarchicalModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("crimson_steves_mobs", "iron_golem_body"), "main");
    protected final ModelPart body;
    protected final ModelPart root;
    /**
     * Float copy of pi used by m_6973_ to convert degrees to radians.
     */
    protected final float pi = (float) Math.PI;

    public IronGolemBodyModel(ModelPart root) {
        this.root = root;
        // Must match the "body" name used in createBodyLayer.
        this.body = this.root.m_171324_("body");
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // Around a pivot at y 24, the 18 by 10 by 12 box at texture 0, 140 spans y -10 to 0. The
        // wider 36 by 24 by 22 box at texture 0, 80 sits directly on top, from -34 to -10. Being
        // one part, the two boxes rotate together.
        root.m_171599_("body",
                CubeListBuilder.m_171558_().m_171514_(0, 140).m_171488_(-9.0F, -10.0F, -6.0F, 18.0F, 10.0F, 12.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 80).m_171488_(-18.0F, -34.0F, -11.0F, 36.0F, 24.0F, 22.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0F, 24.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 256, 256);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Angles arrive in degrees and are converted to radians, so a headPitch of 90 gives about
        // 1.571 for f_104203_. netHeadYaw feeds f_104204_ the same way, turning the entire body
        // rather than a separate head.
        this.body.f_104203_ = headPitch * (pi / 180F);
        this.body.f_104204_ = netHeadYaw * (pi / 180F);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws the root and, through it, both body boxes with the given colour and alpha.
        root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
