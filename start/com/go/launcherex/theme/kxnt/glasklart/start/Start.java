/*
 * Runs the theme app under Robolectric as a scripted session and prints a text view of the screen
 * after each step. main passes its arguments as a comma-separated tap list through a system
 * property, runs Session with JUnit while WallpaperServer is up, prints any failure traces and
 * exits with 0 or 1. Session launches the first activity, then for each tap acts on the current
 * dialog or activity and settles. Settling advances the main looper in small steps while following
 * activities the app starts. A finished activity hands its result to the one below, and services
 * the app started are run.
 */
package com.go.launcherex.theme.kxnt.glasklart.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import com.android.internal.view.menu.MenuBuilder;
import com.go.launcherex.theme.kxnt.glasklart.LauncherActivity;
import com.go.launcherex.theme.kxnt.glasklart.MainActivity;
import com.go.launcherex.theme.kxnt.glasklart.fragment.drawer.NavDrawerActivity;
import com.google.android.apps.muzei.api.MuzeiArtSource;

import localserver.WallpaperServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The host: starts the wallpaper server stand-in, then launches the app under Robolectric from
 * the launcher entry (or with an intent action, as a launcher would), plays the given taps and
 * prints the screen after each.
 *
 * Taps, comma-separated: action=ACTION (first only), drawer=N, menu=Title, tap=view_id, item=N (a dialog's or
 * the page's list), ok (dialog's positive button), back.
 */
public final class Start {

