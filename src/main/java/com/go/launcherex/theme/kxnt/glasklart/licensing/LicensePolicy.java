package com.go.launcherex.theme.kxnt.glasklart.licensing;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.GeneralSecurityException;

/**
 * Decides access from the last server answer, kept obfuscated in its own preferences file:
 * only a verified LICENSED answer allows.
 */
public class LicensePolicy {
    public static final int LICENSED = 0x0100;
    public static final int NOT_LICENSED = 0x0231;
    public static final int RETRY = 0x0123;
    private static final String PREFS_FILE = "com.android.vending.licensing.LicensePolicy";
    private static final String KEY_LAST_RESPONSE = "lastResponse";
    private final SharedPreferences prefs;
    private final AesObfuscator obfuscator;
    private int lastResponse;

    public LicensePolicy(Context context, AesObfuscator obfuscator) {
        this.prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        this.obfuscator = obfuscator;
        // Starting from RETRY means an absent, unreadable or foreign stored value, or one that is
        // not a number, never allows access.
        int stored = RETRY;
        String value = prefs.getString(KEY_LAST_RESPONSE, null);
        if (value != null) {
            try {
                stored = Integer.parseInt(obfuscator.unobfuscate(value, KEY_LAST_RESPONSE));
            } catch (GeneralSecurityException | NumberFormatException e) {
                stored = RETRY;
            }
        }
        this.lastResponse = stored;
    }

    /** Stores the answer (LICENSED, NOT_LICENSED or RETRY). */
    void processServerResponse(int response) {
        lastResponse = response;
        try {
            prefs.edit().putString(KEY_LAST_RESPONSE,
                    obfuscator.obfuscate(Integer.toString(response), KEY_LAST_RESPONSE)).commit();
        } catch (GeneralSecurityException e) {
            prefs.edit().remove(KEY_LAST_RESPONSE).commit();
        }
    }

    boolean allowAccess() {
        return lastResponse == LICENSED;
    }
}
