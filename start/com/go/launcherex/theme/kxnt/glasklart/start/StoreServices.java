/*
 * Makes the billing and licensing services answer for the store's package in a Robolectric test.
 * For each action, add teaches the shadow package manager to resolve the intent to the service
 * class, and makes bindService for that intent connect to the binder of a service created right
 * away, so register has to run before the code under test queries or binds these intents.
 */
package com.go.launcherex.theme.kxnt.glasklart.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.vending.billing.StoreBillingService;
import com.android.vending.licensing.RefusingLicensingService;

import org.robolectric.Robolectric;

/**
 * Registers the store's stand-in services (billing, licensing) on the Robolectric device, as the
 * store app would be installed on a phone.
 */
public final class StoreServices {

    public static void register(Application app) {
        add(app, "com.android.vending.billing.InAppBillingService.BIND", StoreBillingService.class);
        add(app, "com.android.vending.licensing.ILicensingService", RefusingLicensingService.class);
    }

    private static void add(Application app, String action, Class<? extends Service> type) {
        Intent intent = new Intent(action).setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = type.getName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
        // onBind is called once here, so each later bind of this intent gets that same binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.android.vending", type.getName()),
                Robolectric.setupService(type).onBind(intent));
    }
}
