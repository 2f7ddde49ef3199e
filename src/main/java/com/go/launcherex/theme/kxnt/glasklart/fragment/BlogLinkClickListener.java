/*
 * Handles a click on the blog link: gives the tracker an event built from ui_action, button_press
 * and visit_theme_blog, then passes an ACTION_VIEW intent for the blog address to AboutFragment's
 * a method.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;

final class BlogLinkClickListener implements View.OnClickListener {
    final AboutFragment fragment;

    BlogLinkClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "visit_theme_blog")
                .a());
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("http://www.theme-blog.example/"));
        fragment.a(browserIntent);
    }
}
