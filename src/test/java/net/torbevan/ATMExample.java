package net.torbevan;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.scores.Objective;
import net.minecraftforge.registries.ForgeRegistries;
import net.torbevan.init.TorbeVanModBlocks;
import net.torbevan.world.inventory.ATMGUIMenu;
import standin.Game;

/**
 * Starts the stand-in game and right-clicks an ATM as its player. Then each argument is a step:
 * NOTE:COUNT (such as e_10:7) puts COUNT notes in slot 0 and clicks Deposit; anything else is
 * typed into the amount box and Withdraw is clicked. At the end it clicks Balance and presses
 * Escape.
 */
public class ATMExample {
	public static void main(String[] args) throws Exception {
		Minecraft minecraft = openATM();
		ServerPlayer player = minecraft.f_91074_.server;
		for (String step : args) {
			String[] note = step.split(":");
			if (note.length == 2)
				deposit(minecraft, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("orva_economy", note[0])), Integer.parseInt(note[1])));
			else
				withdraw(minecraft, step);
			System.out.println(step + ": Emeralds " + emeralds(player) + ", slot 0 " + slot0(player).m_7993_() + ", inventory " + inventory(player));
		}
		click(minecraft.f_91080_, "Balance");
		System.out.println("Balance: the player was told " + player.chat);
		minecraft.f_91080_.m_7933_(256, 0, 0);
		System.out.println("Escape: inventory " + inventory(player));
	}

	/** Opens a new world and right-clicks an ATM at 0, 64, 0 as its player; answers the client. */
	public static Minecraft openATM() throws Exception {
		Minecraft minecraft = Game.start();
		ServerPlayer player = minecraft.f_91074_.server;
		Block atm = TorbeVanModBlocks.ATM.get();
		atm.m_6227_(atm.m_49966_(), player.f_19853_, new BlockPos(0, 64, 0), player, InteractionHand.MAIN_HAND, new BlockHitResult());
		return minecraft;
	}

	/** Clicks the screen where the widget with this label stands. */
	public static void click(Screen screen, String label) {
		for (GuiEventListener child : screen.m_6702_()) {
			if (child instanceof AbstractWidget widget && widget.m_6035_().getString().equals(label)) {
				screen.m_6375_(widget.f_93620_ + 1, widget.f_93621_ + 1, 0);
				return;
			}
		}
		throw new IllegalArgumentException("No widget " + label);
	}

	public static void deposit(Minecraft minecraft, ItemStack notes) {
		slot0(minecraft.f_91074_.server).m_5852_(notes);
		click(minecraft.f_91080_, "Deposit");
	}

	/** Empties the amount box, types the amount into it and clicks Withdraw. */
	public static void withdraw(Minecraft minecraft, String amount) {
		click(minecraft.f_91080_, "");
		((EditBox) ATMGUIMenu.guistate.get("text:Amount")).m_94144_("");
		for (char character : amount.toCharArray())
			minecraft.f_91080_.m_5534_(character, 0);
		click(minecraft.f_91080_, "Withdraw");
	}

	public static Slot slot0(Player player) {
		return ((ATMGUIMenu) player.f_36096_).get().get(0);
	}

	public static int emeralds(Player player) {
		Objective objective = player.m_36329_().m_83477_("Emeralds");
		return objective == null ? 0 : player.m_36329_().m_83471_(player.m_6302_(), objective).m_83400_();
	}

	public static List<ItemStack> inventory(Player player) {
		List<ItemStack> stacks = new ArrayList<>();
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			if (!player.m_150109_().m_8020_(i).m_41619_())
				stacks.add(player.m_150109_().m_8020_(i));
		}
		return stacks;
	}
}
