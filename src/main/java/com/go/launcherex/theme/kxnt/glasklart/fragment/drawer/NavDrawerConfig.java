package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

import android.widget.BaseAdapter;

/**
 * Class holding all parameters for the navdrawer.
 */
public final class NavDrawerConfig {

	/** List of navdrawer items */
	public NavItem[] items;

	/** Adapter for navdrawer */
	public BaseAdapter adapter;

	/** Id of drawer layout */
	public int drawerLayoutId;

	/** Id of ListView as contained in the drawerLayout */
	public int listId;

	/** Id of drawer shadow drawable */
	public int drawerShadowRes;

	/** Id of main layout */
	public int layout;

	/** Id of open drawer desription resource */
	public int openDescRes;

	/** Id of close drawer description resource */
	public int closeDescRes;

}
