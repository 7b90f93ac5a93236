// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final Set<BlockPos> villages = new HashSet<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(server, dimension, false);
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Nullable
	public Entity m_8791_(UUID uuid) {
		return entities.stream().filter(entity -> !entity.m_213877_() && entity.m_20148_().equals(uuid)).findFirst().orElse(null);
	}

	public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Records the particle and returns count; Minecraft returns how many players it was sent
		// to.
		particles.add(new Level.Particle(options, x, y, z, count));
		return count;
	}

	/** A position is in a village when it lies within 32 blocks of a village's centre. */
	public boolean m_8843_(BlockPos pos) {
		// Minecraft measures section distance to village points of interest instead.
		return villages.stream().anyMatch(centre -> Math.abs(centre.m_123341_() - pos.m_123341_()) <= 32 && Math.abs(centre.m_123342_() - pos.m_123342_()) <= 32
				&& Math.abs(centre.m_123343_() - pos.m_123343_()) <= 32);
	}

	public void addVillage(BlockPos centre) {
		villages.add(centre);
	}
}
