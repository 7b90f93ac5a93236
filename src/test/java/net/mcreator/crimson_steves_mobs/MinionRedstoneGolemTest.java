/*
 * Checks that a minion redstone golem keeps near its owner, copies the owner's target and team,
 * and finds its owner again after a load. The owner is a vanilla zombie standing on a placed block
 * at x 20.5. The target is checked one tick after each change, while the team is checked with no
 * tick in between. A FixedRandom of 0 makes every one-in-n roll succeed, which keeps the catch-up
 * move repeatable.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.MinionRedstoneGolemEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The minion redstone golem and its owner. */
class MinionRedstoneGolemTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	static MinionRedstoneGolemEntity golem(ServerLevel level, double x) {
		return Host.spawn(level, CrimsonStevesMobsModEntities.MINION_REDSTONE_GOLEM.get(), x, 64, 0.5, MobSpawnType.NATURAL);
	}

	@Test
	void followsTakesTheTargetAndTheTeamOfItsOwner() {
		ServerLevel level = Host.newLevel();
		level.m_46597_(new BlockPos(20, 64, 0), Blocks.f_50069_.m_49966_());
		Zombie owner = Host.spawn(level, EntityType.f_20501_, 20.5, 65, 0.5, MobSpawnType.NATURAL);
		MinionRedstoneGolemEntity golem = golem(level, 6.5);
		golem.f_19796_ = new FixedRandom(0);
		golem.setOwner(owner);
		// Right after setOwner the checked value is 1.4 × 0.4 = 0.56.
		assertEquals(1.4F * 0.4F, golem.m_20205_(), 1.0E-6F);
		// At 14 blocks from the owner, three ticks leave the golem at 6.5.
		Host.tick(level, 3);
		assertEquals(6.5, golem.m_20185_(), 1.0E-6);
		golem.m_6027_(0.5, 64, 0.5);
		// At 20 blocks, one tick moves it to x 17.5, z -2.5, which is three short of the owner on
		// x and three off on z.
		Host.tick(level, 1);
		assertEquals(17.5, golem.m_20185_(), 1.0E-6);
		assertEquals(-2.5, golem.m_20189_(), 1.0E-6);

		ServerPlayer target = new ServerPlayer(level, "target");
		target.m_6027_(-30, 64, 0);
		level.m_7967_(target);
		owner.m_6710_(target);
		Host.tick(level, 1);
		assertSame(target, golem.m_5448_());
		ServerPlayer next = new ServerPlayer(level, "next");
		next.m_6027_(-30, 64, 4);
		level.m_7967_(next);
		owner.m_6710_(next);
		Host.tick(level, 1);
		assertSame(next, golem.m_5448_(), "follows the owner's change of target");

		PlayerTeam team = level.m_6188_().m_83492_("patrol");
		level.m_6188_().m_6546_(owner.m_20149_(), team);
		assertSame(team, golem.m_5647_());
		// The golem's team follows the owner's at once, and it becomes null after m_6074_ is
		// called on the owner.
		owner.m_6074_();
		assertNull(golem.m_5647_());
	}

	@Test
	void ownerIsFoundAgainAfterALoadOnlyAsAMobInTheLevel() {
		ServerLevel level = Host.newLevel();
		Zombie owner = Host.spawn(level, EntityType.f_20501_, 20.5, 64, 0.5, MobSpawnType.NATURAL);
		MinionRedstoneGolemEntity golem = golem(level, 0.5);
		golem.setOwner(owner);
		CompoundTag saved = golem.saveWithoutId(new CompoundTag());
		EntityType<MinionRedstoneGolemEntity> type = CrimsonStevesMobsModEntities.MINION_REDSTONE_GOLEM.get();
		MinionRedstoneGolemEntity loaded = type.m_20615_(level);
		loaded.load(saved);
		assertSame(owner, loaded.getOwner());

		ServerPlayer player = new ServerPlayer(level, "player");
		level.m_7967_(player);
		// Swapping the saved Owner for a player's id makes the load find nothing, because only a
		// mob in the level counts.
		saved.m_128362_("Owner", player.m_20148_());
		loaded = type.m_20615_(level);
		loaded.load(saved);
		assertNull(loaded.getOwner());

		// Once m_146870_ is called on the zombie, a fresh load of the same tag finds no owner.
		owner.m_146870_();
		loaded = type.m_20615_(level);
		loaded.load(golem.saveWithoutId(new CompoundTag()));
		assertNull(loaded.getOwner());
	}
}
