package net.torbevan.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.torbevan.TorbeVanModElements;
import net.torbevan.item.E1000Item;

@TorbeVanModElements.ModElement.Tag
public class TorbeVanItemGroup extends TorbeVanModElements.ModElement {
	public static ItemGroup tab;

	public TorbeVanItemGroup(TorbeVanModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// tab stays null until this runs, so anything that uses the tab must read it afterwards.
		tab = new ItemGroup("taborva_economy") {
			// Client-only: this method is stripped from dedicated-server builds.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(E1000Item.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
