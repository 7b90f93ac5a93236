/*
 * A zombie that can rise out of the ground. While emergeTicks is positive, each m_8024_ call lifts
 * it 0.1 with gravity and physics off, sprays particles of the block it rises from, and shields it
 * from one extra damage source. The counter is saved and loaded with the entity, so emerging
 * resumes after a reload. Without a team, it also counts as allied to other Enemy mobs of mob type
 * f_21641_ that are not targeting it.
 */
package net.mcreator.crimson_steves_mobs;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EmergableZombie extends Zombie {

    /**
     * Public and starts at 0, so emerging happens only when other code sets it. N ticks lift the
     * zombie 0.1 * N blocks; for example, 20 ticks raise it 2 blocks.
     */
    public int emergeTicks;

    @Override
    public boolean m_7307_(Entity entity) {
	// With a team, alliance is left entirely to super.
	if (m_5647_() != null) {
	    return super.m_7307_(entity);
	} else {
	    if (entity instanceof Enemy) {
		if (entity instanceof Mob zombie) {
		    if (zombie.m_6336_() == MobType.f_21641_ && zombie.m_5448_() != this)
			return true;
		}
	    }
	    return super.m_7307_(entity);
	}
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
	super.m_7380_(nbt);
	nbt.m_128405_("emergeTicks", emergeTicks);
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
	super.m_7378_(nbt);
	emergeTicks = nbt.m_128451_("emergeTicks");
    }

    @Override
    protected void m_8024_() {
	if (emergeTicks > 0) {
	    // Rise out of the ground without gravity or collision until emerging is done
	    emergeTicks--;
	    m_20242_(true);
	    f_19794_ = true;
	    m_6027_(m_20185_(), m_20186_() + 0.1, m_20189_());
	    // Gravity and physics come back on the same tick the counter reaches 0.
	    if (emergeTicks == 0) {
		m_20242_(false);
		f_19794_ = false;
	    }
	    int x = Mth.m_14107_(m_20185_());
	    // The zombie rises 0.1 each tick while emergeTicks / 10 falls by 0.1, so this sampled
	    // height stays fixed. Starting at y 64.0 with 10 ticks, the first tick gives y 64.1 with 9
	    // left, and floor(64.1 - 0.2 + 0.9) = 64. The last tick gives floor(65.0 - 0.2 + 0) = 64.
	    int y = Mth.m_14107_(m_20186_() - 0.2F + (double) emergeTicks / 10);
	    int z = Mth.m_14107_(m_20189_());
	    BlockPos blockpos = new BlockPos(x, y, z);
	    BlockState blockstate = m_9236_().m_8055_(blockpos);
	    // Particles spawn only on a ServerLevel and only when m_60795_ is false for the sampled
	    // block state.
	    if (m_9236_() instanceof ServerLevel && !blockstate.m_60795_()) {
		ServerLevel world = (ServerLevel) m_9236_();
		for (int q = 0; q < 5; q++) {
		    world.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, blockstate).setPos(blockpos), m_20185_() + (f_19796_.m_188501_() - 0.5D) * m_20205_() * 1.5D,
			    m_20186_() + 0.2D + (double) emergeTicks / 10, m_20189_() + (f_19796_.m_188501_() - 0.5D) * m_20205_() * 1.5D, 1, 0.0D, 0.0D, 0.0D, 0.5D);
		}
	    }
	}
    }

    @Override
    public boolean m_6673_(DamageSource pSource) {
	// While emerging, the source from m_269291_().m_269318_() is also ignored; afterwards only
	// super decides.
	if (emergeTicks > 0) {
	    return super.m_6673_(pSource) || pSource == m_269291_().m_269318_();
	}
	return super.m_6673_(pSource);
    }

    public EmergableZombie(EntityType<? extends Zombie> type, Level world) {
	super(type, world);
    }
}
