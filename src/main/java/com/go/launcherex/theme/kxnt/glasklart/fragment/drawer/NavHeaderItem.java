/*
 * Drawer header entry: it is disabled, never updates the title and is typed HEADER_ITEM. itemId is
 * never assigned here, so getItemId returns 0.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

public final class NavHeaderItem implements NavItem {
	private int itemId;
	public String title;

	@Override
	public final boolean isEnabled() {
		return false;
	}

	@Override
	public final int getItemId() {
		return itemId;
	}

	@Override
	public final boolean shouldUpdateTitle() {
		return false;
	}

	@Override
	public final int getType() {
		return NavItem.HEADER_ITEM;
	}

	@Override
	public final String getTitle() {
		return title;
	}
}
