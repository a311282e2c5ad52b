package net.torbevan.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.torbevan.world.inventory.ATMGUIMenu;

public class TorbeVanModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.CONTAINERS, "orva_economy");
	/**
	 * Made here, not in the register's supplier, so TorbeVanModScreens can bind the menu type
	 * itself to its screen.
	 */
	public static final MenuType<ATMGUIMenu> ATMGUI = IForgeMenuType.create(ATMGUIMenu::new);

	static {
		REGISTRY.register("atmgui", () -> ATMGUI);
	}
}
