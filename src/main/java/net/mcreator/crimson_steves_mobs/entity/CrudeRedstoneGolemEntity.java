/*
 * A raider mob that keeps a synced RAGE flag, saves it under "isRaged" and sets it once damage
 * leaves health below 40% of maximum; while the flag is set, each living tick emits particles and
 * calls m_6858_(true). The same tick raises eyeLightAmount toward 1 and breaks matching blocks it
 * bumps into when mob griefing is allowed. When it is moving, it sometimes throws particles of the
 * block under it. Swing progress uses a duration of 9 ticks, adjusted by effect levels, and the
 * griefing rule picks between two navigation types when navigation is created.
 */
package net.mcreator.crimson_steves_mobs.entity;

import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.SlowRotMoveControl;
import net.mcreator.crimson_steves_mobs.SmartBodyHelper2;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class CrudeRedstoneGolemEntity extends Raider{
	
	/**
	 * Starts at 0 and is only ever raised, in m_8107_, by 6% of the remaining gap to 1 each tick:
	 * 0, then 0.06, then 0.06 + 0.06 * 0.94 = 0.1164.
	 */
	public float eyeLightAmount;
	/**
	 * Defined as false in m_8097_ and set true only in m_6469_; nothing in this class sets it back
	 * to false except loading a tag whose "isRaged" is false.
	 */
	private static final EntityDataAccessor<Boolean> RAGE = SynchedEntityData.m_135353_(CrudeRedstoneGolemEntity.class, EntityDataSerializers.f_135035_);
		
	/**
	 * Spawn-packet constructor; it delegates to the main constructor with the registered
	 * CRUDE_REDSTONE_GOLEM type.
	 */
	public CrudeRedstoneGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrimsonStevesMobsModEntities.CRUDE_REDSTONE_GOLEM.get(), world);
	}
	
	//only apply the stuck-in-block slowdown every third tick
	@Override
	public void m_7601_(BlockState state, Vec3 motionMultiplier){
		if(this.f_19797_ % 3 == 0){
			super.m_7601_(state, motionMultiplier);
		}
	}

	/**
	 * Sets f_21364_ to 25 and puts a SlowRotMoveControl in f_21342_ in place of the control that
	 * super installed, then calls m_21530_.
	 */
	public CrudeRedstoneGolemEntity(EntityType <? extends CrudeRedstoneGolemEntity > type, Level world) {
		super(type, world);
		f_21364_ = 25;
		this.f_21342_ = new SlowRotMoveControl(this);
		m_21530_();
	}
	
	/**
	 * Returns m_6134_(), the same value that sizes the melee box check and the per-tick rage
	 * particle count.
	 */
	@Override
	public float m_274421_(){
		return this.m_6134_();
	}
	
	/**
	 * Reads the attribute that createAttributes gives a base of 12.
	 */
	protected float getAttackDamage() {
		return (float) this.m_21133_(Attributes.f_22281_);
	}
	
	@Override
	protected BodyRotationControl m_7560_(){
		return new SmartBodyHelper2(this);
	}
	
	@Override //this called during entity init
	protected void m_8097_() {
		// super runs first so the base data entries exist before RAGE is added to the same
		// f_19804_ store.
		super.m_8097_();
        this.f_19804_.m_135372_(RAGE, false);
    }
	
	@Override  //this is to save entitydata to nbt
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
        compound.m_128379_("isRaged", this.f_19804_.m_135370_(RAGE));
    }
	
	@Override  //this is to read entitydata from nbt
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
        // A tag without "isRaged" reads as false, so older saves load with rage off.
        this.f_19804_.m_135381_(RAGE, compound.m_128471_("isRaged"));
    }

	@Override
	public int m_8085_() {
		return 33;
    }

	@Override
	public boolean m_7490_(){
		return false;
	}
	
	/**
	 * On a team, the result comes from super; with no team, this mob is allied only with living
	 * entities of mob type f_21643_ (the type m_6336_ returns here) that also have no team, and
	 * with nothing else.
	 */
	@Override
    public boolean m_7307_(Entity entity) {
        if (this.m_5647_() != null) {
            return super.m_7307_(entity);
        } else {
            if (entity instanceof LivingEntity && ((LivingEntity)entity).m_6336_() == MobType.f_21643_) {
                return this.m_5647_() == null && entity.m_5647_() == null;
            } else {
                return false;
            }
        }
    }

	@Override
	protected PathNavigation m_6037_(Level level) {
		// With griefing allowed it uses TRabusEntity.RavagerNavigation, otherwise plain ground
		// navigation.
		if (ForgeEventFactory.getMobGriefingEvent(level, this)) {
	        return new TRabusEntity.RavagerNavigation(this, level);
	    } else {
	        return new GroundPathNavigation(this, level);
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, Raider.class)).m_26044_());
		// Melee at priority 4 and speed 1.2; the anonymous class changes only the reach that
		// decides whether a hit lands.
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity target) {
	            // While already swinging (f_20911_), or when the sensing check on the target
	            // fails, a reach of -1 means no squared distance can be within it.
	            if (this.f_25540_.f_20911_ || !this.f_25540_.m_21574_().m_148306_(target)) {
	               return -1.0D;
	            } else if (CustomMathHelper.isEntityInBox(target, this.f_25540_, this.f_25540_.m_6134_())){
	               return Double.POSITIVE_INFINITY;
	            } else {
	            	// Otherwise the reach is squared: a body width of 2.0 becomes 1.9 and, against
	            	// a 0.6-wide target, gives (3.61 + 0.36) * 2 = 7.94.
	            	float bodyWidth = this.f_25540_.m_20205_() - 0.1F;
	            	float targetWidth = target.m_20205_();
	               
	               return (bodyWidth * bodyWidth + targetWidth * targetWidth) * 2D;
	            }
	        }
		});
		
		// Players are sought before villagers; retaliation at priority 1 comes first and is passed
		// Raider.class.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, true));
		
		this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0f, 1));
		this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0f));
	}
	
	/**
	 * Raid wave equipment is ignored; the body is empty for every wave.
	 */
	@Override
	public void m_7895_(int wave, boolean unused) {
	}
	
	@Override
	public void m_8107_() {
		super.m_8107_();
		
		if(this.eyeLightAmount < 1){
			this.eyeLightAmount = Mth.m_14179_(0.06F, this.eyeLightAmount, 1);
		}
		
		if(this.m_20088_().m_135370_(RAGE)){
			
			this.m_6858_(true);
			
			// Emits one particle per whole unit of m_6134_() on even ticks: 2.7 gives 2 particles,
			// and anything below 1 gives none.
			if(this.m_6134_() >= 1 && this.f_19797_ % 2 == 0){
				for(int i = 0; i < (int)this.m_6134_(); ++i) {
					this.m_9236_().m_7106_(ParticleTypes.f_123756_, this.m_20208_(this.m_20205_() / 2), this.m_20187_(), this.m_20262_(this.m_20205_() / 2), 0.0, 0.0, 0.0);
				}
			}
		}
		
		//ravagelike movement
		{
			boolean destroyedBlock = false;
			// Runs only when f_19862_ is set and the griefing event allows it on this tick.
			if (this.f_19862_ && ForgeEventFactory.getMobGriefingEvent(m_9236_(), this)) {
				// The box is grown by 0.2 on every side and its corners floored, so blocks just
				// touching the hitbox are checked as well.
				AABB stepHitbox = this.m_20191_().m_82400_(0.2D);

				for (BlockPos blockpos : BlockPos.m_121976_(Mth.m_14107_(stepHitbox.f_82288_), Mth.m_14107_(stepHitbox.f_82289_), Mth.m_14107_(stepHitbox.f_82290_), Mth.m_14107_(stepHitbox.f_82291_), Mth.m_14107_(stepHitbox.f_82292_), Mth.m_14107_(stepHitbox.f_82293_))){
						// Each position in the floored range is checked against the listed map
						// colour, replaceability, instrument and push-reaction cases; leaves
						// always match.
						BlockState blockstate = this.m_9236_().m_8055_(blockpos);
						Block block = blockstate.m_60734_();
						BlockGetter blockgetter = this.m_9236_();
						
						//check material and durability
		                if (block instanceof LeavesBlock || (m_9236_().m_8055_(blockpos).m_284242_(blockgetter, blockpos) == MapColor.f_283825_ && m_9236_().m_8055_(blockpos).m_278200_() && m_9236_().m_8055_(blockpos).m_280603_() == NoteBlockInstrument.BASS) ||
		                (m_9236_().m_8055_(blockpos).m_284242_(blockgetter, blockpos) == MapColor.f_283825_ && m_9236_().m_8055_(blockpos).m_278200_() && m_9236_().m_8055_(blockpos).m_60811_() == PushReaction.DESTROY) ||
		                (m_9236_().m_8055_(blockpos).m_284242_(blockgetter, blockpos) == MapColor.f_283930_ && m_9236_().m_8055_(blockpos).m_278200_()) ||
		                (m_9236_().m_8055_(blockpos).m_284242_(blockgetter, blockpos) == MapColor.f_283915_ && m_9236_().m_8055_(blockpos).m_60811_() == PushReaction.DESTROY) ||
		                (m_9236_().m_8055_(blockpos).m_284242_(blockgetter, blockpos) == MapColor.f_283808_ && m_9236_().m_8055_(blockpos).m_280603_() == NoteBlockInstrument.HAT)) {
		                    // The destroy call comes before "|| destroyedBlock" so it runs for every
		                    // matching block. With the order swapped, short-circuiting would stop
		                    // after the first block broken.
		                    destroyedBlock = this.m_9236_().m_46953_(blockpos, true, this) || destroyedBlock;
		                }
		        	}
				// When nothing was broken but the mob is on the ground, it calls m_6135_ instead.
				if (!destroyedBlock && this.m_20096_()) {
		            this.m_6135_();
				}
			}
		}
		
        // The horizontal speed squared must exceed about 2.5e-7 (about 0.0005 per tick), and
        // m_188503_(5) == 0 then passes on roughly one tick in five.
        if (this.m_20184_().m_165925_() > 2.5000003E-7F && this.f_19796_.m_188503_(5) == 0) {
        	
        	//get the position of the block the entity is standing on
    		int x = Mth.m_14107_(this.m_20185_());
    		// Subtracting 0.2 from y samples the block below the feet and not the block the mob
    		// stands in.
    		int y = Mth.m_14107_(this.m_20186_() - 0.2F);
    		int z = Mth.m_14107_(this.m_20189_());
    		BlockPos blockpos = new BlockPos(x, y, z);
    		
    		//detect the block
    		BlockState blockstate = this.m_9236_().m_8055_(blockpos);
            // Air gives no particle, so no particle is made while the mob is airborne over empty
            // space.
            if (!blockstate.m_60795_()) {
            	
            	//create a particle block render type
            	this.m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, blockstate).setPos(blockpos), this.m_20185_() + (this.f_19796_.m_188501_() - 0.5D) * this.m_20205_(), this.m_20186_() + 0.1D, this.m_20189_() + (this.f_19796_.m_188501_() - 0.5D) * this.m_20205_(), 4.0D * (this.f_19796_.m_188501_() - 0.5D), 0.5D, (this.f_19796_.m_188501_() - 0.5D) * 4.0D);
            }
        }
	}
	
	/**
	 * Swing length in ticks, 9 by default; when m_19584_ holds it is 9 - (1 + level), so level 1
	 * gives 7, and with f_19599_ it is 9 + (1 + amplifier) * 3, so amplifier 0 gives 12.
	 */
	private int m_21304_() {
		if (MobEffectUtil.m_19584_(this)) {
			return 9 - (1 + MobEffectUtil.m_19586_(this));
		} else {
			return this.m_21023_(MobEffects.f_19599_) ? 9 + (1 + this.m_21124_(MobEffects.f_19599_).m_19564_()) * 3 : 9;
		}
	}
	
	@Override
	protected void m_21203_() {
		// Recomputed on every call, so an effect that starts or ends changes the length of a swing
		// already in progress.
		int swingDuration = this.m_21304_();
		if (this.f_20911_) {
			this.f_20913_++;
			if (this.f_20913_ >= swingDuration) {
				this.f_20913_ = 0;
				this.f_20911_ = false;
			}
		} else {
			this.f_20913_ = 0;
		}
		// Progress is the ratio, for example 4 / 9 ≈ 0.444, and it returns to 0 once the swing
		// ends or when no swing is active.
		this.f_20921_ = (float)this.f_20913_ / (float)swingDuration;
	}
	
	@Override
	public boolean m_7327_(Entity entity) {
		// Attacks on anything that is not living return false without calling super.
		if (!(entity instanceof LivingEntity))
			return false;
		// On the server only, a non-empty main-hand stack's item gets its m_7579_ call with the
		// target before the normal attack runs.
		if (!this.m_9236_().f_46443_ && !(this.m_21205_().m_41619_())) {
			Item item = this.m_21205_().m_41720_();
			item.m_7579_(this.m_21205_(), (LivingEntity) entity, this);
		}
		return super.m_7327_(entity);
	}
	
	@Override
	public boolean m_6469_(DamageSource source, float amount){
		boolean hurt = super.m_6469_(source, amount);
		
		// With the base maximum of 125, rage starts on the first hit that lands and leaves health
		// below 50; the flag check stops it from being written again.
		if(hurt && this.m_21223_() < this.m_21233_() * 0.4F && ! this.m_20088_().m_135370_(RAGE)) {
			this.m_20088_().m_135381_(RAGE, true);
		}
		
		return hurt;
	}
	
	@Override
	public MobType m_6336_() {
		return MobType.f_21643_;
	}
	
	/**
	 * Returns false for every distance to the closest player.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7930_() {
	 	return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crimson_steves_mobs:redstonegolem_growl"));
	}
	
	@Override
	public SoundEvent m_7515_() {
	 	return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crimson_steves_mobs:redstonegolem_idle"));
	}
	
	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Plays the same step sound at volume 0.15 and pitch 1, whatever the position or block.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crimson_steves_mobs:redstonegolem_step")), 0.15f, 1);
	}
	
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
	 	return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crimson_steves_mobs:redstonegolem_hit"));
	}
	
	@Override
	public SoundEvent m_5592_() {
	 	return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crimson_steves_mobs:redstonegolem_death"));
	}

	public static void init() {
	}

	/**
	 * Adds seven base values to the default mob builder, among them 0.22, 125, 32, 8, 12, 0.6 and
	 * 1 for the attributes shown; 125 is the maximum that the 40% rage check in m_6469_ scales
	 * from.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.22);
		builder = builder.m_22268_(Attributes.f_22276_, 125);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 12);
		builder = builder.m_22268_(Attributes.f_22278_, 0.6);
		builder = builder.m_22268_(Attributes.f_22282_, 1);
		return builder;
	}
}
