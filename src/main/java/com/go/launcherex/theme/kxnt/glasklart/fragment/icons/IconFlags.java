/*
 * Global pick-mode flag: IconClickListener clears it and IconGridFragment reads it.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.icons;

public final class IconFlags {
	public static boolean enabled;

	public static void setEnabled(boolean enabled) {
		IconFlags.enabled = enabled;
	}
}
