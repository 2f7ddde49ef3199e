// Stand-in for cardslib's Card.OnSwipeListener, renamed it.gmariotti.cardslib.library.a.d.
package it.gmariotti.cardslib.library.a;

/** Told after a swipeable card has been swiped out of its list. */
public interface d {
    void a(a_2 card);
}
