// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Teams by name, and each member's team by its scoreboard name. */
public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new HashMap<>();
	private final Map<String, PlayerTeam> teamsByMember = new HashMap<>();

	@Nullable
	public PlayerTeam m_83489_(String name) {
		return teams.get(name);
	}

	public PlayerTeam m_83492_(String name) {
		if (teams.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		PlayerTeam team = new PlayerTeam(name);
		teams.put(name, team);
		return team;
	}

	public boolean m_6546_(String member, PlayerTeam team) {
		teamsByMember.put(member, team);
		return true;
	}

	@Nullable
	public PlayerTeam m_83500_(String member) {
		return teamsByMember.get(member);
	}
}
