/*
 * Exposes a single float inertia value that each implementer supplies.
 */
package net.mcreator.crimson_steves_mobs;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public interface IHasInertia {

    public abstract float getInertia();

}
