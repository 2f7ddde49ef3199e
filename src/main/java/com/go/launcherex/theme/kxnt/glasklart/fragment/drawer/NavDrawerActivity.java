/*
 * Base activity that builds a toolbar and a navigation drawer from a configuration returned by the
 * subclass, and serves the shared options menu. onCreate runs createConfig and inflates the named
 * layout. It sets the toolbar's popup theme from the stored theme mode, makes the status bar
 * translucent on KitKat and later, binds the drawer list to the configured adapter and
 * DrawerItemClickListener, and attaches an ActionBarDrawerToggle as the drawer listener. The
 * drawer list and toolbar are static, so each onCreate replaces the previous instance's views.
 * Subclasses decide what selectItem shows.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.drawer;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ag;
import android.support.v4.view.bb;
import android.support.v4.view.q;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import com.a.a.v;
import com.go.launcherex.theme.kxnt.glasklart.DonateActivity;
import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.dialog.IconGridLoader;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemePrefs;
import com.go.launcherex.theme.kxnt.glasklart.fragment.AboutFragment;
import com.go.launcherex.theme.kxnt.glasklart.fragment.SettingsFragment;
import com.go.launcherex.theme.kxnt.glasklart.muzei.MuzeiSettings;

/**
 * Abstract activity with a navigation drawer.
 */
public abstract class NavDrawerActivity extends ActionBarActivity {
	private float drawerElevation = 0.0f;

	public DrawerLayout drawerLayout;
	private FrameLayout contentFrame;
	/**
	 * Static and shared with NavDrawerAdapter and the click listener. It is null until the first
	 * onCreate, and after that it holds the latest instance's list.
	 */
	public static ListView drawerList;
	/**
	 * Static as well, so DrawerItemClickListener can recolour it when leaving the wallpaper
	 * detail.
	 */
	public static Toolbar toolbar;

	private ActionBarDrawerToggle drawerToggle;
	final String logTag = "AbstractNavDrawerActivity";
	/**
	 * Both start as the activity title in onCreate; only currentTitle follows later setTitle
	 * calls.
	 */
	public CharSequence title;
	public CharSequence currentTitle;

	/**
	 * Created with the activity, so it posts to the constructing thread's looper.
	 * DrawerItemClickListener uses it for the delayed drawer close.
	 */
	Handler handler = new Handler();
	/**
	 * Fetched once at construction and shared with DrawerItemClickListener and the menu actions
	 * below.
	 */
	ag fragmentManager = getSupportFragmentManager();
	/**
	 * Null until onCreate calls createConfig.
	 */
	NavDrawerConfig config;

	/**
	 * Called once per onCreate, before any view exists. Its layout and ids must name views inside
	 * that layout, or the casts and calls below fail.
	 */
	public abstract NavDrawerConfig createConfig();

	/**
	 * Receives the item's getItemId value, not its list position.
	 */
	public abstract void selectItem(int itemId);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Create configuration.
		config = createConfig();
		// The content view must be set before the findViewById calls below, which would otherwise
		// return null.
		setContentView(config.layout);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		// Theme 0 (light) gets light popup menus, and every other value gets dark.
		if (ThemePrefs.getThemeMode(this) == 0) {
			toolbar.setPopupTheme(R.style.ThemeOverlay_AppCompat_Light);
		} else {
			toolbar.setPopupTheme(R.style.ThemeOverlay_AppCompat_Dark);
		}
		setSupportActionBar(toolbar);

