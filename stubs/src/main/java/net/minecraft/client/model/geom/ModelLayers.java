// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation f_171204_ = new ModelLayerLocation(new ResourceLocation("phantom"), "main");
	public static final ModelLayerLocation CREEPER = new ModelLayerLocation(new ResourceLocation("creeper"), "main");
	public static final ModelLayerLocation SNOW_GOLEM = new ModelLayerLocation(new ResourceLocation("snow_golem"), "main");
	public static final ModelLayerLocation EVOKER = new ModelLayerLocation(new ResourceLocation("evoker"), "main");
	public static final ModelLayerLocation VINDICATOR = new ModelLayerLocation(new ResourceLocation("vindicator"), "main");
}
