/*
 * Holds the four values one launcher card shows: title, icon resource id, body text and installed
 * label.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.adapter;

public final class AppInfo {
	String title;
	int iconResId;
	String content;
	String installed;

	public AppInfo(String title, int iconResId, String content, String installed) {
		this.title = title;
		this.iconResId = iconResId;
		this.content = content;
		this.installed = installed;
	}
}
