/*
 * Defines a plain item with default properties, shown in the mod's creative tab.
 */
package net.torbevan.item;

import net.minecraft.world.item.Item;
import net.torbevan.init.TorbeVanModTabs;

public class E500Item extends Item {
	public E500Item() {
		super(new Item.Properties().m_41491_(TorbeVanModTabs.TAB_ORVA_ECONOMY));
	}
}
