/*
 * Opens MainActivity's settings screen through its menu and exercises three of its controls: the
 * drawer checkbox, the two clear buttons and the remove option list. Each test starts from
 * openSettings, which builds the activity, clicks the settings menu item and idles the looper so
 * the settings view is in place. The checks read the stored preference, files on disk, the package
 * manager's component state and the texts on screen.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.go.launcherex.theme.kxnt.glasklart.LauncherActivity;
import com.go.launcherex.theme.kxnt.glasklart.MainActivity;
import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.util.AppPrefs;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private ActivityController<MainActivity> openSettings() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.menu_item_settings);
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static boolean hasDrawerLayout(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content root is the inflated layout, so its id shows which of the
        // two layouts the activity uses.
        return content.getChildAt(0).getId() == R.id.drawer_layout;
    }

    @Test
    public void drawerChoiceIsStoredAndPicksTheLayout() {
        ActivityController<MainActivity> controller = openSettings();
        assertTrue(hasDrawerLayout(controller.get()));
        // Unchecking stores drawer state 0 and switches to a layout without the drawer; checking
        // again stores 1 and brings the drawer back.
        controller.get().findViewById(R.id.drawer_checkbox).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, AppPrefs.getDrawerState(app));
        assertFalse(hasDrawerLayout(controller.get()));

        controller.get().findViewById(R.id.drawer_checkbox).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, AppPrefs.getDrawerState(app));
        assertTrue(hasDrawerLayout(controller.get()));
    }

    @Test
    public void clearButtonsEmptyTheFoldersAndShowTheSize() throws Exception {
        // The folder path joins three string resources under external storage; the size text below
        // reports this folder.
        File dir = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.main_external_storage_folder)
                + "/" + app.getString(R.string.theme_external_storage_folder) + "/"
                + app.getString(R.string.wallpaper_external_storage_folder));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "wall.png"))) {
            // 1500 bytes show as 1.5 kB, so sizes are reported in units of 1000.
            out.write(new byte[1500]);
        }
        MainActivity activity = openSettings().get();
        TextView dirText = activity.findViewById(R.id.appdirectorytext);
        assertEquals("Current Dir Size 1.5 kB", dirText.getText().toString());
        // No looper idle follows these clicks, so the delete and the size text update must both
        // happen during the click itself.
        activity.findViewById(R.id.appdirectorybutton).performClick();
        // The folder itself is removed, not just emptied.
        assertFalse(dir.exists());
        assertEquals("Current Dir Size 0 B", dirText.getText().toString());

        // An empty file is enough: the check is that the cache button removes it and the size text
        // then reads 0 B.
        new FileOutputStream(new File(app.getCacheDir(), "c.tmp")).close();
        activity.findViewById(R.id.cachebutton).performClick();
        assertFalse(new File(app.getCacheDir(), "c.tmp").exists());
        assertEquals("Current Cache Size 0 B",
                ((TextView) activity.findViewById(R.id.cachetext)).getText().toString());
    }

    @Test
    public void removeAppHidesAndShowsTheLauncherIcon() {
        MainActivity activity = openSettings().get();
        ComponentName launcher = new ComponentName(app, LauncherActivity.class);
        // Option 0 disables the LauncherActivity component and option 1 enables it again.
        chooseRemoveOption(activity, 0);
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager().getComponentEnabledSetting(launcher));
        chooseRemoveOption(activity, 1);
        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(launcher));
    }

    private static void chooseRemoveOption(MainActivity activity, int option) {
        ListView remove = activity.findViewById(R.id.listview_remove);
        // A fresh row for position 0 is passed to performItemClick; that click opens the choice
        // dialog.
        remove.performItemClick(remove.getAdapter().getView(0, null, remove), 0, 0);
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's list is found by searching its view tree, and the option is checked before
        // the positive button applies it.
        findList(dialog.getWindow().getDecorView()).setItemChecked(option, true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static ListView findList(View view) {
        ListView list = view instanceof ListView ? (ListView) view : null;
        // Depth-first: the loop stops as soon as a child subtree yields a list, so the first
        // ListView in layout order wins; a view that is neither a list nor a group gives null.
        for (int i = 0; list == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            list = findList(((ViewGroup) view).getChildAt(i));
        }
        return list;
    }
}
