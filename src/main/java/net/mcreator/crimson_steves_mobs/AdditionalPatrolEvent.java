/*
 * Adds escorts to patrol spawns in a server level as they are finalized, once the level's m_8044_
 * value passes each of three thresholds. The tiers are separate ifs, so they stack: at 400000 a
 * non-cyborg patrol leader gets four minion golems plus a cyborg vindicator, and above 1200000 it
 * also gets two crude golems. Every escort takes the leader's m_20185_, m_20186_, m_20189_,
 * m_146908_ and m_146909_ values through m_7678_, and the leader's m_33065_ value through
 * m_33070_.
 */
package net.mcreator.crimson_steves_mobs;

import net.mcreator.crimson_steves_mobs.entity.CrudeRedstoneGolemEntity;
import net.mcreator.crimson_steves_mobs.entity.CyborgVindicatorEntity;
import net.mcreator.crimson_steves_mobs.entity.MinionRedstoneGolemEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModGameRules;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.PatrollingMonster;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AdditionalPatrolEvent {
	
	static final RandomSource random = RandomSource.m_216327_();

	@SubscribeEvent
	public static void onSpawnEntity(MobSpawnEvent.FinalizeSpawn event) {
		if (event.getEntity().m_9236_() instanceof ServerLevel level) {
			if (event.getEntity() instanceof PatrollingMonster patrolLeader){
			// All four conditions must hold: the spawn type is PATROL, the
			// SHOULDSPAWNADDITIONALPATROLS game rule is on, m_33067_ is true for this mob, and
			// m_8843_ is false at its block position. Any other spawn leaves the event untouched.
			if (event.getSpawnType() == MobSpawnType.PATROL && patrolLeader.m_9236_().m_6106_().m_5470_().m_46207_(CrimsonStevesMobsModGameRules.SHOULDSPAWNADDITIONALPATROLS) && patrolLeader.m_33067_() && !level.m_8843_(patrolLeader.m_20183_())) {
				if (patrolLeader.m_9236_().m_8044_() > 60000) {
					for (int index0 = 0; index0 < 4; index0++) {
						MinionRedstoneGolemEntity entityToSpawn = new MinionRedstoneGolemEntity(CrimsonStevesMobsModEntities.MINION_REDSTONE_GOLEM.get(), level);
						entityToSpawn.m_7678_(patrolLeader.m_20185_(), patrolLeader.m_20186_(), patrolLeader.m_20189_(), patrolLeader.m_146908_(), patrolLeader.m_146909_());
						// Only minions are tied to the leader through setOwner; the cyborg and
						// crude golems get no owner.
						entityToSpawn.setOwner(patrolLeader);
						entityToSpawn.m_33070_(patrolLeader.m_33065_());
						// The minion goes through m_6518_ with MOB_SUMMONED rather than PATROL, so
						// if this handler receives that spawn it fails the check above and adds no
						// escorts of its own.
						entityToSpawn.m_6518_(level, patrolLeader.m_9236_().m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						patrolLeader.m_9236_().m_7967_(entityToSpawn);
					}
				}
				if (patrolLeader.m_9236_().m_8044_() > 360000) {
					// Skips this tier when the leader is itself a cyborg vindicator, so such a
					// leader never gets a second one.
					if (patrolLeader.m_6095_() != CrimsonStevesMobsModEntities.CYBORG_VINDICATOR.get()) {	
						CyborgVindicatorEntity entityToSpawn = new CyborgVindicatorEntity(CrimsonStevesMobsModEntities.CYBORG_VINDICATOR.get(), level);
						entityToSpawn.m_7678_(patrolLeader.m_20185_(), patrolLeader.m_20186_(), patrolLeader.m_20189_(), patrolLeader.m_146908_(), patrolLeader.m_146909_());
						entityToSpawn.m_33070_(patrolLeader.m_33065_());
						entityToSpawn.setSize(10, true);
						// The leader runs m_20329_ with the new cyborg before the cyborg is added
						// to the level.
						patrolLeader.m_20329_(entityToSpawn);
						patrolLeader.m_9236_().m_7967_(entityToSpawn);
					}
				}
				// Highest tier. Unlike the minions, crude golems skip setOwner and m_6518_; they
				// are only positioned, given the leader's m_33065_ value and added.
				if (patrolLeader.m_9236_().m_8044_() > 1200000) {
					for (int index1 = 0; index1 < 2; index1++) {
						CrudeRedstoneGolemEntity entityToSpawn = new CrudeRedstoneGolemEntity(CrimsonStevesMobsModEntities.CRUDE_REDSTONE_GOLEM.get(), level);
						entityToSpawn.m_7678_(patrolLeader.m_20185_(), patrolLeader.m_20186_(), patrolLeader.m_20189_(), patrolLeader.m_146908_(), patrolLeader.m_146909_());
						entityToSpawn.m_33070_(patrolLeader.m_33065_());
						patrolLeader.m_9236_().m_7967_(entityToSpawn);
					}
				}
			}
			}
		}
	}
}
