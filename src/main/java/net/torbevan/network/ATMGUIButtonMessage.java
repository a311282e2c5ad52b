package net.torbevan.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;
import net.torbevan.procedures.BalanceProcProcedure;
import net.torbevan.procedures.DepositProcProcedure;
import net.torbevan.procedures.WithdrawProcProcedure;
import net.torbevan.world.inventory.ATMGUIMenu;

/**
 * Sent by ATMGUIScreen's buttons: the button's id and the ATM's position.
 */
public class ATMGUIButtonMessage {
	private final int buttonID, x, y, z;

	public ATMGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ATMGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ATMGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ATMGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Runs on the server for the message's sender, and on the client when the screen calls it
	 * directly. Up, Down and E (ids 0, 1 and 5) have no action.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 2) {
			DepositProcProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			WithdrawProcProcedure.execute(world, x, y, z, entity, ATMGUIMenu.guistate);
		}
		if (buttonID == 4) {
			BalanceProcProcedure.execute(entity);
		}
	}
}
