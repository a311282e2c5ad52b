// Stand-in for the game's AbstractContainerMenu: a menu's type; its slots are not kept.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	/**
	 * Returns the slot without storing it; the game's menu adds it to its slot list.
	 */
	protected Slot m_38897_(Slot slot) {
		return slot;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	public void m_38946_() {
	}

	public abstract boolean m_6875_(Player player);

	public void m_6877_(Player player) {
	}

	protected void m_150411_(Player player, Container container) {
		for (int i = 0; i < container.m_6643_(); i++)
			player.m_150109_().m_36054_(container.m_7407_(i, container.m_8020_(i).m_41613_()));
	}
}
