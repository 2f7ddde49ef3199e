/*
 * Checks the whole icon request send path. Two launchable apps are added to the package manager
 * and one of them is unchecked. The send menu item must then produce a zip and a mail that cover
 * only the checked apps. Async tasks run on the calling thread, so the zip is written before the
 * started intent is read. The expected zip listing is built from the fragment's own items, so
 * every checked item counts, not just the app added here.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import com.go.launcherex.theme.kxnt.glasklart.MainActivity;
import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemeItem;

import java.util.*;
import java.util.zip.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class IconRequestTest {

    @Test
    public void sendZipsTheCheckedAppsAndMailsTheList() throws Exception {
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        for (String app : new String[] {"com.example.keep", "com.example.drop"}) {
            ComponentName component = new ComponentName(app, app + ".Main");
            ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
            // Each app needs both an activity and a MAIN/LAUNCHER filter for it to be found as
            // launchable.
            pm.addActivityIfNotPresent(component);
            pm.addIntentFilterForActivity(component, launcher);
        }
        // Running AsyncTasks inline on the calling thread lets the request work finish within the
        // menu click and the looper idle that follows.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectItem(105);
        shadowOf(getMainLooper()).idle();
        IconRequestFragment fragment = (IconRequestFragment) activity.getFragmentManager().findFragmentByTag("iconrequest");
        List<String> expected = new ArrayList<>();
        for (Object o : fragment.iconRequestItems) {
            ThemeItem item = (ThemeItem) o;
            if (item.packageName.equals("com.example.drop")) {
                item.checked = false; // as a swipe does
            } else {
                // Each checked item gives one PNG under files/, named from its detail string.
                expected.add("files/" + item.detail + ".png");
            }
        }
        assertTrue(expected.contains("files/com.example.keep.Main.png"));
        expected.add("files/requests.txt");

        shadowOf(activity).clickMenuItem(R.id.menu_send);
        shadowOf(getMainLooper()).idle();

        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser intent does.
        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("com.example.keep/com.example.keep.Main"));
        assertFalse(text.contains("com.example.drop"));
        Uri zipUri = email.getParcelableExtra(Intent.EXTRA_STREAM);
        // The zip is named from the device name and the release version.
        assertTrue(zipUri.getPath().endsWith("/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip"));
        List<String> entries = new ArrayList<>();
        try (ZipFile zip = new ZipFile(zipUri.getPath())) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                entries.add(entry.getName());
            }
            // The first expected entry must decode as an image, not just be present.
            assertNotNull(BitmapFactory.decodeStream(zip.getInputStream(zip.getEntry(expected.get(0)))));
        }
        Collections.sort(expected);
        Collections.sort(entries);
        // Once sorted, the lists must match exactly: the zip holds no extra entries and none for
        // the unchecked app.
        assertEquals(expected, entries);
    }
}
