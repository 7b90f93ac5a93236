// Stand-in host machinery (Forge's loader and Minecraft's start), written for this project.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The host's part in one run: loads the mod, spawns one of every entity type it registered on a
 * floor beside a player, ticks the level, draws each entity once and prints what became of it.
 */
public final class Start {
	private Start() {
	}

	public static void main(String[] args) {
		ModLoader.load(Dist.CLIENT);
		ServerLevel level = Host.newLevel();
		ServerPlayer player = new ServerPlayer(level, "Steve");
		player.m_7678_(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		level.m_7967_(player);
		Map<ResourceLocation, Entity> spawned = new LinkedHashMap<>();
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
			if (id.m_135827_().equals("minecraft"))
				continue;
			int slot = spawned.size();
			spawned.put(id, Host.spawn(level, ForgeRegistries.ENTITY_TYPES.getValue(id), -39.5D + slot % 9 * 10, 64.0D, -39.5D + slot / 9 * 10, MobSpawnType.NATURAL));
		}
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 300;
		Host.tick(level, ticks);
		System.out.printf("Spawned %d entity types and ticked the level %d times.%n", spawned.size(), ticks);
		spawned.forEach((id, entity) -> {
			Frame frame = Host.draw(entity);
			String health = entity instanceof LivingEntity living ? String.format("%.1f", living.m_21223_()) : "-";
			System.out.printf("%-42s alive=%-5s health=%-6s pos=%-22s texture=%s (%d corners drawn)%n", id, entity.m_6084_(), health, entity.m_20182_(),
					ModLoader.renderers().m_114382_(entity).m_5478_(entity), frame.vertices);
		});
	}
}
