/*
 * Acts as the n object that WallpaperFullFragment.c(Bundle) passes along with photoView. When its
 * a() runs, it tells the host that loading finished and requests the same wallpaper URL again
 * through ah.a(D), this time for the fragment's loadTarget. That way the bitmap reaches
 * WallpaperLoadTarget for scaling. A bitmap found under the request key goes to the target at
 * once; otherwise a bg built from the request is handed on.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.graphics.Bitmap;

import com.j.a.ah;
import com.j.a.au;
import com.j.a.aw;
import com.j.a.bf;
import com.j.a.bg;
import com.j.a.bj;
import com.j.a.n;

final class ImageLoadAction extends n {
    final WallpaperFullFragment fragment;

    ImageLoadAction(WallpaperFullFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        // hostCallbacks is null before the fragment's a(Activity) runs and after its a() clears
        // it.
        if (fragment.hostCallbacks != null) {
            fragment.hostCallbacks.onLoadFinished();
        }

        aw requestCreator = ah.a(fragment.D)
                .a(fragment.wallpaper.url);


        bf target = fragment.loadTarget;
        long started = System.nanoTime();
        bj.a();
        if (target == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        if (requestCreator.d) {
            throw new IllegalStateException("Fit cannot be used with a Target.");
        }
        if (!requestCreator.b.a()) {
            requestCreator.a.a(target);
            if (requestCreator.e) {
                requestCreator.a();
            }
            return;
        }
        au request = requestCreator.a(started);
        String requestKey = bj.a(request);
        // The key lookup is skipped when flag c is set. A hit calls target.a, which is
        // WallpaperLoadTarget.a(Bitmap) as long as loadTarget keeps the object set by the
        // fragment's constructor.
        if (!requestCreator.c){
            Bitmap bitmap = requestCreator.a.b(requestKey);
            if (bitmap != null) {
                requestCreator.a.a(target);
                target.a(bitmap);
                return;
            }
        }
        if (requestCreator.e) {
            requestCreator.a();
        }
        bg action = new bg(requestCreator.a, target, request, requestCreator.c, requestCreator.g, requestCreator.i, requestKey, requestCreator.j);
        requestCreator.a.a(action);
    }
}
