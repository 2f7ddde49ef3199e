package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

/**
 * Closes the navigation drawer
 */
final class DrawerCloseTask implements Runnable {
	/**
	 * Posted with a delay so the drawer closes after the selection work has run.
	 */
	final NavDrawerActivity activity;

	DrawerCloseTask(NavDrawerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Close the nav drawer
		activity.drawerLayout.e(NavDrawerActivity.drawerList);
	}

}
