/*
 * Gives a mob a settable, nullable owner, which CustomFollowOwnerGoal reads in order to follow it.
 */
package net.mcreator.crimson_steves_mobs;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Mob;

public interface IMinion {
    public void setOwner(@Nullable Mob owner);

    public Mob getOwner();
}
