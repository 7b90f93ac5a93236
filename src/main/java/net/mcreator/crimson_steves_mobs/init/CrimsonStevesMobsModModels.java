/*
 * Registers twelve model layer definitions on the client so renderers can bake them later. Each
 * call pairs one model class's LAYER_LOCATION key with that same class's createBodyLayer method
 * reference, which the event stores and invokes when layers are built. Eight of the model classes
 * sit in the mod's root package and four in client.model; both kinds are registered the same way.
 */
package net.mcreator.crimson_steves_mobs.init;

import net.mcreator.crimson_steves_mobs.GiantIllagerModel;
import net.mcreator.crimson_steves_mobs.GolemAnimatedWarden;
import net.mcreator.crimson_steves_mobs.IronGolemArmsModel;
import net.mcreator.crimson_steves_mobs.IronGolemBodyModel;
import net.mcreator.crimson_steves_mobs.PavagerModel;
import net.mcreator.crimson_steves_mobs.RavagerEndermanModel;
import net.mcreator.crimson_steves_mobs.WardenAnimatedIllagerModel;
import net.mcreator.crimson_steves_mobs.WardenAnimatedRavagerModel;
import net.mcreator.crimson_steves_mobs.client.model.ModelAnimatedWardenCowModel;
import net.mcreator.crimson_steves_mobs.client.model.ModelAnimatedWardenIronGolemModel;
import net.mcreator.crimson_steves_mobs.client.model.ModelAnimatedWardenPigModel;
import net.mcreator.crimson_steves_mobs.client.model.ModelCustomHoglinModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limited to the client, like the renderer registration, so a dedicated server never loads these
 * model classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CrimsonStevesMobsModModels {
	/**
	 * A renderer that bakes a LAYER_LOCATION missing from this list fails when it is created, so
	 * every new model class needs a line here with its own key and its own builder.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(GiantIllagerModel.LAYER_LOCATION, GiantIllagerModel::createBodyLayer);
		event.registerLayerDefinition(GolemAnimatedWarden.LAYER_LOCATION, GolemAnimatedWarden::createBodyLayer);
		event.registerLayerDefinition(IronGolemArmsModel.LAYER_LOCATION, IronGolemArmsModel::createBodyLayer);
		event.registerLayerDefinition(IronGolemBodyModel.LAYER_LOCATION, IronGolemBodyModel::createBodyLayer);
		event.registerLayerDefinition(ModelAnimatedWardenCowModel.LAYER_LOCATION, ModelAnimatedWardenCowModel::createBodyLayer);
		event.registerLayerDefinition(ModelAnimatedWardenIronGolemModel.LAYER_LOCATION, ModelAnimatedWardenIronGolemModel::createBodyLayer);
		event.registerLayerDefinition(ModelAnimatedWardenPigModel.LAYER_LOCATION, ModelAnimatedWardenPigModel::createBodyLayer);
		event.registerLayerDefinition(ModelCustomHoglinModel.LAYER_LOCATION, ModelCustomHoglinModel::createBodyLayer);
		event.registerLayerDefinition(PavagerModel.LAYER_LOCATION, PavagerModel::createBodyLayer);
		event.registerLayerDefinition(RavagerEndermanModel.LAYER_LOCATION, RavagerEndermanModel::createBodyLayer);
		event.registerLayerDefinition(WardenAnimatedIllagerModel.LAYER_LOCATION, WardenAnimatedIllagerModel::createBodyLayer);
		event.registerLayerDefinition(WardenAnimatedRavagerModel.LAYER_LOCATION, WardenAnimatedRavagerModel::createBodyLayer);
	}
}
