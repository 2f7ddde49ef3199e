/*
 * Builds the home screen: it inflates fragment_home, colors the five card backgrounds light or
 * dark from the saved theme mode, and wires the floating button and four text buttons to
 * listeners. Those listeners either switch screens or open Play Store pages. In c(), the fragment
 * records a home screen view with the tracker and posts a HomeIconAnimator on a new Handler to run
 * 500 ms later. p() and d() remove that pending runnable so it does not run once either of them
 * has been called.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavDrawerActivity;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemePrefs;
import com.melnykov.fab.FloatingActionButton;

public final class HomeFragment extends Fragment {
    /**
     * Created only in c(), so it is null before then; p() and d() check for that before removing
     * callbacks.
     */
    Handler handler;
    /**
     * The posted HomeIconAnimator; removeCallbacks needs this same instance to cancel the post.
     */
    Runnable iconAnimator;

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "home").a());
        handler = new Handler();
        iconAnimator = new HomeIconAnimator(this);
        // Posted instead of run at once, so the icons animate 500 ms after this call; each call
        // creates a new Handler and a new runnable.
        handler.postDelayed(iconAnimator, 500);
    }

    @Override
    public final void p() {
        super.p();
        // This guard covers a call that comes before c() has created the handler.
        if (handler != null) {
            handler.removeCallbacks(iconAnimator);
        }
    }

    @Override
    public final void d() {
        super.d();
        // Same cancellation as in p(), so the animator cannot run after either call.
        if (handler != null) {
            handler.removeCallbacks(iconAnimator);
        }
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        NavDrawerActivity.toolbar.setTitle("Home");
        View card1Back = D.findViewById(R.id.card1_back);
        View card2Back = D.findViewById(R.id.card2_back);
        View card3Back = D.findViewById(R.id.card3_back);
        View card4Back = D.findViewById(R.id.card4_back);
        View card5Back = D.findViewById(R.id.card5_back);
        // Any mode other than 0 takes the dark branch; for example, modes 1 and 2 both get
        // cardview_dark_background.
        int themeMode = ThemePrefs.getThemeMode(D);
        // theme 0 uses the light card background
        if (themeMode == 0) {
            card1Back.setBackgroundColor(f().getColor(R.color.cardview_light_background));
            card2Back.setBackgroundColor(f().getColor(R.color.cardview_light_background));
            card3Back.setBackgroundColor(f().getColor(R.color.cardview_light_background));
            card4Back.setBackgroundColor(f().getColor(R.color.cardview_light_background));
            card5Back.setBackgroundColor(f().getColor(R.color.cardview_light_background));
        } else {
            card1Back.setBackgroundColor(f().getColor(R.color.cardview_dark_background));
            card2Back.setBackgroundColor(f().getColor(R.color.cardview_dark_background));
            card3Back.setBackgroundColor(f().getColor(R.color.cardview_dark_background));
            card4Back.setBackgroundColor(f().getColor(R.color.cardview_dark_background));
            card5Back.setBackgroundColor(f().getColor(R.color.cardview_dark_background));
        }
        FloatingActionButton fab = (FloatingActionButton) D.findViewById(R.id.fab1);
        ScrollView scrollView = (ScrollView) D.findViewById(R.id.scrollView1);
        scrollView.setOnTouchListener(new com.i.a.d(fab));
        fab.setOnClickListener(new FabClickListener(this));
        // Each text button gets its own listener holding this fragment, which the listener uses to
        // start its intent and to show its toast.
        TextView button2 = (TextView) D.findViewById(R.id.button2);
        button2.setOnClickListener(new MuzeiClickListener(this));
        TextView button3 = (TextView) D.findViewById(R.id.button3);
        button3.setOnClickListener(new DeveloperClickListener(this));
        TextView button4 = (TextView) D.findViewById(R.id.button4);
        button4.setOnClickListener(new NewThemeClickListener(this));
        TextView button5 = (TextView) D.findViewById(R.id.button5);
        button5.setOnClickListener(new FeaturedThemeClickListener(this));
    }
}
