// Stand-in host machinery (Forge's loader and Minecraft's start), written for this project.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mod as Forge does: finds the class path roots that hold a META-INF/mods.toml, constructs
 * the @Mod class named there, registers the @Mod.EventBusSubscriber classes for the side, and posts
 * the registry, attribute and setup events; on the client also the layer and renderer events, and bakes every layer.
 */
public final class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static List<Class<?>> modClasses;
	private static final Set<Class<?>> subscribed = new HashSet<>();
	private static EntityModelSet models;
	private static EntityRenderDispatcher renderers;

	private ModLoader() {
	}

	public static synchronized void load(Dist dist) {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		if (modClasses == null) {
			modClasses = scan();
			construct();
			subscribe(dist, modBus);
			// Only these three registries get a RegisterEvent here, in this order, while Forge
			// posts one for every registry, so a mod that registers blocks or other objects
			// through this event is never called for them.
			for (var registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES))
				modBus.post(new RegisterEvent(registry));
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new FMLCommonSetupEvent());
		}
		if (dist == Dist.CLIENT && renderers == null) {
			subscribe(dist, modBus);
			Map<ModelLayerLocation, LayerDefinition> layers = LayerDefinitions.createRoots();
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
			Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
			modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
			models = new EntityModelSet(layers);
			layers.keySet().forEach(models::m_171103_);
			renderers = new EntityRenderDispatcher(providers, new EntityRendererProvider.Context(models, new ItemRenderer()));
		}
	}

	public static EntityRenderDispatcher renderers() {
		load(Dist.CLIENT);
		return renderers;
	}

	public static EntityModelSet models() {
		load(Dist.CLIENT);
		return models;
	}

	private static void construct() {
		// Only the first @Mod class found is constructed, whereas Forge constructs one for each
		// mod declared in mods.toml.
		Class<?> modClass = modClasses.stream().filter(type -> type.isAnnotationPresent(Mod.class)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod class among the mod's classes"));
		try {
			modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct " + modClass, e);
		}
	}

	private static void subscribe(Dist dist, IEventBus modBus) {
		for (Class<?> type : modClasses) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The subscriber's modid attribute is ignored here, while Forge registers a class only
			// for the mod whose id it names.
			if (subscriber == null || !Arrays.asList(subscriber.value()).contains(dist) || !subscribed.add(type))
				continue;
			try {
				Class.forName(type.getName(), true, type.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
	}

	/** The classes under every class path root that holds a mods.toml, checked against the ids it declares. */
	private static List<Class<?>> scan() {
		List<Class<?>> classes = new ArrayList<>();
		Set<String> modIds = new HashSet<>();
		ClassLoader loader = ModLoader.class.getClassLoader();
		try {
			for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
				try (InputStream in = toml.openStream()) {
					// Ids are read with a regular expression rather than a TOML parser, so a modId
					// written in another valid TOML form, such as a single-quoted string, is
					// missed.
					Matcher ids = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					while (ids.find())
						modIds.add(ids.group(1));
				}
				Path root = "jar".equals(toml.getProtocol())
						? Paths.get(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI())
						: Paths.get(toml.toURI()).getParent().getParent();
				for (String name : classNames(root))
					classes.add(Class.forName(name, false, loader));
			}
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException("Could not scan the mod", e);
		}
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && !modIds.contains(mod.value()))
				throw new IllegalStateException("Mod " + mod.value() + " is not declared in META-INF/mods.toml");
		}
		return classes;
	}

	private static List<String> classNames(Path root) throws IOException {
		if (Files.isDirectory(root)) {
			try (Stream<Path> files = Files.walk(root)) {
				return files.filter(file -> file.toString().endsWith(".class")).map(file -> root.relativize(file).toString()).map(ModLoader::toClassName).toList();
			}
		}
		try (var jar = new java.util.jar.JarFile(root.toFile())) {
			return jar.stream().map(java.util.jar.JarEntry::getName).filter(name -> name.endsWith(".class")).map(ModLoader::toClassName).toList();
		}
	}

	private static String toClassName(String file) {
		return file.substring(0, file.length() - ".class".length()).replace('/', '.').replace('\\', '.');
	}
}
