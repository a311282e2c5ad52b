/*
 * Screen for an ATM block that copies the world, block position and player from its ATMGUIMenu,
 * then in m_7856_ builds six buttons and an amount text box. Every button sends an
 * ATMGUIButtonMessage carrying its index (0 to 5) and the block coordinates to the server, then
 * calls ATMGUIButtonMessage.handleButtonAction locally with the same arguments. The box is
 * published in the static guistate map under "text:Amount" so other code can read it. m_7856_
 * turns m_90926_ on and m_7379_ turns it off again.
 */
package net.torbevan.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.torbevan.TorbeVanMod;
import net.torbevan.network.ATMGUIButtonMessage;
import net.torbevan.world.inventory.ATMGUIMenu;

public class ATMGUIScreen extends AbstractContainerScreen<ATMGUIMenu> {
	/**
	 * Holds the same map object as ATMGUIMenu.guistate, not a copy, so a put here is seen through
	 * ATMGUIMenu too.
	 */
	private final static HashMap<String, Object> guistate = ATMGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates from the menu; every button message and local handleButtonAction call
	 * carries them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ runs. m_6305_, m_7933_ and m_181908_ dereference it, so they must not
	 * run before that.
	 */
	EditBox amount;

	public ATMGUIScreen(ATMGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The same two sizes are passed again as the last two arguments in m_7286_, so changing
		// them changes those values too.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("orva_economy:textures/atmgui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// amount gets the same arguments explicitly, because m_7856_ adds it with m_7787_ rather
		// than with m_142416_ like the buttons.
		amount.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Draws at the panel origin (f_97735_, f_97736_), with 0,0 and the 176 × 166 size from the
		// constructor as the remaining arguments.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape is checked before focus, so it calls m_6915_ on f_91074_ and returns true
			// even while the amount box is focused.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the box reports m_93696_, every other key goes only to it and its result is
		// returned as is, so super is skipped even when the box returns false.
		if (amount.m_93696_())
			return amount.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// super runs first, then the box gets its own m_94120_ call each time m_181908_ runs.
		amount.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) set in m_7856_; keep the two paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Positions are offsets from f_97735_/f_97736_, giving a 3 × 2 grid of 56 × 20 cells: Up
		// (40,8), Balance (40,33), Down (40,58); Deposit (106,8), amount box (106,33), Withdraw
		// (106,58). The 20 × 20 "E" button sits at (11,8).
		this.m_142416_(new Button(this.f_97735_ + 40, this.f_97736_ + 8, 56, 20, new TextComponent("Up"), e -> {
			// The integer is the only thing that tells buttons apart: 0 Up, 1 Down, 2 Deposit, 3
			// Withdraw, 4 Balance, 5 E. Changing one means changing both the message and the
			// handleButtonAction side.
			TorbeVanMod.PACKET_HANDLER.sendToServer(new ATMGUIButtonMessage(0, x, y, z));
			ATMGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(
				new Button(this.f_97735_ + 40, this.f_97736_ + 58, 56, 20, new TextComponent("Down"), e -> {
					TorbeVanMod.PACKET_HANDLER.sendToServer(new ATMGUIButtonMessage(1, x, y, z));
					ATMGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}));
		this.m_142416_(
				new Button(this.f_97735_ + 106, this.f_97736_ + 8, 56, 20, new TextComponent("Deposit"), e -> {
					TorbeVanMod.PACKET_HANDLER.sendToServer(new ATMGUIButtonMessage(2, x, y, z));
					ATMGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}));
		this.m_142416_(
				new Button(this.f_97735_ + 106, this.f_97736_ + 58, 56, 20, new TextComponent("Withdraw"), e -> {
					TorbeVanMod.PACKET_HANDLER.sendToServer(new ATMGUIButtonMessage(3, x, y, z));
					ATMGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}));
		this.m_142416_(
				new Button(this.f_97735_ + 40, this.f_97736_ + 33, 56, 20, new TextComponent("Balance"), e -> {
					TorbeVanMod.PACKET_HANDLER.sendToServer(new ATMGUIButtonMessage(4, x, y, z));
					ATMGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}));
		amount = new EditBox(this.f_96547_, this.f_97735_ + 106, this.f_97736_ + 33, 56, 20, new TextComponent(""));
		// Each m_7856_ call replaces this entry, so the map holds the box from the most recent
		// initialisation.
		guistate.put("text:Amount", amount);
		amount.m_94199_(32767);
		this.m_7787_(this.amount);
		this.m_142416_(new Button(this.f_97735_ + 11, this.f_97736_ + 8, 20, 20, new TextComponent("E"), e -> {
			TorbeVanMod.PACKET_HANDLER.sendToServer(new ATMGUIButtonMessage(5, x, y, z));
			ATMGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
