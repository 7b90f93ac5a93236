// Stand-in for Forge 47, written for this project.
package net.minecraftforge.event;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

public class ForgeEventFactory {
	public static boolean getMobGriefingEvent(Level level, @Nullable Entity entity) {
		// Reads only the mob griefing rule, while the game first posts an event whose result can
		// override it.
		return level.m_46469_().m_46207_(GameRules.f_46132_);
	}

	/** The spawn flow: the event is posted, then m_6518_ runs. */
	@Nullable
	public static SpawnGroupData onFinalizeSpawn(Mob mob, ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType,
			@Nullable SpawnGroupData spawnData, @Nullable CompoundTag spawnTag) {
		MinecraftForge.EVENT_BUS.post(new MobSpawnEvent.FinalizeSpawn(mob, spawnType));
		return mob.m_6518_(level, difficulty, spawnType, spawnData, spawnTag);
	}
}
