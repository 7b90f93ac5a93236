/*
 * Defines one boolean game rule, shouldSpawnAdditionalPatrols, in the spawning category and on by
 * default.
 */
package net.mcreator.crimson_steves_mobs.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrimsonStevesMobsModGameRules {
	/**
	 * The patrol test switches it off on a single level and expects no extra patrol there.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> SHOULDSPAWNADDITIONALPATROLS = GameRules.m_46189_("shouldSpawnAdditionalPatrols",
			GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
}
