/*
 * A hostile spellcaster illager that fights with summoned phantoms, projectile volleys and ground
 * waves. m_8099_ registers five inner spell goals that compete at priorities 4 and 6. Each one
 * reads the outer entity's target, random source and level through PhantomTamerEntity.this. The
 * three summon goals give every phantom they create this entity as owner, a random limited life
 * and, through addMobToTeam, whatever m_5647_() returns when that is non-null. The static init and
 * createAttributes methods supply the spawn rule and base attribute values used when the entity
 * type is set up.
 */
package net.mcreator.crimson_steves_mobs.entity;

import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PhantomTamerEntity extends SpellcasterIllager {
    // Without a team, team-less undead count as allies
    @Override
    public boolean m_7307_(Entity entity) {
        // With a null m_5647_(), the result depends only on the other entity. It must be a
        // LivingEntity whose m_6336_() is f_21643_, the same value this class returns, and its own
        // m_5647_() must also be null. So two of these entities with null m_5647_() treat each
        // other as allies.
        if (this.m_5647_()==null) {
            if (!(entity instanceof LivingEntity) || ((LivingEntity) entity).m_6336_() != MobType.f_21643_) {
                return false;
            }

            if (this.m_5647_() == null && entity.m_5647_() == null) {
                return true;
            }
            return false;
        }
        // With a non-null m_5647_(), the inherited rule decides alone, and the mob type is not
        // checked.
        return super.m_7307_(entity);
    }

    /**
     * Spawn-packet constructor that ignores the packet and builds the entity from the registered
     * PHANTOM_TAMER type.
     */
    public PhantomTamerEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(CrimsonStevesMobsModEntities.PHANTOM_TAMER.get(), world);
    }

    public PhantomTamerEntity(EntityType<PhantomTamerEntity> type, Level world) {
        super(type, world);
        // Sets the inherited f_21364_ field to 50 for every instance.
        f_21364_ = 50;

    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }

    public SoundEvent m_7930_() {
        return SoundEvents.f_11863_;
    }

    protected SoundEvent m_7894_() {
        return SoundEvents.f_11862_;
    }

    /**
     * Empty body: calls with any wave number leave this entity unchanged.
     */
    public void m_7895_(int wave, boolean unused) {
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();

    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The first selector takes movement and spell goals; the second, filled below, takes the
        // target-choosing goals. Both summon goals and the ride goal share priority 4, and both
        // attack spells share priority 6.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SpellcasterCastingSpellGoal(this));
        this.f_21345_.m_25352_(4, new SummonMeleePhantomGoal());
        this.f_21345_.m_25352_(4, new SummonExplosivePhantomGoal());
        this.f_21345_.m_25352_(4, new RidePhantomGoal());
        this.f_21345_.m_25352_(6,new AttackSpellGoal());
        this.f_21345_.m_25352_(6,new EarthQuakeSpellGoal());
        this.f_21345_.m_25352_(8, new RandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, Raider.class).m_26044_());
        // The player and villager searches are built with m_26146_(300), while the iron golem
        // search has no such call.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true).m_26146_(300));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false).m_26146_(300));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, false));
    }

    public void m_8119_() {
        super.m_8119_();
        // Runs only when m_9236_().f_46443_ and m_33736_() both hold, so none of these particles
        // are added otherwise.
        if (this.m_9236_().f_46443_ && this.m_33736_()) {
            // f_20883_ is scaled by PI/180 to turn degrees into radians. The cosine of f_19797_ *
            // 0.6662, times 0.25, makes the angle swing by at most 0.25 radians as f_19797_
            // advances.
            float angle = this.f_20883_ * ((float)Math.PI / 180F) + Mth.m_14089_(this.f_19797_ * 0.6662F) * 0.25F;
            float cos = Mth.m_14089_(angle);
            float sin = Mth.m_14031_(angle);
            // Both particles are placed from cos and sin of the same angle, scaled by 0.6 and
            // mirrored through the centre, at height +1.8.
            this.m_9236_().m_7106_(ParticleTypes.f_123761_, this.m_20185_() + cos * 0.6D, this.m_20186_() + 1.8D, this.m_20189_() + sin * 0.6D, 0.0D, 0.0D, 0.0D);
            this.m_9236_().m_7106_(ParticleTypes.f_123761_, this.m_20185_() - cos * 0.6D, this.m_20186_() + 1.8D, this.m_20189_() - sin * 0.6D, 0.0D, 0.0D, 0.0D);
        }

    }

    public MobType m_6336_() {
        return MobType.f_21643_;
    }

    public SoundEvent m_7515_() {
        // Each sound is looked up by name through the Forge sound registry at every call rather
        // than stored.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.ambient"));
    }

    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.hurt"));
    }

    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.death"));
    }

    public static void init() {
        // The && chain short-circuits from left to right. Peaceful difficulty rejects the spawn
        // before the Monster, overworld and Mob checks run.
        SpawnPlacements.m_21754_(CrimsonStevesMobsModEntities.PHANTOM_TAMER.get(),
                SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
                        && Monster.m_219009_(world, pos, random) &&  CustomMathHelper.isOverworld(world)
                        && Mob.m_217057_(entityType, world, reason, pos, random)));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Mob defaults and overrides five attributes. Every m_22268_ result is
        // reassigned to builder before the next call.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 80);
        builder = builder.m_22268_(Attributes.f_22284_, 8);
        builder = builder.m_22268_(Attributes.f_22281_, 3);
        builder = builder.m_22268_(Attributes.f_22277_, 64);
        return builder;
    }

    /**
     * Returns false for every distance passed in.
     */
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    private void addMobToTeam(Entity spawnMob) {
        // Does nothing when m_5647_() is null. Otherwise it passes the spawned mob's m_20149_()
        // and the m_83489_ lookup of this entity's m_5647_().m_5758_() to the level's m_6188_().
        if (this.m_5647_() != null) {
            this.m_9236_().m_6188_().m_6546_(spawnMob.m_20149_(), m_9236_().m_6188_().m_83489_(this.m_5647_().m_5758_()));
        }
    }

    class AttackSpellGoal extends SpellcasterUseSpellGoal {
        AttackSpellGoal(){

        }


        @Override
        public boolean m_8036_() {
            if (!super.m_8036_()) {
                return false;
            } else {
                // Fires when the target's m_20270_ distance exceeds 16, or whenever m_20159_() is
                // true. At exactly 16, with m_20159_() false, neither this goal nor
                // EarthQuakeSpellGoal can start.
                return PhantomTamerEntity.this.m_20270_(PhantomTamerEntity.this.m_5448_()) > 16 || PhantomTamerEntity.this.m_20159_();
            }
        }

        protected int m_8089_() {
            return 100;
        }

        protected int m_8067_() {
            return 200;
        }

        protected void m_8130_() {
            // Sixteen shots with the third argument 16 - 2i, giving 16, 14, ... down to -14 for i
            // = 15.
            for(int i = 0; i < 16; i++){
                InsomniaLumpEntity.shoot(PhantomTamerEntity.this, PhantomTamerEntity.this.m_5448_(),16 - (i * 2));
            }
            PhantomTamerEntity.this.m_5496_(SoundEvents.f_11689_.get(),3,2);
        }

        protected SoundEvent m_7030_() {
            return SoundEvents.f_11867_;
        }

        protected IllagerSpell m_7269_() {
            return SpellcasterIllager.IllagerSpell.FANGS;

        }
    }
    class EarthQuakeSpellGoal extends SpellcasterUseSpellGoal {
        EarthQuakeSpellGoal(){

        }
        @Override
        public boolean m_8036_() {
            if (!super.m_8036_()) {
                return false;
            } else {
                // Only within distance 16 of the target and only while m_20159_() is false, so
                // this goal and AttackSpellGoal never both pass for the same state.
                return PhantomTamerEntity.this.m_20270_(PhantomTamerEntity.this.m_5448_()) < 16 && !PhantomTamerEntity.this.m_20159_();
            }
        }

        protected int m_8089_() {
            return 100;
        }

        protected int m_8067_() {
            return 200;
        }

        protected void m_8130_() {
            // Eighteen calls that differ only in the last argument, 20 * i: 0, 20, 40, ... up to
            // 340 for i = 17.
            for(int i = 0; i < 18; i++){
                EarthQuakeEntity.shoot(PhantomTamerEntity.this.m_9236_(),PhantomTamerEntity.this,6,3,18,2,20 * i);
            }
            PhantomTamerEntity.this.m_5496_(SoundEvents.f_11913_,3,2);
        }

        protected SoundEvent m_7030_() {
            return SoundEvents.f_11867_;
        }

        protected IllagerSpell m_7269_() {
            // Returns the same FANGS value as AttackSpellGoal, although the effect in m_8130_
            // differs.
            return SpellcasterIllager.IllagerSpell.FANGS;

        }
    }

    class SummonMeleePhantomGoal extends SpellcasterUseSpellGoal {
        SummonMeleePhantomGoal() {

        }

        @Override
        public boolean m_8036_() {
            if (!super.m_8036_()) {
                return false;
            } else {

                // After the inherited check, the goal starts only when m_188503_(8) returns 0.
                return PhantomTamerEntity.this.f_19796_.m_188503_(8) == 0 ;
            }
        }

        protected int m_8089_() {
            return 100;
        }

        protected int m_8067_() {
            return 200;
        }

        protected void m_8130_() {
            // Casts the level to ServerLevel without a check, since the spawn calls below need
            // that type.
            ServerLevel serverlevel = (ServerLevel)PhantomTamerEntity.this.m_9236_();

            // Two melee phantoms per cast, each placed at its own random spot.
            for(int i = 0; i <2; ++i) {
                // Each horizontal offset is -2 + m_188503_(5). A roll of 0 gives -2, a roll of 4
                // gives +2, and the spot is one block above this entity.
                BlockPos blockpos = PhantomTamerEntity.this.m_20183_().m_7918_(-2 + PhantomTamerEntity.this.f_19796_.m_188503_(5), 1, -2 + PhantomTamerEntity.this.f_19796_.m_188503_(5));
                TamedPhantomEntity phantom = new TamedPhantomEntity(CrimsonStevesMobsModEntities.TAMED_PHANTOM.get(),PhantomTamerEntity.this.m_9236_());
                // The position is set before m_6518_, because m_6518_ is given the m_6436_ value
                // looked up at that same blockpos.
                phantom.m_20035_(blockpos, 0.0F, 0.0F);
                phantom.m_6518_(serverlevel, PhantomTamerEntity.this.m_9236_().m_6436_(blockpos), MobSpawnType.MOB_SUMMONED, null, null);
                phantom.setOwner(PhantomTamerEntity.this);
                phantom.m_5997_(0.0, 1.0, 0.0);
                // If m_188503_(90) returns 20, the life is 10 * (30 + 20) = 500.
                phantom.setLimitedLife(10 * (30 + PhantomTamerEntity.this.f_19796_.m_188503_(90)));
                // The team link and every other setting are applied before m_47205_ adds the
                // phantom to the level.
                addMobToTeam(phantom);
                serverlevel.m_47205_(phantom);
            }
        }

        protected SoundEvent m_7030_() {
            return SoundEvents.f_11868_;
        }

        protected SpellcasterIllager.IllagerSpell m_7269_() {
            return SpellcasterIllager.IllagerSpell.SUMMON_VEX;
        }
    }

    class SummonExplosivePhantomGoal extends SpellcasterUseSpellGoal {
        SummonExplosivePhantomGoal() {

        }

        @Override
        public boolean m_8036_() {
            if (!super.m_8036_()) {
                return false;
            } else {

                // Gated by m_188503_(5) == 0, so this goal passes its extra check more often than
                // the melee summon's m_188503_(8) == 0.
                return PhantomTamerEntity.this.f_19796_.m_188503_(5) == 0 ;
            }
        }

        protected int m_8089_() {
            return 100;
        }

        protected int m_8067_() {
            return 200;
        }

        protected void m_8130_() {
            ServerLevel serverlevel = (ServerLevel)PhantomTamerEntity.this.m_9236_();

                // One explosive phantom per cast, at the same -2..+2 offset rule as the melee
                // summon.
                BlockPos blockpos = PhantomTamerEntity.this.m_20183_().m_7918_(-2 + PhantomTamerEntity.this.f_19796_.m_188503_(5), 1, -2 + PhantomTamerEntity.this.f_19796_.m_188503_(5));
                ExplosivePhantomEntity phantom = new ExplosivePhantomEntity(CrimsonStevesMobsModEntities.EXPLOSIVE_PHANTOM.get(), PhantomTamerEntity.this.m_9236_());
                phantom.m_20035_(blockpos, 0.0F, 0.0F);
                phantom.m_6518_(serverlevel, PhantomTamerEntity.this.m_9236_().m_6436_(blockpos), MobSpawnType.MOB_SUMMONED, null, null);
                phantom.setOwner(PhantomTamerEntity.this);
                phantom.m_5997_(0.0, 1.0, 0.0);
                addMobToTeam(phantom);
                // Half the melee multiplier: a roll of 20 gives 5 * (30 + 20) = 250.
                phantom.setLimitedLife(5 * (30 + PhantomTamerEntity.this.f_19796_.m_188503_(90)));
                serverlevel.m_47205_(phantom);

        }

        protected SoundEvent m_7030_() {
            return SoundEvents.f_11868_;
        }

        protected SpellcasterIllager.IllagerSpell m_7269_() {
            return SpellcasterIllager.IllagerSpell.SUMMON_VEX;
        }
    }
    class RidePhantomGoal extends SpellcasterUseSpellGoal {
        RidePhantomGoal() {

        }

        @Override
        public boolean m_8036_() {
            if (!super.m_8036_()) {
                return false;
            } else {

                // Besides the m_188503_(10) == 0 roll, the goal refuses to start while m_20202_()
                // is already a VehiclePhantomEntity.
                return PhantomTamerEntity.this.f_19796_.m_188503_(10) == 0 && !(PhantomTamerEntity.this.m_20202_() instanceof VehiclePhantomEntity) ;
            }
        }

        protected int m_8089_() {
            return 100;
        }

        protected int m_8067_() {
            return 200;
        }

        /**
         * Spawns a vehicle phantom nearby with the same owner, life and team handling as the melee
         * summon, then passes it to m_20329_.
         */
        protected void m_8130_() {
            ServerLevel serverlevel = (ServerLevel)PhantomTamerEntity.this.m_9236_();

            BlockPos blockpos = PhantomTamerEntity.this.m_20183_().m_7918_(-2 + PhantomTamerEntity.this.f_19796_.m_188503_(5), 1, -2 + PhantomTamerEntity.this.f_19796_.m_188503_(5));
            VehiclePhantomEntity phantom = new VehiclePhantomEntity(CrimsonStevesMobsModEntities.VEHICLE_PHANTOM.get(), PhantomTamerEntity.this.m_9236_());
            phantom.m_20035_(blockpos, 0.0F, 0.0F);
            phantom.m_6518_(serverlevel, PhantomTamerEntity.this.m_9236_().m_6436_(blockpos), MobSpawnType.MOB_SUMMONED, null, null);
            phantom.setOwner(PhantomTamerEntity.this);
            // Uses the same 10 * (30 + roll) formula as the melee phantom, so a roll of 20 gives
            // 500.
            phantom.setLimitedLife(10 * (30 + PhantomTamerEntity.this.f_19796_.m_188503_(90)));
            addMobToTeam(phantom);
            serverlevel.m_47205_(phantom);
            // Runs only after m_47205_ has added the phantom to the level, so m_20329_ is given an
            // entity already in the world.
            PhantomTamerEntity.this.m_20329_(phantom);

        }

        protected SoundEvent m_7030_() {
            return SoundEvents.f_11868_;
        }

        protected SpellcasterIllager.IllagerSpell m_7269_() {
            return SpellcasterIllager.IllagerSpell.SUMMON_VEX;
        }
    }
}
