package net.torbevan.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.torbevan.client.gui.ATMGUIScreen;

/**
 * On the client only, queues work during setup that binds the ATMGUI menu type to ATMGUIScreen's
 * constructor, so opening that menu builds an ATMGUIScreen.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TorbeVanModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the binding to the main thread rather than running it inside the
		// event.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(TorbeVanModMenus.ATMGUI, ATMGUIScreen::new);
		});
	}
}
