// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.scores;

import javax.annotation.Nullable;

public abstract class Team {
	public abstract String m_5758_();

	public boolean m_83536_(@Nullable Team other) {
		return this == other;
	}
}
