/*
 * Drives MainActivity's icon screens under Robolectric and checks what a tap on an icon produces
 * for each way the activity can be opened. Each test builds the activity from an intent through
 * start, which idles the main looper so posted work finishes before any assertion. tapFirstIcon
 * and dialogTitle then act on the resulting screen and read it. A pick intent must return the
 * tapped icon and finish. A plain launch must show the icon's name in a dialog. The search
 * suggestion provider must give a URI that, opened as a view intent, shows the same dialog.
 */
package com.go.launcherex.theme.kxnt.glasklart.core.icon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.*;
import android.net.Uri;
import android.widget.GridView;

import com.go.launcherex.theme.kxnt.glasklart.MainActivity;
import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.fragment.icons.IconFlags;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IconsTest {

    @Before
    public void setUp() throws Exception {
        // The flag is static, so each test resets it here rather than inheriting it from an
        // earlier test.
        IconFlags.enabled = false;
        IconTask.currentTask.get();
    }

    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // setup() runs the lifecycle through resume; work the activity posts to the main looper
        // only runs once the looper is idled here.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Taps the first icon of the first page (icon_camera, a red circle). */
    private static void tapFirstIcon(Activity activity) {
        GridView grid = activity.findViewById(R.id.grid);
        // getView with a null convertView inflates a fresh row for position 0; the click is sent
        // to its overlay child rather than to the row itself.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.overlay).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String dialogTitle() {
        // Throws if there is no latest dialog or it is not an AlertDialog, which fails the calling
        // test.
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString();
    }

    @Test
    public void pickReturnsTheTappedIconAndFinishes() {
        MainActivity activity = start(new Intent("org.adw.launcher.icons.ACTION_PICK_ICON"));
        tapFirstIcon(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        Bitmap icon = result.getParcelableExtra("icon");
        // The centre pixel of the returned bitmap must be the circle's red, RGB 229, 57, 53.
        assertEquals(Color.rgb(229, 57, 53), icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
        Intent.ShortcutIconResource resource = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        // The resource name has the package:type/name form.
        assertEquals(activity.getPackageName() + ":drawable/icon_camera", resource.resourceName);
    }

    @Test
    public void viewIconsTapShowsTheName() {
        MainActivity activity = start(new Intent());
        activity.selectItem(104);
        shadowOf(getMainLooper()).idle();
        tapFirstIcon(activity);
        // Without a pick action the tap shows a dialog instead of finishing the activity.
        assertFalse(activity.isFinishing());
        assertEquals("Camera", dialogTitle());
    }

    @Test
    public void searchSuggestionFindsAndShowsTheName() {
        String base = "content://" + IconSuggestionProvider.AUTHORITY + "/";
        // The selection's single argument carries the typed text "dic"; the provider must return
        // exactly one row for it.
        Cursor suggestions = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse(base + SearchManager.SUGGEST_URI_PATH_QUERY), null, " ?", new String[] {"dic"}, null);
        assertEquals(1, suggestions.getCount());
        suggestions.moveToFirst();
        assertEquals("Dice", suggestions.getString(suggestions.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        String data = suggestions.getString(suggestions.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA));
        // The suggestion's intent data is the provider's icon path followed by the drawable's
        // resource id.
        assertEquals(base + "icon/" + R.drawable.icon_dice, data);

        // Opening that same URI with ACTION_VIEW must show the icon's name, so a suggestion and
        // the view intent lead to the same dialog.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(data)));
        assertEquals("Dice", dialogTitle());
    }
}
