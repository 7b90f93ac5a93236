// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.AbstractIllager;

/** The host's model for this mob, on the creeper's plain body box: the stand-in draws no art. */
public class IllagerModel<T extends AbstractIllager> extends HierarchicalModel<T> implements ArmedModel {
	private final ModelPart root;
	private final ModelPart body;

	public IllagerModel(ModelPart root) {
		this.root = root;
		this.body = root.m_171324_("body");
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
