/*
 * Defines a hostile zombie-type caster that, while its m_5912_ check holds, can run one of four
 * timed skills. The skills are summoning zombie pillagers and vindicators around itself, placing
 * fangs around its target, summoning a zombie ravager where it stands, and releasing an area
 * effect cloud whose chance rises with the number of zombies nearby. The four goals share the
 * public skillActive flag: each start sets it and halts navigation, each stop clears it, and while
 * it is set each goal's eligibility check falls back to that goal's own countdown. Summoned mobs
 * join this mob's scoreboard team through addMobToTeam. New spawns start three blocks below their
 * placed spot with an emerge countdown. When its f_20919_ counter reaches 18, a mob not ended
 * through m_6074_ may be replaced by a fresh copy that carries over its name, gear and flags.
 */
package net.mcreator.crimson_steves_mobs.entity;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.EmergableZombie;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ZombieEvokerEntity extends EmergableZombie
{
	/**
	 * Shared lock across the four skill goals: set in each goal's start, cleared in its stop, and
	 * copied into m_20260_ on every m_8024_ call.
	 */
	public boolean skillActive;
	/**
	 * Set once m_6074_ runs; after that, m_6153_ skips both the revival and the item drop.
	 */
	private boolean killCommand = false;

	protected boolean m_7593_() {
		return false;
	}
  
	/**
	 * Client-side constructor paired with the Forge spawn packet from m_5654_; it ignores the
	 * packet contents and builds from the registered ZOMBIE_EVOKER type.
	 */
	public ZombieEvokerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrimsonStevesMobsModEntities.ZOMBIE_EVOKER.get(), world);
	}
	
  
	public ZombieEvokerEntity(EntityType<ZombieEvokerEntity> type, Level world) {
		super(type, world);
		// Scales by ten whatever value the superclass constructor left in f_21364_, so 5 would
		// become 50.
		f_21364_ = f_21364_ * 10;
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public ResourceLocation m_7582_() {
		return EntityType.f_20501_.m_20677_();
	}
	  
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// All four skills sit at priority 1. Their starts set skillActive, so while one skill
		// runs, a skill whose countdown is at zero fails its check and cannot start.
		this.f_21345_.m_25352_(1, new ZombieEvokerEntity.SummonZombiesGoal(this));
		this.f_21345_.m_25352_(1, new ZombieEvokerEntity.MassiveHealGoal(this));
		this.f_21345_.m_25352_(1, new ZombieEvokerEntity.FangsCastingGoal(this));
		this.f_21345_.m_25352_(1, new ZombieEvokerEntity.SummonZombieRavagerGoal(this));
	}
	
	@Override
	public void m_6074_() {
		// The inherited step runs first; the flag is then recorded so that the death tick skips
		// revival.
		super.m_6074_();
		killCommand = true;
	}
	@Override
	protected void m_6153_() {
		// unless killed by command, it may rise again as a fresh copy carrying over its state and gear
		if (this.f_20919_ == 18 && !killCommand) {
			// Revival needs m_20096_, a one-in-four roll and a non-client level. The ServerLevel
			// cast below relies on that last check.
			if(this.m_20096_() && this.f_19796_.m_188503_(4) == 0 && !this.m_9236_().f_46443_) {
			ZombieEvokerEntity entityToSpawn = new ZombieEvokerEntity(CrimsonStevesMobsModEntities.ZOMBIE_EVOKER.get(), this.m_9236_());
			entityToSpawn.m_7678_(m_20185_(), m_20186_(), m_20189_(), this.m_146908_(), this.m_146909_());
			// Running the full spawn setup on the copy also reaches this class's m_6518_, so the
			// copy starts three blocks down and emerges again.
			entityToSpawn.m_6518_((ServerLevel) this.m_9236_(), this.m_9236_().m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			entityToSpawn.m_21557_(this.m_21525_());
			if (this.m_8077_()) {
				entityToSpawn.m_6593_(this.m_7770_());
				entityToSpawn.m_20340_(this.m_20151_());
			}
			if (this.m_21532_()) {
				entityToSpawn.m_21530_();
			}
			entityToSpawn.m_20331_(this.m_20147_());
			entityToSpawn.m_21553_(this.m_21531_());
			// Each non-empty slot is copied together with its m_21519_ value. The original stack
			// is then emptied by setting its count to zero, so the gear ends up only on the copy.
			for(EquipmentSlot slot : EquipmentSlot.values()) {
				ItemStack stack = this.m_6844_(slot);
				if (!stack.m_41619_()) { // move items
					entityToSpawn.m_8061_(slot, stack.m_41777_());
					entityToSpawn.m_21409_(slot, this.m_21519_(slot));
					stack.m_41764_(0);
				}
			}
			addMobToTeam(entityToSpawn);
			m_9236_().m_7967_(entityToSpawn);
			// Broadcasts entity event 35 for this mob and then discards it; super.m_6153_ below
			// still runs afterwards.
			this.m_9236_().m_7605_(this, (byte) 35);
			m_146870_();
		} else {
			// Reached whenever any of the three revival checks fails, so a death without revival
			// drops this one item stack instead.
			this.m_19983_(new ItemStack(Items.f_42747_));
		}
		}
		super.m_6153_();
	}
	/**
	 * Does nothing when this mob has no team. Otherwise it adds the given mob's m_20149_ string to
	 * the scoreboard team that has the same name as this mob's team.
	 */
	public void addMobToTeam(Entity mob) {
		if (this.m_5647_() != null) {
			m_9236_().m_6188_().m_6546_(mob.m_20149_(), m_9236_().m_6188_().m_83489_(this.m_5647_().m_5758_()));
	     }
	}

	/**
	 * Skill that stops the mob and, near the end of a two-second countdown, releases an area
	 * effect cloud at its x and z. The cloud's height is the vehicle's Y while riding.
	 */
	class MassiveHealGoal extends Goal {
		final ZombieEvokerEntity mob;
		private int skillReadyTicks;
		final Random random = new Random();
		/**
		 * Conditions for the zombie count; the query below also limits the search to this mob's
		 * bounds inflated by 3 on every side.
		 */
		private final TargetingConditions zombieCountTargeting = TargetingConditions.m_148353_().m_26883_(3 * 1.0D).m_148355_().m_26893_();
		public MassiveHealGoal(ZombieEvokerEntity mob) {
			this.mob = mob;
			m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		/**
		 * Outside a cast this rolls a chance. During a cast skillActive is set, so the check falls
		 * through to the countdown and the goal stays eligible until it reaches zero.
		 */
		public boolean m_8036_() {
			if (mob.m_5912_() && !mob.skillActive) {
				// the more zombies nearby, the likelier the heal
				int zombieCount = mob.m_9236_().m_45971_(Zombie.class, zombieCountTargeting, mob, mob.m_20191_().m_82400_(3D)).size() -1;
				return random.nextInt(80) <= zombieCount && random.nextInt(80) <= zombieCount;
			}
			return skillReadyTicks > 0;
		}

		public void m_8056_() {
			mob.skillActive = true;
			mob.m_21561_(true);
			// The countdown is decremented before it is tested, so with 40 the cloud is released
			// on the 39th tick, when it reaches 1.
			skillReadyTicks = 20 * 2;
			mob.m_21573_().m_26573_();
			mob.m_5496_(SoundEvents.f_11869_, 2.0F, 0.5F);
		}

		public void m_8037_() {
			skillReadyTicks--;
			if (skillReadyTicks == 1) {
				if(!mob.m_9236_().f_46443_) {
					double baseY = mob.m_20159_() ? mob.m_20202_().m_20186_() : mob.m_20186_();						
					mob.m_5496_(SoundEvents.f_12644_, 2.0F, 1.0F);
							AreaEffectCloud areaeffectcloud = new AreaEffectCloud(mob.m_9236_(), mob.m_20185_(), baseY, mob.m_20189_());
							areaeffectcloud.m_19712_(5.0F);
							areaeffectcloud.m_19740_(0);
							areaeffectcloud.m_19734_(10);
							areaeffectcloud.m_19716_(new MobEffectInstance(MobEffects.f_19602_, 1, 2));
							mob.m_9236_().m_7967_(areaeffectcloud);
				} else {
					// On the client the counter is bumped back each time it reaches 1, so there it
					// never falls below 1.
					++skillReadyTicks;
				}
			}
			
		}
		public void m_8041_() {
			mob.skillActive = false;
			mob.m_21561_(false);
		}
	}
	/**
	 * Skill that holds the mob for 30 ticks and places fangs at random points up to 5 blocks out
	 * on x and z from where its target stood when the cast began.
	 */
	class FangsCastingGoal extends Goal {
		final ZombieEvokerEntity mob;
		
		private int skillReadyTicks;
		final Random random = new Random();
		
		/**
		 * Scratch values. targetPos and targetY are fixed in the start method, so the fangs do not
		 * follow a target that moves during the cast.
		 */
		Vec3 fangPos;Vec3 targetPos;Vec3 direction; double targetY;
		public FangsCastingGoal(ZombieEvokerEntity mob) {
			this.mob=mob;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}
	
		public boolean m_8036_() {
			if (mob.m_5912_() && !mob.skillActive) {
				// A 1-in-160 chance per check while no skill is active.
				return random.nextInt(160) == 0;
			}
			return skillReadyTicks > 0;
		}

		public void m_8056_() {
			mob.skillActive=true;
			mob.m_21561_(true);
			skillReadyTicks= 30;
			mob.m_21573_().m_26573_();
			mob.m_5496_(SoundEvents.f_11867_, 2.0F, 1);
			// The target from m_5448_ is read only here, once per cast.
			targetPos=mob.m_5448_().m_20182_();
			// Taking the higher of the target's and this mob's Y sets the floor of the downward
			// search, which ends 10 blocks below it.
			targetY = Math.max(targetPos.f_82480_, mob.m_20186_());
		}
		
		public void m_8037_() {
			// Because the countdown drops first, ticks see 29 down to 0. The odd values 29, 27, …,
			// 1 each place a fang, 15 in all.
			skillReadyTicks--;
			// every other tick, place fangs at a random spot around the target
			if ((skillReadyTicks+1) % 2 == 0) {
				// The random angles feed m_20171_. Only the x and z of the result are used, each
				// scaled by 5, and the height comes from targetPos.
				direction = m_20171_(this.random.nextInt(360), random.nextInt(180));
				fangPos = targetPos.m_82520_(direction.f_82479_ * 5, 0, direction.f_82481_ * 5);
				
				BlockPos blockpos = new BlockPos(Mth.m_14107_(fangPos.f_82479_), Mth.m_14107_(fangPos.f_82480_), Mth.m_14107_(fangPos.f_82481_));
		        boolean foundSurface = false;
		        double surfaceTop = 0.0D;
	
		        // search downwards for a block with a solid top face
		        do {
		           BlockPos blockpos1 = blockpos.m_7495_();
		           BlockState blockstate = mob.m_9236_().m_8055_(blockpos1);
		           if (blockstate.m_60783_(mob.m_9236_(), blockpos1, Direction.UP)) {
		              // surfaceTop stays 0 when the starting cell is air, so the fang then sits
		              // exactly on the cell's integer height.
		              if (!mob.m_9236_().m_46859_(blockpos)) {
		            	  BlockState blockstate1 = mob.m_9236_().m_8055_(blockpos);
		                 VoxelShape voxelshape = blockstate1.m_60812_(mob.m_9236_(), blockpos);
		                 if (!voxelshape.m_83281_()) {
		                    // surfaceTop lifts the spawn height by a value taken from the shape of the
		                    // block in the starting cell, used when that cell is not empty.
		                    surfaceTop = voxelshape.m_83297_(Direction.Axis.Y);
		                 }
		              }
	
		              foundSurface = true;
		              break;
		           }
	
		           // Example with targetY 64.7: the floor is 64, and the loop continues while the
		           // cell is at 54 or above. Each pass tests the block under the cell, so the
		           // lowest support tested is at 53. The do-while always tests at least once.
		           blockpos = blockpos.m_7495_();
		        } while(blockpos.m_123342_() >= Mth.m_14107_(targetY) - 10);
		        
		        if (foundSurface && !mob.m_9236_().f_46443_) {
		           // Spawned only on the server, at the found cell's height plus surfaceTop, with
		           // a random rotation and this mob as owner.
		           mob.m_9236_().m_7967_(new EvokerFangs(mob.m_9236_(), fangPos.f_82479_, blockpos.m_123342_() + surfaceTop, fangPos.f_82481_, random.nextInt(360), 0, mob));
		        }
			}
		}

		public void m_8041_() {
			mob.skillActive = false;
			mob.m_21561_(false);
		}
	
	}

	
	/**
	 * Three-second skill that plays a rising sound and then summons one zombie ravager at this
	 * mob's x and z.
	 */
	class SummonZombieRavagerGoal extends Goal {
		final ZombieEvokerEntity mob;
		
		private int skillReadyTicks;
		final Random random = new Random();
		
		public SummonZombieRavagerGoal(ZombieEvokerEntity mob) {
			this.mob=mob;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}
	
		public boolean m_8036_() {
			if (mob.m_5912_() && !mob.skillActive && !mob.m_20159_()) { // not while riding
				// Two independent 1-in-30 rolls, so 1 in 900 per check.
				return random.nextInt(30) == 0 && random.nextInt(30) == 0;
			}
				return skillReadyTicks > 0;
		}
	
		public void m_8056_() {
			mob.skillActive=true;
			mob.m_21561_(true);
			skillReadyTicks=20*3; // 3 seconds
			mob.m_21573_().m_26573_();
		}
	
		public void m_8037_() {
			skillReadyTicks--;
			// The sound plays while the countdown is above 45, on multiples of 3: at 57, 54, 51
			// and 48. Its pitch, 0.5 + (60 - t)/10, rises through 0.8, 1.1, 1.4 and 1.7.
			if (skillReadyTicks > 3 * 15){
				if (skillReadyTicks % 3 == 0)
					mob.m_5496_(SoundEvents.f_11862_, 3.0F, 0.5F + (60-skillReadyTicks) / 10F);
			}
			// Fires once, when the countdown reaches 44. The search below starts at this mob's own
			// cell and reaches down to 20 blocks under its floored Y.
			if (skillReadyTicks == 20*3 - 16) {
				BlockPos blockpos = new BlockPos(Mth.m_14107_(mob.m_20185_()), Mth.m_14107_(mob.m_20186_()), Mth.m_14107_(mob.m_20189_()));
		        boolean foundSurface = false;
		        double surfaceTop = 0.0D;
	
		        // search downwards for a block with a solid top face
		        do {
		           BlockPos blockpos1 = blockpos.m_7495_();
		           BlockState blockstate = mob.m_9236_().m_8055_(blockpos1);
		           if (blockstate.m_60783_(mob.m_9236_(), blockpos1, Direction.UP)) {
		              if (!mob.m_9236_().m_46859_(blockpos)) {
		            	  BlockState blockstate1 = mob.m_9236_().m_8055_(blockpos);
		                 VoxelShape voxelshape = blockstate1.m_60812_(mob.m_9236_(), blockpos);
		                 if (!voxelshape.m_83281_()) {
		                    surfaceTop = voxelshape.m_83297_(Direction.Axis.Y);
		                 }
		              }
	
		              foundSurface = true;
		              break;
		           }
	
		           blockpos = blockpos.m_7495_();
		        } while(blockpos.m_123342_() >= Mth.m_14107_(mob.m_20186_()) - 20);
		        if (foundSurface && mob.m_9236_() instanceof ServerLevel serverLevel) {
		        ZombieRavagerEntity entityToSpawn = new ZombieRavagerEntity(CrimsonStevesMobsModEntities.ZOMBIE_RAVAGER.get(), serverLevel);
				mob.m_5496_(SoundEvents.f_11868_, 3.0F, 0.5F);
					// Uses this mob's x and z with the found height, and copies this mob's
					// rotation.
					entityToSpawn.m_7678_(mob.m_20185_(), blockpos.m_123342_() + surfaceTop, mob.m_20189_(), mob.m_146908_(), mob.m_146909_());
		      	entityToSpawn.m_6518_(serverLevel, mob.m_9236_().m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					mob.addMobToTeam(entityToSpawn);
		      	mob.m_9236_().m_7967_(entityToSpawn);
			}
		}
	}

	/**
	 * Clears the shared lock so that another skill may start.
	 */
	public void m_8041_() {
			mob.skillActive = false;
			mob.m_21561_(false); 

		}
	
	}
	/**
	 * Skill lasting 40 ticks that summons three mobs, at countdowns 35, 23 and 11. Each is a
	 * zombie pillager or a zombie vindicator at even odds, placed within 3 blocks on x and z.
	 */
	class SummonZombiesGoal extends Goal {
		final ZombieEvokerEntity mob;
		
		private int skillReadyTicks;
		final Random random = new Random();
		Vec3 spawnPos;
		public SummonZombiesGoal(ZombieEvokerEntity mob) {
			this.mob=mob;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}
	
		public boolean m_8036_() {
			if (mob.m_5912_() && !mob.skillActive) {
					// A 1-in-160 chance per check while no skill is active.
					return random.nextInt(160) == 0;
			}
			return skillReadyTicks > 0;
		}

		public void m_8056_() {
			mob.skillActive=true;
			mob.m_21561_(true);
			skillReadyTicks=20*2; // 2 seconds
			mob.m_21573_().m_26573_();
			mob.m_5496_(SoundEvents.f_11862_, 2.0F, 1.0F);
		}
	
		public void m_8037_() {
			skillReadyTicks--;
			// every 12 ticks, summon a zombie pillager or vindicator nearby
			if ((skillReadyTicks+1) % 12 == 0) {
				double baseY = mob.m_20159_() ? mob.m_20202_().m_20186_() : mob.m_20186_();
				// Each horizontal offset is (nextFloat - 0.5) * 6, a value in [-3, 3).
				spawnPos = mob.m_20182_().m_82520_((random.nextFloat() - 0.5) * 6, 0, (random.nextFloat() - 0.5) * 6);
				
				// The search starts at this mob's own Y, but its lower limit comes from baseY,
				// which is the vehicle's height when riding.
				BlockPos blockpos = new BlockPos(Mth.m_14107_(spawnPos.f_82479_), Mth.m_14107_(mob.m_20186_()), Mth.m_14107_(spawnPos.f_82481_));
		        boolean foundSurface = false;
		        double surfaceTop = 0.0D;
	
		        // search downwards for a block with a solid top face
		        do {
		           BlockPos blockpos1 = blockpos.m_7495_();
		           BlockState blockstate = mob.m_9236_().m_8055_(blockpos1);
		           if (blockstate.m_60783_(mob.m_9236_(), blockpos1, Direction.UP)) {
		              if (!mob.m_9236_().m_46859_(blockpos)) {
		            	  BlockState blockstate1 = mob.m_9236_().m_8055_(blockpos);
		                 VoxelShape voxelshape = blockstate1.m_60812_(mob.m_9236_(), blockpos);
		                 if (!voxelshape.m_83281_()) {
		                    surfaceTop = voxelshape.m_83297_(Direction.Axis.Y);
		                 }
		              }
	
		              foundSurface = true;
		              break;
		           }
	
		           blockpos = blockpos.m_7495_();
		        } while(blockpos.m_123342_() >= Mth.m_14107_(baseY) - 10);
		       if (foundSurface && mob.m_9236_() instanceof ServerLevel serverLevel) {
		        Zombie entityToSpawn;
		        if(random.nextInt(2) == 0)
		        	entityToSpawn = new ZombiePillagerEntity(CrimsonStevesMobsModEntities.ZOMBIE_PILLAGER.get(), serverLevel);
		        else
		        	entityToSpawn = new ZombieVindicatorEntity(CrimsonStevesMobsModEntities.ZOMBIE_VINDICATOR.get(), serverLevel);
		      	
				// The summoned mob gets a random yaw and a level pitch, and stands on the found
				// cell plus surfaceTop.
				entityToSpawn.m_7678_(spawnPos.f_82479_, blockpos.m_123342_() + surfaceTop, spawnPos.f_82481_, random.nextFloat() * 360.0F, 0.0F);

				entityToSpawn.m_6518_(serverLevel, mob.m_9236_().m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				mob.addMobToTeam(entityToSpawn);
	      		mob.m_9236_().m_7967_(entityToSpawn);
		        }
			}
		}
	
		public void m_8041_() {
			mob.skillActive = false;
			mob.m_21561_(false);
		}
	
	}
	@Override
	public void m_8024_() {
    	super.m_8024_();
    	// After the inherited step, copies skillActive into m_20260_ on every call, so that state
    	// follows whether a skill is running.
    	this.m_20260_(skillActive);
    }
	
	@Override
	public boolean m_6162_() {
		return false;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}
	
	public SoundEvent m_7515_() {
		// Each call looks the sound up by name in the Forge registry, and the other sound methods
		// below do the same.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.ambient"));
	}
	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.step")), 0.15F, 1.0F);
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.hurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.death"));
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
		@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// super runs first so its setup is complete before the mob is lowered. m_6027_ then moves
		// it 3 blocks straight down and keeps x and z.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// start below ground and emerge
		this.emergeTicks = 30;
		this.m_6027_(this.m_20185_(), this.m_20186_() - 3, this.m_20189_());
		return retval;
	}
	public static void init() {
		// Registers ground spawning on the MOTION_BLOCKING_NO_LEAVES heightmap. A spot qualifies
		// only when the world is not peaceful, Monster.m_219009_ accepts it,
		// CustomMathHelper.isOverworld holds and Mob.m_217057_ accepts it, tested in that order
		// and stopping at the first failure.
		SpawnPlacements.m_21754_(CrimsonStevesMobsModEntities.ZOMBIE_EVOKER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && CustomMathHelper.isOverworld(world)) && Mob.m_217057_(entityType, world, reason, pos, random));
	}
	
	public static AttributeSupplier.Builder m_34328_() {
		// Starts from Mob's base builder and sets six attribute values. Each m_22268_ call returns
		// a builder, which is reassigned before the next call.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		
		builder = builder.m_22268_(Attributes.f_22279_, 0.15);
		builder = builder.m_22268_(Attributes.f_22276_, 60);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22287_, 1);
		return builder;
	}
}
