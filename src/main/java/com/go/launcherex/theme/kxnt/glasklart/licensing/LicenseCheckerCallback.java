package com.go.launcherex.theme.kxnt.glasklart.licensing;

/**
 * Result of a licence check. Reasons are {@link LicensePolicy} codes (291 = retry) for
 * dontAllow, the server's error code for applicationError.
 */
public interface LicenseCheckerCallback {
    void allow();

    /**
     * RETRY (291) means try again later; NOT_LICENSED (561) refuses.
     */
    void dontAllow(int reason);

    /**
     * The policy is not consulted here, so its stored answer stays the same.
     */
    void applicationError(int reason);
}
