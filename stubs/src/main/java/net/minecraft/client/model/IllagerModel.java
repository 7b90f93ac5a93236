// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.monster.AbstractIllager;

/** The host's model for this mob, as one plain body box: the stand-in draws no art. */
public class IllagerModel<T extends AbstractIllager> extends HierarchicalModel<T> implements ArmedModel {
	private final ModelPart root;
	private final ModelPart body;

	public IllagerModel(ModelPart root) {
		this.root = root;
		this.body = root.m_171324_("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 16.0F, 8.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 8.0F, 0.0F));
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		body.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
	}

	@Override
	public void m_6002_(HumanoidArm arm, PoseStack pose) {
		body.m_104299_(pose);
	}
}
