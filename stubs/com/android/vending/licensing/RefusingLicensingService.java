// Stand-in for the Play Store's licensing service (the service behind
// com.android.vending.licensing.ILicensingService): it refuses every check, answering NOT_LICENSED
// with the data the store signs ("code|nonce|package|versionCode|userId|timestamp") and no
// signature.
package com.android.vending.licensing;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

/** The store's licensing service, for a buyer who has not bought the app. */
public class RefusingLicensingService extends Service {
    /** LVL server response code NOT_LICENSED. */
    static final int NOT_LICENSED = 1;

    private final ILicensingService.Stub binder = new ILicensingService.Stub() {
        @Override
        public void checkLicense(long nonce, String packageName, ILicenseResultListener listener)
                throws RemoteException {
            // The version code is fixed at 1; the store sends the app's own.
            String signedData = NOT_LICENSED + "|" + nonce + "|" + packageName + "|1|stand-in-user|"
                    + System.currentTimeMillis();
            listener.verifyLicense(NOT_LICENSED, signedData, null);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
