/*
 * Final class with no members, so it carries no constants or behaviour.
 */
package com.go.launcherex.theme.kxnt.glasklart;

public final class AppConstants {
}
