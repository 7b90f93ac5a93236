// Stand-in for Forge 47, written for this project.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.eventbus.api.Event;

public abstract class MobSpawnEvent extends Event {
	private final Mob mob;

	protected MobSpawnEvent(Mob mob) {
		this.mob = mob;
	}

	public Mob getEntity() {
		return mob;
	}

	/** Posted before a mob's m_6518_ runs. */
	public static class FinalizeSpawn extends MobSpawnEvent {
		private final MobSpawnType spawnType;

		public FinalizeSpawn(Mob mob, MobSpawnType spawnType) {
			super(mob);
			this.spawnType = spawnType;
		}

		public MobSpawnType getSpawnType() {
			return spawnType;
		}
	}

	/** Posted on each tick for a mob that may despawn. */
	public static class AllowDespawn extends MobSpawnEvent {
		public AllowDespawn(Mob mob) {
			super(mob);
		}
	}
}
