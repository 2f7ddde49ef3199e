/*
 * Applies this theme in one of sixteen launchers. Each public open method builds the intent its
 * launcher expects, carrying this app's package name (for some also its label), and hands it to
 * open. open either sends the user to the store page when the launcher is missing, starts the
 * intent as an activity, or broadcasts it and then brings the launcher up. Each method finds its
 * launcher's package by a fixed index into PACKAGES.
 */
package com.go.launcherex.theme.kxnt.glasklart.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Applies the theme in a launcher: sends that launcher's own apply-theme intent naming this
 * package when the launcher is installed, otherwise opens the launcher's store page.
 */
public final class LauncherOpener {
    /**
     * The launchers' packages, in the order of R.array.launchers.
     */
    public static final String[] PACKAGES = {"com.actionlauncher.playstore", "org.adw.launcher",
            "org.adwfreak.launcher", "com.anddoes.launcher", "com.dlto.atom.launcher", "com.tul.aviate",
            "com.gau.go.launcherex", "com.bam.android.inspirelauncher", "com.kk.launcher",
            "com.powerpoint45.launcher", "com.gtp.nextlauncher", "com.gridappsinc.launcher",
            "com.teslacoilsw.launcher", "home.solo.launcher.free", "ginlemon.flowerfree", "com.tsf.shell"};

    /**
     * Any installed package with that name counts; the lookup throws NameNotFoundException when it
     * is absent.
     */
    public static boolean isInstalled(Context context, String launcher) {
        try {
            context.getPackageManager().getPackageInfo(launcher, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the apply intent (or, with broadcast, sends it and then opens the launcher), or the
     * store page when the launcher is not installed.
     */
    private static void open(Activity activity, String launcher, Intent apply, boolean broadcast) {
        if (!isInstalled(activity, launcher)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + launcher)));
        } else if (broadcast) {
            activity.sendBroadcast(apply);
            // After the broadcast, the launcher itself is started through launch.
            activity.startActivity(launch(activity, launcher));
        } else {
            // NEW_TASK runs the launcher's activity in its own task.
            activity.startActivity(apply.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * The launcher's start intent (MAIN in its package when it names no launcher activity).
     */
    private static Intent launch(Activity activity, String launcher) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(launcher);
        // getLaunchIntentForPackage returns null when the package has no launchable activity; a
        // MAIN intent limited to that package is used instead.
        return intent != null ? intent : new Intent(Intent.ACTION_MAIN).setPackage(launcher);
    }

    public static void openAction(Activity a) {
        // Action Launcher gets no apply action: its own start intent carries the apply_icon_pack
        // extra and is started as an activity.
        open(a, PACKAGES[0], launch(a, PACKAGES[0]).putExtra("apply_icon_pack", a.getPackageName()), false);
    }

    public static void openAdw(Activity a) {
        open(a, PACKAGES[1], new Intent("org.adw.launcher.SET_THEME")
                .putExtra("org.adw.launcher.theme.NAME", a.getPackageName()), false);
    }

    public static void openAdwex(Activity a) {
        open(a, PACKAGES[2], new Intent("org.adwfreak.launcher.SET_THEME")
                .putExtra("org.adwfreak.launcher.theme.NAME", a.getPackageName()), false);
    }

    public static void openApex(Activity a) {
        open(a, PACKAGES[3], new Intent("com.anddoes.launcher.SET_THEME")
                .putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", a.getPackageName()), false);
    }

    public static void openAtom(Activity a) {
        // Atom, Aviate and Nova limit their apply intent to the launcher's package with
        // setPackage; the other apply intents name only an action.
        open(a, PACKAGES[4], new Intent("com.dlto.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS")
                .setPackage(PACKAGES[4]).putExtra("packageName", a.getPackageName()), false);
    }

    public static void openAviate(Activity a) {
        open(a, PACKAGES[5], new Intent("com.tul.aviate.SET_THEME").setPackage(PACKAGES[5])
                .putExtra("THEME_PACKAGE", a.getPackageName()), false);
    }

    public static void openGo(Activity a) {
        // Go and Next send the same action and extras; only the package checked for installation
        // differs, and both are broadcast rather than started.
        open(a, PACKAGES[6], new Intent("com.gau.go.launcherex.MyThemes.mythemeaction").putExtra("type", 1)
                .putExtra("pkgname", a.getPackageName()), true);
    }

    public static void openInspire(Activity a) {
        open(a, PACKAGES[7], new Intent("com.bam.android.inspirelauncher.action.ACTION_SET_THEME")
                .putExtra("icon_name", a.getPackageName()), true);
    }

    public static void openKkLauncher(Activity a) {
        // KK and Solo also pass the app's label, loaded from its ApplicationInfo through the
        // package manager.
        open(a, PACKAGES[8], new Intent("com.kk.launcher.APPLY_ICON_THEME")
                .putExtra("com.kk.launcher.theme.EXTRA_PKG", a.getPackageName())
                .putExtra("com.kk.launcher.theme.EXTRA_NAME", a.getApplicationInfo().loadLabel(a.getPackageManager())
                        .toString()), false);
    }

    public static void openLucid(Activity a) {
        open(a, PACKAGES[9], new Intent("com.powerpoint45.action.APPLY_THEME")
                .putExtra("icontheme", a.getPackageName()), false);
    }

    public static void openNext(Activity a) {
        open(a, PACKAGES[10], new Intent("com.gau.go.launcherex.MyThemes.mythemeaction").putExtra("type", 1)
                .putExtra("pkgname", a.getPackageName()), true);
    }

    public static void openNine(Activity a) {
        // Broadcast with an extra launch flag set to true besides the icon package.
        open(a, PACKAGES[11], new Intent("com.gridappsinc.launcher.action.THEME")
                .putExtra("iconpkg", a.getPackageName()).putExtra("launch", true), true);
    }

    public static void openNova(Activity a) {
        // Nova is told that the icon pack is of the GO type, along with this package.
        open(a, PACKAGES[12], new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME").setPackage(PACKAGES[12])
                .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO")
                .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", a.getPackageName()), false);
    }

    public static void openSolo(Activity a) {
        open(a, PACKAGES[13], new Intent("home.solo.launcher.free.APPLY_THEME")
                .putExtra("EXTRA_PACKAGENAME", a.getPackageName())
                .putExtra("EXTRA_THEMENAME", a.getApplicationInfo().loadLabel(a.getPackageManager()).toString()),
                true);
    }

    public static void openSmart(Activity a) {
        open(a, PACKAGES[14], new Intent("ginlemon.smartlauncher.setGSLTHEME")
                .putExtra("package", a.getPackageName()), false);
    }

    /**
     * TSF Shell takes no theme package: its own screen is opened, where the theme is chosen.
     */
    public static void openTsf(Activity a) {
        open(a, PACKAGES[15], launch(a, PACKAGES[15]), false);
    }
}
