// Stand-in for cardslib's CardThumbnail, renamed it.gmariotti.cardslib.library.a.p.
package it.gmariotti.cardslib.library.a;

import android.content.Context;

/** A card's thumbnail, its image taken from a custom source. */
public class p {
    q source;

    public p(Context context) {
    }

    /** Sets the custom source of the image. */
    public void a(q source) {
        this.source = source;
    }
}