    public static void main(String[] args) {
        // Session is created by the JUnit runner and takes no arguments, so the taps reach it
        // through this property; for example, args menu=Settings and back become
        // "menu=Settings,back".
        System.setProperty("start.taps", String.join(",", args).trim());
        WallpaperServer server = WallpaperServer.start();
        // The server runs for the whole session and is stopped only after the run returns.
        Result result = JUnitCore.runClasses(Session.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Failures are printed in full first, since JUnitCore only collects them; the exit code
        // then reports pass or fail.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The device session, run by Robolectric's runner. */
    @RunWith(RobolectricTestRunner.class)
    public static final class Session {
        /** The shown activity's controller: it follows the activity when the app recreates it. */
        private ActivityController<? extends Activity> shown;
        /**
         * Controllers of the activities under the shown one, most recent on top: one is pushed
         * when the app opens another of its activities, and one is popped when the shown activity
         * finishes.
         */
        private final Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
        /**
         * The shown controller's activity, refreshed each settle round; it stays null until the
         * first settle.
         */
        private Activity activity;

        @Test
        public void run() {
            Application app = RuntimeEnvironment.getApplication();
            StoreServices.register(app);
            installApps(app);
            String taps = System.getProperty("start.taps", "");
            Intent intent;
            if (taps.startsWith("action=")) {
                // substring(7) drops the "action=" prefix, so "action=X,tap=go" yields X; only a
                // leading action token is used, and the tap loop skips any others.
                String action = taps.split(",")[0].substring(7);
                // An action launch goes straight to MainActivity; otherwise the app opens as a
                // launcher would open it, through LauncherActivity.
                intent = new Intent(action).setClass(app, MainActivity.class);
            } else {
                intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClass(app, LauncherActivity.class);
            }
            shown = Robolectric.buildActivity(activityClass(intent), intent).setup();
            // settle must run before print, because settle is what first sets activity.
            settle();
            print("start");
            for (String tap : taps.split(",")) {
                if (tap.isEmpty() || tap.startsWith("action=")) {
                    continue;
                }
                tap(tap);
                settle();
                print(tap);
            }
        }

        /** A few launchable apps on the device, as a phone has. */
        private static void installApps(Application app) {
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            for (String name : new String[] {"com.example.mail", "com.example.camera"}) {
                ComponentName component = new ComponentName(name, name + ".Main");
                shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
                shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, launcher);
            }
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                // Needs an explicit component, since the class is loaded by its name.
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
        }

        private void tap(String tap) {
            // Everything after the first '=': "item=3" gives "3", and "ok" gives the empty string.
            String value = tap.contains("=") ? tap.substring(tap.indexOf('=') + 1) : "";
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Read once, before the tap, this decides whether tap, item and back act on the dialog
            // or on the activity.
            boolean dialogShown = dialog != null && dialog.isShowing();
            if (tap.startsWith("drawer=")) {
                // The drawer list comes from a static field of NavDrawerActivity; the position
                // doubles as the item id and as the child index.
                ListView list = NavDrawerActivity.drawerList;
                int position = Integer.parseInt(value);
                list.performItemClick(list.getChildAt(position), position, position);
            } else if (tap.startsWith("menu=")) {
                MenuItem item = findMenuItem(value);
                if (item == null) {
                    System.out.println("no menu item " + value);
                } else {
                    // The item is delivered as a selection from the options panel, which hands it
                    // to the activity's options item handling.
                    activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                }
            } else if (tap.startsWith("tap=")) {
                View root = dialogShown ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
                // The id name is resolved in the app's own package, so "tap=grid" finds R.id.grid.
                View view = root.findViewById(activity.getResources().getIdentifier(value, "id", activity.getPackageName()));
                view.performClick();
            } else if (tap.startsWith("item=")) {
                int position = Integer.parseInt(value);
                AdapterView<?> list = findAdapterView(dialogShown ? dialog.getWindow().getDecorView()
                        : activity.findViewById(android.R.id.content));
                // setSelection scrolls the row into view; the short idle lets the list lay out
                // before its children are read.
                list.setSelection(position);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Children cover only the visible rows, so the child index is the position minus
                // the first visible one: position 15 with row 12 first visible is child 3.
                View child = list.getChildAt(position - list.getFirstVisiblePosition());
                // If the row, or a view inside it, has a click listener, that view gets the click;
                // otherwise the list's item click is used, with the adapter's id for the position.
                View row = clickable(child);
                if (row != null) {
                    row.performClick();
                } else {
                    list.performItemClick(child, position, list.getItemIdAtPosition(position));
                }
            } else if (tap.equals("ok")) {
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            } else if (tap.equals("back")) {
                if (dialogShown) {
                    // cancel rather than dismiss, so the dialog's cancel handling runs as it does
                    // on a real back press.
                    dialog.cancel();
                } else {
                    activity.onBackPressed();
                }
            } else {
                System.out.println("unknown tap " + tap);
            }
        }

        private MenuItem findMenuItem(String title) {
            // The menu is rebuilt on each lookup so it reflects the activity's current state; the
            // first title that matches regardless of case wins.
            Menu menu = buildMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (title.equalsIgnoreCase(String.valueOf(menu.getItem(i).getTitle()))) {
                    return menu.getItem(i);
                }
            }
            return null;
        }

        private Menu buildMenu() {
            MenuBuilder menu = new MenuBuilder(activity);
            // Create, then prepare, as happens when the options menu opens, so changes the
            // activity makes while preparing are included.
            activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
            activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
            return menu;
        }

        /** The view itself or the first of its children that has a click listener. */
        private static View clickable(View view) {
            // Depth-first: the view itself is checked before its children.
            if (view.hasOnClickListeners()) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = clickable(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private static AdapterView<?> findAdapterView(View view) {
            // isShown requires the view and all its ancestors to be visible, so a list on a hidden
            // page is passed over.
            if (view instanceof AdapterView && view.isShown()) {
                return (AdapterView<?>) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    AdapterView<?> found = findAdapterView(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /** Runs the main looper until background work (fetches, async tasks) has had its time. */
        private void settle() {
            // 40 rounds of 50 ms advance the simulated clock by 2 seconds and also take at least 2
            // seconds of real time, so background threads such as fetches from the server can
            // finish and post back.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // Read again each round because follow may swap the shown controller.
                activity = shown.get();
                follow();
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                }
            }
            runServices();
        }

        /** Runs the app's own services that were started, as the device would. */
        private void runServices() {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                // Only services of the app itself are run; implicit intents and other packages'
                // services are dropped.
                if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(activity.getPackageName())) {
                    continue;
                }
                try {
                    Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                    // Each service is created and given one start command; the loop drains started
                    // services until none are left, including any started meanwhile.
                    Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
                    System.out.println("  service " + type.getSimpleName() + (service instanceof MuzeiArtSource
                            ? " published " + ((MuzeiArtSource) service).getCurrentArtwork() : ""));
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }

        /**
         * Opens the app's own activity that the current one started; prints other intents. A
         * finished activity hands its result back and the one below it shows again.
         */
        private void follow() {
            // Each call handles at most one started activity, so one settle follows up to 40.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                // A finishing activity is not pushed, so it is not shown again when the new one
                // finishes.
                if (!activity.isFinishing()) {
                    below.push(shown);
                }
                shown = Robolectric.buildActivity(activityClass(next), next).setup();
                activity = shown.get();
            } else if (next != null) {
                // Intents for other packages are only printed, with their data and extras.
                System.out.println("  started: " + next + (next.getData() != null ? " " + next.getData() : "")
                        + (next.getExtras() != null ? " " + next.getExtras() : ""));
            }
            // When the shown activity finishes, the one below shows again and receives the result,
            // matched through the finished activity's own intent; with nothing below, the finished
            // activity stays shown and print reports its result.
            if (activity.isFinishing() && !below.isEmpty()) {
                Activity finished = activity;
                shown = below.pop();
                activity = shown.get();
                System.out.println("  " + finished.getClass().getSimpleName() + " finished with result "
                        + shadowOf(finished).getResultCode());
                shadowOf(activity).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
            }
        }

        private void print(String step) {
            // The header names the step and the shown activity, plus its result code and intent
            // once it has finished.
            System.out.println("== " + step + " == " + activity.getClass().getSimpleName()
                    + (activity.isFinishing() ? " (finished with result " + shadowOf(activity).getResultCode()
                    + " " + shadowOf(activity).getResultIntent() + ")" : ""));
            if (activity instanceof NavDrawerActivity) {
                System.out.println("toolbar: " + NavDrawerActivity.toolbar.getTitle());
                ListView list = NavDrawerActivity.drawerList;
                StringBuilder drawer = new StringBuilder("drawer:");
                for (int i = 0; i < list.getCount(); i++) {
                    // The checked row is bracketed: rows A and B with B checked print as "drawer:
                    // A | [B |]".
                    drawer.append(i == list.getCheckedItemPosition() ? " [" : " ")
                            .append(texts(list.getAdapter().getView(i, null, list)).trim())
                            .append(i == list.getCheckedItemPosition() ? "]" : "");
                }
                System.out.println(drawer);
                // Only the content_frame subtree is listed here; the toolbar title and the drawer
                // rows are printed above.
                System.out.println("screen: " + texts(activity.findViewById(
                        activity.getResources().getIdentifier("content_frame", "id", activity.getPackageName()))));
                // Lists the titles of every item the menu holds once the activity has created and
                // prepared it.
                Menu menu = buildMenu();
                StringBuilder items = new StringBuilder("menu:");
                for (int i = 0; i < menu.size(); i++) {
                    items.append(" ").append(menu.getItem(i).getTitle()).append(";");
                }
                System.out.println(items);
            } else {
                System.out.println("screen: " + texts(activity.getWindow().getDecorView()));
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                // Reset so the same toast is not printed again after the next step.
                ShadowToast.reset();
            }
        }

        private static String texts(View view) {
            // A view that is not visible hides its whole subtree, since its children are never
            // visited.
            if (view == null || view.getVisibility() != View.VISIBLE) {
                return "";
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                // Each non-empty text is followed by " | "; buttons are TextViews too, so their
                // labels appear.
                return text.length() > 0 ? text + " | " : "";
            }
            StringBuilder out = new StringBuilder();
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    out.append(texts(group.getChildAt(i)));
                }
            }
            return out.toString();
        }
    }
}
