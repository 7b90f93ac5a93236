/*
 * Checks the pavager's breeding, baby following, lightning charge, shield stun, wall breaking, pig
 * defence, drops and saved state. Helpers spawn pavagers in a row along x at y 64, add players
 * with a fixed facing, strike an entity with a lightning bolt followed by one tick, and read the
 * base value of one attribute. FixedRandom 0 makes a one-in-n roll succeed and 0.99 makes it fail,
 * which is how the stun cases are chosen. Each test builds its own level.
 */
package net.mcreator.crimson_steves_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.crimson_steves_mobs.entity.PavagerEntity;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import standin.Host;
import standin.ModLoader;

/** The pavager. */
class PavagerTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	static PavagerEntity pavager(ServerLevel level, double x) {
		return Host.spawn(level, CrimsonStevesMobsModEntities.PAVAGER.get(), x, 64, 0, MobSpawnType.NATURAL);
	}

	static ServerPlayer player(ServerLevel level, double x) {
		ServerPlayer player = new ServerPlayer(level, "player");
		player.m_7678_(x, 64, 0, 0, 0);
		level.m_7967_(player);
		return player;
	}

	static void strike(ServerLevel level, Entity entity) {
		LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
		// The bolt is placed on the entity, and the tick that follows lets it strike before the
		// caller checks anything.
		bolt.m_20359_(entity);
		level.m_7967_(bolt);
		Host.tick(level, 1);
	}

	static double speed(PavagerEntity pavager) {
		return pavager.m_21051_(Attributes.f_22279_).m_22115_();
	}

	@Test
	void breedsIsChargedByLightningStunsOnShieldsBreaksLeavesDefendsPigsAndDropsFourRolls() {
		ServerLevel level = Host.newLevel();
		ServerPlayer player = player(level, 20);
		PavagerEntity adult = pavager(level, 0), mate = pavager(level, 2);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42452_));
		// The first item is refused with PASS; each mate then accepts a different item with
		// SUCCESS, and 80 ticks later a baby is found.
		assertEquals(InteractionResult.PASS, adult.m_6096_(player, InteractionHand.MAIN_HAND));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42619_));
		assertEquals(InteractionResult.SUCCESS, adult.m_6096_(player, InteractionHand.MAIN_HAND));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42732_));
		assertEquals(InteractionResult.SUCCESS, mate.m_6096_(player, InteractionHand.MAIN_HAND));
		Host.tick(level, 80);
		PavagerEntity baby = (PavagerEntity) level.entities().stream().filter(e -> e instanceof PavagerEntity p && p.m_6162_()).findFirst().orElseThrow();
		adult.m_6034_(-10, 64, 0);
		// The adult is moved away so the mate is the only adult near; starting 8 blocks from the
		// mate, the baby must close to under 6 within 10 ticks.
		baby.m_6034_(mate.m_20185_() + 8, 64, 0);
		Host.tick(level, 10);
		assertTrue(baby.m_20185_() < mate.m_20185_() + 6, "" + baby.m_20185_());

		strike(level, adult);
		assertTrue(adult.isPowered());
		// After the strike the adult is charged and its health reads 50.
		assertEquals(50, adult.m_21223_());
		DamageSources sources = level.m_269111_();
		// f_19802_ is zeroed before the three hits, and all three sources must be refused.
		adult.f_19802_ = 0;
		assertFalse(adult.m_6469_(sources.m_269548_(), 5) || adult.m_6469_(sources.m_269549_(), 5) || adult.m_6469_(sources.m_269387_(), 5));
		Zombie zombie = Host.spawn(level, EntityType.f_20501_, -13.7, 64, 0, MobSpawnType.NATURAL);
		assertTrue(adult.m_7327_(zombie));
		// The charged attack leaves the zombie at 13 and puts a lightning bolt beside it.
		assertEquals(13, zombie.m_21223_());
		assertEquals(new BlockPos(-13, 64, 0), level.m_45976_(LightningBolt.class, zombie.m_20191_().m_82400_(2)).get(0).m_20183_());
		zombie.m_146870_();

		player.setBlocking(true);
		// With 0.99 the stun roll against a blocking player fails and speed stays non-zero; with 0
		// it succeeds, and after 40 ticks speed is 0.
		adult.f_19796_ = new FixedRandom(0.99);
		adult.m_7327_(player);
		Host.tick(level, 1);
		assertNotEquals(0, speed(adult));
		adult.f_19796_ = new FixedRandom(0);
		adult.m_7327_(player);
		Host.tick(level, 40);
		assertEquals(0, speed(adult));
		player.setBlocking(false);
		player.m_6034_(30, 64, 0);
		adult.m_6710_(player);
		// A wall two high and three wide at x -6 stands between the adult at -10 and its target at
		// 30; within 80 ticks the centre block is gone and the charged adult's speed reads 0.35
		// against the mate's 0.3.
		level.fill(new BlockPos(-6, 64, -1), new BlockPos(-6, 65, 1), Blocks.f_50050_.m_49966_());
		Host.tick(level, 80);
		assertEquals(0.35, speed(adult), 1.0E-3);
		assertEquals(0.3, speed(mate), 1.0E-3);
		assertTrue(level.m_8055_(new BlockPos(-6, 64, 0)).m_60795_());

		Pig pig = Host.spawn(level, EntityType.f_20510_, mate.m_20185_(), 64, 3, MobSpawnType.NATURAL);
		// The player hurts a pig beside the mate, and one tick later the mate targets that player.
		pig.m_6469_(sources.m_269333_(player), 1);
		Host.tick(level, 1);
		assertSame(player, mate.m_5448_());

		adult.m_6074_();
		Host.tick(level, 20);
		// Killing the adult leaves four item entities in the level 20 ticks later.
		assertEquals(4, level.entities().stream().filter(ItemEntity.class::isInstance).count());
	}

	@Test
	void aSecondLightningChangesNothingAndOnlyAChargedPavagerShrugsOffFire() {
		ServerLevel level = Host.newLevel();
		PavagerEntity pavager = pavager(level, 0);
		// Uncharged, the pavager takes the 2 damage, and it still reads 48 after two strikes, so
		// neither strike changed its health.
		assertTrue(pavager.m_6469_(level.m_269111_().m_269549_(), 2));
		pavager.f_19802_ = 0;
		strike(level, pavager);
		pavager.f_19802_ = 0;
		strike(level, pavager);
		assertTrue(pavager.isPowered());
		assertEquals(48, pavager.m_21223_());
	}

	@Test
	void aBabyFollowsOnlyAnAdultAtLeastThreeBlocksAwayAndAnAdultFollowsNone() {
		ServerLevel level = Host.newLevel();
		PavagerEntity adult = pavager(level, 0), baby = pavager(level, 2.5), other = pavager(level, 8);
		baby.m_6863_(true);
		Host.tick(level, 20);
		// The baby is 2.5 from the adult, under three, so it stays put, and no pavager moves in 20
		// ticks.
		assertEquals(2.5, baby.m_20185_());
		assertEquals(0, adult.m_20185_());
		assertEquals(8, other.m_20185_());
	}

	@Test
	void savesAndLoadsPoweredStunAndAnger() {
		ServerLevel level = Host.newLevel();
		PavagerEntity pavager = pavager(level, 0);
		ServerPlayer player = player(level, 2);
		// No powered key is written before the strike.
		assertFalse(pavager.saveWithoutId(new CompoundTag()).m_128441_("powered"));
		strike(level, pavager);
		pavager.f_19796_ = new FixedRandom(0);
		player.setBlocking(true);
		pavager.m_7327_(player);
		pavager.m_6710_(player);
		Host.tick(level, 1);
		CompoundTag tag = pavager.saveWithoutId(new CompoundTag());
		PavagerEntity loaded = CrimsonStevesMobsModEntities.PAVAGER.get().m_20615_(level);
		loaded.load(tag);
		assertTrue(loaded.isPowered());
		// 39 is the 40-tick stun after the one tick that ran before saving.
		assertEquals(39, tag.m_128451_("StunTick"));
		assertEquals(player.m_20148_(), loaded.m_6120_());
		assertEquals(pavager.m_6784_(), loaded.m_6784_());
		// The saved anger time lies in the range from 400 up to 800, and it loads back unchanged
		// along with the target player's id.
		assertTrue(loaded.m_6784_() >= 400 && loaded.m_6784_() < 800);
		assertEquals(tag.toString(), loaded.saveWithoutId(new CompoundTag()).toString());
	}
}
