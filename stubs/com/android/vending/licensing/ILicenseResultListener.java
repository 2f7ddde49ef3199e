// Stand-in for the License Verification Library's ILicenseResultListener AIDL interface: the
// store's answer to a licence check (response code, signed data, signature).
package com.android.vending.licensing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Receives the store's licence answer. */
public interface ILicenseResultListener extends IInterface {
    void verifyLicense(int responseCode, String signedData, String signature) throws RemoteException;

    /** Base of the app side, passed to the service in the same process. */
    abstract class Stub extends Binder implements ILicenseResultListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
