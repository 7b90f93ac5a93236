/*
 * Loads the mod with Dist.CLIENT and checks model and renderer work for the mod's entities. Tests
 * bake every model layer and draw every entity type in the mod's namespace. They read the
 * textures, pose scales, vertex alphas, shadow radii, render types and held items that each draw
 * leaves in a Frame. They also check that Start.main prints a line for every type. The level is an
 * instance field, so under JUnit's default per-method lifecycle each test spawns into its own
 * level.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.crimson_steves_mobs.entity.CrudeRedstoneGolemEntity;
import net.mcreator.crimson_steves_mobs.entity.DerpigEntity;
import net.mcreator.crimson_steves_mobs.entity.PavagerEntity;
import net.mcreator.crimson_steves_mobs.entity.TamedPhantomEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombiePigEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.client.model.SnowGolemModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Frame;
import standin.Host;
import standin.ModLoader;
import standin.Start;

/** The client side of the start, and drawing. */
class DrawingTest {
	/**
	 * Namespace prefix used both to pick the mod's own ids from the registry and to build expected
	 * texture locations.
	 */
	static final String MOD = "crimson_steves_mobs:";
	ServerLevel level = Host.newLevel();

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/** Draws with a frame that also keeps the x scale of the pose each corner is drawn at. */
	static <T extends Entity> Frame draw(T entity, List<Float> scales) {
		Frame frame = new Frame() {
			@Override
			public VertexConsumer m_6299_(RenderType type) {
				// super.m_6299_ is still called, so the textures() list read from the returned
				// frame includes this render type.
				super.m_6299_(type);
				// Records the x scale of the pose for every vertex, so scales.get(0) is the scale
				// the first vertex was drawn at.
				return (pose, x, y, z) -> scales.add(pose.getScale(new Vector3f()).x);
			}
		};
		ModLoader.renderers().m_114382_(entity).m_7392_(entity, 0.0F, 1.0F, new PoseStack(), frame, 0);
		return frame;
	}

	/** Draws with a frame that keeps the alpha each texture's parts are drawn with. */
	static Map<ResourceLocation, Float> alphas(Entity entity) {
		Map<ResourceLocation, Float> alphas = new HashMap<>();
		Frame frame = new Frame() {
			@Override
			public VertexConsumer m_6299_(RenderType type) {
				super.m_6299_(type);
				return new VertexConsumer() {
					@Override
					public void m_252986_(Matrix4f pose, float x, float y, float z) {
					}

					@Override
					public void color(float red, float green, float blue, float alpha) {
						// Keyed by texture, so a later colour call for the same texture overwrites
						// an earlier one and the map keeps the last alpha per texture.
						alphas.put(type.texture(), alpha);
					}
				};
			}
		};
		ModLoader.renderers().m_114382_(entity).m_7392_(entity, 0.0F, 1.0F, new PoseStack(), frame, 0);
		return alphas;
	}

	static float shadow(Entity entity) {
		return ((EntityRenderer<?>) ModLoader.renderers().m_114382_(entity)).shadowRadius();
	}

	<T extends Entity> T spawn(EntityType<T> type) {
		return Host.spawn(level, type, 0.5D, 64.0D, 0.5D, MobSpawnType.NATURAL);
	}

