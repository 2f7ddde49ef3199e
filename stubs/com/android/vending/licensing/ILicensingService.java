// Stand-in for the Play Store's licensing AIDL interface (ILicensingService of the License
// Verification Library): the one call the app makes, and a Stub for a service in the same process
// (no Proxy: the store stand-in runs in the app's process).
package com.android.vending.licensing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The store's licence check: answers to the listener. */
public interface ILicensingService extends IInterface {
    void checkLicense(long nonce, String packageName, ILicenseResultListener listener) throws RemoteException;

    /** Base of the service side; asInterface hands back the local implementation. */
    abstract class Stub extends Binder implements ILicensingService {
        private static final String DESCRIPTOR = "com.android.vending.licensing.ILicensingService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILicensingService asInterface(IBinder binder) {
            // A remote binder gives null here; generated AIDL code returns a proxy.
            return binder == null ? null : (ILicensingService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
