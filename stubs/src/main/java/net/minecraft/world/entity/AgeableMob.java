// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** Age below zero is a baby growing up one tick at a time; above zero, a cooldown after breeding. */
public abstract class AgeableMob extends PathfinderMob {
	private int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	@Nullable
	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

	public int m_146764_() { return age; }

	public void m_146762_(int age) {
		boolean wasBaby = m_6162_();
		this.age = age;
		if (wasBaby != m_6162_())
			m_6210_();
	}

	@Override
	public boolean m_6162_() { return m_146764_() < 0; }

	@Override
	public void m_6863_(boolean baby) { m_146762_(baby ? -24000 : 0); }

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (m_6084_() && age != 0)
			m_146762_(age < 0 ? age + 1 : age - 1);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("Age", age);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		m_146762_(tag.m_128451_("Age"));
	}
}
