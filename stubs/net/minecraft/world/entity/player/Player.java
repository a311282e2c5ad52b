// Stand-in for the game's Player: a name, an inventory, the open menu and the chat it was shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;

public abstract class Player extends Entity {
	public final List<String> chat = new ArrayList<>();
	public AbstractContainerMenu f_36096_;
	private final Inventory inventory = new Inventory(this);
	private final String name;

	protected Player(Level level, String name) {
		this.f_19853_ = level;
		this.name = name;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Scoreboard m_36329_() {
		return f_19853_.m_6188_();
	}

	public String m_6302_() {
		return name;
	}

	public void m_6915_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		// Leaves no menu open; the game's Player falls back to its inventory menu instead.
		f_36096_ = null;
	}

	public void m_5661_(Component message, boolean actionBar) {
		if (!actionBar)
			chat.add(message.getString());
	}
}
