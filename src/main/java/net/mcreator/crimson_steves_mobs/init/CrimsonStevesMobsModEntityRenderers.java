/*
 * Binds a renderer factory to each of the 29 entity types declared in CrimsonStevesMobsModEntities
 * when the client fires EntityRenderersEvent.RegisterRenderers. The subscriber is limited to the
 * client, so a dedicated server never loads this class or the renderers it names. Each call pairs
 * a handle's get() with a constructor reference that the event stores and later invokes with a
 * rendering context. A type left out here has no renderer when it shows up in a client world.
 */
package net.mcreator.crimson_steves_mobs.init;

import net.mcreator.crimson_steves_mobs.client.renderer.BigSnowGolemRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.CrudeRedstoneGolemRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.DerpigRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.ExplosivePhantomRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.GiantIllagerRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.InsomniaLumpRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.MinionRedstoneGolemRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.PavagerRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.RavagerEndermanRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.RedstoneBombRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.TRabusRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.TamedPhantomRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.ZombieCowRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.ZombieEvokerRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.ZombiePigRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.ZombiePillagerRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.ZombieRavagerRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.ZombieVindicatorRenderer;
import net.mcreator.crimson_steves_mobs.client.renderer.ZombiefiedChadVillagerRenderer;
import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.EvokerRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.VindicatorRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Types without a renderer of their own draw with the renderer of their nearest kind: the tamed
 * phantom's for the vehicle phantom, the thrown-item renderer for projectiles, or the host's
 * renderer of the vanilla base class.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CrimsonStevesMobsModEntityRenderers {
	/**
	 * Runs after the registry events, so every get() below resolves. registerEntityRenderer
	 * compiles only when the type's entity class fits the renderer's entity parameter, so
	 * assigning a vanilla renderer to a type ties its class to that renderer's vanilla mob class.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.BIG_SNOW_GOLEM.get(), BigSnowGolemRenderer::new);
		// BIG_SNOW_BALL, EARTH_QUAKE and HARDENED_SNOW_BALL draw as items through
		// ThrownItemRenderer, which needs the entity to supply the item stack it shows;
		// INSOMNIA_LUMP and REDSTONE_BOMB, the other two MISC types, have renderers of their own.
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.BIG_SNOW_BALL.get(), ThrownItemRenderer::new);
		// CREECKIN, CREEPER_GOLEM, CREEPIG and CREESTEVE all use CreeperRenderer, which draws the
		// vanilla creeper model and texture, so these four look alike on screen.
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.CREECKIN.get(), CreeperRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.CREEPER_GOLEM.get(), CreeperRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.CREEPIG.get(), CreeperRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.CREESTEVE.get(), CreeperRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.CRUDE_REDSTONE_GOLEM.get(), CrudeRedstoneGolemRenderer::new);
		// CYBORG_VINDICATOR is drawn as a vindicator, just as it takes Vindicator's attributes in
		// the entity setup.
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.CYBORG_VINDICATOR.get(), VindicatorRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.DERPIG.get(), DerpigRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.EARTH_QUAKE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.EXPLOSIVE_PHANTOM.get(), ExplosivePhantomRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.GIANT_ILLAGER.get(), GiantIllagerRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.HARDENED_SNOW_BALL.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.INSOMNIA_LUMP.get(), InsomniaLumpRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.MINION_REDSTONE_GOLEM.get(), MinionRedstoneGolemRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.PAVAGER.get(), PavagerRenderer::new);
		// PHANTOM_TAMER is drawn with the evoker's renderer, so its class has to fit
		// EvokerRenderer's entity parameter.
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.PHANTOM_TAMER.get(), EvokerRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.RAVAGER_ENDERMAN.get(), RavagerEndermanRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.REDSTONE_BOMB.get(), RedstoneBombRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.T_RABUS.get(), TRabusRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.TAMED_PHANTOM.get(), TamedPhantomRenderer::new);
		// VEHICLE_PHANTOM shares TamedPhantomRenderer with TAMED_PHANTOM, so a change to that
		// renderer changes both types.
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.VEHICLE_PHANTOM.get(), TamedPhantomRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.ZOMBIE_COW.get(), ZombieCowRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.ZOMBIE_EVOKER.get(), ZombieEvokerRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.ZOMBIE_PIG.get(), ZombiePigRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.ZOMBIE_PILLAGER.get(), ZombiePillagerRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.ZOMBIE_RAVAGER.get(), ZombieRavagerRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.ZOMBIE_VINDICATOR.get(), ZombieVindicatorRenderer::new);
		event.registerEntityRenderer(CrimsonStevesMobsModEntities.ZOMBIEFIED_CHAD_VILLAGER.get(), ZombiefiedChadVillagerRenderer::new);
	}
}
