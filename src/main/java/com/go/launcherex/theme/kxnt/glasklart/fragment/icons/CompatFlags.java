/*
 * Holds one process-wide flag in a static field, false until set.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment.icons;

public final class CompatFlags {
	public static boolean enabled;
}