		// Translucent, tinted status bar from KitKat on
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			WindowManager.LayoutParams winParams = window.getAttributes();
			winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			window.setAttributes(winParams);
			com.h.a.a_2 tintManager = new com.h.a.a_2(this);
			tintManager.a();
			tintManager.b();
		}

		title = currentTitle = getTitle();

		// Get relevant views from layout.
		drawerLayout = (DrawerLayout) findViewById(config.drawerLayoutId);
		contentFrame = (FrameLayout) findViewById(R.id.content_frame);
		drawerList = (ListView) findViewById(config.listId);

		// Set up navigation drawer.
		drawerList.setAdapter(config.adapter);
		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

		// Set up drawer shadow on the start edge.
		Drawable shadow = drawerLayout.getResources().getDrawable(config.drawerShadowRes);
		int gravity = q.a(Gravity.START, bb.h(drawerLayout));
		// Gravity.LEFT and RIGHT are multi-bit masks, so each test needs all of a mask's bits. A
		// value matching both masks assigns the shadow to both sides, and invalidate redraws the
		// layout with it.
		if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
			drawerLayout.f = shadow;
			drawerLayout.invalidate();
		}
		if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
			drawerLayout.g = shadow;
			drawerLayout.invalidate();
		}

		// Enable home button.
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
		}

		// The toolbar must already be the support action bar. Registering the toggle as drawer
		// listener lets it follow the drawer's slide, and syncState matches its icon to the
		// current state.
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, config.openDescRes, config.closeDescRes);
		drawerToggle.syncState();
		drawerLayout.setDrawerListener(drawerToggle);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pass any configuration change to the drawer toggle.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Clearing first stops each prepare call from adding the main menu's items again.
		menu.clear();
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every selection, home included, first re-checks row 0 of the drawer list.
		drawerList.setItemChecked(0, true);
		boolean ret = false;

		switch (item.getItemId()) {
			case android.R.id.home:
				// Open/close the drawer
				drawerToggle.onOptionsItemSelected(item);
				return true;

			case R.id.menu_item_about:
				fragmentManager.a().b(new AboutFragment(), "about").c();
				ret = true;
				break;

			case R.id.menu_item_changelog:
				com.a.a.g changelog = new com.a.a.g(this);
				// The dialog colour and the HTML page follow the app theme.
				com.a.a.c dialog = changelog .a().a(R.layout.dialog_changelog,false).b().b((ThemePrefs.getThemeMode(this) == 0) ? v.a : v.b).d();
				WebView changelog_webview = (WebView) dialog.a().findViewById(R.id.webview);
				// Mode 0 loads the light page and every other mode loads the dark one, matching
				// the dialog style chosen above.
				int changelogTheme = ThemePrefs.getThemeMode(this);
				changelog_webview.setBackgroundColor(getResources().getColor(R.color.transparent));
				if (changelogTheme == 0) {
					changelog_webview.loadUrl("file:///android_asset/changelog_light.html");
				} else {
					changelog_webview.loadUrl("file:///android_asset/changelog_dark.html");
				}
				GridView iconGrid = (GridView) dialog.a().findViewById(R.id.icon_grid);
				iconGrid.setNumColumns(getResources().getInteger(R.integer.column_count_icon_dialog));
				// The column width is in pixels; stretch mode then spreads any spare space.
				iconGrid.setColumnWidth(IconGridLoader.CELL_SIZE);
				iconGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
				IconGridLoader iconLoader = new IconGridLoader(iconGrid);
				iconLoader.activity = this;
				iconLoader.execute();
				dialog.show();
				ret = true;
				break;

			case R.id.menu_item_settings:
				fragmentManager.a().b(new SettingsFragment(), "settings").c();
				ret = true;
				break;

			case R.id.menu_item_muzeisettings:
				drawerList.setItemChecked(0, true);
				startActivity(new Intent(this, MuzeiSettings.class));
				ret = true;
				break;

			case R.id.menu_item_donate:
				Intent intent = new Intent(this, DonateActivity.class);
				// Donate checks row 1, replacing the row 0 check made on entry.
				drawerList.setItemChecked(1, true);
				startActivity(intent);
				ret = true;
				break;

			default:
				ret = super.onOptionsItemSelected(item);
				break;
		}
		return ret;
	}

	@Override
	public void setTitle(CharSequence title) {
		// Overrides setTitle without calling the framework version, so only currentTitle and the
		// support action bar change. It relies on the bar set up in onCreate.
		currentTitle = title;
		getSupportActionBar().setTitle(currentTitle);
	}
}
