/*
 * A card in the icon request list for one app. IconRequestFragment fills in its title, detail and
 * package name. An AppIconProvider supplies its thumbnail from the app's installed icon, and a
 * CardUncheckListener clears the matching ThemeItem's checked flag. When the card's views are
 * bound, only the title is written, into the inner title TextView.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.go.launcherex.theme.kxnt.glasklart.R;

public final class IconRequestCard extends it.gmariotti.cardslib.library.a.a_2 {
    protected String title;
    protected String detail;
    /**
     * Read by AppIconProvider each time the thumbnail bitmap is requested, so it must be set
     * before that happens.
     */
    protected String packageName;
    protected TextView titleView;
    final IconRequestFragment owner;

    public IconRequestCard(IconRequestFragment owner, Context context) {
        super(context);
        this.owner = owner;
        setupCard();
    }

    /**
     * Runs in the constructor, then again from IconRequestFragment after the fields and id are
     * set; each run builds a new thumbnail and listeners.
     */
    final void setupCard() {
        it.gmariotti.cardslib.library.a.p thumbnail = new it.gmariotti.cardslib.library.a.p(x);
        AppIconProvider cardApplicationProvider = new AppIconProvider(this);
        thumbnail.a(cardApplicationProvider);
        a(thumbnail);
        // Makes the card swipeable before the uncheck listener is attached.
        i = true;
        a(new CardUncheckListener(this));
        IconRequestCardListener iconRequestCardListener = new IconRequestCardListener(this);
        a(iconRequestCardListener);
    }

    @Override
    public final void a(ViewGroup parent, View view) {
        //Retrieve Views
        titleView = (TextView) parent.findViewById(R.id.icon_request_main_inner_title);
        //Set value for each view
        if (titleView != null) {
            // The null check covers layouts that lack the inner title view; title is whatever
            // IconRequestFragment copied in.
            titleView.setText(title);
        }
    }
}
