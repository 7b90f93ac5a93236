// Stand-in for Minecraft 1.20.1, written for this project.
package net.minecraft.world.item;

/** The vanilla items the mod names, plain items each. */
public class Items {
	/**
	 * Unregistered here, whereas vanilla puts each of these items into the item registry.
	 */
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item f_41854_ = new Item(new Item.Properties());
	public static final Item f_41980_ = new Item(new Item.Properties());
	public static final Item f_42383_ = new Item(new Item.Properties());
	public static final Item f_42384_ = new Item(new Item.Properties());
	public static final Item f_42451_ = new Item(new Item.Properties());
	public static final Item f_42452_ = new Item(new Item.Properties());
	public static final Item f_42619_ = new Item(new Item.Properties());
	public static final Item f_42620_ = new Item(new Item.Properties());
	public static final Item f_42732_ = new Item(new Item.Properties());
	public static final Item f_42747_ = new Item(new Item.Properties());
}
