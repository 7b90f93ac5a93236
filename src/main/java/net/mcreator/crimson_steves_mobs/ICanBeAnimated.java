/*
 * Lets an entity hand out an AnimationState for each string key. Both speed methods and
 * maxSwingTime return 1 unless an implementer overrides them.
 */
package net.mcreator.crimson_steves_mobs;

import net.minecraft.world.entity.AnimationState;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public interface ICanBeAnimated {

    AnimationState getAnimationState(String input);

    public default float getAnimationSpeed(String input) {
	return 1;
    }

    public default float getAnimationSpeed() {
	return 1;
    }

    public default int maxSwingTime() {
	return 1;
    }

}
