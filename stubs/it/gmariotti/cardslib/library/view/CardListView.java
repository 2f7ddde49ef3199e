// Stand-in for cardslib's CardListView (it.gmariotti.cardslib.library.view.CardListView): a
// ListView showing cards.
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import it.gmariotti.cardslib.library.a.f;

/** List of cards, fed through an outer adapter that wraps the card adapter. */
public class CardListView extends ListView {
    public CardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setExternalAdapter: shows the outer adapter, which wraps the card adapter. */
    public void a(ListAdapter adapter, f cardArrayAdapter) {
        setAdapter(adapter);
    }
}
