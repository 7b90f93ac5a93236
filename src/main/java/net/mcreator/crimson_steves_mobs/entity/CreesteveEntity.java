/*
 * Defines a creeper variant with a baby form and a two-stage death. The first call to m_6667_
 * leaves it at a fifth of m_21233_() with pose FALL_FLYING and wasDied set, and only a later call
 * runs the normal death. The synced DATA_BABY_ID flag drives a speed modifier, a smaller eye
 * height and no fall damage, and babies get explosion radius 2 instead of 3. m_6518_ rolls the
 * baby and chicken-jockey chances and the gear, then pushes the radius into the parent through a
 * persistent-tag round trip. wasDied, the baby flag and the radius are all saved and restored.
 */
package net.mcreator.crimson_steves_mobs.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class CreesteveEntity extends Creeper {
	/**
	 * MULTIPLY_BASE adds 0.5 times the base value, so while attached a base of 0.3 for f_22279_
	 * becomes 0.3 + 0.15 = 0.45.
	 */
	private static final UUID SPEED_MODIFIER_BABY_UUID = UUID.fromString("B9766B59-9566-4402-BC1F-2EE2A276D836");
	private static final AttributeModifier SPEED_MODIFIER_BABY = new AttributeModifier(SPEED_MODIFIER_BABY_UUID,
			"Baby speed boost", 0.5d, AttributeModifier.Operation.MULTIPLY_BASE);
	/**
	 * This synced boolean holds the baby state; m_8097_ must register it before any get or set.
	 */
	private static final EntityDataAccessor<Boolean> DATA_BABY_ID = SynchedEntityData
			.m_135353_(CreesteveEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Set by the first call to m_6667_. After that, fall damage, attack damage and the death sound
	 * all change, and the next m_6667_ goes to the parent.
	 */
	private boolean wasDied;

	/**
	 * This is a separate copy of the radius: 3 for adults and 2 once a baby roll succeeds. It
	 * reaches the parent only via the tag round trip in m_6518_.
	 */
	private int explosionRadius = 3;

	/**
	 * DATA_BABY_ID is registered as false after the parent's entries, so every new instance starts
	 * as an adult.
	 */
	@Override
    protected void m_8097_() {
        super.m_8097_();
        this.m_20088_().m_135372_(DATA_BABY_ID, false);
	}
	
	/**
	 * Writing after super means ExplosionRadius replaces anything the parent stored under that
	 * key; the radius is kept as a byte.
	 */
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("wasDied", this.wasDied);
		compound.m_128379_("IsBaby", this.m_6162_());
		compound.m_128344_("ExplosionRadius", (byte)this.explosionRadius);
	 }
 
	 /**
	  * IsBaby is applied through m_6863_ so that the speed modifier is rebuilt on load.
	  * ExplosionRadius is only overwritten when the key is present.
	  */
	 public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.wasDied = compound.m_128471_("wasDied");
		this.m_6863_(compound.m_128471_("IsBaby"));
		if (compound.m_128441_("ExplosionRadius"))
			this.explosionRadius = compound.m_128445_("ExplosionRadius");
	 }
 
	 /**
	  * The modifier is removed before the optional re-add, so repeated calls keep at most one
	  * copy. The attribute change happens only when a level exists and its f_46443_ flag is false,
	  * while the synced flag is set in every case.
	  */
	 public void m_6863_(boolean pIsBaby) {
        this.m_20088_().m_135381_(DATA_BABY_ID, pIsBaby);
        if (this.m_9236_() != null && !this.m_9236_().f_46443_) {
          AttributeInstance attributeinstance = this.m_21051_(Attributes.f_22279_);
          attributeinstance.m_22130_(SPEED_MODIFIER_BABY);
          if (pIsBaby) {
             attributeinstance.m_22118_(SPEED_MODIFIER_BABY);
          }
        }
	 }
 
	 /**
	  * Babies, and anything already past its first death, skip the parent's handling and report
	  * false.
	  */
	 public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        if (!this.m_6162_() && !wasDied) {
          return super.m_142535_(fallDistance, multiplier, source);
        } else {
           return false;
        }
	 }
 
	 public boolean m_6162_() {
	    return this.m_20088_().m_135370_(DATA_BABY_ID);
	 }
 
	 /**
	  * Returns the same height for every pose: 0.93 as a baby and 1.74 as an adult.
	  */
	 protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return this.m_6162_() ? 0.93F : 1.74F;
	}

	public ResourceLocation m_7582_() {
		return EntityType.f_20558_.m_20677_();
	}

	public CreesteveEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrimsonStevesMobsModEntities.CREESTEVE.get(), world);
	}

	public CreesteveEntity(EntityType<CreesteveEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Targeting players outranks retaliation against attackers. The melee chase at 3 yields only
	 * to floating at 1.
	 */
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
	}

	@Override
    public void m_6667_(DamageSource pCause) {
        if(!wasDied){
            this.m_21153_(this.m_21233_()*0.2f);
            this.m_32312_();
			this.m_20124_(Pose.FALL_FLYING);
			wasDied = true;
        } else{
            super.m_6667_(pCause);
        }
    }

	@Override
	public float m_5610_(BlockPos pos, LevelReader worldIn) {
		return 0;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// This is an identity check, so only the exact object from m_269548_ is refused.
		if (source == this.m_269291_().m_269548_()) {
			return false;
		}
		return super.m_6469_(source, amount);
	}

	@Override
	public boolean m_7327_(Entity entityIn) {
        // Before the first death it hits with f_22281_ as damage (2 by default). Afterwards it
        // reports success without touching the target.
        if(!wasDied){
            float damage = (float) this.m_21133_(Attributes.f_22281_);
            boolean hurt = entityIn.m_6469_(this.m_269291_().m_269333_(this), damage);
            if (hurt) {
                this.m_19970_(this, entityIn);
            }

            return hurt;
        } else{
            return true;
        }
	}


	/**
	 * Returns false whatever distance is passed.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
			MobSpawnType spawnReason, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
		// Both setup calls run first and draw from the same random source as the baby rolls below.
		RandomSource randomSource = world.m_213780_();
		this.m_213945_(randomSource, difficulty);
		this.m_213946_(randomSource, difficulty);

		// There are two chained 1-in-10 rolls. The first makes a baby riding a new CreeckinEntity;
		// the second, tried only when the first fails, makes a plain baby. That gives 10% jockeys
		// plus 9% plain babies, 19% babies in all.
		if (randomSource.m_188503_(10) == 0) {
			this.m_6863_(true);
			explosionRadius = 2;
			// The chicken is created in this entity's level and placed at its position and yaw
			// with pitch 0. It is set up with reason JOCKEY, flagged as a jockey and mounted
			// before being added to the world.
			CreeckinEntity chicken = new CreeckinEntity(CrimsonStevesMobsModEntities.CREECKIN.get(),
			m_9236_());
			chicken.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), 0.0f);
			chicken.m_6518_(world, difficulty, MobSpawnType.JOCKEY, null, null);
			chicken.setChickenJockey(true);
			m_20329_(chicken);
			world.m_7967_(chicken);
        } else if (randomSource.m_188503_(10) == 0) {
			explosionRadius = 2;
			this.m_6863_(true);
		}

		// Write and read back the persistent data so the parent creeper picks up this explosion radius
		this.m_7380_(this.getPersistentData());
		this.m_7378_(this.getPersistentData());

		// This runs after the round trip, and the parent's result is returned unchanged.
		return super.m_6518_(world, difficulty, spawnReason, groupData, tag);
	}

	/**
	 * The chance is 5% on HARD and 1% otherwise. One roll in three gives f_42383_ and two in three
	 * f_42384_, so on HARD that is about 1.7% and 3.3%.
	 */
	@Override
	protected void m_213945_(RandomSource randomSource, DifficultyInstance difficulty) {
		super.m_213945_(randomSource, difficulty);
		if (randomSource.m_188501_() < (this.m_9236_().m_46791_() == Difficulty.HARD ? 0.05F : 0.01F)) {
			int weaponRoll = randomSource.m_188503_(3);
			if (weaponRoll == 0) {
				this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
			} else {
				this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42384_));
			}
		}

    }

    @Override
    public MobType m_6336_(){
        return MobType.f_21640_;
    }

	@Override
    public SoundEvent m_7975_(DamageSource damageSource) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crimson_steves_mobs:creesteve_hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        if(!wasDied){
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crimson_steves_mobs:creesteve_death"));
        }else{
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }
    }

	/**
	 * Uses the same short-circuit chain as the other variant: non-peaceful, then isOverworld, then
	 * checkAnimalSpawnRules.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(CrimsonStevesMobsModEntities.CREESTEVE.get(),
		SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
						&& (CustomMathHelper.isOverworld(world))
						&& CustomMathHelper.checkAnimalSpawnRules(entityType, world, reason, pos, random)));
	}

	/**
	 * Compared with the other variant, f_22276_ is 20 instead of 15, f_22281_ is 2 instead of 1
	 * and f_22277_ is 32 instead of 64.
	 */
	public static AttributeSupplier.Builder m_32318_() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 20f);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 2f);

        builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
