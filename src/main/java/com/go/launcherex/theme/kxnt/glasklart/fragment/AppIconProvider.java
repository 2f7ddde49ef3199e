/*
 * Supplies a card thumbnail from an installed app's icon. a() returns the owning IconRequestCard's
 * package name, and b() loads that package's icon through the package manager obtained from the
 * card's x and returns it as a Bitmap.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final class AppIconProvider implements it.gmariotti.cardslib.library.a.q {
    final IconRequestCard card;

    AppIconProvider(IconRequestCard card) {
        this.card = card;
    }

    @Override
    public final String a() {
        return card.packageName;
    }

    @Override
    public final Bitmap b() {
        // Stays null when the package is not installed, because the NameNotFoundException below is
        // swallowed.
        Bitmap ret = null;
        PackageManager pManager = card.x.getPackageManager();
        try {
            Drawable d = pManager.getApplicationIcon(card.packageName);
            if (d instanceof BitmapDrawable) {
                ret = ((BitmapDrawable) d).getBitmap();
            } else {
                // A drawable that is not a BitmapDrawable is drawn at its intrinsic size onto a
                // new ARGB_8888 bitmap, with bounds set to fill the whole canvas.
                ret = Bitmap.createBitmap(d.getIntrinsicWidth(),
                        d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(ret);
                d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                d.draw(canvas);
            }
        } catch (PackageManager.NameNotFoundException e) {
            //Do nothing
        }
        return ret;
    }
}
