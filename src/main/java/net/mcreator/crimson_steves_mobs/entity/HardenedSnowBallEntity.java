package net.mcreator.crimson_steves_mobs.entity;

import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;

/**
 * A snowball of a big snow golem's volley; it hits as the big snowball does.
 */
public class HardenedSnowBallEntity extends BigSnowBallEntity {
	public HardenedSnowBallEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(CrimsonStevesMobsModEntities.HARDENED_SNOW_BALL.get(), world);
	}

	public HardenedSnowBallEntity(EntityType<? extends HardenedSnowBallEntity> type, Level world) {
		super(type, world);
	}

	public HardenedSnowBallEntity(EntityType<? extends HardenedSnowBallEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Shoots from pos along the shooter's look, at twice power blocks a tick.
	 */
	public static HardenedSnowBallEntity shoot(Level world, LivingEntity entity, float power, Vec3 pos) {
		HardenedSnowBallEntity snowball = new HardenedSnowBallEntity(CrimsonStevesMobsModEntities.HARDENED_SNOW_BALL.get(), entity, world);
		snowball.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		Vec3 look = entity.m_20154_();
		snowball.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, power * 2, 0.0F);
		world.m_7967_(snowball);
		return snowball;
	}
}
