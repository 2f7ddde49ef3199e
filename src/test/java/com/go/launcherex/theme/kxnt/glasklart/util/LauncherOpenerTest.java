/*
 * Taps the NOVA launcher row on the Apply screen and checks the intent it starts. With the package
 * installed, the row reads Installed and sends that launcher's apply action naming this app's
 * package. Without it, the row opens the package's store page.
 */
package com.go.launcherex.theme.kxnt.glasklart.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.*;

import com.go.launcherex.theme.kxnt.glasklart.MainActivity;
import com.go.launcherex.theme.kxnt.glasklart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The Apply screen's Nova card (row 12 of R.array.launchers). */
@RunWith(RobolectricTestRunner.class)
public class LauncherOpenerTest {
    private static final String NOVA = "com.teslacoilsw.launcher";
    private MainActivity activity;

    private View tapNova() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectItem(102);
        shadowOf(getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.launcher_list);
        // A fresh row view is built for position 12; the title check fails the test if that row
        // holds some other launcher.
        View row = list.getAdapter().getView(12, null, list);
        assertEquals("Nova", ((TextView) row.findViewById(R.id.launcher_title)).getText().toString());
        row.performClick();
        return row;
    }

    @Test
    public void installedNovaGetsItsApplyIntent() {
        PackageInfo nova = new PackageInfo();
        nova.packageName = NOVA;
        // Registering a PackageInfo with the package name is enough for the row to treat the
        // package as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(nova);
        View row = tapNova();
        assertEquals("Installed", ((TextView) row.findViewById(R.id.launcher_installed)).getText().toString());
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", sent.getAction());
        assertEquals(NOVA, sent.getPackage());
        // The extra carries this app's own package name.
        assertEquals(activity.getPackageName(),
                sent.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
    }

    @Test
    public void missingNovaOpensItsStorePage() {
        tapNova();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("market://details?id=" + NOVA, sent.getDataString());
    }
}
