package com.go.launcherex.theme.kxnt.glasklart.util;

import android.graphics.drawable.Drawable;

/**
 * One launchable app for the icon request: label, package, activity class, its icon, and whether
 * it is checked for the request.
 */
public final class ThemeItem {
    public String title;
    public String packageName;
    /**
     * Holds the activity class name (see ThemeRepository), not a description.
     */
    public String detail;
    public Drawable icon;
    public boolean checked;

    /**
     * Fields are public and not final, so anyone holding an item may change any of them after
     * construction.
     */
    public ThemeItem(String title, String packageName, String detail, Drawable icon, boolean checked) {
        this.title = title;
        this.packageName = packageName;
        this.detail = detail;
        this.icon = icon;
        this.checked = checked;
    }
}
