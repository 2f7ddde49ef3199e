// Stand-in for Picasso (renamed com.j.a.ah): hands on to picasso 2.5.2, with its own memory cache so the quick
// cache check can read it.
package com.j.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;
import java.util.Map;

/**
 * The process-wide image downloader; target loads are kept here until they end or are cancelled.
 */
public final class ah {
    private static ah instance;
    final Picasso picasso;
    private final LruCache cache;
    /** Picasso holds targets weakly: the running target loads are held here. */
    final Map<bf, bg> targets = new HashMap<>();

    private ah(Context context) {
        cache = new LruCache(context);
        picasso = new Picasso.Builder(context).memoryCache(cache).build();
    }

    /** with. */
    public static synchronized ah a(Context context) {
        if (instance == null) {
            instance = new ah(context.getApplicationContext());
        }
        return instance;
    }

    /** load. */
    public aw a(String path) {
        return new aw(this, path);
    }

    /** cancelRequest(Target). */
    public void a(bf target) {
        bg action = targets.remove(target);
        if (action != null) {
            picasso.cancelRequest(action);
        }
    }

    /** quickMemoryCacheCheck: the bitmap cached under the request key, or null. */
    public Bitmap b(String key) {
        return cache.get(key);
    }

    /** enqueueAndSubmit: starts the target load; its bitmap reaches the target on the main thread. */
    public void a(bg action) {
        a(action.target);
        targets.put(action.target, action);
        RequestCreator creator = picasso.load(action.request.uri);
        if (action.skipCache) {
            creator.memoryPolicy(MemoryPolicy.NO_CACHE);
        }
        if (action.errorResId != 0) {
            creator.error(action.errorResId);
        } else if (action.errorDrawable != null) {
            creator.error(action.errorDrawable);
        }
        if (action.tag != null) {
            creator.tag(action.tag);
        }
        creator.into(action);
    }
}
