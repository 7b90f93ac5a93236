/*
 * A slow, heavily built creeper variant that fights in melee, sometimes detonates on a hit and
 * swells only after losing most of its health. m_7327_ combines a one-in-four chance of an
 * explosion plus a lingering cloud of this mob's own effects with a normal damaging hit. On death
 * m_7625_ rolls the loot table four times with a full damage context. m_8107_ kicks up particles
 * from the block underfoot while the mob is moving, and the radius used by the explosion is saved
 * under "attackExplosionRadius".
 */
package net.mcreator.crimson_steves_mobs.entity;

import java.util.Collection;

import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.MovableSwellGoal;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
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
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Registered as a Forge event-bus subscriber; no handler methods appear in the class body.
 */
@Mod.EventBusSubscriber
public class CreeperGolemEntity extends Creeper {
    /**
     * The explosion size used in m_7327_ before the m_7090_ doubling; it is stored as a byte, so
     * the same -128..127 wrap applies.
     */
    private int explosionRadius = 1;

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128344_("attackExplosionRadius", (byte) this.explosionRadius);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // The value is read only when the type check with 99 passes; otherwise the default of 1
        // stays.
        if (compound.m_128425_("attackExplosionRadius", 99)) {
            this.explosionRadius = compound.m_128445_("attackExplosionRadius");
        }
    }

    public CreeperGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(CrimsonStevesMobsModEntities.CREEPER_GOLEM.get(), world);
    }

    public CreeperGolemEntity(EntityType<CreeperGolemEntity> type, Level world) {
        super(type, world);
        // Assigned after super so it overrides whatever the base constructor set.
        f_21364_ = 100;
    }

    @Override
    public ResourceLocation m_7582_() {
        // Borrows the resource location of EntityType.f_20558_ instead of using one of its own.
        return EntityType.f_20558_.m_20677_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_7625_(DamageSource source, boolean looting) {
        ResourceLocation lootTableId = this.m_5743_();
        LootTable lootTable = this.m_9236_().m_7654_().m_278653_().m_278676_(lootTableId);

        // The level is cast to ServerLevel, so this runs only server-side; the killer and direct
        // entity are added through m_287289_ because a damage source may lack them.
        LootParams.Builder lootContextBuilder = new LootParams.Builder((ServerLevel) this.m_9236_())
                .m_287286_(LootContextParams.f_81455_, this)
                .m_287286_(LootContextParams.f_81460_, this.m_20182_())
                .m_287286_(LootContextParams.f_81457_, source)
                .m_287289_(LootContextParams.f_81458_, source.m_7639_())
                .m_287289_(LootContextParams.f_81459_, source.m_7640_());

        LootParams lootContext = lootContextBuilder.m_287235_(LootContextParamSets.f_81415_);

        // Roll the loot table four times
        for (int i = 0; i < 4; i++) {
            // Each roll builds a fresh result from the same context, and every item is dropped
            // through m_19983_, so the drops add up across the four rolls.
            lootTable.m_287195_(lootContext).forEach(this::m_19983_);
        }
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MovableSwellGoal(this) {
            @Override
            public boolean m_8036_() {
                LivingEntity livingentity = this.creeper.m_5448_();
                // The health gate is combined with AND: with a maximum of 90 the swell starts only
                // below 27 health, and then only if m_32310_() is positive or the target is within
                // 16.0 by m_20280_.
                return this.creeper.m_21223_() < (this.creeper.m_21233_() * 0.3F) && (this.creeper.m_32310_() > 0 || livingentity != null && creeper.m_20280_(livingentity) < 16.0D);
            }
        });
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Infinity exceeds and -1 falls below any non-negative distance: a target inside
                // the 1.0 box always counts, one outside gets half the normal value, and nothing
                // counts while f_20911_ is set.
                if (!this.f_25540_.f_20911_) {
                    if (CustomMathHelper.isEntityInBox(entity, this.f_25540_, 1.0D)) {
                        return Double.POSITIVE_INFINITY;
                    } else {
                        return super.m_6639_(entity) * 0.5D;
                    }
                }
                return -1;
            }
        });
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Particles appear only above the 2.5000003E-7 movement threshold and on a 1-in-5 draw.
        if (this.m_20184_().m_165925_() > 2.5000003E-7F && this.f_19796_.m_188503_(5) == 0) {
            int x = Mth.m_14107_(this.m_20185_());
            int y = Mth.m_14107_(this.m_20186_() - 0.2F);
            int z = Mth.m_14107_(this.m_20189_());
            BlockPos pos = new BlockPos(x, y, z);
            BlockState blockState = this.m_9236_().m_8055_(pos);
            if (!blockState.m_60795_()) {
                // The spawn point is offset by up to half the mob's width on x and z, with
                // horizontal speed within plus or minus 2 and an upward speed of 0.5.
                this.m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, blockState).setPos(pos),
                        this.m_20185_() + (this.f_19796_.m_188501_() - 0.5D) * this.m_20205_(),
                        this.m_20186_() + 0.1D,
                        this.m_20189_() + (this.f_19796_.m_188501_() - 0.5D) * this.m_20205_(),
                        4.0D * (this.f_19796_.m_188501_() - 0.5D), 0.5D, (this.f_19796_.m_188501_() - 0.5D) * 4.0D);
            }
        }
    }

    @Override
    public boolean m_7327_(Entity entity) {
        // One draw in four, on the server only, adds a cloud and an explosion centred on the
        // target; the damaging hit below happens on every call either way.
        if (this.f_19796_.m_188503_(4) == 0 && !this.m_9236_().f_46443_) {
            entity.f_19802_ = 0;
            // With a radius of 1 and m_7090_ true, the explosion size becomes 2.0.
            float radiusScale = this.m_7090_() ? 2.0F : 1.0F;
            spawnLingeringCloud(entity);
            this.m_9236_()
                    .m_254849_(this, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), this.explosionRadius * radiusScale, Level.ExplosionInteraction.MOB);
        }
        float attackDamage = (float) this.m_21133_(Attributes.f_22281_);
        // The return value comes only from this damage call, so an explosion alone does not count
        // as a hit.
        boolean hurt = entity.m_6469_(this.m_269291_().m_269333_(this), attackDamage);
        if (hurt) {
            this.m_19970_(this, entity);
        }
        return hurt;
    }

    private void spawnLingeringCloud(Entity entity) {
        Collection<MobEffectInstance> collection = this.m_21220_();
        // A mob with no active effects spawns no cloud at all.
        if (!collection.isEmpty()) {
            AreaEffectCloud cloud = new AreaEffectCloud(this.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            cloud.m_19712_(1.5F);
            cloud.m_19732_(-0.5F);
            cloud.m_19740_(5);
            // The integer division halves m_19748_ and drops any odd remainder; m_19738_ is then
            // set to minus m_19743_ divided by m_19748_.
            cloud.m_19734_(cloud.m_19748_() / 2);
            cloud.m_19738_(-cloud.m_19743_() / (float) cloud.m_19748_());
            for (MobEffectInstance effect : collection) {
                // Each effect is copied into a new instance, so the cloud never holds this mob's
                // own effect objects.
                cloud.m_19716_(new MobEffectInstance(effect));
            }
            this.m_9236_().m_7967_(cloud);
        }
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        // The complement of the Creeckin's rule: the exact m_269548_ source is marked as ignored
        // here, and anything else goes to the inherited check.
        return source == this.m_269291_().m_269548_() || super.m_6673_(source);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public static void init() {
        SpawnPlacements.m_21754_(CrimsonStevesMobsModEntities.CREEPER_GOLEM.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) ->
                (world.m_46791_() != Difficulty.PEACEFUL && (CustomMathHelper.isOverworld(world) && Monster.m_219009_(world, pos, random)
                        && Mob.m_217057_(entityType, world, reason, pos, random))));
    }

    public static AttributeSupplier.Builder m_32318_() {
        // Sets six base values on top of the Mob defaults, one more than the Creeckin sets.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3D);
        builder = builder.m_22268_(Attributes.f_22276_, 90);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 8);
        builder = builder.m_22268_(Attributes.f_22277_, 64);
        builder = builder.m_22268_(Attributes.f_22278_, 0.7);
        return builder;
    }
}
