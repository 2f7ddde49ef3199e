package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

import android.content.Context;

/**
 * A main drawer entry with an icon; selecting it shows its label as the title.
 */
public final class NavMenuItem implements NavItem {
	/**
	 * Set only in create(); there is no setter, so an entry's id never changes.
	 */
	private int itemId;
	public String label;
	public int iconRes;

	/**
	 * The context is not needed to build the entry; the icon is resolved when the row is drawn.
	 */
	public static NavMenuItem create(int itemId, String label, int iconRes, Context context) {
		NavMenuItem item = new NavMenuItem();
		item.itemId = itemId;
		item.label = label;
		item.iconRes = iconRes;
		return item;
	}

	@Override
	public final int getType() {
		return NavItem.MENU_ITEM;
	}

	@Override
	public final String getTitle() {
		return label;
	}

	@Override
	public final boolean isEnabled() {
		// Main entries are always clickable.
		return true;
	}

	@Override
	public final int getItemId() {
		return itemId;
	}

	@Override
	public final boolean shouldUpdateTitle() {
		// Always true: picking any main entry shows its label as the title.
		return true;
	}
}
