// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class TargetingConditions {
	private final boolean combat;
	private double range = -1.0D;
	private boolean checkLineOfSight = true;
	@Nullable
	private Predicate<LivingEntity> selector;

	private TargetingConditions(boolean combat) {
		this.combat = combat;
	}

	public static TargetingConditions m_148352_() { return new TargetingConditions(true); }
	public static TargetingConditions m_148353_() { return new TargetingConditions(false); }

	public TargetingConditions m_26883_(double range) { this.range = range; return this; }
	public TargetingConditions m_148355_() { this.checkLineOfSight = false; return this; }
	public TargetingConditions m_26893_() { return this; }
	public TargetingConditions m_26888_(@Nullable Predicate<LivingEntity> selector) { this.selector = selector; return this; }

	public boolean m_26885_(@Nullable LivingEntity source, LivingEntity target) {
		if (source == target || !target.m_6084_() || target.m_5833_())
			return false;
		if (selector != null && !selector.test(target))
			return false;
		if (source != null) {
			if (combat && (!source.m_6779_(target) || source.m_7307_(target)))
				return false;
			// Plain range check; Minecraft shrinks the range, to no less than 2 blocks, by how
			// visible the target is, unless m_26893_ is called, which does nothing here.
			if (range > 0 && source.m_20280_(target) > range * range)
				return false;
			if (checkLineOfSight && source instanceof Mob mob && !mob.m_21574_().m_148306_(target))
				return false;
		}
		return true;
	}
}
