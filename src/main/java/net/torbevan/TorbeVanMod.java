/*
 * Entry point of the orva_economy mod. Its constructor builds the creative tab, then hands the
 * block, item, sound and menu deferred registers to the mod event bus so their entries get
 * registered. It also registers the ATM button message as packet 0 on a channel whose two ends
 * must both report protocol "1".
 */
package net.torbevan;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.torbevan.init.TorbeVanModBlocks;
import net.torbevan.init.TorbeVanModItems;
import net.torbevan.init.TorbeVanModMenus;
import net.torbevan.init.TorbeVanModSounds;
import net.torbevan.init.TorbeVanModTabs;
import net.torbevan.network.ATMGUIButtonMessage;

@Mod("orva_economy")
public class TorbeVanMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both predicates accept only the exact string "1", so a peer that lacks the channel or
	 * reports another version fails the check.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("orva_economy", "orva_economy"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public TorbeVanMod() {
		// TorbeVanModItems reads the tab in its static init, so the tab is made first.
		TorbeVanModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TorbeVanModBlocks.REGISTRY.register(bus);
		TorbeVanModItems.REGISTRY.register(bus);
		TorbeVanModSounds.REGISTRY.register(bus);
		TorbeVanModMenus.REGISTRY.register(bus);
		// Index 0 is the message's id on the wire, and ATMGUIButtonMessage::new reads the four
		// ints in the order that buffer writes them.
		PACKET_HANDLER.registerMessage(0, ATMGUIButtonMessage.class, ATMGUIButtonMessage::buffer, ATMGUIButtonMessage::new, ATMGUIButtonMessage::handler);
	}
}
