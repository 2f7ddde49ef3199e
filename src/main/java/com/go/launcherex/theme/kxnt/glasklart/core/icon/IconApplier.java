package com.go.launcherex.theme.kxnt.glasklart.core.icon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

/**
 * Returns a picked icon to the launcher that asked for it: the bitmap in the "icon" extra and the
 * drawable as a shortcut icon resource, with RESULT_OK, then closes the activity.
 */
public final class IconApplier {

    /**
     * Call only from an activity started for a result. finish() hands the result back and closes
     * the activity, so nothing should use it afterwards.
     */
    public static void apply(Activity activity, int iconResId) {
        Intent result = new Intent();
        result.putExtra("icon", BitmapFactory.decodeResource(activity.getResources(), iconResId));
        result.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(activity, iconResId));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
