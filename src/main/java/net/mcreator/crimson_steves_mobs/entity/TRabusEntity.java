/*
 * Defines a large Raider-based mob that targets players, villagers and golems, shows a red
 * ServerBossEvent bar, and can break certain blocks in its way. When the mob-griefing event allows
 * it, navigation uses RavagerNodeEvaluator, which treats leaves and a set of block groups as OPEN.
 * m_8107_ tries to break blocks from those same groups when it bumps into them or falls fast, so
 * the paths it plans match what it can clear. m_8119_ rebuilds navigation at intervals so a
 * changed griefing setting is picked up. A landing from more than 3 becomes an area shockwave, and
 * melee hits pick at random between the two IThrowAbility throw helpers.
 */
package net.mcreator.crimson_steves_mobs.entity;

import java.util.EnumSet;

import net.mcreator.crimson_steves_mobs.CustomMathHelper;
import net.mcreator.crimson_steves_mobs.IThrowAbility;
import net.mcreator.crimson_steves_mobs.init.CrimsonStevesMobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TRabusEntity extends Raider implements IThrowAbility {
   private int rushTicks;

   /**
    * With a team set (m_5647_ non-null) the superclass decides. Without one, only a LivingEntity
    * whose m_6336_ is MobType.f_21643_ can match, and this mob's own team is already known to be
    * null there, so the result rests on the other entity also having no team. Anything else
    * returns false. Two of these mobs with no teams therefore count as allied, since m_6336_ below
    * returns f_21643_.
    */
   @Override
   public boolean m_7307_(Entity entity) {
      if (m_5647_() != null)
         return super.m_7307_(entity);
      if (entity instanceof LivingEntity) {
         if (((LivingEntity) entity).m_6336_() == MobType.f_21643_) { // other entity shares this mob type
            return this.m_5647_() == null && entity.m_5647_() == null; // allied only when neither has a team
         }
      }
      return false;
   }

   /**
    * Overridden with an empty body, so nothing from the superclass version runs for this mob.
    */
   @Override
   public void m_7601_(BlockState state, Vec3 motionMultiplier) {
   }

   /**
    * Navigation is chosen by ForgeEventFactory.getMobGriefingEvent at the moment of the call. The
    * result is only a snapshot, which is why m_8119_ calls this again later.
    */
   protected PathNavigation m_6037_(Level pLevel) {
      return ForgeEventFactory.getMobGriefingEvent(pLevel, this) ? new TRabusEntity.RavagerNavigation(this, pLevel) : new GroundPathNavigation(this, pLevel);
   }

   @Override
   public void m_8119_() {
      super.m_8119_();
      // periodically rebuild navigation so mob griefing changes take effect
      if (!m_9236_().f_46443_ && this.f_19797_ % 500 == 0) {
         // The new navigation object starts without the old one's current path, so the 500
         // interval keeps these resets rare.
         this.f_21344_ = this.m_6037_(this.m_9236_());
      }
   }

   /**
    * Ground navigation whose only change is the path finder it builds, so the breakable-block
    * rules reach route planning.
    */
   public static class RavagerNavigation extends GroundPathNavigation {
      public RavagerNavigation(Mob ravagerEntity, Level world) {
         super(ravagerEntity, world);
      }

      @Override
      protected PathFinder m_5532_(int maxVisitedNodes) {
         // f_26508_ is assigned before the PathFinder is built so the navigation and the path
         // finder share one evaluator instance.
         this.f_26508_ = new TRabusEntity.RavagerNodeEvaluator();
         return new PathFinder(this.f_26508_, maxVisitedNodes);
      }
   }

   /**
    * Walk evaluator that mirrors the block-breaking test in m_8107_. That test checks LeavesBlock,
    * while this one checks the LEAVES path type.
    */
   public static class RavagerNodeEvaluator extends WalkNodeEvaluator {
      // blocks this mob can break through are treated as open for pathing
      @Override
      protected BlockPathTypes m_264405_(BlockGetter world, BlockPos blockPos, BlockPathTypes blockPathTypes) {
         // The ternary binds after every || operand, so any single matching group yields OPEN and
         // only a non-match falls through to the superclass. A group is leaves, or a map color
         // paired with m_278200_, the BASS or HAT instrument, or PushReaction.DESTROY. The block
         // state is fetched from f_77312_ again for each test; world is used only for the map
         // color lookup.
         return blockPathTypes.equals(BlockPathTypes.LEAVES)
               || this.f_77312_.m_8055_(blockPos).m_284242_(world, blockPos) == MapColor.f_283825_
                     && this.f_77312_.m_8055_(blockPos).m_278200_()
                     && this.f_77312_.m_8055_(blockPos).m_280603_() == NoteBlockInstrument.BASS
               || this.f_77312_.m_8055_(blockPos).m_284242_(world, blockPos) == MapColor.f_283825_
                     && this.f_77312_.m_8055_(blockPos).m_278200_()
                     && this.f_77312_.m_8055_(blockPos).m_60811_() == PushReaction.DESTROY
               || this.f_77312_.m_8055_(blockPos).m_284242_(world, blockPos) == MapColor.f_283930_
                     && this.f_77312_.m_8055_(blockPos).m_278200_()
               || this.f_77312_.m_8055_(blockPos).m_284242_(world, blockPos) == MapColor.f_283915_
                     && this.f_77312_.m_8055_(blockPos).m_60811_() == PushReaction.DESTROY
               || this.f_77312_.m_8055_(blockPos).m_284242_(world, blockPos) == MapColor.f_283808_
                     && this.f_77312_.m_8055_(blockPos).m_280603_() == NoteBlockInstrument.HAT
                     ? BlockPathTypes.OPEN
                     : super.m_264405_(world, blockPos, blockPathTypes);
      }
   }

   /**
    * Built at field-init time with the name from m_5446_. Players are passed to it in m_6457_ and
    * m_6452_, and its value is refreshed in m_8024_.
    */
   private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED,
         BossEvent.BossBarOverlay.PROGRESS);

   /**
    * Constructor for Forge spawn messages. The packet's contents are not read, and the registered
    * T_RABUS type is used instead.
    */
   public TRabusEntity(PlayMessages.SpawnEntity packet, Level world) {
      this(CrimsonStevesMobsModEntities.T_RABUS.get(), world);
   }

   /**
    * Empty body, so the wave number and flag passed here have no effect on this mob.
    */
   public void m_7895_(int wave, boolean unused) {
   }

   public boolean m_7490_() {
      return false;
   }

   /**
    * Passes half of m_6134_ to m_274367_ (2.0 / 2 = 1.0) and gives LAVA, DANGER_FIRE and
    * DAMAGE_FIRE a value of 0.0 through m_21441_. m_6210_ comes last so it runs after these fields
    * are set.
    */
   public TRabusEntity(EntityType<TRabusEntity> type, Level world) {
      super(type, world);
      this.f_21364_ = 25;
      this.m_274367_(this.m_6134_() / 2);
      this.m_21441_(BlockPathTypes.LAVA, 0.0F);
      this.m_21441_(BlockPathTypes.DANGER_FIRE, 0.0F);
      this.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0.0F);
      this.f_19850_ = true;
      this.m_6210_();
   }

   /**
    * Forge's NetworkHooks packet makes the client build this entity through the PlayMessages
    * constructor above.
    */
   @Override
   public Packet<ClientGamePacketListener> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   /**
    * Goals are added after the superclass ones, and lower numbers win in the selector, whatever
    * the insertion order. f_21346_ holds the target goals: HurtByTargetGoal with Raider as its
    * class argument at 1, Player at 2, villagers and golems at 3. f_21345_ holds the leap at 1,
    * melee at 3, stroll 4, look-around 6, float 7, and two look goals at 9 and 10.
    */
   @Override
   protected void m_8099_() {
      super.m_8099_();
      this.f_21346_.m_25352_(1,
            (new HurtByTargetGoal(this, Raider.class)).m_26044_());
      this.f_21345_.m_25352_(1, new CustomLeapAtTargetGoal(this, 1.5F));
      this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractGolem.class, true));
      this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2D, false) {
         @Override
         protected double m_6639_(LivingEntity target) {
            // The reach grows with this mob's width. For example, a width of 2.0 gives bodyWidth =
            // 1.9, so 3.8² = 14.44, plus a target width of 0.6 gives 15.04.
            float bodyWidth = TRabusEntity.this.m_20205_() - 0.1F;
            return bodyWidth * 2.0F * bodyWidth * 2.0F + target.m_20205_();
         }
      });
      this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D));
      this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
      this.f_21345_.m_25352_(9,
            new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
      this.f_21345_.m_25352_(10,
            new LookAtPlayerGoal(this, Mob.class, 8.0F));
      // Replaces the default start check. The goal starts only when m_20069_ is true and m_204036_
      // for tag f_13131_ is above m_20204_.
      this.f_21345_.m_25352_(7, new FloatGoal(this) {
         public boolean m_8036_() {
            return TRabusEntity.this.m_20069_()
                  && TRabusEntity.this.m_204036_(FluidTags.f_13131_) > TRabusEntity.this.m_20204_();
         }
      });
   }

   /**
    * Jumps toward the current target. m_8036_ decides, m_8056_ sets the velocity once, and m_8045_
    * keeps the goal alive while m_20096_ is false. Holding JUMP and MOVE keeps other goals with
    * those flags from running at the same time.
    */
   public class CustomLeapAtTargetGoal extends Goal {

      private final Mob mob;
      private LivingEntity target;
      private final float leapPower;

      public CustomLeapAtTargetGoal(Mob mob, float leapPower) {
         this.mob = mob;
         this.leapPower = leapPower;
         this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
      }

      /**
       * Returns false when m_20160_ is true, when m_5448_ is null, or when the squared distance
       * passes 169 (13 squared). Otherwise it needs m_20096_ and a 0 drawn with bound
       * m_186073_(40). The target is stored here, and m_8056_ reads it.
       */
      public boolean m_8036_() {
         if (this.mob.m_20160_()) {
            return false;
         }
         this.target = this.mob.m_5448_();
         if (this.target == null) {
            return false;
         }
         double distSq = this.mob.m_20280_(this.target);
         if (distSq > 169.0D) { // ~13 blocks
            return false;
         }
         return this.mob.m_20096_() && this.mob.m_217043_().m_188503_(this.m_186073_(40)) == 0;
      }

      public boolean m_8045_() {
         return !this.mob.m_20096_();
      }

      /**
       * Uses the horizontal offset to the target, normalized, plus 0.4 of the current motion, and
       * replaces the vertical part with leapPower. For example, dx 3 and dz 4 give (0.6, 0, 0.8)
       * plus 0.4 of the motion, then y = 1.5 with the goal's 1.5F.
       */
      public void m_8056_() {
         Vec3 deltaMovement = this.mob.m_20184_();
         Vec3 leapVec = new Vec3(this.target.m_20185_() - this.mob.m_20185_(), 0.0D,
               this.target.m_20189_() - this.mob.m_20189_());
         // A squared length of 1e-7 or less skips normalizing a near-zero vector. The raw offset
         // is used then, without the current motion added.
         if (leapVec.m_82556_() > 1.0E-7D) {
            leapVec = leapVec.m_82541_().m_82549_(deltaMovement.m_82490_(0.4D));
         }

         this.mob.m_5496_(SoundEvents.f_11913_, 2, 2);

         this.mob.m_20334_(leapVec.f_82479_, this.leapPower, leapVec.f_82481_);
      }

   }

   /**
    * Returns false in every case and never calls the superclass, and a distance of 3 or less does
    * nothing. dist = sqrt(distance) * 2, so distance 9 gives 6. m_6469_ then gets clamp(18, 0, 12)
    * = 12, and the knockback strength is 1.8.
    */
   public boolean m_142535_(float distance, float multiplier, DamageSource source) {
      if (distance > 3) {
         double dist = Math.sqrt(distance) * 2;
         AABB aabb = this.m_20191_().m_82400_(3);

         // Each of the 30 particles lands at angle × radius 6 * r, half a block above m_20186_. A
         // draw of 0.5 gives r = 0.75, so it sits 4.5 out. Particles are sent only when the level
         // is a ServerLevel.
         for (int i = 0; i < 30; i++) {
            float angle = this.f_19796_.m_188501_() * 2 * (float) Math.PI;
            float r = (this.f_19796_.m_188501_()) * 0.5f + 0.5f;
            float xOffset = Mth.m_14031_(angle) * 6 * r;
            float zOffset = Mth.m_14089_(angle) * 6 * r;

            if (this.m_9236_() instanceof ServerLevel server)
               server.m_8767_(
                     ParticleTypes.f_123792_,
                     this.m_20185_() + xOffset,
                     this.m_20186_() + 0.5D,
                     this.m_20189_() + zOffset,
                     1,
                     0.0D, 0.0D, 0.0D, 0.0D);
         }

         this.m_5496_(SoundEvents.f_11913_, 2, 2);

         // Targets come from the bounding box grown by 3. Those with m_20096_ false are skipped
         // first. f_19802_ is zeroed before the m_7307_ check, so it changes even for allied
         // entities that are then skipped. Knockback follows only when m_6469_ returns true.
         for (LivingEntity livingentity : this.m_9236_().m_45976_(LivingEntity.class,
               aabb)) {
            if (livingentity != this) {
               if (!livingentity.m_20096_())
                  continue;
               livingentity.f_19802_ = 0;
               if (livingentity.m_7307_(this)) {
                  continue;
               }
               if (livingentity.m_6469_(
                     this.m_269291_().m_269333_(this),
                     (float) Mth.m_14008_(dist * 3, 0, 12)))
                  strongKnockback(livingentity, dist * 0.3);
            }
         }
      }
      return false;
   }

   private void strongKnockback(Entity entity, double strength) {
      double dx = entity.m_20185_() - this.m_20185_();
      double dz = entity.m_20189_() - this.m_20189_();
      // The squared horizontal distance is clamped to 0.001 so an entity directly above or below
      // does not cause a division by zero. Dividing by the squared distance shrinks the sideways
      // push as the entity gets farther away. For example, offsets 3 and 4 give divisor = 50, so with
      // strength 0.6 the x push is 0.036 while the upward push stays 0.3.
      double divisor = Math.max(dx * dx + dz * dz, 0.001D) * 2;
      entity.m_5997_(dx * strength / divisor, 0.5 * strength, dz * strength / divisor);
   }

   /**
    * Non-living targets return false with no sound. Otherwise a 0 from m_188503_(2) picks the
    * vertical throw, and anything else picks the horizontal one; the helper's result is returned.
    */
   @Override
   public boolean m_7327_(Entity target) {
      if (!(target instanceof LivingEntity))
         return false;

      m_5496_(SoundEvents.f_12057_, 2.0F, this.m_6100_());
      if (this.f_19796_.m_188503_(2) == 0) {
         return IThrowAbility.hurtAndThrowTargetVertically(this,
               (LivingEntity) target);
      }

      return IThrowAbility.hurtAndThrowTargetHorizontally(this,
            (LivingEntity) target);
   }

   /**
    * Scales the superclass value by 0.6, so 1.0 becomes 0.6. m_7327_ passes this as the pitch.
    */
   @Override
   public float m_6100_() {
      return super.m_6100_() * 0.6f;
   }

   @Override
   public MobType m_6336_() {
      return MobType.f_21643_;
   }

   @Override
   public SoundEvent m_7930_() {
      return null;
   }

   /**
    * This sound method and the three below look up ForgeRegistries.SOUND_EVENTS by key on every
    * call instead of keeping the value.
    */
   public SoundEvent m_7515_() {
      return ForgeRegistries.SOUND_EVENTS
            .getValue(new ResourceLocation("crimson_steves_mobs:robot_idle"));
   }

   /**
    * A ResourceLocation without a namespace resolves to the minecraft namespace. The sound plays
    * at volume 0.3 and pitch 0.5.
    */
   @Override
   public void m_7355_(BlockPos blockPos, BlockState blockState) {
      this.m_5496_(
            ForgeRegistries.SOUND_EVENTS
                  .getValue(new ResourceLocation("item.armor.equip_iron")),
            0.3F, 0.5F);
   }

   @Override
   public SoundEvent m_7975_(DamageSource ds) {
      return ForgeRegistries.SOUND_EVENTS
            .getValue(new ResourceLocation("entity.zombie.attack_iron_door"));
   }

   @Override
   public SoundEvent m_5592_() {
      return ForgeRegistries.SOUND_EVENTS
            .getValue(new ResourceLocation("entity.zombie.attack_iron_door"));
   }

   @Override
   public boolean m_6072_() {
      return false;
   }

   /**
    * Fixed at 2.0, and the constructor passes half of it (1.0) to m_274367_.
    */
   @Override
   public float m_6134_() {
      return 2.0f;
   }

   /**
    * Order per call: floatStrider, then the extra downward push, then, only while m_6084_ holds,
    * the speed update and block breaking.
    */
   @Override
   public void m_8107_() {
      super.m_8107_();

      floatStrider();

      // The -0.8 is added on top of the current fall, so once the vertical motion drops below -0.4
      // it keeps growing. The same threshold lets the breaking branch below run while falling.
      if (m_20184_().f_82480_ < -0.4D) {
         m_5997_(0.0D, (-0.8D), 0.0D);
      }

      if (m_6084_()) {
         // While m_6107_ holds, the f_22279_ base is set to 0 outright. Easing then restarts from
         // 0 once it stops.
         if (m_6107_()) {
            this.m_21051_(Attributes.f_22279_).m_22100_(0.0D);
         } else {
            // Each call moves 10% of the gap toward 0.35 with a target or 0.3 without. Starting at
            // the 0.25 base from createAttributes: 0.25 + 0.1 × 0.1 = 0.26.
            double targetSpeed = m_5448_() != null ? 0.35D : 0.3D;
            double currentSpeed = this.m_21051_(Attributes.f_22279_).m_22115_();
            this.m_21051_(Attributes.f_22279_)
                  .m_22100_(Mth.m_14139_(0.1D, currentSpeed, targetSpeed));
         }

         // Breaking needs f_19862_ or a fall faster than -0.4, plus griefing allowed by the event.
         // The box is the bounding box grown by 0.2, floored to block positions, and every
         // position in it is tested.
         if ((this.f_19862_ || m_20184_().f_82480_ < -0.4D)
               && ForgeEventFactory
                     .getMobGriefingEvent(this.m_9236_(), this)) {
            boolean destroyedBlock = false;
            AABB aabb = this.m_20191_().m_82400_(0.2D);
            for (BlockPos blockpos : BlockPos.m_121976_(
                  Mth.m_14107_(aabb.f_82288_),
                  Mth.m_14107_(aabb.f_82289_),
                  Mth.m_14107_(aabb.f_82290_),
                  Mth.m_14107_(aabb.f_82291_),
                  Mth.m_14107_(aabb.f_82292_),
                  Mth.m_14107_(aabb.f_82293_))) {
               BlockState blockstate = this.m_9236_().m_8055_(blockpos);
               Block block = blockstate.m_60734_();
               BlockGetter blockgetter = this.m_9236_();
               // The same groups as RavagerNodeEvaluator, except that leaves are detected as
               // LeavesBlock here.
               if (block instanceof LeavesBlock
                     || this.m_9236_().m_8055_(blockpos).m_284242_(blockgetter, blockpos) == MapColor.f_283825_
                           && this.m_9236_().m_8055_(blockpos).m_278200_()
                           && this.m_9236_().m_8055_(blockpos).m_280603_() == NoteBlockInstrument.BASS
                     || this.m_9236_().m_8055_(blockpos).m_284242_(blockgetter, blockpos) == MapColor.f_283825_
                           && this.m_9236_().m_8055_(blockpos).m_278200_()
                           && this.m_9236_().m_8055_(blockpos).m_60811_() == PushReaction.DESTROY
                     || this.m_9236_().m_8055_(blockpos).m_284242_(blockgetter, blockpos) == MapColor.f_283930_
                           && this.m_9236_().m_8055_(blockpos).m_278200_()
                     || this.m_9236_().m_8055_(blockpos).m_284242_(blockgetter, blockpos) == MapColor.f_283915_
                           && this.m_9236_().m_8055_(blockpos).m_60811_() == PushReaction.DESTROY
                     || this.m_9236_().m_8055_(blockpos).m_284242_(blockgetter, blockpos) == MapColor.f_283808_
                           && this.m_9236_().m_8055_(blockpos).m_280603_() == NoteBlockInstrument.HAT) {
                  // The call sits before "|| destroyedBlock" so that every matching block in the box
                  // gets a break attempt. With "destroyedBlock ||" first, evaluation would stop after
                  // the first block broken.
                  destroyedBlock = this.m_9236_().m_46953_(blockpos, true, this) || destroyedBlock;
               }
            }

            // m_6135_ is the fallback, called only when no block in the box broke and m_20096_ is
            // true.
            if (!destroyedBlock && this.m_20096_()) {
               this.m_6135_();
            }
         }
      }
   }

   /**
    * Acts only while m_20077_ is true. If m_6513_ holds for LiquidBlock.f_54690_ at m_20183_ and
    * the fluid one block up lacks tag f_13132_, m_6853_(true) is set and 3 particles are sent on a
    * server.
    */
   private void floatStrider() {
      if (m_20077_()) {
         CollisionContext collisionContext = CollisionContext
               .m_82750_(this);
         if (collisionContext.m_6513_(LiquidBlock.f_54690_,
               m_20183_(), true)
               && !this.m_9236_().m_6425_(m_20183_().m_7494_()).m_205070_(FluidTags.f_13132_)) {
            m_6853_(true);
            if (this.m_9236_() instanceof ServerLevel level) {
               level.m_8767_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                     3, this.m_20205_(), 0.0D, this.m_20205_(), 0.01D);
            }
         } else {
            // Otherwise motion is halved and 0.05 is added upward, so a vertical speed of -0.4
            // becomes -0.15.
            this.m_20256_(this.m_20184_().m_82490_(0.5F).m_82520_(0.0D, 0.05D, 0.0D));
         }
      }
   }

   /**
    * True only for fluids with tag f_13132_, the same tag floatStrider checks above the mob.
    */
   @Override
   public boolean m_203441_(FluidState fluidState) {
      return fluidState.m_205070_(FluidTags.f_13132_);
   }

   /**
    * Both this method and m_6452_ call the superclass first, then hand the player to bossInfo:
    * through m_6543_ here and m_6539_ below.
    */
   @Override
   public void m_6457_(ServerPlayer player) {
      super.m_6457_(player);
      this.bossInfo.m_6543_(player);
   }

   @Override
   public void m_6452_(ServerPlayer player) {
      super.m_6452_(player);
      this.bossInfo.m_6539_(player);
   }

   @Override
   public double m_6048_() {
      return this.m_20192_();
   }

   /**
    * The bar value is m_21223_ divided by m_21233_, so 150 of 200 gives 0.75.
    */
   @Override
   public void m_8024_() {
      super.m_8024_();
      this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
   }

   /**
    * T_RABUS.get() is read here, so this must run after the entity type is registered. The
    * predicate evaluates isOverworld only when checkAnimalSpawnRules passes.
    */
   public static void init() {
      SpawnPlacements.m_21754_(CrimsonStevesMobsModEntities.T_RABUS.get(),
            SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (entityType, world, reason, pos, random) -> (CustomMathHelper
                  .checkAnimalSpawnRules(entityType, world, reason, pos,
                        random)
                  && CustomMathHelper.isOverworld(world)));
   }

   /**
    * Starts from Mob.m_21552_ and sets seven attributes. The 0.25 for f_22279_ is only a starting
    * base, since m_8107_ rewrites that base while the mob is alive.
    */
   public static AttributeSupplier.Builder createAttributes() {
      AttributeSupplier.Builder builder = Mob.m_21552_();
      builder = builder.m_22268_(Attributes.f_22279_, 0.25);
      builder = builder.m_22268_(Attributes.f_22276_, 200);
      builder = builder.m_22268_(Attributes.f_22277_, 48);
      builder = builder.m_22268_(Attributes.f_22284_, 10);
      builder = builder.m_22268_(Attributes.f_22281_, 8);
      builder = builder.m_22268_(Attributes.f_22278_, 0.6);
      builder = builder.m_22268_(Attributes.f_22282_, 3.0);
      return builder;
   }

}
