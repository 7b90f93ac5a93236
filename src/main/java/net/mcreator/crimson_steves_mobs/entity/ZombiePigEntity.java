/*
 * Defines a mob built on EmergableZombie that carries a synced integer in TEXTURE and saves it
 * under "Type", together with a wasSpawned flag. The constructor gives each new instance a random
 * value from 0 to 4, and m_7378_ then applies any stored "Type" on top of it. m_6518_ sets
 * emergeTicks and passes a position three blocks lower to m_6027_ before handing off to the
 * superclass. Outside conversions it has a small chance of arming the mob. init registers the
 * spawn rule, and m_34328_ builds the attribute set.
 */
package net.mcreator.crimson_steves_mobs.entity;

import javax.annotation.Nullable;

import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.EmergableZombie;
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
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber

public class ZombiePigEntity extends EmergableZombie {
	/**
	 * Synced integer entry registered on this class. getColor and setColor read and write it, and
	 * m_7380_ saves it under "Type".
	 */
	private static final EntityDataAccessor<Integer> TEXTURE = SynchedEntityData.m_135353_(ZombiePigEntity.class,
			EntityDataSerializers.f_135028_);

	@Override
	protected boolean m_7593_() {
		return false;
	}

	/**
	 * Not synced. It is checked and set in the constructor and in m_7378_, and saved under
	 * "wasSpawned".
	 */
	private boolean wasSpawned;

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// TEXTURE starts at 0 until setColor replaces it.
		this.f_19804_.m_135372_(TEXTURE, 0);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Type", this.f_19804_.m_135370_(TEXTURE));
		compound.m_128379_("wasSpawned", this.wasSpawned);
	}

	@Override
	public void m_7378_(CompoundTag compound) {

		super.m_7378_(compound);

		// A tag without a true "wasSpawned" reads as false here, which triggers the roll below.
		this.wasSpawned = compound.m_128471_("wasSpawned");
		if (!this.wasSpawned) {
			// Rolls 0 to 4 and marks the mob as rolled, so a later save writes wasSpawned as true.
			this.setColor(f_19796_.m_188503_(5));
			this.wasSpawned = true;
		}
		// The stored "Type" is applied last, so it replaces any roll made above.
		this.setColor(compound.m_128451_("Type"));
	}

	public void setColor(int texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public int getColor() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Thirty emergence ticks go with the start three blocks below the current y that is passed
		// to m_6027_.
		this.emergeTicks = 30;
		this.m_6027_(this.m_20185_(), this.m_20186_()-3, this.m_20189_());

		if (reason != MobSpawnType.CONVERSION) {
			// The chance is 5% on hard difficulty and 1% on any other. For example, a roll of 0.03
			// arms the mob only on hard.
			if (this.f_19796_.m_188501_() < (this.m_9236_().m_46791_() == Difficulty.HARD ? 0.05F : 0.01F)) {
				// A roll of 0 out of 0..2 gives f_42383_, and 1 or 2 gives f_42384_, so the second
				// item is twice as likely.
				int weaponRoll = this.f_19796_.m_188503_(3);
				if (weaponRoll == 0) {
					this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
				} else {
					this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42384_));
				}

				// Runs only for armed mobs, after the main-hand item is placed, using the same
				// random source and difficulty.
				this.m_213946_(this.f_19796_, difficulty);
			}
		}

		return super.m_6518_(world, difficulty, reason, livingdata, tag);
	}

	public ZombiePigEntity(PlayMessages.SpawnEntity packet, Level world) 
	{
		this(CrimsonStevesMobsModEntities.ZOMBIE_PIG.get(), world);
	}

	public ZombiePigEntity(EntityType<ZombiePigEntity> type, Level world) 
	{
		super(type, world);
		// Gives each newly built instance a random value from 0 to 4. Loading from a tag can
		// replace it afterwards.
		if (!wasSpawned) {
			this.setColor(f_19796_.m_188503_(5));
			this.wasSpawned = true;
		}
	}

	public ResourceLocation m_7582_() {

		return EntityType.f_20501_.m_20677_();

	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public boolean m_7327_(Entity entity) {
		// Non-living targets are refused before any item effect or superclass hit.
		if (!(entity instanceof LivingEntity))
			return false;
		// Lets the held item apply its on-hit effects on the server
		if (!this.m_9236_().f_46443_ && !this.m_21205_().m_41619_()) {
			Item item = this.m_21205_().m_41720_();

			// This runs before super.m_7327_, so the item hook fires even when the superclass hit
			// returns false.
			item.m_7579_(this.m_21205_(), (LivingEntity) entity, this);
		}
		return super.m_7327_(entity);
	}
	
	public SoundEvent m_7515_() {
		// Each sound is looked up in the registry by name on every call rather than kept in a
		// field.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zoglin.ambient"));
	}
	
	@Override
	public void m_7355_(BlockPos pos, BlockState blockin) {
		super.m_7355_(pos, blockin);
		// Plays the step sound at volume 0.15 and pitch 1, on top of whatever the superclass step
		// does.
		this.m_5496_(
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zoglin.step")), 0.15f,
				1);
	}
	
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zoglin.hurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zoglin.death"));
	}


	public static void init() {
		// Spawning needs all of these: a difficulty other than peaceful,
		// CustomMathHelper.isOverworld true, and both Monster.m_219009_ and Mob.m_217057_ passing.
		// The && chain stops at the first false.
		SpawnPlacements.m_21754_(CrimsonStevesMobsModEntities.ZOMBIE_PIG.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
						&& (CustomMathHelper.isOverworld(world)) && Monster.m_219009_(world, pos, random)
						&& Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder m_34328_() {
		// Starts from Mob.m_21552_ and sets five attribute values. The last call adds f_22287_
		// without a value.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 24.0);
		builder = builder.m_22268_(Attributes.f_22277_, 64.0);
		builder = builder.m_22268_(Attributes.f_22284_, 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, 3.0);
		builder = builder.m_22266_(Attributes.f_22287_);
		return builder;
	}
}
