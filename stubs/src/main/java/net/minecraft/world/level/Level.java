// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;

/**
 * Blocks by position (air where none is set), the entities in the level and the level's settings.
 * What the host only shows (sounds, particles, explosions, game events) is recorded here.
 */
public abstract class Level implements LevelAccessor {
	private static final ResourceKey<net.minecraft.core.Registry<Level>> DIMENSION = ResourceKey.m_135788_(new ResourceLocation("dimension"));
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("the_nether"));
	public final boolean f_46443_;
	private final MinecraftServer server;
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final LevelData levelData = new LevelData();
	private final Scoreboard scoreboard = new Scoreboard();
	private final DamageSources damageSources = new DamageSources();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private RandomSource random = RandomSource.m_216327_();
	private Difficulty difficulty = Difficulty.NORMAL;
	private long dayTime;
	private int light = 15;
	public final List<Level.Sound> sounds = new ArrayList<>();
	public final List<Level.Particle> particles = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<Level.Event> gameEvents = new ArrayList<>();

	protected Level(MinecraftServer server, ResourceKey<Level> dimension, boolean clientSide) {
		this.server = server;
		this.dimension = dimension;
		this.f_46443_ = clientSide;
	}

	public boolean m_5776_() { return f_46443_; }
	public ResourceKey<Level> m_46472_() { return dimension; }
	public MinecraftServer m_7654_() { return server; }
	public LevelData m_6106_() { return levelData; }
	public GameRules m_46469_() { return levelData.m_5470_(); }
	public RegistryAccess m_9598_() { return registryAccess; }
	public DamageSources m_269111_() { return damageSources; }
	public Scoreboard m_6188_() { return scoreboard; }
	@Override public RandomSource m_213780_() { return random; }
	public void setRandom(RandomSource random) { this.random = random; }
	@Override public Difficulty m_46791_() { return difficulty; }
	public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
	/**
	 * Depends only on the level's difficulty, not on the position's local conditions as in the
	 * game.
	 */
	@Override public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(difficulty); }
	@Override public long m_8044_() { return dayTime; }
	public void setDayTime(long dayTime) { this.dayTime = dayTime; }
	/**
	 * Gives the one level-wide light value, 15 unless set, whatever the position or darkening.
	 */
	@Override public int m_45524_(BlockPos pos, int skyDarken) { return light; }
	public void setLight(int light) { this.light = light; }

	// ---- blocks ----
	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60734_() instanceof LiquidBlock liquid ? liquid.fluid : FluidState.EMPTY;
	}

	/**
	 * Always returns true, even when the state is unchanged, and sends no block updates; the game
	 * returns false for an unchanged block or one outside the build height.
	 */
	public boolean m_46597_(BlockPos pos, BlockState state) {
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	/**
	 * dropBlock and breaker are ignored: nothing drops and no break effect or game event is
	 * recorded, unlike the game.
	 */
	public boolean m_46953_(BlockPos pos, boolean dropBlock, @Nullable Entity breaker) {
		if (m_8055_(pos).m_60795_())
			return false;
		return m_46597_(pos, Blocks.f_50016_.m_49966_());
	}

	/** Fills the box between two corners with one block. */
	public void fill(BlockPos from, BlockPos to, BlockState state) {
		for (BlockPos pos : BlockPos.m_121976_(from.m_123341_(), from.m_123342_(), from.m_123343_(), to.m_123341_(), to.m_123342_(), to.m_123343_()))
			m_46597_(pos, state);
	}

	/**
	 * A cell blocks if its shape is non-empty at all, and entities never block; the game tests the
	 * shapes against the box and also checks colliding entities.
	 */
	@Override
	public boolean m_45756_(@Nullable Entity entity, AABB box) {
		for (BlockPos pos : BlockPos.m_121976_(Mth.m_14107_(box.f_82288_), Mth.m_14107_(box.f_82289_), Mth.m_14107_(box.f_82290_),
				Mth.m_14107_(box.f_82291_), Mth.m_14107_(box.f_82292_), Mth.m_14107_(box.f_82293_)))
			if (!m_8055_(pos).m_60812_(this, pos).m_83281_())
				return false;
		return true;
	}

	// ---- entities ----
	@Override
	public boolean m_7967_(Entity entity) {
		if (entity.m_213877_() || entities.contains(entity))
			return false;
		entities.add(entity);
		if (entity instanceof ServerPlayer added)
			entities().stream().filter(other -> other != added).forEach(other -> other.m_6457_(added));
		else
			players().forEach(entity::m_6457_);
		return true;
	}

	public void onEntityRemoved(Entity entity) {
		for (ServerPlayer player : players())
			entity.m_6452_(player);
		if (entity instanceof ServerPlayer player)
			entities.forEach(other -> other.m_6452_(player));
	}

	public List<Entity> entities() {
		return entities.stream().filter(entity -> !entity.m_213877_()).toList();
	}

	public List<ServerPlayer> players() {
		return entities.stream().filter(entity -> entity instanceof ServerPlayer && !entity.m_213877_()).map(ServerPlayer.class::cast).toList();
	}

	@Nullable
	public Player m_46003_(UUID uuid) {
		return players().stream().filter(player -> player.m_20148_().equals(uuid)).findFirst().orElse(null);
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(entity -> !entity.m_213877_() && type.isInstance(entity) && entity.m_20191_().m_82381_(box)).map(type::cast).toList();
	}

	public <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity source, AABB box) {
		return m_45976_(type, box).stream().filter(entity -> conditions.m_26885_(source, entity)).toList();
	}

	/** Ticks every entity that rides nothing; each vehicle then ticks its riders and places them. */
	public void tick() {
		dayTime++;
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.m_213877_() && !entity.m_20159_())
				tickWithPassengers(entity);
		entities.removeIf(Entity::m_213877_);
	}

	private void tickWithPassengers(Entity entity) {
		entity.m_8119_();
		for (Entity passenger : entity.m_20197_()) {
			if (passenger.m_213877_())
				continue;
			passenger.m_20256_(Vec3.f_82478_);
			tickWithPassengers(passenger);
			if (passenger.m_20202_() == entity)
				entity.m_7332_(passenger);
		}
	}

	/**
	 * Runs the entity's handler at once, as the client does; the game's server only sends the
	 * event to players who see the entity.
	 */
	public void m_7605_(Entity entity, byte id) {
		entity.m_7822_(id);
	}

	// ---- what the host shows ----
	public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(source, x, y, z, radius);
		explosions.add(explosion);
		double reach = radius * 2.0D;
		for (LivingEntity living : m_45976_(LivingEntity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
			double distance = Math.sqrt(living.m_20275_(x, y, z)) / reach;
			if (distance > 1.0D)
				continue;
			double impact = 1.0D - distance;
			living.m_6469_(damageSources.m_269093_(source, source), (float) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
		}
		return explosion;
	}

	public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(new Level.Particle(options, x, y, z, 1));
	}

	public void playSound(@Nullable Entity source, SoundEvent sound, float volume, float pitch) {
		sounds.add(new Level.Sound(source, sound, volume, pitch));
	}

	public void gameEvent(@Nullable Entity source, GameEvent event) {
		gameEvents.add(new Level.Event(source, event));
	}

	public record Sound(@Nullable Entity source, SoundEvent sound, float volume, float pitch) {}

	public record Particle(ParticleOptions options, double x, double y, double z, int count) {}

	public record Event(@Nullable Entity source, GameEvent event) {}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
