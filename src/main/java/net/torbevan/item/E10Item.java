/*
 * Defines a plain item with default properties, shown in the mod's creative tab.
 */
package net.torbevan.item;

import net.minecraft.world.item.Item;
import net.torbevan.init.TorbeVanModTabs;

public class E10Item extends Item {
	public E10Item() {
		super(new Item.Properties().m_41491_(TorbeVanModTabs.TAB_ORVA_ECONOMY));
	}
}
