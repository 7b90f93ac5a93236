// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/** The host's own layers, before the mod adds its own. */
public class LayerDefinitions {
	public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
		roots.put(ModelLayers.f_171204_, CreeperModel.createBodyLayer());
		roots.put(ModelLayers.CREEPER, CreeperModel.createBodyLayer());
		roots.put(ModelLayers.SNOW_GOLEM, CreeperModel.createBodyLayer());
		roots.put(ModelLayers.EVOKER, CreeperModel.createBodyLayer());
		roots.put(ModelLayers.VINDICATOR, CreeperModel.createBodyLayer());
		return roots;
	}
}
