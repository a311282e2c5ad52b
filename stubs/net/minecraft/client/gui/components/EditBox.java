// Stand-in for the game's EditBox: takes focus when clicked, and typed text up to its max length.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private boolean focused;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void m_94120_() {
	}

	public String m_94155_() {
		return value;
	}

	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public void m_94199_(int length) {
		maxLength = length;
	}

	public boolean m_93696_() {
		return focused;
	}

	public void m_94178_(boolean focused) {
		this.focused = focused;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		m_94178_(super.m_6375_(mouseX, mouseY, button));
		return focused;
	}

	/**
	 * Appends at the end, unfiltered; the game's inserts at the cursor and drops disallowed
	 * characters.
	 */
	@Override
	public boolean m_5534_(char character, int modifiers) {
		if (!focused)
			return false;
		m_94144_(value + character);
		return true;
	}
}
