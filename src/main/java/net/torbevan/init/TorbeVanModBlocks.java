/*
 * Deferred block register for the "orva_economy" namespace, with one entry, "atm", whose supplier
 * builds an ATMBlock only when the register is populated.
 */
package net.torbevan.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.torbevan.block.ATMBlock;

public class TorbeVanModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"orva_economy");
	public static final RegistryObject<Block> ATM = REGISTRY.register("atm", () -> new ATMBlock());
}
