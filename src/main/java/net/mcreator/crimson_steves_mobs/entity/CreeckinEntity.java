/*
 * A flying, creeper-derived mob with chicken-style wing animation that periodically drops an
 * explosive egg item and can carry a rider. The constructor pairs a custom flying move control
 * with FlyingPathNavigation from m_6037_, so movement and pathing both treat the mob as airborne.
 * m_8107_ advances the flap fields and the egg countdown on each call, while m_7378_/m_7380_
 * persist the jockey flag, egg timer and radius. m_6518_ round-trips that same state through
 * getPersistentData before delegating to the superclass.
 */
package net.mcreator.crimson_steves_mobs.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.crimson_steves_mobs.CustomFlyingMoveControl;
import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.MovableSwellGoal;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class CreeckinEntity extends Creeper
{
    /**
     * flap, flapSpeed and flapping are rewritten on each m_8107_ call; oFlap and oFlapSpeed are
     * copied from flap and flapSpeed before those change, so they always hold the previous call's
     * values.
     */
    public float flap;
    public float flapSpeed;
    public float oFlapSpeed;
    public float oFlap;
    public float flapping = 1.0F;
    /**
     * Threshold compared against f_146794_ in m_142039_ and pushed forward by m_142043_.
     */
    private float nextFlap = 1.0F;
    /**
     * Countdown decremented once per m_8107_ call on the server; each reset draws a new delay of
     * 3000 plus f_19796_.m_188503_(3000).
     */
    public int eggTime = this.f_19796_.m_188503_(3000) + 3000;
    public boolean isChickenJockey;
    /**
     * Saved as a byte under "ExplosionRadius", so values outside -128..127 wrap when reloaded (300
     * comes back as 44).
     */
    private int explosionRadius = 1;

    /**
     * Network-spawn constructor; it ignores the packet and builds the entity from the registered
     * CREECKIN type.
     */
    public CreeckinEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(CrimsonStevesMobsModEntities.CREECKIN.get(), world);
    }

    public CreeckinEntity(EntityType<CreeckinEntity> type, Level world) {
        super(type, world);
        // Replaces the inherited move control with the flying one (argument 90) to match the
        // FlyingPathNavigation returned by m_6037_.
        this.f_21342_ = new CustomFlyingMoveControl(this, 90);
        // A water malus of 0 lets paths cross water at no extra cost.
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected PathNavigation m_6037_(Level world) {
        return new FlyingPathNavigation(this, world);
    }

    @Override
    public float m_5610_(BlockPos pos, LevelReader level) {
        // Every position gets the same score of 0, so no block is preferred over another.
        return 0.0F;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Priority 2 puts swelling ahead of avoidance (3) and melee (4) in the goal selector.
        this.f_21345_.m_25352_(2, new MovableSwellGoal(this) {
            @Override
            public boolean m_8036_() {
                LivingEntity livingentity = this.creeper.m_5448_();
                // Starts the swell when m_32310_() is already positive or when the target is
                // closer than 4.0 by m_20280_; the golem uses 16.0 for the same check.
                return this.creeper.m_32310_() > 0 || livingentity != null && creeper.m_20280_(livingentity) < 4.0D;
            }
        });
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Ocelot.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Cat.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D, 0.01F));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.oFlap = this.flap;
        this.oFlapSpeed = this.flapSpeed;
        // Off the ground flapSpeed rises by 1.2 per call and on the ground it falls by 0.3; from
        // 1.0 on the ground it goes 0.7, 0.4, 0.1 and is then clamped to 0.
        this.flapSpeed += (this.m_20096_() ? -1.0F : 4.0F) * 0.3F;
        this.flapSpeed = Mth.m_14036_(this.flapSpeed, 0.0F, 1.0F);

        // In the air flapping is put back to 1 and then scaled to 0.9, so flap grows by a steady
        // 1.8 per call; on the ground it decays 1, 0.9, 0.81 and the flap slows.
        if (!this.m_20096_() && this.flapping < 1.0F) {
            this.flapping = 1.0F;
        }

        this.flapping = this.flapping * 0.9F;
        Vec3 vec3 = this.m_20184_();
        // Only a downward velocity is damped, and only in the air: a y speed of -0.5 becomes -0.3,
        // while x and z are kept.
        if (!this.m_20096_() && vec3.f_82480_ < 0.0D) {
            this.m_20256_(vec3.m_82542_(1.0D, 0.6D, 1.0D));
        }

        this.flap += this.flapping * 2.0F;

        // Lay an explosive egg unless too many creeckins are nearby
        if (!this.m_9236_().f_46443_ && this.m_6084_() && --this.eggTime <= 0) {
            // The 100-block inflated box also counts this entity, so an egg is dropped only while
            // fewer than 20 creeckins, itself included, are in range.
            List<CreeckinEntity> list = this.m_9236_().m_45976_(CreeckinEntity.class, this.m_20191_().m_82400_(100D));
            if (list.size() < 20) {
                // Pitch is 1.0 plus 0.2 times the difference of two m_188501_ draws, which gives a
                // small random spread around 1.0.
                this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
                this.m_19998_(CrimsonStevesMobsModItems.EXPLOSIVE_EGG.get());
                this.m_146850_(GameEvent.f_157810_);
            }
            // The timer is reset even when the crowd check blocks the egg, so a crowded area waits
            // a full new interval instead of retrying on every call.
            this.eggTime = this.f_19796_.m_188503_(3000) + 3000;
        }
    }

    @Override
    protected boolean m_142039_() {
        // Works as a pair with m_142043_: this returns true once f_146794_ passes nextFlap, and
        // m_142043_ then moves the threshold ahead.
        return this.f_146794_ > this.nextFlap;
    }

    @Override
    protected void m_142043_() {
        // With flapSpeed 1.0 the next trigger needs f_146794_ to grow by 0.5; with flapSpeed 0 any
        // increase is enough.
        this.nextFlap = this.f_146794_ + this.flapSpeed / 2.0F;
    }

    @Override
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource damageSource) {
        // Always returns false and never calls the superclass.
        return false;
    }

    @Override
    protected void m_19956_(Entity passenger, Entity.MoveFunction moveFunction) {
        // The superclass positions the passenger first; the call below then overwrites that
        // position.
        super.m_19956_(passenger, moveFunction);
        float sin = Mth.m_14031_(this.f_20883_ * 0.017453292F);
        float cos = Mth.m_14089_(this.f_20883_ * 0.017453292F);
        float offset = 0.1F;
        // The rider is moved 0.1 along the body yaw converted to radians: at 90 degrees sin is 1
        // and cos is 0, so x gains 0.1 and z stays the same. The height is m_20227_(0.5) plus the
        // passenger's own m_6049_().
        passenger.m_6034_(this.m_20185_() + offset * sin, this.m_20227_(0.5D) + passenger.m_6049_(), this.m_20189_() - offset * cos);
        if (passenger instanceof LivingEntity) {
            ((LivingEntity) passenger).f_20883_ = this.f_20883_;
        }
    }

    @Override
    public int m_213860_() {
        // Returns a fixed 12 for a jockey and otherwise the creeper's inherited value.
        return this.isChickenJockey() ? 12 : super.m_213860_();
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // The jockey flag is read without a presence check, while the two keys below are read only
        // when present, so their field initializers survive in older or partial tags.
        isChickenJockey = compound.m_128471_("IsChickenJockey");
        if (compound.m_128441_("EggLayTime"))
            eggTime = compound.m_128451_("EggLayTime");
        if (compound.m_128441_("ExplosionRadius"))
            explosionRadius = compound.m_128445_("ExplosionRadius");
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("IsChickenJockey", isChickenJockey);
        compound.m_128405_("EggLayTime", eggTime);
        compound.m_128344_("ExplosionRadius", (byte) explosionRadius);
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return super.m_6785_(distanceToClosestPlayer);
    }

    public boolean isChickenJockey() {
        return this.isChickenJockey;
    }

    public void setChickenJockey(boolean value) {
        this.isChickenJockey = value;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        // Writes the full save state into getPersistentData and then reads it back; the write must
        // come first so the read finds every key it expects.
        this.m_7380_(this.getPersistentData());
        this.m_7378_(this.getPersistentData());
        return super.m_6518_(world, difficulty, reason, data, tag);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.step")), 0.15F, 1.0F);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.death"));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Rejects only the exact m_269548_ instance from m_269291_(), compared by reference; every
        // other source goes to the creeper handling.
        return source == m_269291_().m_269548_() ? false : super.m_6469_(source, amount);
    }

    @Override
    protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
    }

    public static void init() {
        SpawnPlacements.m_21754_(CrimsonStevesMobsModEntities.CREECKIN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) ->
                (world.m_46791_() != Difficulty.PEACEFUL && (CustomMathHelper.isOverworld(world) && CustomMathHelper.checkAnimalSpawnRules(entityType, world, reason, pos, random))));
    }

    public static AttributeSupplier.Builder m_32318_() {
        // Builds on the Mob defaults and sets five base values, each call returning the builder
        // for the next one.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.5D);
        builder = builder.m_22268_(Attributes.f_22276_, 4);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 3);
        builder = builder.m_22268_(Attributes.f_22277_, 64);
        return builder;
    }
}
