/*
 * Drawer divider whose label is its only data: it reports the section type, is disabled, and never
 * asks for a title update.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

/**
 * A non-clickable section divider in the drawer.
 */
public final class NavMenuSection implements NavItem {
	public String label;

	@Override
	public final int getType() {
		return NavItem.SECTION_ITEM;
	}

	@Override
	public final String getTitle() {
		return label;
	}

	@Override
	public final boolean isEnabled() {
		return false;
	}

	@Override
	public final int getItemId() {
		// A section stands for no item, so it reports 0 as its id.
		return 0;
	}

	@Override
	public final boolean shouldUpdateTitle() {
		return false;
	}
}
