// Stand-in for Forge 47, written for this project.
package net.minecraftforge.event.entity.living;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public abstract class MobSpawnEvent extends Event {
	private final Mob mob;
	private final ServerLevelAccessor level;

	protected MobSpawnEvent(Mob mob, ServerLevelAccessor level) {
		this.mob = mob;
		this.level = level;
	}

	public Mob getEntity() {
		return mob;
	}

	public ServerLevelAccessor getLevel() {
		return level;
	}

	/** Posted before a mob's m_6518_ runs; cancelling it skips that setup. */
	public static class FinalizeSpawn extends MobSpawnEvent {
		private final DifficultyInstance difficulty;
		private final MobSpawnType spawnType;
		@Nullable
		private final SpawnGroupData spawnData;
		@Nullable
		private final CompoundTag spawnTag;

		public FinalizeSpawn(Mob mob, ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType,
				@Nullable SpawnGroupData spawnData, @Nullable CompoundTag spawnTag) {
			super(mob, level);
			this.difficulty = difficulty;
			this.spawnType = spawnType;
			this.spawnData = spawnData;
			this.spawnTag = spawnTag;
		}

		public DifficultyInstance getDifficulty() { return difficulty; }
		public MobSpawnType getSpawnType() { return spawnType; }
		@Nullable
		public SpawnGroupData getSpawnData() { return spawnData; }
		@Nullable
		public CompoundTag getSpawnTag() { return spawnTag; }
	}
}
