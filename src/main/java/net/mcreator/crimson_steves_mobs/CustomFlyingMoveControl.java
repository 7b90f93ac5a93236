package net.mcreator.crimson_steves_mobs;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;

/**
 * A flying move control that does not hover: gravity returns whenever it has nowhere to go.
 */
public class CustomFlyingMoveControl extends FlyingMoveControl {
	public CustomFlyingMoveControl(Mob mob, int maxTurn) {
		super(mob, maxTurn, false);
	}
}
