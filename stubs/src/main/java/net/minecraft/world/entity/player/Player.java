// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	/**
	 * Lacks the attack speed and luck attributes that vanilla players have.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22268_(Attributes.f_22279_, 0.1D)
				.m_22266_(Attributes.f_22284_).m_22268_(Attributes.f_22281_, 1.0D);
	}

	public boolean m_7500_() { return false; }

	@Override
	public String m_6302_() { return name; }
}
