/*
 * Checks the zombie evoker's skill goals, where its fangs and summons are placed, and whether it
 * rises again after death. Skills are found by looking through the goal selector: any goal whose
 * class is nested in ZombieEvokerEntity counts as one. The cast helper runs a skill by hand
 * through start, ticks and stop instead of waiting for the selector to pick it. Whether it rises
 * is set through FixedRandom: roll 0 gives a risen copy and 0.99 gives none.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.ZombieEvokerEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombiePillagerEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombieRavagerEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombieVindicatorEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The zombie evoker's skills and its rising again. */
class ZombieEvokerTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	static ZombieEvokerEntity evoker(ServerLevel level) {
		ZombieEvokerEntity evoker = Host.spawn(level, CrimsonStevesMobsModEntities.ZOMBIE_EVOKER.get(), 0.5, 64, 0.5, MobSpawnType.NATURAL);
		// Every evoker from this helper has already been through 32 ticks before a test uses it.
		Host.tick(level, 32);
		return evoker;
	}

	/** Runs a skill as the goal selector does once it may start, checking that no other skill may start meanwhile. */
	static void cast(ZombieEvokerEntity evoker, String skill, int ticks) {
		Goal goal = skill(evoker, skill);
		goal.m_8056_();
		// The check comes after start and before the ticks: once this skill is running, m_8036_
		// must be false for every other skill.
		assertTrue(skills(evoker).stream().noneMatch(other -> other != goal && other.m_8036_()));
		for (int i = 0; i < ticks; i++)
			goal.m_8037_();
		goal.m_8041_();
	}

	static List<Goal> skills(ZombieEvokerEntity evoker) {
		// Only goals whose class is nested directly in ZombieEvokerEntity are kept, so other goals
		// in the selector are left out. A goal class nested one level deeper would be missed,
		// because its enclosing class is not ZombieEvokerEntity.
		return evoker.f_21345_.m_148105_().stream().map(WrappedGoal::m_26015_).filter(g -> g.getClass().getEnclosingClass() == ZombieEvokerEntity.class).toList();
	}

	static Goal skill(ZombieEvokerEntity evoker, String name) {
		// This matches by simple class name and takes the first match. orElseThrow fails the test
		// when no skill has that name.
		return skills(evoker).stream().filter(g -> g.getClass().getSimpleName().equals(name)).findFirst().orElseThrow();
	}

	static <T> List<T> all(ServerLevel level, Class<T> type) {
		return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	@Test
	void castsOneSkillAtATimeAndItsSummonsJoinItsTeam() {
		ServerLevel level = Host.newLevel();
		ZombieEvokerEntity evoker = evoker(level);
		// The evoker joins team dead so the test can check later that its summons end up on that
		// same team.
		PlayerTeam team = level.m_6188_().m_83492_("dead");
		level.m_6188_().m_6546_(evoker.m_20149_(), team);
		ServerPlayer player = new ServerPlayer(level, "player");
		player.m_6027_(0.5, 64, 10.5);
		level.m_7967_(player);
		evoker.m_6710_(player);
		evoker.m_21561_(true);
		// MassiveHealGoal may not start here because no zombies are near, but cast starts it
		// anyway. The cloud it leaves must report 5.0 from m_19743_.
		assertFalse(skill(evoker, "MassiveHealGoal").m_8036_(), "no heal without zombies near");
		cast(evoker, "MassiveHealGoal", 40);
		assertEquals(5.0F, all(level, AreaEffectCloud.class).get(0).m_19743_());
		cast(evoker, "FangsCastingGoal", 30);
		// One fangs cast leaves 15 fangs in the level.
		assertEquals(15, all(level, EvokerFangs.class).size());
		cast(evoker, "SummonZombiesGoal", 40);
		cast(evoker, "SummonZombieRavagerGoal", 60);
		// After both summon skills there are four zombies besides the evoker: three pillagers or
		// vindicators and one ravager, all on team dead.
		List<Entity> summoned = level.entities().stream().filter(e -> e instanceof Zombie && e != evoker).toList();
		assertEquals(3, summoned.stream().filter(e -> e instanceof ZombiePillagerEntity || e instanceof ZombieVindicatorEntity).count());
		assertEquals(1, all(level, ZombieRavagerEntity.class).size());
		assertEquals(4, summoned.size());
		assertTrue(summoned.stream().allMatch(e -> e.m_5647_() == team));
	}

	@Test
	void summonsAndFangsStandOnTheGroundOfTheirOwnColumnAtNegativeCoordinates() {
		ServerLevel level = Host.newLevel();
		// Every even column is one block higher, so a neighbouring column's ground is always wrong.
		for (int x = -40; x < 0; x += 2)
			level.fill(new BlockPos(x, 64, -40), new BlockPos(x, 64, -1), Blocks.f_50069_.m_49966_());
		// Spawning at -20.5 places every fang and summon at negative x and z. There, taking the
		// integer part of x instead of its floor gives the neighbouring column, for example -19
		// instead of -20 for x -19.3.
		ZombieEvokerEntity evoker = Host.spawn(level, CrimsonStevesMobsModEntities.ZOMBIE_EVOKER.get(), -20.5, 64, -20.5, MobSpawnType.NATURAL);
		Host.tick(level, 32);
		ServerPlayer player = new ServerPlayer(level, "player");
		player.m_6027_(-20.5, 64, -12.5);
		level.m_7967_(player);
		evoker.m_6710_(player);
		cast(evoker, "FangsCastingGoal", 30);
		cast(evoker, "SummonZombiesGoal", 40);
		cast(evoker, "SummonZombieRavagerGoal", 60);
		List<Entity> placed = level.entities().stream().filter(e -> e instanceof EvokerFangs || e instanceof Zombie && e != evoker).toList();
		// The total is 15 fangs, 3 zombies from SummonZombiesGoal and 1 ravager.
		assertEquals(15 + 3 + 1, placed.size());
		// The ravager starts 4 below the ground it rises from.
		for (Entity entity : placed)
			assertEquals((Math.floorMod(Mth.m_14107_(entity.m_20185_()), 2) == 0 ? 65.0 : 64.0) - (entity instanceof ZombieRavagerEntity ? 4 : 0), entity.m_20186_(), 1.0E-6,
					entity + " at x " + entity.m_20185_());
	}

	@Test
	void risesAgainWithItsGearOneTimeInFourButNeverWhenKilledByCommand() {
		ServerLevel level = Host.newLevel();
		ZombieEvokerEntity evoker = evoker(level);
		PlayerTeam team = level.m_6188_().m_83492_("dead");
		level.m_6188_().m_6546_(evoker.m_20149_(), team);
		// The axe, the name Evo and m_21530_ are all set before the death so the risen copy can be
		// checked for each of them.
		ItemStack axe = new ItemStack(Items.f_42384_);
		evoker.m_8061_(EquipmentSlot.MAINHAND, axe);
		evoker.m_6593_(Component.m_237113_("Evo"));
		evoker.m_21530_();
		// With roll 0, 100 damage leads 19 ticks later to a different evoker. The old one is
		// removed and the new one holds the axe, while the original stack reads true from
		// m_41619_. The new one keeps the name and m_21532_, stays on team dead, and stands 3
		// below the old position.
		evoker.f_19796_ = new FixedRandom(0);
		evoker.m_6469_(level.m_269111_().m_269264_(), 100.0F);
		Host.tick(level, 19);
		ZombieEvokerEntity risen = all(level, ZombieEvokerEntity.class).get(0);
		assertNotSame(evoker, risen);
		assertTrue(evoker.m_213877_() && risen.m_6084_());
		assertSame(Items.f_42384_, risen.m_21205_().m_41720_());
		assertTrue(axe.m_41619_());
		assertEquals("Evo", risen.m_7770_().getString());
		assertTrue(risen.m_21532_());
		assertSame(team, risen.m_5647_());
		assertEquals(evoker.m_20186_() - 3, risen.m_20186_(), 1.0E-6);

		Host.tick(level, 30);
		// Roll 0.99 on the second death means no rising: 20 ticks later no evoker is left, and an
		// item of Items.f_42747_ lies in the level.
		risen.f_19796_ = new FixedRandom(0.99);
		risen.m_6469_(level.m_269111_().m_269264_(), 100.0F);
		Host.tick(level, 20);
		assertTrue(all(level, ZombieEvokerEntity.class).isEmpty());
		assertTrue(all(level, ItemEntity.class).stream().anyMatch(item -> item.m_32055_().m_41720_() == Items.f_42747_));

		ZombieEvokerEntity killed = evoker(level);
		// Even with the roll that led to rising before, a death through m_6074_ leaves no evoker
		// after 20 ticks.
		killed.f_19796_ = new FixedRandom(0);
		killed.m_6074_();
		Host.tick(level, 20);
		assertTrue(all(level, ZombieEvokerEntity.class).isEmpty());
	}
}
