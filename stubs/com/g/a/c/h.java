// Stand-in for Universal Image Loader's StorageUtils (renamed com.g.a.c.h).
package com.g.a.c;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Storage helpers.
 */
public final class h {
    /** hasExternalStoragePermission. */
    public static boolean a(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
