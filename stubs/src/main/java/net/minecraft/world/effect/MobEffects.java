// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19598_ = new MobEffect("haste", false, 0);
	public static final MobEffect f_19599_ = new MobEffect("mining_fatigue", false, 0);
	public static final MobEffect f_19602_ = new MobEffect("instant_damage", true, -6);
}
