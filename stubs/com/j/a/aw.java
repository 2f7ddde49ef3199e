// Stand-in for Picasso's RequestCreator (renamed com.j.a.aw): hands on to picasso 2.5.2.
package com.j.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

/**
 * One image request being set up.
 */
public class aw {
    public final ah a;
    /** The request data. */
    public final au b;
    /** Skip the memory cache. */
    public boolean c;
    /** Deferred until the view is measured (fit). */
    public boolean d;
    /** Show a placeholder while loading. */
    public boolean e = true;
    /** Error drawable, as a resource or a drawable. */
    public int g;
    public Drawable i;
    /** Tag the request is grouped under. */
    public Object j;

    aw(ah picasso, String path) {
        a = picasso;
        b = new au(path);
    }

    /** into(ImageView, Callback): callback.a() runs on the main thread once the image is shown. */
    public void a(ImageView target, final n callback) {
        a.picasso.load(b.uri).into(target, new Callback() {
            @Override
            public void onSuccess() {
                callback.a();
            }

            @Override
            public void onError() {
            }
        });
    }

    /** createRequest: the request as set up now (the start time only fed Picasso's logs). */
    public au a(long startedNanos) {
        return new au(b.uri);
    }

    /** getPlaceholderDrawable: none can be set through this stand-in. */
    public Drawable a() {
        return null;
    }
}
