/*
 * Holds the mod's creative tab, which exists only after load() runs; before that the field is
 * null.
 */
package net.torbevan.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TorbeVanModTabs {
	public static CreativeModeTab TAB_ORVA_ECONOMY;

	public static void load() {
		TorbeVanModTabs.TAB_ORVA_ECONOMY = new CreativeModeTab("taborva_economy") {
			@Override
			public ItemStack m_6976_() {
				// Looks up E_1000 on every call, so the item must be registered before this runs.
				return new ItemStack(TorbeVanModItems.E_1000.get());
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
