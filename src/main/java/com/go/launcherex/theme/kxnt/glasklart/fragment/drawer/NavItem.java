/*
 * Contract for drawer rows. getType returns one of these constants, which the adapter also uses as
 * view type ids, so each must stay below 5.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

/**
 * Interface containing description of an item in navdrawer
 */
public interface NavItem {

	public static final int SECTION_ITEM = 0;
	public static final int MENU_ITEM = 1;
	public static final int HEADER_ITEM = 2;
	public static final int SUBMENU_ITEM = 4;

	public int getType();

	public String getTitle();

	public boolean isEnabled();

	public int getItemId();

	public boolean shouldUpdateTitle();

}
