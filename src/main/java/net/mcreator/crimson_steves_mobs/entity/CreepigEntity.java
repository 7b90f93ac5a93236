/*
 * Defines a creeper variant whose explosion radius starts at 2 and is pushed into the parent
 * creeper by saving and then reloading its persistent tag in m_6518_. It replaces the goal lists
 * with its own and adds a melee attack that deals the f_22281_ attribute as damage. It also
 * refuses one particular damage source and weighs every position at 0. The static init registers
 * the spawn-placement predicate, and m_32318_ builds the attribute set.
 */
package net.mcreator.crimson_steves_mobs.entity;

import javax.annotation.Nullable;

import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.MovableSwellGoal;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@Mod.EventBusSubscriber
public class CreepigEntity extends Creeper {
	/**
	 * Kept apart from the parent creeper's own state, this value reaches the parent only through
	 * the tag round trip in m_6518_. It is saved as a byte, so only values from -128 to 127 come
	 * back unchanged.
	 */
	private int explosionRadius = 2;

	/**
	 * The network-spawn constructor ignores the packet and delegates with the registered CREEPIG
	 * type.
	 */
	public CreepigEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrimsonStevesMobsModEntities.CREEPIG.get(), world);
	}

	public ResourceLocation m_7582_() {
		return EntityType.f_20558_.m_20677_();
	}

	public CreepigEntity(EntityType<CreepigEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * The parent's fields are read first, then explosionRadius is overwritten only when the key
	 * exists, so a tag without it keeps the current value (2 by default).
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("ExplosionRadius"))
			this.explosionRadius = compound.m_128445_("ExplosionRadius");
	}

	/**
	 * Writing after super means this entry replaces anything the parent stored under the same
	 * ExplosionRadius key, which is what lets the reload in m_6518_ hand this radius to the
	 * parent.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128344_("ExplosionRadius", (byte) this.explosionRadius);
	}

	/**
	 * Lower numbers take precedence in each selector. Swelling at 2 outranks fleeing ocelots and
	 * cats within 6 blocks (speeds 1.0 and 1.2), and fleeing outranks the melee chase at 4. For
	 * targets, players come first and then whatever hurt it.
	 */
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new MovableSwellGoal(this));
		this.f_21345_.m_25352_(3, new AvoidEntityGoal(this, Ocelot.class, 6.0F, 1.0D, 1.2D));
		this.f_21345_.m_25352_(3, new AvoidEntityGoal(this, Cat.class, 6.0F, 1.0D, 1.2D));
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
			MobSpawnType spawnReason, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
		// Write and read back the persistent data so the parent creeper picks up this explosion radius
		this.m_7380_(this.getPersistentData());
		this.m_7378_(this.getPersistentData());

		// This runs after the round trip, and the parent's result is returned unchanged.
		return super.m_6518_(world, difficulty, spawnReason, groupData, tag);
	}

	/**
	 * Every position gets weight 0, so no block is ever preferred over another.
	 */
	@Override
	public float m_5610_(BlockPos pos, LevelReader worldIn) {
		return 0;
	}

	/**
	 * Damage equals the current f_22281_ value (1 from m_32318_ unless modified). m_19970_ runs
	 * only when the target accepted the hit, and that accept flag is the return value.
	 */
	@Override
	public boolean m_7327_(Entity entityIn) {
		float damage = (float) this.m_21133_(Attributes.f_22281_);
		boolean hurt = entityIn.m_6469_(this.m_269291_().m_269333_(this), damage);
		if (hurt) {
			this.m_19970_(this, entityIn);
		}

		return hurt;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
        // This is an identity comparison, so only the exact object returned by m_269548_ is
        // refused, and refusing skips all of the parent's damage handling.
        if(source == this.m_269291_().m_269548_()){
            return false;
        }
		return super.m_6469_(source, amount);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * The predicate checks for non-peaceful difficulty, then CustomMathHelper.isOverworld, then
	 * checkAnimalSpawnRules, and stops at the first false. Placement uses ON_GROUND against the
	 * MOTION_BLOCKING_NO_LEAVES heightmap.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(CrimsonStevesMobsModEntities.CREEPIG.get(),
				SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
						&& CustomMathHelper.isOverworld(world)
						&& CustomMathHelper.checkAnimalSpawnRules(entityType, world, reason, pos, random)));
	}

	/**
	 * Starts from Mob's base set, then sets f_22279_ 0.3, f_22276_ 15, f_22277_ 64, f_22284_ 0 and
	 * f_22281_ 1; f_22281_ is the damage read by m_7327_.
	 */
	public static AttributeSupplier.Builder m_32318_() {

		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 15.0f);
        builder = builder.m_22268_(Attributes.f_22277_, 64);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 1f);
		return builder;
	}
}
