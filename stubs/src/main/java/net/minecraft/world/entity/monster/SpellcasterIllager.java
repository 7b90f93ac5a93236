// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.monster;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

public abstract class SpellcasterIllager extends AbstractIllager {
	protected int f_33720_;

	protected SpellcasterIllager(EntityType<? extends SpellcasterIllager> type, Level level) {
		super(type, level);
	}

	/**
	 * Reads only the server-side counter; vanilla reads a synced spell id on the client, which
	 * this stub never sets.
	 */
	public boolean m_33736_() {
		return f_33720_ > 0;
	}

	@Override
	protected void m_8024_() {
		super.m_8024_();
		if (f_33720_ > 0)
			f_33720_--;
	}

	protected abstract SoundEvent m_7894_();

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("SpellTicks", f_33720_);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		f_33720_ = tag.m_128451_("SpellTicks");
	}

	public enum IllagerSpell {
		NONE, SUMMON_VEX, FANGS, WOLOLO, DISAPPEAR, BLINDNESS
	}

	/** Holds the caster still while a spell is being cast. */
	protected static class SpellcasterCastingSpellGoal extends Goal {
		private final SpellcasterIllager caster;

		public SpellcasterCastingSpellGoal(SpellcasterIllager caster) {
			this.caster = caster;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			return caster.f_33720_ > 0;
		}

		@Override
		public void m_8056_() {
			// Vanilla also keeps the caster looking at its target while casting and clears the
			// spell when the goal stops; this goal only halts navigation.
			caster.m_21573_().m_26573_();
		}

	}

	/** With a live target and its interval passed, warms up, then casts through m_8130_. */
	protected abstract class SpellcasterUseSpellGoal extends Goal {
		protected int f_33774_;
		protected int f_33775_;

		@Override
		public boolean m_8036_() {
			LivingEntity target = m_5448_();
			return target != null && target.m_6084_() && !m_33736_() && f_19797_ >= f_33775_;
		}

		@Override
		public boolean m_8045_() {
			LivingEntity target = m_5448_();
			return target != null && target.m_6084_() && f_33774_ > 0;
		}

		@Override
		public void m_8056_() {
			f_33774_ = m_183277_(m_8069_());
			f_33720_ = m_8089_();
			f_33775_ = f_19797_ + m_8067_();
			SoundEvent sound = m_7030_();
			if (sound != null)
				m_5496_(sound, 1.0F, 1.0F);
		}

		@Override
		public void m_8037_() {
			if (--f_33774_ == 0) {
				m_8130_();
				m_5496_(m_7894_(), 1.0F, 1.0F);
			}
		}

		protected abstract void m_8130_();

		protected int m_8069_() {
			return 20;
		}

		protected abstract int m_8089_();

		protected abstract int m_8067_();

		@Nullable
		protected abstract SoundEvent m_7030_();

		protected abstract SpellcasterIllager.IllagerSpell m_7269_();
	}
}
