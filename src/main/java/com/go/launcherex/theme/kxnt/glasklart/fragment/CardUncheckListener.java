/*
 * When the card reports the event, the listener sets checked to false on the ThemeItem in the
 * owning fragment's iconRequestItems at the card's id, so that app is no longer selected for the
 * request.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import com.go.launcherex.theme.kxnt.glasklart.util.ThemeItem;

final class CardUncheckListener implements it.gmariotti.cardslib.library.a.d {
    final IconRequestCard card;

    CardUncheckListener(IconRequestCard card) {
        this.card = card;
    }

    @Override
    public final void a(it.gmariotti.cardslib.library.a.a_2 aCard) {
        // the card id is the index of its item
        ((ThemeItem) card.owner.iconRequestItems.get(Integer.valueOf(aCard.p()))).checked = false;
    }
}
