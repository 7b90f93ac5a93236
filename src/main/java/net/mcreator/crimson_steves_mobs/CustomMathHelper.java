package net.mcreator.crimson_steves_mobs;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

public class CustomMathHelper {
	/**
	 * True when the target's box touches the mob's box grown by inflate on every side.
	 */
	public static boolean isEntityInBox(LivingEntity target, LivingEntity mob, double inflate) {
		return mob.m_20191_().m_82400_(inflate).m_82381_(target.m_20191_());
	}

	public static boolean isOverworld(LevelAccessor world) {
		return world instanceof ServerLevelAccessor server && server.m_6018_().m_46472_().equals(Level.f_46428_);
	}

	/**
	 * The animal spawn rule reads only the ground and the light, so it serves any entity type.
	 */
	@SuppressWarnings("unchecked")
	public static boolean checkAnimalSpawnRules(EntityType<?> type, LevelAccessor world, MobSpawnType reason, BlockPos pos, RandomSource random) {
		return Animal.m_218104_((EntityType<? extends Animal>) type, world, reason, pos, random);
	}

	/**
	 * A box width by depth, centred on x and z, reaching height up from y + yOffset.
	 */
	public static AABB makeAttackRange(double x, double y, double z, double yOffset, double width, double height, double depth) {
		return new AABB(x - width / 2, y + yOffset, z - depth / 2, x + width / 2, y + yOffset + height, z + depth / 2);
	}
}
