/*
 * Reports slam and shout states and, for a given partial tick, the progress of the slam, shout and
 * death animations.
 */
package net.mcreator.crimson_steves_mobs;

public interface IMutantZombie {
    public boolean isSlamming();

    public boolean isShouting();

    public float getSlamAnim(float partialTicks);

    public float getShoutAnim(float partialTicks);

    public float getDeathAnim(float partialTicks);
}
