/*
 * Finds every activity that answers a MAIN intent in the LAUNCHER category and makes one HTTP POST
 * per activity to the icon request server. Each POST carries seven form fields: the activity's
 * label, package, class name, device name, Android release, this theme's app name and the current
 * date. The posts run one after another inside run(), so the whole loop does blocking network
 * calls on whatever thread runs this Runnable.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

final class SendDeviceInfoTask implements Runnable {
    final IconRequestFragment iconRequestFragment;

    SendDeviceInfoTask(IconRequestFragment iconRequestFragment) {
        this.iconRequestFragment = iconRequestFragment;
    }

    @Override
    public final void run() {
        final PackageManager pm = iconRequestFragment.D.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);

        // Nothing is sent when the query finds no launcher activity.
        if (list != null && !list.isEmpty()) {
            try {
                int size = list.size();
                // The list is cleared for each activity, so every post holds its own 7 pairs.
                ArrayList pairs = new ArrayList(7);

                // The time is read once before the loop, so every post carries the same date.
                Calendar cal = Calendar.getInstance();
                System.out.println("Current time => " + cal.getTime());

                // The date is day, short month name and four-digit year, formatted in the default
                // locale.
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                for (int z = 0; z < size; z++) {
                    ResolveInfo info = list.get(z);
                    String name = info.loadLabel(pm).toString();
                    // The activity field holds the package name, and class holds the full activity
                    // class name.
                    String activity = info.activityInfo.packageName;
                    String classs = info.activityInfo.name;
                    String device = Build.DEVICE;
                    String version = Build.VERSION.RELEASE;
                    String theme = ThemeApp.getContext().getResources().getString(R.string.app_name);
                    String formattedDate = df.format(cal.getTime());

                    // The same list is cleared and refilled on each pass, so it holds exactly this
                    // activity's seven pairs when the post is built.
                    pairs.clear();
                    pairs.add(new a.a.a.i.l("name", name));
                    pairs.add(new a.a.a.i.l("activity", activity));
                    pairs.add(new a.a.a.i.l("class", classs));
                    pairs.add(new a.a.a.i.l("device", device));
                    pairs.add(new a.a.a.i.l("version", version));
                    pairs.add(new a.a.a.i.l("theme", theme));
                    pairs.add(new a.a.a.i.l("date", formattedDate));

                    String s;
                    try {
                        // Each pass creates a new httpclient and httppost and sets the seven pairs
                        // as the post's entity before running it.
                        a.a.a.c.j httpclient = new a.a.a.g.b.i();
                        a.a.a.c.b.c httppost = new a.a.a.c.b.h("https://www.icon-requests.example/usericons.php");
                        a.a.a.c.a.a_2 entity = new a.a.a.c.a.a_2(pairs);
                        httppost.a_4 = entity;
                        s = httpclient.a(httppost).a().toString();
                    } catch (Exception e) {
                        // A failure for one activity is passed to com.c.a.d.a, and the loop goes
                        // on with the next activity.
                        com.c.a.d.a(e);
                        s = "Error:  " + e.toString();
                    }
                }
            } catch (Exception e) {
                // This outer catch ends the whole run on any error thrown outside the per-post
                // block, such as one from loadLabel.
                com.c.a.d.a(e);
            }
        }
    }
}
