// Stand-in host machinery (Forge's loader and Minecraft's start), written for this project.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.ForgeEventFactory;

/** The host's part in a run: a level to play in, the spawn flow, the tick and a draw. */
public final class Host {
	private Host() {
	}

	/** An overworld level with a stone floor whose top is at y 64, from -48 to 48 on x and z. */
	public static ServerLevel newLevel() {
		ServerLevel level = new ServerLevel(new MinecraftServer(), Level.f_46428_);
		level.fill(new BlockPos(-48, 63, -48), new BlockPos(48, 63, 48), Blocks.f_50069_.m_49966_());
		return level;
	}

	/** Makes an entity from its type at a position and spawns it as the host does: FinalizeSpawn, then into the level. */
	public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z, MobSpawnType spawnType) {
		T entity = type.m_20615_(level);
		entity.m_7678_(x, y, z, 0.0F, 0.0F);
		if (entity instanceof Mob mob)
			ForgeEventFactory.onFinalizeSpawn(mob, level, level.m_6436_(mob.m_20183_()), spawnType, null, null);
		level.m_47205_(entity);
		return entity;
	}

	public static void tick(Level level, int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	/** Draws an entity once through its registered renderer. */
	public static <T extends Entity> Frame draw(T entity) {
		EntityRenderer<? super T> renderer = ModLoader.renderers().m_114382_(entity);
		Frame frame = new Frame();
		renderer.m_7392_(entity, entity.m_146908_(), 1.0F, new PoseStack(), frame, 15728880);
		return frame;
	}
}
