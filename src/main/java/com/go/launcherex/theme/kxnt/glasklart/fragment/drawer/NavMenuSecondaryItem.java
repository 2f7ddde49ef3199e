/*
 * Text-only drawer entry of the submenu type; unlike NavMenuItem, whose shouldUpdateTitle always
 * returns true, it lets the factory decide per entry whether selecting it asks for a title change.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

/**
 * A secondary drawer entry (text only) below the divider.
 */
public final class NavMenuSecondaryItem implements NavItem {
	private int itemId;
	public String label;
	/**
	 * Set only by create and returned as is by shouldUpdateTitle, so callers choose the behaviour
	 * when building the entry.
	 */
	private boolean updatesTitle;

	public static NavMenuSecondaryItem create(int itemId, String label, boolean updatesTitle) {
		NavMenuSecondaryItem item = new NavMenuSecondaryItem();
		item.itemId = itemId;
		item.label = label;
		item.updatesTitle = updatesTitle;
		return item;
	}

	@Override
	public final int getType() {
		return NavItem.SUBMENU_ITEM;
	}

	@Override
	public final String getTitle() {
		return label;
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}

	@Override
	public final int getItemId() {
		return itemId;
	}

	@Override
	public final boolean shouldUpdateTitle() {
		return updatesTitle;
	}
}
