// Stand-in for the support library class android.support.v7.app.ActionBarDrawerToggle (toolbar form).
package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

/**
 * Puts a three-bar icon on the toolbar; its tap (or the home item) opens the drawer, or closes it
 * when open. The button's description says what a tap will do.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDescRes;
    private final int closeDescRes;
    private final ShapeDrawable icon;
    private View drawer;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
            int openDescRes, int closeDescRes) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescRes = openDescRes;
        this.closeDescRes = closeDescRes;
        // Takes the last child with any gravity; the support class always uses the start drawer.
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
                drawer = child;
            }
        }
        // Three white bars, 24dp square.
        Path bars = new Path();
        for (int i = 0; i < 3; i++) {
            bars.addRect(3, 6 + 5 * i, 21, 8 + 5 * i, Path.Direction.CW);
        }
        int size = (int) (24 * activity.getResources().getDisplayMetrics().density);
        icon = new ShapeDrawable(new PathShape(bars, 24, 24));
        icon.setIntrinsicWidth(size);
        icon.setIntrinsicHeight(size);
        icon.getPaint().setColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    /** Shows the drawer button and the description matching the drawer state. */
    public void syncState() {
        // This icon stays fixed; the support class animates the bars into an arrow as the drawer
        // slides.
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(
                DrawerLayout.f(drawer) ? closeDescRes : openDescRes);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        syncState();
    }

    /** The home item toggles the drawer. */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null && item.getItemId() == android.R.id.home) {
            toggle();
            return true;
        }
        return false;
    }

    private void toggle() {
        if (DrawerLayout.f(drawer)) {
            drawerLayout.e(drawer);
        } else {
            drawerLayout.openDrawer(drawer);
        }
        syncState();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        syncState();
    }
}
