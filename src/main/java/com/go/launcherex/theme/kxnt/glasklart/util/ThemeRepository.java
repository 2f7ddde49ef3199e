package com.go.launcherex.theme.kxnt.glasklart.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;

import java.util.ArrayList;

/**
 * The launchable apps installed on the device, read through the application context.
 */
public final class ThemeRepository {

    /**
     * One checked item per launcher activity: label, package, activity class name and icon.
     */
    public static ArrayList getItems() {
        PackageManager pm = ThemeApp.getContext().getPackageManager();
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<ThemeItem> items = new ArrayList<ThemeItem>();
        // Flag 0 applies no filter; a package with two launcher activities yields two items with
        // the same packageName.
        for (ResolveInfo info : pm.queryIntentActivities(launchable, 0)) {
            // Label and icon are loaded from each app's resources through the PackageManager,
            // which grows with the number of installed apps.
            items.add(new ThemeItem(info.loadLabel(pm).toString(), info.activityInfo.packageName,
                    info.activityInfo.name, info.loadIcon(pm), true));
        }
        // Returned as a raw list, but every element is a ThemeItem.
        return items;
    }
}
