/*
 * Deferred item register for "orva_economy". It holds nine items built by their own classes, the
 * silver, gold and numbered e_ items, plus a BlockItem for the atm block. The item suppliers run
 * only when registration fires. The ATM entry reads the creative tab field as soon as this class
 * is initialised.
 */
package net.torbevan.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.torbevan.item.E1000Item;
import net.torbevan.item.E100Item;
import net.torbevan.item.E10Item;
import net.torbevan.item.E1Item;
import net.torbevan.item.E500Item;
import net.torbevan.item.E50Item;
import net.torbevan.item.E5Item;
import net.torbevan.item.EgoldItem;
import net.torbevan.item.EsilverItem;

public class TorbeVanModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"orva_economy");
	public static final RegistryObject<Item> ESILVER = REGISTRY.register("esilver", () -> new EsilverItem());
	public static final RegistryObject<Item> EGOLD = REGISTRY.register("egold", () -> new EgoldItem());
	public static final RegistryObject<Item> E_1 = REGISTRY.register("e_1", () -> new E1Item());
	public static final RegistryObject<Item> E_5 = REGISTRY.register("e_5", () -> new E5Item());
	public static final RegistryObject<Item> E_10 = REGISTRY.register("e_10", () -> new E10Item());
	public static final RegistryObject<Item> E_50 = REGISTRY.register("e_50", () -> new E50Item());
	public static final RegistryObject<Item> E_100 = REGISTRY.register("e_100", () -> new E100Item());
	public static final RegistryObject<Item> E_500 = REGISTRY.register("e_500", () -> new E500Item());
	public static final RegistryObject<Item> E_1000 = REGISTRY.register("e_1000", () -> new E1000Item());
	/**
	 * Reads TAB_ORVA_ECONOMY during static initialisation. TorbeVanModTabs.load() must run
	 * before this class loads, or the item gets a null tab.
	 */
	public static final RegistryObject<Item> ATM = block(TorbeVanModBlocks.ATM, TorbeVanModTabs.TAB_ORVA_ECONOMY);

	/**
	 * The item is named from the block's registry id via m_135815_, so it follows any rename of
	 * the block's id. block.get() is called only inside the supplier, when the item is built, not
	 * when this method runs. The tab, by contrast, is captured now.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
