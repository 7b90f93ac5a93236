// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.animal;

import java.util.function.Predicate;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Turtle extends Animal {
	public static final Predicate<LivingEntity> f_30122_ = entity -> entity.m_6162_() && !entity.m_20069_();

	protected Turtle(EntityType<? extends Turtle> type, Level level) {
		super(type, level);
	}
}