	@Test
	void everyLayerBakesAndEveryTypeDraws() {
		// Every registered layer must bake to a non-null result.
		for (ModelLayerLocation layer : ModLoader.models().layers().keySet())
			assertNotNull(ModLoader.models().m_171103_(layer), layer.toString());
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys())
			if (id.toString().startsWith(MOD))
				assertNotNull(Host.draw(spawn(ForgeRegistries.ENTITY_TYPES.getValue(id))), id.toString());
		IronGolemArmsModel<LivingEntity> arms = new IronGolemArmsModel<>(ModLoader.models().m_171103_(IronGolemArmsModel.LAYER_LOCATION));
		assertSame(arms.m_142109_().m_171324_("Arm"), arms.arm);
		IronGolemBodyModel<LivingEntity> body = new IronGolemBodyModel<>(ModLoader.models().m_171103_(IronGolemBodyModel.LAYER_LOCATION));
		// The fifth and sixth arguments, 90 and 45, must come back on the body part as π/2 and
		// π/4, that is degrees × π/180.
		body.m_6973_(null, 0.0F, 0.0F, 0.0F, 90.0F, 45.0F);
		assertEquals((float) Math.PI / 2, body.m_142109_().m_171324_("body").f_104204_, 1e-6F);
		assertEquals((float) Math.PI / 4, body.body.f_104203_, 1e-6F);
	}

	@Test
	void renderersDrawTheirTexturesScalesShadowsAndLayers() {
		DerpigEntity derpig = spawn(CrimsonStevesMobsModEntities.DERPIG.get());
		// With m_6863_(true) and colour 3, the first texture is derpig3.png, the first vertex is
		// drawn at x scale 0.5, and the shadow is 0.25.
		derpig.m_6863_(true);
		derpig.setColor(3);
		List<Float> scales = new ArrayList<>();
		assertEquals(new ResourceLocation(MOD + "textures/derpig3.png"), draw(derpig, scales).textures().get(0));
		assertEquals(0.5F, scales.get(0), 1e-5F);
		assertEquals(0.25F, shadow(derpig));
		ZombiePigEntity zombiePig = spawn(CrimsonStevesMobsModEntities.ZOMBIE_PIG.get());
		for (int n = 0; n < 5; n++) {
			zombiePig.setColor(n);
			assertEquals(new ResourceLocation(MOD + "textures/pig_zombie" + n + ".png"), Host.draw(zombiePig).textures().get(0));
		}
		for (EntityType<? extends TamedPhantomEntity> type : List.of(CrimsonStevesMobsModEntities.TAMED_PHANTOM.get(), CrimsonStevesMobsModEntities.VEHICLE_PHANTOM.get())) {
			TamedPhantomEntity phantom = spawn(type);
			phantom.m_33108_(4);
			scales.clear();
			draw(phantom, scales);
			// The expected scale is 1 + 0.15 × m_33172_() and the shadow is 0.75 × √scale. For
			// example, a reading of 4 gives a scale of 1.6 and a shadow of about 0.9487.
			float f = 1.0F + 0.15F * phantom.m_33172_();
			assertEquals(f, scales.get(0), 1e-5F, type.toString());
			assertEquals(0.75F * (float) Math.sqrt(f), shadow(phantom), 1e-5F);
		}
		var explosive = spawn(CrimsonStevesMobsModEntities.EXPLOSIVE_PHANTOM.get());
		// At m_33108_(2) the explosive phantom is drawn at 1.3, which matches 1 + 0.15 × 2.
		explosive.m_33108_(2);
		scales.clear();
		draw(explosive, scales);
		assertEquals(1.3F, scales.get(0), 1e-5F);
		var rabus = spawn(CrimsonStevesMobsModEntities.T_RABUS.get());
		scales.clear();
		// The overlay is the second texture drawn. The boss is drawn at scale 2 and has a shadow
		// of 1.8.
		assertEquals(new ResourceLocation(MOD + "textures/t-rabus-boss_overlay.png"), draw(rabus, scales).textures().get(1));
		assertEquals(2.0F, scales.get(0), 1e-5F);
		assertEquals(1.8F, shadow(rabus));
		PavagerEntity pavager = spawn(CrimsonStevesMobsModEntities.PAVAGER.get());
		assertEquals(1, Host.draw(pavager).renderTypes.size());
		// Before m_8038_ the pavager draws with one render type. After the bolt, a second type
		// named "energy_swirl" is added.
		pavager.m_8038_(level, new LightningBolt(EntityType.f_20465_, level));
		assertEquals("energy_swirl", Host.draw(pavager).renderTypes.get(1).name());
		var minion = spawn(CrimsonStevesMobsModEntities.MINION_REDSTONE_GOLEM.get());
		assertEquals(new ResourceLocation(MOD + "textures/entities/redstone-golem-layer.png"), Host.draw(minion).textures().get(1));
		assertEquals(0.4F, shadow(minion), 1e-6F);
		CrudeRedstoneGolemEntity crude = spawn(CrimsonStevesMobsModEntities.CRUDE_REDSTONE_GOLEM.get());
		ResourceLocation eyes = new ResourceLocation(MOD + "textures/entities/redstone-golem-eyes.png");
		Frame crudeFrame = Host.draw(crude);
		assertEquals(List.of(new ResourceLocation(MOD + "textures/redstone-golem-on-planetminecraft-com.png"), eyes), crudeFrame.textures());
		assertTrue(crudeFrame.vertices > 0);
		// Before any tick the eye texture is drawn at alpha 0. After 2 ticks its alpha equals
		// eyeLightAmount (about 0.1164), so the eye layer follows that field.
		assertEquals(0.0F, alphas(crude).get(eyes));
		Host.tick(level, 2);
		assertEquals(0.1164F, crude.eyeLightAmount, 1.0E-4F);
		assertEquals(crude.eyeLightAmount, alphas(crude).get(eyes));
		var bigSnowGolem = spawn(CrimsonStevesMobsModEntities.BIG_SNOW_GOLEM.get());
		Frame snowFrame = Host.draw(bigSnowGolem);
		assertEquals(List.of(new ResourceLocation("textures/entity/snow_golem.png")), snowFrame.textures());
		assertTrue(snowFrame.vertices > 0);
		// The big snow golem draws only the vanilla snow golem texture, through a SnowGolemModel.
		assertTrue(((LivingEntityRenderer<?, ?>) ModLoader.renderers().m_114382_(bigSnowGolem)).m_7200_() instanceof SnowGolemModel);
		for (EntityType<? extends LivingEntity> type : List.of(CrimsonStevesMobsModEntities.DERPIG.get(), CrimsonStevesMobsModEntities.ZOMBIE_PIG.get(),
				CrimsonStevesMobsModEntities.ZOMBIE_COW.get(), CrimsonStevesMobsModEntities.ZOMBIE_EVOKER.get(), CrimsonStevesMobsModEntities.ZOMBIE_PILLAGER.get(),
				CrimsonStevesMobsModEntities.ZOMBIE_VINDICATOR.get())) {
			LivingEntity holder = spawn(type);
			ItemStack sword = new ItemStack(Items.f_42383_);
			holder.m_8061_(EquipmentSlot.MAINHAND, sword);
			// The drawn item must be the same ItemStack instance set in the main hand, for each of
			// the six types.
			assertSame(sword, Host.draw(holder).items.get(0).stack(), type.toString());
		}
		// The first item drawn for each is checked by the x scale of its pose: 1 for the insomnia
		// lump and 4 for the redstone bomb.
		assertEquals(1.0F, Host.draw(spawn(CrimsonStevesMobsModEntities.INSOMNIA_LUMP.get())).items.get(0).pose().getScale(new Vector3f()).x, 1e-6F);
		assertEquals(4.0F, Host.draw(spawn(CrimsonStevesMobsModEntities.REDSTONE_BOMB.get())).items.get(0).pose().getScale(new Vector3f()).x, 1e-6F);
	}

	@Test
	void startPrintsALineForEveryType() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush on, so all output reaches the buffer. The finally block restores System.out
		// even if main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			Start.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys())
			if (id.toString().startsWith(MOD))
				assertTrue(text.contains("\n" + id + " "), id.toString());
	}
}
