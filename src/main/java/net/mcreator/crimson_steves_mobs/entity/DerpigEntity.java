/*
 * Defines a mob built on EmergableZombie that picks one of four color variants at spawn. It may
 * also get a weapon, and it starts three blocks below its spawn point with an emerge timer. The
 * color is kept in synced entity data so clients see it, and it is saved under the "Type" key.
 * When the mob is removed while dying, convertToCustom hands its position, flags, target, name,
 * equipment and vehicle to a newly spawned ZOMBIE_PIG. The static init registers a ground spawn
 * rule limited to non-peaceful overworld positions.
 */
package net.mcreator.crimson_steves_mobs.entity;

import javax.annotation.Nullable;

import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.EmergableZombie;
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
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DerpigEntity extends EmergableZombie {
	/**
	 * Synced integer holding the color variant, read and written only through getColor and
	 * setColor.
	 */
	private static final EntityDataAccessor<Integer> TEXTURE = SynchedEntityData.m_135353_(DerpigEntity.class,
			EntityDataSerializers.f_135028_);

	@Override
	protected boolean m_7593_() {
		return false;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Variant 0 is the value until a spawn, a load or a baby-state change sets another.
		this.f_19804_.m_135372_(TEXTURE, 0);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The variant goes to the same "Type" key that the load method reads, so a saved mob keeps
		// its color.
		compound.m_128405_("Type", this.f_19804_.m_135370_(TEXTURE));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag without "Type" reads back as 0, which matches the default variant.
		this.setColor(compound.m_128451_("Type"));
	}

	public void setColor(int color) {
		this.f_19804_.m_135381_(TEXTURE, color);
	}

	public int getColor() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public void m_6863_(boolean babyIn) {
		// Each call rerolls the variant in 0..3 before the parent applies the flag, so the color
		// does not survive a baby-state change.
		this.setColor(this.f_19796_.m_188503_(4));
		super.m_6863_(babyIn);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Spawn setup sets the inherited emergeTicks to 30 and moves the mob three blocks lower
		// than its spawn point before anything else runs.
		this.emergeTicks = 30;
		this.m_6027_(this.m_20185_(), this.m_20186_() - 3.0D, this.m_20189_());

		// The weapon chance is 5% on HARD and 1% otherwise. Within that chance, a roll of 0 from
		// 0..2 (one in three) gives the first item, and 1 or 2 (two in three) gives the second.
		if (f_19796_.m_188501_() < (this.m_9236_().m_46791_() == Difficulty.HARD ? 0.05F : 0.01F)) {
			int weaponRoll = f_19796_.m_188503_(3);
			if (weaponRoll == 0) {
				this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
			} else {
				this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42384_));
			}
		}

		// The color is rolled again here, and the parent call comes last, with the lowered
		// position and any weapon already in place.
		this.setColor(this.f_19796_.m_188503_(4));
		return super.m_6518_(world, difficulty, reason, livingdata, tag);
	}

	public DerpigEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrimsonStevesMobsModEntities.DERPIG.get(), world);
	}

	public DerpigEntity(EntityType<DerpigEntity> type, Level world) {
		super(type, world);
		f_21364_ = 3;
		this.f_21342_ = new SlowRotMoveControl(this);
	}

	@Override
	protected BodyRotationControl m_7560_() {
		return new SmartBodyHelper2(this);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Both goals are added at priority 1 after the parent's goals; the leap uses 0.5 as its
		// leap strength.
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new LeapAtTargetGoal(this, 0.5f));
	}

	@Override
	public ResourceLocation m_7582_() {
		return EntityType.f_20510_.m_20677_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	protected boolean m_5884_() {
		return false;
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// Only a removal while dying triggers the swap to ZOMBIE_PIG. The conversion runs before
		// super so this mob's state and equipment can still be read.
		if (this.m_21224_())
			this.convertToCustom(CrimsonStevesMobsModEntities.ZOMBIE_PIG.get());
		super.m_142687_(reason);
	}

	@Nullable
	public <T extends Mob> T convertToCustom(EntityType<T> type) {
		if (this.m_9236_() instanceof ServerLevel _level) {
			T mobEntity = type.m_20615_(this.m_9236_());
			mobEntity.m_20359_(this);
			mobEntity.m_6863_(this.m_6162_());
			mobEntity.m_21557_(this.m_21525_());
			if (this.m_5448_() != null)
				mobEntity.m_6710_(this.m_5448_());
			if (this.m_8077_()) {
				mobEntity.m_6593_(this.m_7770_());
				mobEntity.m_20340_(this.m_20151_());
			}
			if (this.m_21532_())
				mobEntity.m_21530_();
			mobEntity.m_21553_(this.m_21531_());
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				ItemStack stack = this.m_6844_(slot);
				if (!stack.m_41619_()) {
					mobEntity.m_8061_(slot, stack.m_41777_());
					mobEntity.m_21409_(slot, this.m_21519_(slot));
					// Emptying each source stack after copying it leaves the item only on the new
					// mob.
					stack.m_41764_(0);
				}
			}
			mobEntity.m_20331_(this.m_20147_());
			this.m_9236_().m_7967_(mobEntity);
			// The vehicle moves over after the new mob is in the world: this mob dismounts, and
			// the new one is forced onto the same vehicle.
			if (this.m_20159_()) {
				Entity entity = this.m_20202_();
				this.m_8127_();
				mobEntity.m_7998_(entity, true);
			}
			return mobEntity;
		} else {
			return null;
		}
	}

	@Override
	public boolean m_7327_(Entity entityIn) {
		// Non-living targets are refused, so no attack is made on them.
		if (!(entityIn instanceof LivingEntity))
			return false;
		// On the server, a held item's own on-hit method runs before the parent's attack, whether
		// or not that attack then lands.
		if (!this.m_9236_().f_46443_ && !(this.m_21205_().m_41619_())) {
			ItemStack itemstack = this.m_21205_();
			Item item = itemstack.m_41720_();
			item.m_7579_(itemstack, (LivingEntity) entityIn, this);
		}

		return super.m_7327_(entityIn);
	}

	@Override
	public float m_5610_(BlockPos pos, LevelReader world) {
		// Every position is rated 0, so no block is preferred as a walk target.
		return 0.0F;
	}

	@Override
	public SoundEvent m_7515_() {
		// This sound and the others below are looked up by name in the Forge registry on every
		// call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Footsteps use the pig step sound at volume 0.15 and pitch 1.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.step")), 0.15f, 1);
	}

	protected void m_7562_() {
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.death"));
	}

	public static void init() {
		// A spawn succeeds only when the difficulty is not peaceful, the level passes the
		// overworld check and the animal spawn rules all pass, on ground placement using the
		// no-leaves motion-blocking heightmap.
		SpawnPlacements.m_21754_(CrimsonStevesMobsModEntities.DERPIG.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> world.m_46791_() != Difficulty.PEACEFUL
						&& CustomMathHelper.isOverworld(world)
						&& CustomMathHelper.checkAnimalSpawnRules(entityType, world,
								reason, pos, random));
	}

	public static AttributeSupplier.Builder m_34328_() {
		// Starts from Mob's base builder, sets five attribute values and adds a sixth at its
		// default value.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 12);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22266_(Attributes.f_22287_);
		return builder;
	}
}
