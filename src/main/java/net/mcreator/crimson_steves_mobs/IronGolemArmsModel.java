/*
 * Client-side model of a single arm. createBodyLayer builds one part named "Arm" on a 256 by 256
 * texture, and the constructor looks that part up by the same name. Rendering draws the whole
 * root, and the empty setup method gives the arm no pose from entity state.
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
public class IronGolemArmsModel<T extends LivingEntity> extends HierarchicalModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("crimson_steves_mobs", "iron_golem_arms"), "main");
    protected final ModelPart arm;
    protected final ModelPart root;

    public IronGolemArmsModel(ModelPart root) {
        this.root = root;
        // The name must match the "Arm" part created in createBodyLayer, including case.
        this.arm = root.m_171324_("Arm");
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The 8 by 60 by 12 box at texture offset 120, 42 starts 4 units above a pivot at y -32,
        // so it spans y -36 to 24 in model space.
        root.m_171599_("Arm", CubeListBuilder.m_171558_().m_171514_(120, 42).m_171488_(-4.0F, -4.0F, -6.0F, 8.0F, 60.0F, 12.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -32.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 256, 256);
    }

    /**
     * Empty, so the arm keeps whatever pose its part already has.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws the root and the arm with it, passing colour and alpha through unchanged.
        root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
