/*
 * Defines a minion variant of the crude redstone golem that remembers an owner mob by UUID, writes
 * it to and reads it from the entity's tag, and looks up the live owner lazily on the server. The
 * owner drives behaviour: it supplies the team while present, and two goals added ahead of the
 * inherited ones copy the summoner's target and follow it.
 */
package net.mcreator.crimson_steves_mobs.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.crimson_steves_mobs.CustomFollowOwnerGoal;
import net.mcreator.crimson_steves_mobs.IMinion;
import net.mcreator.crimson_steves_mobs.SetAttackTargetSameAsSummoner;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.scores.Team;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class MinionRedstoneGolemEntity extends CrudeRedstoneGolemEntity implements IMinion {

	/**
	 * Cached owner reference; stays null after loading until getOwner resolves it from ownerUUID.
	 */
	private Mob owner;
	private UUID ownerUUID;

	@Override
	public void m_7378_(CompoundTag compound){
		super.m_7378_(compound);
		// The "Owner" entry is optional, so a golem saved without an owner keeps ownerUUID null.
		if (compound.m_128403_("Owner")) {
			ownerUUID = compound.m_128342_("Owner");
		}
	}

	@Override
	public void m_7380_(CompoundTag compound){
		super.m_7380_(compound);
		// Nothing is written when there is no owner, which matches the optional read above.
		if (ownerUUID != null) {
			compound.m_128362_("Owner", ownerUUID);
		}
	}

	@Override
	@Nullable
	public Team m_5647_(){
		// Falls back to the golem's own team when the owner is missing or fails m_6084_.
		return getOwner() != null && getOwner().m_6084_() ? getOwner().m_5647_() : super.m_5647_();
	}

	@Override
	public void setOwner(@Nullable Mob owner){
		this.owner = owner;
		// Keeps the UUID in step with the reference so a later save stores the current owner.
		ownerUUID = owner == null ? null : owner.m_20148_();
	}

	@Override
	@Nullable
	public Mob getOwner(){
		// Only a ServerLevel can look up entities by UUID, so on the client this returns null
		// unless setOwner was called.
		if (owner == null && ownerUUID != null && m_9236_() instanceof ServerLevel) {
			Entity entity = ((ServerLevel) this.m_9236_()).m_8791_(ownerUUID);
			// A UUID that resolves to a non-Mob, or to nothing, leaves owner null, and the lookup
			// is retried on the next call.
			if (entity instanceof Mob) {
				owner = (Mob) entity;
			}
		}
		return owner;
	}

	/**
	 * The packet's contents are not read; the registered entity type is used instead.
	 */
	public MinionRedstoneGolemEntity(PlayMessages.SpawnEntity packet, Level world){
		this(CrimsonStevesMobsModEntities.MINION_REDSTONE_GOLEM.get(), world);
	}

	public MinionRedstoneGolemEntity(EntityType<MinionRedstoneGolemEntity> type, Level world){
		super(type, world);
		m_6210_();
		this.f_21364_ = 7;
	}

	@Override
	public float m_6134_(){
		return 0.4F;
	}

	@Override
	public float m_6100_(){
		return super.m_6100_() * 1.5F;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_(){
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_(){
		this.f_21346_.m_25352_(0, new SetAttackTargetSameAsSummoner<>(this));
		this.f_21345_.m_25352_(6, new CustomFollowOwnerGoal(this, 1D, 15, 5, false));
		// These goals are added before the superclass registers its own.
		super.m_8099_();
	}

	@Override
	public void m_8107_(){
		super.m_8107_();
		// Drops a target once it fails m_6084_, so the golem stops pursuing it.
		if (m_5448_() != null && !m_5448_().m_6084_()) m_6710_(null);
	}

	@Override
	public MobType m_6336_(){
		return MobType.f_21643_;
	}

	public static void init(){
		SpawnPlacements.m_21754_(CrimsonStevesMobsModEntities.MINION_REDSTONE_GOLEM.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_);
	}

	public static AttributeSupplier.Builder createAttributes(){
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}

}
