// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.core.particles;

/** The particle types the mod names, each known by its field name. */
public class ParticleTypes {
	/**
	 * Each type's name is its field name; Minecraft registers its types under their particle ids
	 * instead.
	 */
	public static final SimpleParticleType f_123745_ = new SimpleParticleType("f_123745_");
	public static final SimpleParticleType f_123746_ = new SimpleParticleType("f_123746_");
	public static final SimpleParticleType f_123754_ = new SimpleParticleType("f_123754_");
	public static final SimpleParticleType f_123755_ = new SimpleParticleType("f_123755_");
	public static final SimpleParticleType f_123756_ = new SimpleParticleType("f_123756_");
	public static final SimpleParticleType f_123759_ = new SimpleParticleType("f_123759_");
	public static final SimpleParticleType f_123761_ = new SimpleParticleType("f_123761_");
	public static final SimpleParticleType f_123792_ = new SimpleParticleType("f_123792_");
	public static final SimpleParticleType f_123811_ = new SimpleParticleType("f_123811_");
	public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>("f_123752_");
	public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("f_123794_");
}
