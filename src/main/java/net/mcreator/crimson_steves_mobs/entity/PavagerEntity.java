/*
 * Defines a breedable, neutral pig-like animal that fights in melee, keeps anger state and can
 * become charged. Pathing goes through a nested navigation whose node evaluator treats leaves as
 * open, and the per-tick update breaks the leaves it collides with. A synced flag holds the
 * charged state: the first lightning strike sets it, it is saved under "powered", it refuses some
 * damage and it makes each attack call down lightning. A stun counter, set at random on the server
 * and copied to clients by entity event 39, stops movement and spins the head until it reaches
 * zero.
 */
package net.mcreator.crimson_steves_mobs.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.CustomProtectVillagerGoal;
import net.mcreator.crimson_steves_mobs.PavagerFollowParentGoal;
import net.mcreator.crimson_steves_mobs.SlowRotMoveControl;
import net.mcreator.crimson_steves_mobs.SmartBodyHelper2;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PavagerEntity extends Animal implements NeutralMob {
	/**
	 * Ticks of stun left. It counts down by one per tick in m_8107_ while alive, and any positive
	 * value makes m_6107_ true, which forces movement speed to zero. It is saved under "StunTick".
	 */
	private int stunnedTick;
	/**
	 * Synced charged flag registered against this class; its default of false is defined in
	 * m_8097_.
	 */
	private static final EntityDataAccessor<Boolean> IS_CHARGED = SynchedEntityData.m_135353_(PavagerEntity.class, EntityDataSerializers.f_135035_);
	// Blocks that slow entities down (cobwebs, berry bushes...) only affect this mob every sixth tick
	@Override
	public void m_7601_(BlockState state, Vec3 motionMultiplier) {
		if (this.f_19797_ % 6 == 0)
			super.m_7601_(state, motionMultiplier);
	}

	protected PathNavigation m_6037_(Level world) {
		// The custom navigation lets paths lead through leaves, which the leaf breaking in m_8107_
		// then clears.
		return new RavagerNavigation(this, world);
	}

	static class RavagerNavigation extends GroundPathNavigation {
		public RavagerNavigation(Mob ravagerEntity, Level world) {
			super(ravagerEntity, world);
		}

		protected PathFinder m_5532_(int maxVisitedNodes) {
			// The evaluator is stored in the inherited field before the finder is built, so the
			// navigation and its finder share one evaluator instance.
			this.f_26508_ = new RavagerNodeEvaluator();
			return new PathFinder(this.f_26508_, maxVisitedNodes);
		}
	}
	static class RavagerNodeEvaluator extends WalkNodeEvaluator {
		// Leaves are treated as open space, since the mob breaks through them
		@Override
		protected BlockPathTypes m_264405_(BlockGetter world, BlockPos blockPos, BlockPathTypes blockPathTypes) {
			return blockPathTypes == BlockPathTypes.LEAVES ? BlockPathTypes.OPEN : super.m_264405_(world, blockPos, blockPathTypes);
		}
	}


	@Override
    protected void m_8097_() {
        super.m_8097_();
        // Adds the charged flag with default false, after the parent's own entries are defined.
        this.m_20088_().m_135372_(IS_CHARGED, false);
    }

	@Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // "powered" is written only when true; on load a missing key reads back as false, so
        // uncharged mobs round-trip correctly.
        if (this.f_19804_.m_135370_(IS_CHARGED))
            compound.m_128379_("powered", true);
		// StunTick is written even when zero, so a mob saved mid-stun resumes the remaining
		// countdown after loading.
		compound.m_128405_("StunTick", stunnedTick);
		this.m_21678_(compound);
    }

	@Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.f_19804_.m_135381_(IS_CHARGED, compound.m_128471_("powered"));
		stunnedTick = compound.m_128451_("StunTick");
		this.m_147285_(this.m_9236_(), compound);
    }

	public PavagerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Client-side constructor used from the spawn packet; it ignores the packet and delegates
		// to the main constructor with the registered type.
		this(CrimsonStevesMobsModEntities.PAVAGER.get(), world);
	}

	@Override
    public float m_6134_() {
        // Scales the inherited value by 0.75, e.g. a base of 1.0 becomes 0.75.
        return super.m_6134_() * 0.75f;
    }
	public ResourceLocation m_7582_() {
        return EntityType.f_20510_.m_20677_();
	}

	// Rolls the loot table four times
	@Override
    protected void m_7625_(DamageSource damagesource, boolean looting) {
        ResourceLocation resourcelocation = this.m_5743_();
        // The cast to ServerLevel on the next line requires this to run on a server level.
        LootTable loottable = this.m_9236_().m_7654_().m_278653_().m_278676_(resourcelocation);
        // The context carries this mob, its position and the damage source; the last two entries
        // come from the damage source and may be absent.
        LootParams.Builder lootContextBuilder = (new LootParams.Builder((ServerLevel) this.m_9236_())).m_287286_(LootContextParams.f_81455_, this)
                .m_287286_(LootContextParams.f_81460_, this.m_20182_()).m_287286_(LootContextParams.f_81457_, damagesource)
                .m_287289_(LootContextParams.f_81458_, damagesource.m_7639_())
                .m_287289_(LootContextParams.f_81459_, damagesource.m_7640_());
        LootParams ctx = lootContextBuilder.m_287235_(LootContextParamSets.f_81415_);
        // Each pass is a fresh roll, so a table that yields one to two items gives four to eight
        // in total, each dropped through m_19983_.
        for (int i = 0; i < 4; i++) {
            loottable.m_287195_(ctx).forEach(this::m_19983_);
        }
    }
	public PavagerEntity(EntityType<PavagerEntity> type, Level world) {
		super(type, world);
		this.m_6210_();
		f_21364_ = 12;
		// Replaces the default move control; body turning is handled separately by
		// SmartBodyHelper2 from m_7560_.
		this.f_21342_ = new SlowRotMoveControl(this);
	}

	public float m_274421_() {
		return 1;
	}
	@Override
	protected BodyRotationControl m_7560_() {
		return new SmartBodyHelper2(this);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// The Forge spawning packet is what leads clients to build the entity through the packet
		// constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public float m_6100_() {
		// Scales the inherited value by 0.6, e.g. 1.0 becomes 0.6.
		return super.m_6100_() * 0.6f;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach squared is (2 × (width − 0.1))² plus the target's width; for a width of
				// 1.5 and a target 0.6 wide that is 2.8² + 0.6 = 8.44.
				float bodyWidth = PavagerEntity.this.m_20205_() - 0.1F;
				return bodyWidth * 2.0F * bodyWidth * 2.0F + entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Zombie.class, true));
		// Player targeting uses a random check interval of 10 and requires line of sight but not
		// reachability, and each candidate must pass m_21674_.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, 10, true, false, this::m_21674_));
		this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal<>(this, false));
		this.f_21346_.m_25352_(1, new CustomProtectVillagerGoal<>(this, Pig.class));
		this.f_21345_.m_25352_(2, new BreedGoal(this, 1));
		this.f_21345_.m_25352_(5, new PavagerFollowParentGoal(this, 1.1));
		// Uses the same FOOD_ITEMS as m_6898_, so anything that tempts it also counts as breeding
		// food; the false means sudden player movement does not scare it off.
		this.f_21345_.m_25352_(2, new TemptGoal(this, 1.2, FOOD_ITEMS, false));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
	}


	public float getSteeringSpeed() {
		// Returns 22.5% of the current movement speed, e.g. 0.3 × 0.225 = 0.0675.
		return (float) this.m_21133_(Attributes.f_22279_) * 0.225F;
	}

	/**
	 * Declared below m_8099_, which reads it; this works because static fields are set when the
	 * class loads, before any instance exists.
	 */
	private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42619_, Items.f_42620_, Items.f_42732_);
	@Override
	public boolean m_6898_(ItemStack stack) {
		return FOOD_ITEMS.test(stack);
	}
	private int remainingPersistentAngerTime;
	/**
	 * TimeUtil builds a random range from the bounds 20 and 39; m_6825_ draws a new duration from
	 * it each time it is called.
	 */
	private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
	@Nullable
	private UUID persistentAngerTarget;

	@Override
	public int m_6784_() {
		return this.remainingPersistentAngerTime;
	}

	@Override
	public void m_7870_(int time) {
		this.remainingPersistentAngerTime = time;
	}

	@Override
	public void m_6825_() {
		// Draws a duration from PERSISTENT_ANGER_TIME with this mob's random source and stores it
		// through m_7870_.
		this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
	}

	@Override
	public void m_6925_(@Nullable UUID target) {
		this.persistentAngerTarget = target;
	}

	@Nullable
	@Override
	public UUID m_6120_() {
		return this.persistentAngerTarget;
	}

	
	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
		// m_21666_ takes a ServerLevel, so it is called only behind the level check that keeps the
		// cast valid.
		if (!this.m_9236_().f_46443_)
			this.m_21666_((ServerLevel) this.m_9236_(), true);
		if (this.m_6084_()) {
			if (this.m_5448_() != null && !this.m_5448_().m_6084_())
                this.m_21661_();
            // While m_6107_ holds, speed is set to 0 instead of eased, so the mob halts at once;
            // when it ends, easing restarts from 0.
            if (this.m_6107_()) {
                this.m_21051_(Attributes.f_22279_).m_22100_(0);
            } else {
                // Ease the movement speed towards the chase or idle value
                double targetSpeed = (this.m_5448_() != null) ? 0.35 : 0.3;
                double currentSpeed = this.m_21051_(Attributes.f_22279_).m_22115_();
                // Each tick closes 10% of the gap: going from 0 toward 0.35 it takes the values
                // 0.035, then 0.0665, and so on, nearing 0.35 without passing it.
                this.m_21051_(Attributes.f_22279_).m_22100_(Mth.m_14139_(0.1, currentSpeed, targetSpeed));
            }
			// Break leaves it runs into
			if (this.f_19862_ &&  ForgeEventFactory.getMobGriefingEvent(this.m_9236_(), this)) {
                // The box is widened by 0.2 and its bounds are floored to block coordinates, so
                // blocks just past any face are checked.
                AABB aabb = this.m_20191_().m_82400_(0.2);
                for (BlockPos blockpos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
                    BlockState blockstate = this.m_9236_().m_8055_(blockpos);
                    Block block = blockstate.m_60734_();
                    if (block instanceof LeavesBlock)
                        this.m_9236_().m_46953_(blockpos, true, this);
                }
            }
			// While stunned the head turns randomly
			if (stunnedTick > 0) {
                --stunnedTick;
                // Each tick both head angles take a fresh value in [0, 360); a random 0.25 gives
                // 90 degrees.
                this.f_20885_ = this.f_19796_.m_188501_() * 360.0F;
                this.f_20886_ = this.f_19796_.m_188501_() * 360.0F;
            }
		}
	}

	@Override
    public boolean m_6469_(DamageSource source, float amount) {
		// While charged, three specific damage sources, compared by identity, are refused with
		// false before the parent ever sees them.
		if (isPowered() && (source == this.m_269291_().m_269548_() || source == this.m_269291_().m_269549_() || source == this.m_269291_().m_269387_()))
			return false;
        return super.m_6469_(source, amount);
    }

	@Override
	public boolean m_7327_(Entity entityIn) {
		// The sound plays on every attack attempt, whether or not the parent's attack lands.
		this.m_5496_(SoundEvents.f_12313_, this.m_6121_(), this.m_6100_());
		if (isPowered() && this.m_9236_() instanceof ServerLevel _level) {
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			// The int casts truncate toward zero, so a target at x = −0.5 maps to block 0 rather
			// than −1 before the bolt is placed.
			entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((int) entityIn.m_20185_(), (int) entityIn.m_20186_(), (int) entityIn.m_20189_())));
			_level.m_7967_(entityToSpawn);
		}

		return super.m_7327_(entityIn);
	}

    @Override
    protected boolean m_6107_() {
        // Adds f_20911_ and an active stun to the parent's conditions; m_8107_ reads this to hold
        // speed at zero.
        return super.m_6107_() || this.f_20911_ || this.stunnedTick > 0;
    }

	// Half the time a blocked attack stuns the mob; event 39 tells the clients
	@Override
    protected void m_6731_(LivingEntity target) {
        if (this.f_19796_.m_188500_() < 0.5) {
            // Forty ticks is two seconds at the standard 20 ticks per second; clients set the same
            // value in m_7822_, so the head spin stays in step.
            this.stunnedTick = 40;
            this.m_9236_().m_7605_(this, (byte)39);
        }
    }
    @Override
    public void m_7822_(byte id) {
        if (id == 39) {
            this.stunnedTick = 40;
        }
        // Every id, including 39, is still passed to the parent.
        super.m_7822_(id);
    }   


    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public SoundEvent m_7515_() {
        // Looked up in the Forge registry by name on every call rather than cached.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(
				(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.step"))),
				0.15f, 1);
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.death"));
	}

	public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zoglin.angry"));
	}

	protected static boolean m_186209_(BlockAndTintGetter level, BlockPos pos) {
        // True only when the value read at pos with argument 0 is above 8, so 9 or more.
        return level.m_45524_(pos, 0) > 8;
    }

	public static void init() {
		// Must run after the entity type is registered, because it calls get() on it; a spawn
		// needs both the Animal rule and CustomMathHelper.isOverworld to pass.
		SpawnPlacements.m_21754_(CrimsonStevesMobsModEntities.PAVAGER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
				random) -> (Animal.m_218104_(entityType, world, reason, pos, random) && CustomMathHelper.isOverworld(world)));
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The offspring is always a new PavagerEntity, whatever the partner, and is set up with
		// MobSpawnType.BREEDING and no extra data.
		PavagerEntity retval = CrimsonStevesMobsModEntities.PAVAGER.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

    @Override
    public void m_8038_(ServerLevel level, LightningBolt lightning) {
		// Only the first strike counts: once charged, later bolts skip the parent's handling
		// entirely, so the parent's lightning effect applies once.
		if (!this.isPowered()) {
        	super.m_8038_(level, lightning);
			this.f_19804_.m_135381_(IS_CHARGED, true);
		}
    }

    public boolean isPowered() {
        return this.f_19804_.m_135370_(IS_CHARGED);
    }

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// A base speed of 0.3 matches the idle target in m_8107_, so an unprovoked mob's speed
		// stays where easing would settle it.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 55);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		builder = builder.m_22268_(Attributes.f_22282_, 1.5);
		return builder;
	}
}
