package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

/**
 * One launcher's help entry: name, icon, how to apply the theme, and notes about the icons.
 */
public final class HelpItem {
    public String title;
    public int icon;
    public String content;
    /**
     * A String of notes about the icons, unlike icon, which is an int.
     */
    public String contentIcon;

    public HelpItem(String title, int icon, int iconLarge, String content, String contentIcon) {
        this.title = title;
        this.icon = icon;
        this.content = content;
        this.contentIcon = contentIcon;
    }
}
