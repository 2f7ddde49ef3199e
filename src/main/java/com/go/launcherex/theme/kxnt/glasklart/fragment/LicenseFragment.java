package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.go.launcherex.theme.kxnt.glasklart.licensing.AesObfuscator;
import com.go.launcherex.theme.kxnt.glasklart.licensing.LicenseChecker;
import com.go.launcherex.theme.kxnt.glasklart.licensing.LicensePolicy;

public final class LicenseFragment extends Fragment {
    private static final byte[] obfuscationSalt = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Set in a(Activity). LicenseCallback, ShowDialogRunnable and LicenseExitRunnable all read it
     * through the fragment.
     */
    Activity activity;
    private LicenseChecker licenseChecker;

    @Override
    public final void a(Activity secondActivity) {
        super.a(secondActivity);
        activity = secondActivity;
    }

    @Override
    public final void c() {
        super.c();
        // Sends a tracker hit with &cd set to license, as the other fragments do with their own
        // names.
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "license").a());
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_license, container, false);
        return view;
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        String deviceId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
        final LicenseCallback mLicenseCheckerCallback = new LicenseCallback(this, (byte) 0);
        licenseChecker = new LicenseChecker(activity, new LicensePolicy(activity, new AesObfuscator(obfuscationSalt, activity.getPackageName(), deviceId)),
                "YOUR_BASE64_PUBLIC_KEY");

        licenseChecker.checkAccess(mLicenseCheckerCallback);
    }

    @Override
    public final void p() {
        super.p();
        licenseChecker.onDestroy();
    }


}
