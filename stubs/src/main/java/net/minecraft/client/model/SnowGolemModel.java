// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/** The host's model for this mob, on the creeper's plain body box: the stand-in draws no art. */
public class SnowGolemModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;

	public SnowGolemModel(ModelPart root) {
		this.root = root;
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
