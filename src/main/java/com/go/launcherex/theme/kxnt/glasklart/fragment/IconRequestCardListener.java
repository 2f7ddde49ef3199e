package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.view.View;

import com.go.launcherex.theme.kxnt.glasklart.util.ThemeItem;

/**
 * Checks again the item whose index matches the clicked card's id (a swipe unchecks it).
 */
final class IconRequestCardListener implements it.gmariotti.cardslib.library.a.e {
    final IconRequestCard card;

    IconRequestCardListener(IconRequestCard card) {
        this.card = card;
    }

    /**
     * Setting checked again puts the item back into the request; the list index must match the
     * card's id.
     */
    @Override
    public final void a(it.gmariotti.cardslib.library.a.a_2 aCard, View view) {
        // the card id is the index of its item
        ((ThemeItem) card.owner.iconRequestItems.get(Integer.valueOf(aCard.p()))).checked = true;
    }
}
