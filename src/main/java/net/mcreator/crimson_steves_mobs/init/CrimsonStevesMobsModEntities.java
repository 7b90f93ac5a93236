/*
 * Declares all 29 entity types of the mod in one deferred register and supplies the setup each
 * needs once the game's registries are built. Each static field is a RegistryObject handle:
 * register() queues a supplier that finishes the builder only when REGISTRY's registry event runs,
 * so the handles hold nothing until then. Two MOD-bus listeners follow registration: init() queues
 * the static init() calls of 17 types onto the main thread, and registerAttributes() pairs every
 * non-MISC type with an attribute set. Other classes, such as the renderer setup, read the same
 * types through these handles' get().
 */
package net.mcreator.crimson_steves_mobs.init;

import net.mcreator.crimson_steves_mobs.CrimsonStevesMobsMod;
import net.mcreator.crimson_steves_mobs.entity.BigSnowBallEntity;
import net.mcreator.crimson_steves_mobs.entity.BigSnowGolemEntity;
import net.mcreator.crimson_steves_mobs.entity.CreeckinEntity;
import net.mcreator.crimson_steves_mobs.entity.CreeperGolemEntity;
import net.mcreator.crimson_steves_mobs.entity.CreepigEntity;
import net.mcreator.crimson_steves_mobs.entity.CreesteveEntity;
import net.mcreator.crimson_steves_mobs.entity.CrudeRedstoneGolemEntity;
import net.mcreator.crimson_steves_mobs.entity.CyborgVindicatorEntity;
import net.mcreator.crimson_steves_mobs.entity.DerpigEntity;
import net.mcreator.crimson_steves_mobs.entity.EarthQuakeEntity;
import net.mcreator.crimson_steves_mobs.entity.ExplosivePhantomEntity;
import net.mcreator.crimson_steves_mobs.entity.GiantIllagerEntity;
import net.mcreator.crimson_steves_mobs.entity.HardenedSnowBallEntity;
import net.mcreator.crimson_steves_mobs.entity.InsomniaLumpEntity;
import net.mcreator.crimson_steves_mobs.entity.MinionRedstoneGolemEntity;
import net.mcreator.crimson_steves_mobs.entity.PavagerEntity;
import net.mcreator.crimson_steves_mobs.entity.PhantomTamerEntity;
import net.mcreator.crimson_steves_mobs.entity.RavagerEndermanEntity;
import net.mcreator.crimson_steves_mobs.entity.RedstoneBombEntity;
import net.mcreator.crimson_steves_mobs.entity.TRabusEntity;
import net.mcreator.crimson_steves_mobs.entity.TamedPhantomEntity;
import net.mcreator.crimson_steves_mobs.entity.VehiclePhantomEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombieCowEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombieEvokerEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombiePigEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombiePillagerEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombieRavagerEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombieVindicatorEntity;
import net.mcreator.crimson_steves_mobs.entity.ZombiefiedChadVillagerEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Sizes are the widths the entity classes' comments give, else those of each one's vanilla kin.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrimsonStevesMobsModEntities {
	/**
	 * The handles below resolve only after this register has been attached to the mod event bus
	 * and its registry event has run; get() on a handle before then fails.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, CrimsonStevesMobsMod.MODID);
	/**
	 * Each entry passes one constructor reference twice: once to m_20704_ with the category, and
	 * once as the client factory Forge uses when a spawn packet arrives, so every class needs both
	 * an (EntityType, Level) and a (PlayMessages.SpawnEntity, Level) constructor, as the zombie
	 * classes show. BIG_SNOW_GOLEM and PAVAGER are the only CREATURE entries.
	 */
	public static final RegistryObject<EntityType<BigSnowGolemEntity>> BIG_SNOW_GOLEM = register("big_snow_golem",
			EntityType.Builder.<BigSnowGolemEntity>m_20704_(BigSnowGolemEntity::new, MobCategory.CREATURE).setCustomClientFactory(BigSnowGolemEntity::new).m_20699_(2.0f, 3.0f));
	/**
	 * The five MISC entries (this one, EARTH_QUAKE, HARDENED_SNOW_BALL, INSOMNIA_LUMP and
	 * REDSTONE_BOMB) all pass 0.25f, 0.25f, and none of them appears in init() or
	 * registerAttributes().
	 */
	public static final RegistryObject<EntityType<BigSnowBallEntity>> BIG_SNOW_BALL = register("big_snow_ball",
			EntityType.Builder.<BigSnowBallEntity>m_20704_(BigSnowBallEntity::new, MobCategory.MISC).setCustomClientFactory(BigSnowBallEntity::new).m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<CreeckinEntity>> CREECKIN = register("creeckin",
			EntityType.Builder.<CreeckinEntity>m_20704_(CreeckinEntity::new, MobCategory.MONSTER).setCustomClientFactory(CreeckinEntity::new).m_20699_(0.6f, 1.7f));
	public static final RegistryObject<EntityType<CreeperGolemEntity>> CREEPER_GOLEM = register("creeper_golem",
			EntityType.Builder.<CreeperGolemEntity>m_20704_(CreeperGolemEntity::new, MobCategory.MONSTER).setCustomClientFactory(CreeperGolemEntity::new).m_20699_(0.6f, 1.7f));
	public static final RegistryObject<EntityType<CreepigEntity>> CREEPIG = register("creepig",
			EntityType.Builder.<CreepigEntity>m_20704_(CreepigEntity::new, MobCategory.MONSTER).setCustomClientFactory(CreepigEntity::new).m_20699_(0.6f, 1.7f));
	public static final RegistryObject<EntityType<CreesteveEntity>> CREESTEVE = register("creesteve",
			EntityType.Builder.<CreesteveEntity>m_20704_(CreesteveEntity::new, MobCategory.MONSTER).setCustomClientFactory(CreesteveEntity::new).m_20699_(0.6f, 1.7f));
	public static final RegistryObject<EntityType<CrudeRedstoneGolemEntity>> CRUDE_REDSTONE_GOLEM = register("crude_redstone_golem",
			EntityType.Builder.<CrudeRedstoneGolemEntity>m_20704_(CrudeRedstoneGolemEntity::new, MobCategory.MONSTER).setCustomClientFactory(CrudeRedstoneGolemEntity::new).m_20699_(1.4f, 2.7f));
	public static final RegistryObject<EntityType<CyborgVindicatorEntity>> CYBORG_VINDICATOR = register("cyborg_vindicator",
			EntityType.Builder.<CyborgVindicatorEntity>m_20704_(CyborgVindicatorEntity::new, MobCategory.MONSTER).setCustomClientFactory(CyborgVindicatorEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<DerpigEntity>> DERPIG = register("derpig",
			EntityType.Builder.<DerpigEntity>m_20704_(DerpigEntity::new, MobCategory.MONSTER).setCustomClientFactory(DerpigEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<EarthQuakeEntity>> EARTH_QUAKE = register("earth_quake",
			EntityType.Builder.<EarthQuakeEntity>m_20704_(EarthQuakeEntity::new, MobCategory.MISC).setCustomClientFactory(EarthQuakeEntity::new).m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<ExplosivePhantomEntity>> EXPLOSIVE_PHANTOM = register("explosive_phantom",
			EntityType.Builder.<ExplosivePhantomEntity>m_20704_(ExplosivePhantomEntity::new, MobCategory.MONSTER).setCustomClientFactory(ExplosivePhantomEntity::new).m_20699_(0.9f, 0.5f));
	public static final RegistryObject<EntityType<GiantIllagerEntity>> GIANT_ILLAGER = register("giant_illager",
			EntityType.Builder.<GiantIllagerEntity>m_20704_(GiantIllagerEntity::new, MobCategory.MONSTER).setCustomClientFactory(GiantIllagerEntity::new).m_20699_(3.6f, 12.0f));
	public static final RegistryObject<EntityType<HardenedSnowBallEntity>> HARDENED_SNOW_BALL = register("hardened_snow_ball",
			EntityType.Builder.<HardenedSnowBallEntity>m_20704_(HardenedSnowBallEntity::new, MobCategory.MISC).setCustomClientFactory(HardenedSnowBallEntity::new).m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<InsomniaLumpEntity>> INSOMNIA_LUMP = register("insomnia_lump",
			EntityType.Builder.<InsomniaLumpEntity>m_20704_(InsomniaLumpEntity::new, MobCategory.MISC).setCustomClientFactory(InsomniaLumpEntity::new).m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<MinionRedstoneGolemEntity>> MINION_REDSTONE_GOLEM = register("minion_redstone_golem",
			EntityType.Builder.<MinionRedstoneGolemEntity>m_20704_(MinionRedstoneGolemEntity::new, MobCategory.MONSTER).setCustomClientFactory(MinionRedstoneGolemEntity::new).m_20699_(1.4f, 2.7f));
	/**
	 * PAVAGER, RAVAGER_ENDERMAN and ZOMBIE_RAVAGER share the 1.95f, 2.2f arguments, though only
	 * PAVAGER is a CREATURE.
	 */
	public static final RegistryObject<EntityType<PavagerEntity>> PAVAGER = register("pavager",
			EntityType.Builder.<PavagerEntity>m_20704_(PavagerEntity::new, MobCategory.CREATURE).setCustomClientFactory(PavagerEntity::new).m_20699_(1.95f, 2.2f));
	public static final RegistryObject<EntityType<PhantomTamerEntity>> PHANTOM_TAMER = register("phantom_tamer",
			EntityType.Builder.<PhantomTamerEntity>m_20704_(PhantomTamerEntity::new, MobCategory.MONSTER).setCustomClientFactory(PhantomTamerEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<RavagerEndermanEntity>> RAVAGER_ENDERMAN = register("ravager_enderman",
			EntityType.Builder.<RavagerEndermanEntity>m_20704_(RavagerEndermanEntity::new, MobCategory.MONSTER).setCustomClientFactory(RavagerEndermanEntity::new).m_20699_(1.95f, 2.2f));
	public static final RegistryObject<EntityType<RedstoneBombEntity>> REDSTONE_BOMB = register("redstone_bomb",
			EntityType.Builder.<RedstoneBombEntity>m_20704_(RedstoneBombEntity::new, MobCategory.MISC).setCustomClientFactory(RedstoneBombEntity::new).m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<TRabusEntity>> T_RABUS = register("t_rabus",
			EntityType.Builder.<TRabusEntity>m_20704_(TRabusEntity::new, MobCategory.MONSTER).setCustomClientFactory(TRabusEntity::new).m_20699_(2.0f, 1.4f));
	/**
	 * TAMED_PHANTOM and VEHICLE_PHANTOM are separate types with the same arguments and the same
	 * renderer; each keeps its own init() call and attribute source.
	 */
	public static final RegistryObject<EntityType<TamedPhantomEntity>> TAMED_PHANTOM = register("tamed_phantom",
			EntityType.Builder.<TamedPhantomEntity>m_20704_(TamedPhantomEntity::new, MobCategory.MONSTER).setCustomClientFactory(TamedPhantomEntity::new).m_20699_(0.9f, 0.5f));
	public static final RegistryObject<EntityType<VehiclePhantomEntity>> VEHICLE_PHANTOM = register("vehicle_phantom",
			EntityType.Builder.<VehiclePhantomEntity>m_20704_(VehiclePhantomEntity::new, MobCategory.MONSTER).setCustomClientFactory(VehiclePhantomEntity::new).m_20699_(0.9f, 0.5f));
	public static final RegistryObject<EntityType<ZombieCowEntity>> ZOMBIE_COW = register("zombie_cow",
			EntityType.Builder.<ZombieCowEntity>m_20704_(ZombieCowEntity::new, MobCategory.MONSTER).setCustomClientFactory(ZombieCowEntity::new).m_20699_(0.9f, 1.4f));
	public static final RegistryObject<EntityType<ZombieEvokerEntity>> ZOMBIE_EVOKER = register("zombie_evoker",
			EntityType.Builder.<ZombieEvokerEntity>m_20704_(ZombieEvokerEntity::new, MobCategory.MONSTER).setCustomClientFactory(ZombieEvokerEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<ZombiePigEntity>> ZOMBIE_PIG = register("zombie_pig",
			EntityType.Builder.<ZombiePigEntity>m_20704_(ZombiePigEntity::new, MobCategory.MONSTER).setCustomClientFactory(ZombiePigEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<ZombiePillagerEntity>> ZOMBIE_PILLAGER = register("zombie_pillager",
			EntityType.Builder.<ZombiePillagerEntity>m_20704_(ZombiePillagerEntity::new, MobCategory.MONSTER).setCustomClientFactory(ZombiePillagerEntity::new).m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<ZombieRavagerEntity>> ZOMBIE_RAVAGER = register("zombie_ravager",
			EntityType.Builder.<ZombieRavagerEntity>m_20704_(ZombieRavagerEntity::new, MobCategory.MONSTER).setCustomClientFactory(ZombieRavagerEntity::new).m_20699_(1.95f, 2.2f));
	/**
	 * The constructor reference resolves to both ZombieVindicatorEntity constructors: the
	 * type-and-level one for m_20704_ and the packet one for the client factory, which reads this
	 * same handle back.
	 */
	public static final RegistryObject<EntityType<ZombieVindicatorEntity>> ZOMBIE_VINDICATOR = register("zombie_vindicator",
			EntityType.Builder.<ZombieVindicatorEntity>m_20704_(ZombieVindicatorEntity::new, MobCategory.MONSTER).setCustomClientFactory(ZombieVindicatorEntity::new).m_20699_(0.6f, 1.95f));
	/**
	 * Keeps the Zombie base and Zombie attributes but passes 1.4f, 2.7f, the same arguments as the
	 * two redstone golem types, instead of the 0.6f, 1.95f of ZOMBIE_VINDICATOR.
	 */
	public static final RegistryObject<EntityType<ZombiefiedChadVillagerEntity>> ZOMBIEFIED_CHAD_VILLAGER = register("zombiefied_chad_villager",
			EntityType.Builder.<ZombiefiedChadVillagerEntity>m_20704_(ZombiefiedChadVillagerEntity::new, MobCategory.MONSTER).setCustomClientFactory(ZombiefiedChadVillagerEntity::new).m_20699_(1.4f, 2.7f));

	/**
	 * registryname serves both as the registry path and as the argument to m_20712_, so the two
	 * always agree. The builder is finished inside the supplier, which DeferredRegister calls
	 * during registration rather than when the static field is set; the lambda captures the
	 * builder object, so each entry needs a builder of its own.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// FMLCommonSetupEvent may be dispatched for several mods in parallel, so enqueueWork
		// defers these calls to the main thread after the event. The types left out (the five MISC
		// ones plus CYBORG_VINDICATOR, GIANT_ILLAGER, RAVAGER_ENDERMAN, ZOMBIE_COW,
		// ZOMBIE_PILLAGER, ZOMBIE_VINDICATOR and ZOMBIEFIED_CHAD_VILLAGER) get no init() call.
		event.enqueueWork(() -> {
			BigSnowGolemEntity.init();
			CreeckinEntity.init();
			CreeperGolemEntity.init();
			CreepigEntity.init();
			CreesteveEntity.init();
			CrudeRedstoneGolemEntity.init();
			DerpigEntity.init();
			ExplosivePhantomEntity.init();
			MinionRedstoneGolemEntity.init();
			PavagerEntity.init();
			PhantomTamerEntity.init();
			TRabusEntity.init();
			TamedPhantomEntity.init();
			VehiclePhantomEntity.init();
			ZombieEvokerEntity.init();
			ZombiePigEntity.init();
			ZombieRavagerEntity.init();
		});
	}

	/**
	 * Every living entity type needs an attribute set by the time this event has been handled, or
	 * creating one of its mobs fails; each of the 24 non-MISC types gets one here, so a new living
	 * type added above needs its own put. Each chain ends in m_22265_ before it is put.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(BIG_SNOW_GOLEM.get(), BigSnowGolemEntity.createAttributes().m_22265_());
		// m_32318_ is called through each creeper-like class itself, so if that class declares its
		// own static of this name, it hides the inherited one and is used here; the same holds for
		// the m_34328_ calls through DerpigEntity, ZombieEvokerEntity, ZombiePigEntity and
		// ZombieRavagerEntity.
		event.put(CREECKIN.get(), CreeckinEntity.m_32318_().m_22265_());
		event.put(CREEPER_GOLEM.get(), CreeperGolemEntity.m_32318_().m_22265_());
		event.put(CREEPIG.get(), CreepigEntity.m_32318_().m_22265_());
		event.put(CREESTEVE.get(), CreesteveEntity.m_32318_().m_22265_());
		event.put(CRUDE_REDSTONE_GOLEM.get(), CrudeRedstoneGolemEntity.createAttributes().m_22265_());
		// Seven types take their set straight from a vanilla class, Vindicator, Monster or Zombie
		// (CYBORG_VINDICATOR, GIANT_ILLAGER, RAVAGER_ENDERMAN, ZOMBIE_COW, ZOMBIE_PILLAGER,
		// ZOMBIE_VINDICATOR and ZOMBIEFIED_CHAD_VILLAGER), so changing their attributes means
		// changing these lines, not their classes; they are the same seven non-MISC types left out
		// of init().
		event.put(CYBORG_VINDICATOR.get(), Vindicator.m_34904_().m_22265_());
		event.put(DERPIG.get(), DerpigEntity.m_34328_().m_22265_());
		event.put(EXPLOSIVE_PHANTOM.get(), ExplosivePhantomEntity.createAttributes().m_22265_());
		event.put(GIANT_ILLAGER.get(), Monster.m_33035_().m_22265_());
		event.put(MINION_REDSTONE_GOLEM.get(), MinionRedstoneGolemEntity.createAttributes().m_22265_());
		event.put(PAVAGER.get(), PavagerEntity.createAttributes().m_22265_());
		event.put(PHANTOM_TAMER.get(), PhantomTamerEntity.createAttributes().m_22265_());
		event.put(RAVAGER_ENDERMAN.get(), Monster.m_33035_().m_22265_());
		event.put(T_RABUS.get(), TRabusEntity.createAttributes().m_22265_());
		event.put(TAMED_PHANTOM.get(), TamedPhantomEntity.createAttributes().m_22265_());
		event.put(VEHICLE_PHANTOM.get(), VehiclePhantomEntity.createAttributes().m_22265_());
		event.put(ZOMBIE_COW.get(), Zombie.m_34328_().m_22265_());
		event.put(ZOMBIE_EVOKER.get(), ZombieEvokerEntity.m_34328_().m_22265_());
		event.put(ZOMBIE_PIG.get(), ZombiePigEntity.m_34328_().m_22265_());
		event.put(ZOMBIE_PILLAGER.get(), Zombie.m_34328_().m_22265_());
		event.put(ZOMBIE_RAVAGER.get(), ZombieRavagerEntity.m_34328_().m_22265_());
		event.put(ZOMBIE_VINDICATOR.get(), Zombie.m_34328_().m_22265_());
		event.put(ZOMBIEFIED_CHAD_VILLAGER.get(), Zombie.m_34328_().m_22265_());
	}
}
