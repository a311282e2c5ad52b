/*
 * Tests the ATM end to end. Each test calls openATM to get a new world with the ATM screen open,
 * then drives the screen as a player would, with clicks and typed characters. It then checks the
 * registries, the Emeralds score, slot 0 and the player's inventory. The deposit and withdraw
 * helpers start every operation from the screen's buttons.
 */
package net.torbevan;

import static net.torbevan.ATMExample.click;
import static net.torbevan.ATMExample.deposit;
import static net.torbevan.ATMExample.emeralds;
import static net.torbevan.ATMExample.inventory;
import static net.torbevan.ATMExample.openATM;
import static net.torbevan.ATMExample.slot0;
import static net.torbevan.ATMExample.withdraw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.torbevan.client.gui.ATMGUIScreen;
import net.torbevan.init.TorbeVanModBlocks;
import net.torbevan.init.TorbeVanModItems;
import net.torbevan.init.TorbeVanModMenus;
import net.torbevan.init.TorbeVanModTabs;
import net.torbevan.world.inventory.ATMGUIMenu;

class ATMTest {
	private static ResourceLocation id(String path) {
		return new ResourceLocation("orva_economy", path);
	}

	private static ItemStack notes(RegistryObject<Item> note, int count) {
		return new ItemStack(note.get(), count);
	}

