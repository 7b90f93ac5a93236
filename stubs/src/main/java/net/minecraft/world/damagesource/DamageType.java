// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.damagesource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record DamageType(String msgId, float exhaustion) {
	private static final Pattern MESSAGE_ID = Pattern.compile("\"message_id\"\\s*:\\s*\"([^\"]*)\"");
	/**
	 * Finds fields by pattern rather than parsing JSON, so the first match anywhere wins, and an
	 * exhaustion written as 1e-3 reads as 1.
	 */
	private static final Pattern EXHAUSTION = Pattern.compile("\"exhaustion\"\\s*:\\s*([0-9.]+)");

	/** Reads data/<namespace>/damage_type/<path>.json from the class path, as a data pack would be read. */
	public static DamageType load(ResourceKey<DamageType> key) {
		ResourceLocation id = key.m_135782_();
		String file = "data/" + id.m_135827_() + "/damage_type/" + id.m_135815_() + ".json";
		try (InputStream in = DamageType.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null)
				return null;
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			Matcher message = MESSAGE_ID.matcher(json), exhaustion = EXHAUSTION.matcher(json);
			if (!message.find() || !exhaustion.find())
				throw new IllegalStateException("Damage type " + id + " lacks message_id or exhaustion");
			return new DamageType(message.group(1), Float.parseFloat(exhaustion.group(1)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
