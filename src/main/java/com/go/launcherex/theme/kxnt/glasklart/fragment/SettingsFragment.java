/*
 * Builds the settings screen from its parts. Two lists backed by SettingsListAdapter cover the app
 * theme and remove options, and the screen adds cache and app-directory size labels with clear
 * buttons plus a drawer checkbox. Each part is wired to its own listener class that calls back
 * into this fragment through D and f(). The removal path ends in disableLauncher or
 * enableLauncher, which switch the LauncherActivity component through the PackageManager.
 * formatFileSize is shared with the clear listeners so that the labels keep one format.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.go.launcherex.theme.kxnt.glasklart.LauncherActivity;
import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.go.launcherex.theme.kxnt.glasklart.util.AppPrefs;
import com.go.launcherex.theme.kxnt.glasklart.fragment.adapter.SettingsListAdapter;

public final class SettingsFragment extends Fragment {
    /**
     * Passed to setComponentEnabledSetting; DONT_KILL_APP keeps the app process alive while the
     * component state changes.
     */
    private final int enabledState = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    private final int disabledState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    private final int dontKillApp = PackageManager.DONT_KILL_APP;

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "settings").a());
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }
    /**
     * Uses decimal units. Below 1000 the raw count is returned, so 999 gives "999 B". Otherwise
     * exp is the whole number of powers of 1000: 1500 gives exp 1, prefix k and "1.5 kB". Negative
     * sizes also take the first branch. The largest long reaches exp 6, the last letter E, so the
     * charAt index stays in range.
     */
    public static String formatFileSize(long sizeInBytes) {
        long unit = 1000;
        if (sizeInBytes < unit) return sizeInBytes + " B";
        int exp = (int) (Math.log(sizeInBytes) / Math.log(unit));
        String pre = "" + "kMGTPE".charAt(exp - 1);
        // String.format uses the default locale, so the decimal separator may be a comma.
        return String.format("%.1f %sB", sizeInBytes / Math.pow(unit, exp), pre);
    }



    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        ((ActionBarActivity) D).getSupportActionBar().setTitle("Settings");
        final ListView list_theme_app = (ListView) S.findViewById(R.id.listview_theme_app);
        final ListView list_remove = (ListView) S.findViewById(R.id.listview_remove);
        final TextView cacheText = (TextView) S.findViewById(R.id.cachetext);
        final Button cacheButton = (Button) S.findViewById(R.id.cachebutton);
        final TextView appDirTxt = (TextView) S.findViewById(R.id.appdirectorytext);
        final Button appDirButton = (Button) S.findViewById(R.id.appdirectorybutton);
        final CheckBox drawerCheck = (CheckBox) S.findViewById(R.id.drawer_checkbox);

        // The box starts checked for any nonzero stored state, matching DrawerCheckListener, which
        // turns any nonzero value into 0.
        if (AppPrefs.getDrawerState(D) == 0) {
            drawerCheck.setChecked(false);
        }else{
            drawerCheck.setChecked(true);
        }

        long size = ThemeApp.getCacheSize();
        cacheText.setText("Current Cache Size " + formatFileSize(size));
        long appSize = ThemeApp.getAppDirSize();
        appDirTxt.setText("Current Dir Size " + formatFileSize(appSize));
        cacheButton.setOnClickListener(new CacheClearListener(this, cacheText));
        appDirButton.setOnClickListener(new TempClearListener(this, appDirTxt));
        drawerCheck.setOnClickListener(new DrawerCheckListener(this));


        // Each adapter gets a title array and a details array; the item listeners below act only
        // on position 0.
        String[] array_settings_remove = f().getStringArray(R.array.settings_remove);
        String[] array_settings_theme_app = f().getStringArray(R.array.settings_theme_app);
        String[] details_settings_remove = f().getStringArray(R.array.settings_details_remove);
        String[] details_settings_theme_app = f().getStringArray(R.array.settings_details_theme_app);
        list_theme_app.setAdapter(new SettingsListAdapter(D, array_settings_theme_app,
                details_settings_theme_app));
        list_remove.setAdapter(new SettingsListAdapter(D, array_settings_remove,
                details_settings_remove));
        list_remove.setOnItemClickListener(new RemoveItemClickListener(this));
        list_theme_app.setOnItemClickListener(new AppThemeItemClickListener(this));

    }

    /**
     * Reached through RemoveConfirmListener when index 0 of the remove options is picked.
     */
    final void disableLauncher() {
        D.getPackageManager().setComponentEnabledSetting(getLauncherComponent(), disabledState, dontKillApp);
    }

    final void enableLauncher() {
        D.getPackageManager().setComponentEnabledSetting(getLauncherComponent(), enabledState, dontKillApp);
    }

    final ComponentName getLauncherComponent() {
        return new ComponentName(D, LauncherActivity.class);
    }
}
