/*
 * Builds a creative-mode tab; the static field stays null until initElements runs, and the tab's
 * overrides return one E_1000 stack and hide the search bar.
 */
package net.torbevan.itemgroup;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.torbevan.init.TorbeVanModItems;

public class TorbeVanItemGroup {
	public static CreativeModeTab tab;

	public void initElements() {
		// Each call replaces the shared static tab with a new instance.
		tab = new CreativeModeTab("taborva_economy") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(TorbeVanModItems.E_1000.get(), 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
