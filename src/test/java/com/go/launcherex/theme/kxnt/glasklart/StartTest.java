/*
 * Start-up tests. The launcher activity forwards to MainActivity, whose drawer lists the screens
 * and opens on home. The changelog dialog with its icon grid shows only on the first run. A change
 * to the tracking preference is still heard after garbage collection.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.go.launcherex.theme.kxnt.glasklart.core.icon.IconTask;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavDrawerActivity;
import com.google.a.a.a.ak;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainWithDrawerAndHome() {
        ThemeApp app = (ThemeApp) RuntimeEnvironment.getApplication();
        // getInstance must return the same application object that Robolectric created.
        assertSame(app, ThemeApp.getInstance());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, LauncherActivity.class);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // LauncherActivity is expected to start MainActivity, and that intent is then used to
        // build it.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();

        ListView drawer = NavDrawerActivity.drawerList;
        List<String> labels = new ArrayList<String>();
        // Each row is inflated through the adapter; a row without a navmenuitem_label view adds no
        // label.
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            TextView label = row.findViewById(R.id.navmenuitem_label);
            if (label != null) {
                labels.add(label.getText().toString());
            }
        }
        // The eighth label must begin with "Rate" and is removed, so the remaining labels have to
        // match the list exactly and in order.
        assertTrue(labels.remove(7).startsWith("Rate"));
        assertEquals(Arrays.asList("Home", "Apply", "Wallpapers", "View Icons", "Request Icons", "Help",
                "Contact Me", "Donate/Premium Requests"), labels);
        assertEquals("Home", NavDrawerActivity.toolbar.getTitle());
        assertEquals(1, drawer.getCheckedItemPosition());
        assertNotNull(main.getSupportFragmentManager().a("home"));
        assertNotNull(main.findViewById(R.id.card1_back));
    }

    @Test
    public void changelogOnlyOnFirstRun() throws Exception {
        // A fresh run must show the changelog dialog, holding a web view and an icon grid.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        Dialog changelog = ShadowDialog.getLatestDialog();
        assertTrue(changelog.isShowing());
        assertNotNull(changelog.findViewById(R.id.webview));
        GridView grid = changelog.findViewById(R.id.icon_grid);
        // The grid's adapter is set later, so this polls up to 300 times at 10 ms, about 3
        // seconds, idling the looper each round.
        for (int i = 0; i < 300 && grid.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(grid.getAdapter().getCount() > 0);
        // The grid holds exactly as many icons as IconTask.section1Icons.
        assertEquals(IconTask.section1Icons.size(), grid.getAdapter().getCount());

        // A second start must show no new dialog: the latest dialog is still the first changelog.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        assertSame(changelog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void trackingOptOutIsHeardAfterGarbageCollection() {
        ThemeApp app = (ThemeApp) RuntimeEnvironment.getApplication();
        // Looping until a fresh weak reference clears ensures at least one collection has run, so
        // any weakly held preference listener would already be gone.
        WeakReference<Object> probe = new WeakReference<Object>(new Object());
        while (probe.get() != null) {
            System.gc();
        }
        // Committing the tracking preference after that collection must still take effect: the
        // assertion expects ak.a(app).c to be true.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("trackingPreference", true).commit();
        shadowOf(getMainLooper()).idle();
        assertTrue(ak.a(app).c);
    }
}
