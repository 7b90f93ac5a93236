// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.PhantomModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/** The host's own layers, before the mod adds its own. */
public class LayerDefinitions {
	public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
		roots.put(ModelLayers.f_171204_, PhantomModel.createBodyLayer());
		roots.put(ModelLayers.CREEPER, CreeperModel.createBodyLayer());
		roots.put(ModelLayers.EVOKER, IllagerModel.createBodyLayer());
		roots.put(ModelLayers.VINDICATOR, IllagerModel.createBodyLayer());
		return roots;
	}
}
