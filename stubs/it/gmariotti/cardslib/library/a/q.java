// Stand-in for cardslib's CardThumbnail.CustomSource, renamed it.gmariotti.cardslib.library.a.q.
package it.gmariotti.cardslib.library.a;

import android.graphics.Bitmap;

/** Supplies a thumbnail bitmap; {@link #a()} is its cache tag, {@link #b()} the bitmap (or null). */
public interface q {
    String a();

    Bitmap b();
}
