// Stand-in for Picasso's TargetAction (renamed com.j.a.bg): the picasso 2.5.2 Target that hands the bitmap on.
package com.j.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * A load into a bf target, started by ah.a(bg).
 */
public final class bg implements Target {
    final ah picasso;
    final bf target;
    final au request;
    final boolean skipCache;
    final int errorResId;
    final Drawable errorDrawable;
    final Object tag;

    public bg(ah picasso, bf target, au request, boolean skipCache, int errorResId, Drawable errorDrawable,
            String key, Object tag) {
        this.picasso = picasso;
        this.target = target;
        this.request = request;
        this.skipCache = skipCache;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.tag = tag;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        picasso.targets.remove(target);
        target.a(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        picasso.targets.remove(target);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
