// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/** The host's model for this mob, on the creeper's plain body box: the stand-in draws no art. */
public class SnowGolemModel<T extends Entity> extends CreeperModel<T> {
	public SnowGolemModel(ModelPart root) {
		super(root);
	}
}
