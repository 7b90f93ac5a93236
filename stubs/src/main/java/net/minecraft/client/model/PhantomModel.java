// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.Phantom;

/** The host's model for this mob, on the creeper's plain body box: the stand-in draws no art. */
public class PhantomModel<T extends Phantom> extends CreeperModel<T> {
	public PhantomModel(ModelPart root) {
		super(root);
	}
}
