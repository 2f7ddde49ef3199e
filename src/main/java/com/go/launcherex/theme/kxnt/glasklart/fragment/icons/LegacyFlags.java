/*
 * Holds one process-wide boolean in a static field, false by default.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.icons;

public final class LegacyFlags {
	public static boolean enabled;
}