	@Test
	void loadingRegistersEverythingUnderTheModId() throws Exception {
		openATM();
		// The nine items and the ATM's block item must all sit in the mod's tab; the name is the
		// assertion message, so a failure says which one.
		for (String item : List.of("esilver", "egold", "e_1", "e_5", "e_10", "e_50", "e_100", "e_500", "e_1000", "atm"))
			assertSame(TorbeVanModTabs.TAB_ORVA_ECONOMY, ForgeRegistries.ITEMS.getValue(id(item)).m_41471_(), item);
		assertSame(TorbeVanModBlocks.ATM.get(), ForgeRegistries.BLOCKS.getValue(id("atm")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(id("atmbeep")));
		// This is assertSame because the registered menu type must be the very instance in ATMGUI,
		// which TorbeVanModMenus makes outside the supplier.
		assertSame(TorbeVanModMenus.ATMGUI, ForgeRegistries.CONTAINERS.getValue(id("atmgui")));
		assertSame(TorbeVanModItems.E_1000.get(), TorbeVanModTabs.TAB_ORVA_ECONOMY.m_6976_().m_41720_());
		assertFalse(TorbeVanModTabs.TAB_ORVA_ECONOMY.hasSearchBar());
	}

	@Test
	void rightClickOpensTheScreenAndEscapeGivesSlot0Back() throws Exception {
		Minecraft minecraft = openATM();
		ServerPlayer player = minecraft.f_91074_.server;
		ATMGUIMenu menu = assertInstanceOf(ATMGUIMenu.class, player.f_36096_);
		assertEquals(List.of(0, 64, 0), List.of(menu.x, menu.y, menu.z));
		// The seven widgets come in this order; the one with the empty label is the amount box
		// that click(…, "") finds.
		ATMGUIScreen screen = assertInstanceOf(ATMGUIScreen.class, minecraft.f_91080_);
		assertEquals(List.of("Up", "Down", "Deposit", "Withdraw", "Balance", "", "E"),
				screen.m_6702_().stream().map(widget -> ((AbstractWidget) widget).m_6035_().getString()).toList());
		// Rendering throws here if any texture bound through RenderSystem is missing from the
		// classpath.
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		screen.m_181908_();
		// Notes go straight into slot 0 on the server menu, so closing has something to give back.
		slot0(player).m_5852_(notes(TorbeVanModItems.E_5, 3));
		// Key 256 is Escape. It must clear both the client screen and the server menu, and
		// ATMGUIMenu's m_6877_ returns the 3 notes to the inventory.
		screen.m_7933_(256, 0, 0);
		assertNull(minecraft.f_91080_);
		assertNull(player.f_36096_);
		assertEquals("[3 e_5]", inventory(player).toString());
	}

	@Test
	void amountBoxTakesTextOnlyWhileFocusedAndPast32Characters() throws Exception {
		Minecraft minecraft = openATM();
		EditBox amount = (EditBox) ATMGUIMenu.guistate.get("text:Amount");
		// The screen hands characters only to its focused child, and the box gains focus only when
		// clicked, so this '9' is lost.
		minecraft.f_91080_.m_5534_('9', 0);
		assertEquals("", amount.m_94155_());
		click(minecraft.f_91080_, "");
		// 40 characters is past the default limit of 32, so the screen must have raised the limit
		// for all of them to land.
		String text = "1234567890".repeat(4);
		for (char character : text.toCharArray())
			minecraft.f_91080_.m_5534_(character, 0);
		assertEquals(text, amount.m_94155_());
	}

	@Test
	void depositCreditsEachNoteAtFaceValueAndLeavesAnyOtherItem() throws Exception {
		Minecraft minecraft = openATM();
		ServerPlayer player = minecraft.f_91074_.server;
		deposit(minecraft, notes(TorbeVanModItems.E_10, 7));
		assertEquals(70, emeralds(player));
		assertEquals("empty", slot0(player).m_7993_().toString());
		int balance = 70;
		// Each value is parsed from the id after "e_". One note of each adds 1666, so the balance
		// ends at 70 + 1666 = 1736.
		for (RegistryObject<Item> note : List.of(TorbeVanModItems.E_1, TorbeVanModItems.E_5, TorbeVanModItems.E_10, TorbeVanModItems.E_50,
				TorbeVanModItems.E_100, TorbeVanModItems.E_500, TorbeVanModItems.E_1000)) {
			deposit(minecraft, notes(note, 1));
			balance += Integer.parseInt(note.getId().m_135815_().substring(2));
			assertEquals(balance, emeralds(player), note.getId().toString());
		}
		// egold credits nothing, and all 4 stay in slot 0.
		deposit(minecraft, notes(TorbeVanModItems.EGOLD, 4));
		assertEquals(balance, emeralds(player));
		assertEquals("4 egold", slot0(player).m_7993_().toString());
	}

	@Test
	void balanceTellsThePlayerOnce() throws Exception {
		Minecraft minecraft = openATM();
		deposit(minecraft, notes(TorbeVanModItems.E_100, 2));
		click(minecraft.f_91080_, "Balance");
		// BalanceProcProcedure speaks only on the server, so only the server player hears it,
		// once.
		assertEquals(List.of("Balance: 200"), minecraft.f_91074_.server.chat);
		assertEquals(List.of(), minecraft.f_91074_.chat);
	}

	@Test
	void withdrawPaysLargestNotesFirstOnlyWithinTheBalance() throws Exception {
		Minecraft minecraft = openATM();
		ServerPlayer player = minecraft.f_91074_.server;
		// The score is stored under the name "Dev", which must be the name emeralds(player) looks
		// up.
		player.m_36329_().m_83471_("Dev", player.m_36329_().m_83436_("Emeralds", null, null, null)).m_83402_(1687);
		// 1688 is 1 over the balance and "abc" is not a number, so neither call changes the score
		// or pays out.
		withdraw(minecraft, "1688");
		withdraw(minecraft, "abc");
		assertEquals(1687, emeralds(player));
		assertEquals("[]", inventory(player).toString());
		// The amount is paid largest note first: 1000 + 500 + 100 + 50 + 3×10 + 5 + 2×1 = 1687,
		// leaving 0.
		withdraw(minecraft, "1687");
		assertEquals(0, emeralds(player));
		assertEquals("[1 e_1000, 1 e_500, 1 e_100, 1 e_50, 3 e_10, 1 e_5, 2 e_1]", inventory(player).toString());
		// The balance becomes 50. "12.7" pays 12, as one e_10 and two e_1, leaving 38, so the
		// fraction is dropped.
		deposit(minecraft, notes(TorbeVanModItems.E_50, 1));
		withdraw(minecraft, "12.7");
		assertEquals(38, emeralds(player));
		assertEquals("[1 e_1000, 1 e_500, 1 e_100, 1 e_50, 4 e_10, 1 e_5, 4 e_1]", inventory(player).toString());
	}
}
