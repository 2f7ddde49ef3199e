// Stand-in for cardslib's Card (it.gmariotti.cardslib.library.internal.Card), renamed
// it.gmariotti.cardslib.library.a.a_2.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A card: id, thumbnail, swipe and click listeners; its view is built by {@link f}. */
public class a_2 {
    /** The card's context. */
    public Context x;
    /** Whether a horizontal fling removes the card. */
    public boolean i;
    private String id;
    p thumbnail;
    d swipeListener;
    e clickListener;

    public a_2(Context context) {
        this.x = context;
    }

    /** Sets the id. */
    public void a(String id) {
        this.id = id;
    }

    /** The id. */
    public String p() {
        return id;
    }

    /** Sets the thumbnail. */
    public void a(p thumbnail) {
        this.thumbnail = thumbnail;
    }

    /** Sets the listener told when the card is swiped away. */
    public void a(d listener) {
        this.swipeListener = listener;
    }

    /** Sets the listener told when the card is clicked. */
    public void a(e listener) {
        this.clickListener = listener;
    }

    /**
     * Called when the card view is built: parent is the inner frame, view the inner title view
     * (id R.id.icon_request_main_inner_title) inside it.
     */
    public void a(ViewGroup parent, View view) {
    }
}
