// Stand-in for cardslib's Card.OnCardClickListener, as it.gmariotti.cardslib.library.a.e.
package it.gmariotti.cardslib.library.a;

import android.view.View;

/** Told when a card is clicked; view is the card's view. */
public interface e {
    void a(a_2 card, View view);
}
