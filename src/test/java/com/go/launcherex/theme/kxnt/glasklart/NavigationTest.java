/*
 * Robolectric tests of the main screen's drawer and of the wallpaper columns menu. They drive the
 * static NavDrawerActivity.drawerList directly and idle the main looper after each action so
 * queued work completes.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Window;
import android.widget.GridView;
import android.widget.ListView;

import com.android.internal.view.menu.MenuBuilder;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.Wallpaper;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.WallpaperData;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.WallpaperHolder;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavDrawerActivity;
import com.go.launcherex.theme.kxnt.glasklart.util.AppPrefs;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Clicks a row as if tapped, passing the same number as position and id, then runs pending
     * main-thread work.
     */
    private static void tapDrawer(int position) {
        NavDrawerActivity.drawerList.performItemClick(null, position, position);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void drawerShowsScreensAndBackGoesHomeThenLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = NavDrawerActivity.drawerList;
        // Row 6 is expected to give a non-null result for "help", null for "home", and to leave
        // row 6 checked.
        tapDrawer(6);
        assertNotNull(main.fm.a("help"));
        assertNull(main.fm.a("home"));
        assertEquals(6, drawer.getCheckedItemPosition());

        // The first back press from a non-home screen returns to home and checks row 1 without
        // finishing. The second back press finishes the activity.
        main.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertNotNull(main.fm.a("home"));
        assertEquals(1, drawer.getCheckedItemPosition());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void columnsChoiceIsStoredAndRebuildsTheGrid() {
        // A single-entry set is put in WallpaperHolder.list before the activity is built, so row 3
        // has a wallpaper grid to show.
        WallpaperData set = new WallpaperData();
        set.entries.add(new Wallpaper("wall", "Wall", "http://127.0.0.1:1/wall.png"));
        WallpaperHolder.list = new ArrayList<WallpaperData>();
        WallpaperHolder.list.add(set);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapDrawer(3);

        // The options menu is created and prepared by hand, as the framework would do, so the
        // columns item exists to be selected.
        MenuBuilder menu = new MenuBuilder(main);
        main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        main.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.menu_item_columns));
        AlertDialog columns = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ListView) shadowOf(columns).getView()).performItemClick(null, 0, 0);
        columns.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(1, AppPrefs.getColumnCount(main));
        assertEquals(1, ((GridView) main.findViewById(R.id.gridview)).getNumColumns());
        // Reset so that other tests start without a wallpaper list.
        WallpaperHolder.list = null;
    }
}
