package com.go.launcherex.theme.kxnt.glasklart.licensing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.android.vending.licensing.ILicenseResultListener;
import com.android.vending.licensing.ILicensingService;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Checks the app's licence with the store's licensing service: binds it, sends each check with a
 * nonce and hands the answer through the policy to the callback. A LICENSED answer counts only
 * when its signature verifies with the app's public key and it names this check's nonce and this
 * package; any other answer is a refusal, a retry or an application error.
 */
public class LicenseChecker implements ServiceConnection {
    private static final String TAG = "LicenseChecker";
    /**
     * The service's codes, distinct from LicensePolicy's: 0x0 here, LICENSED = 0x0100 there.
     */
    private static final int SERVER_LICENSED = 0x0;
    private static final int SERVER_NOT_LICENSED = 0x1;
    private static final int SERVER_LICENSED_OLD_KEY = 0x2;
    private static final int SERVER_ERROR_SERVER_FAILURE = 0x4;
    private static final int SERVER_ERROR_OVER_QUOTA = 0x5;
    private static final int SERVER_ERROR_CONTACTING_SERVER = 0x101;
    private final Context context;
    private final LicensePolicy policy;
    private final PublicKey publicKey;
    private final SecureRandom random = new SecureRandom();
    private final Queue<LicenseCheckerCallback> pending = new LinkedList<>();
    private ILicensingService service;
    /**
     * True from a successful bindService until cleanupService; while it is true no second bind is
     * started.
     */
    private boolean bound;
    /** Checks sent to the store and not answered yet. */
    private int inProgress;

    public LicenseChecker(Context context, LicensePolicy policy, String encodedPublicKey) {
        this.context = context;
        this.policy = policy;
        this.publicKey = decodeKey(encodedPublicKey);
    }

    /** The RSA public key, or null when the text is no such key (then nothing verifies). */
    private static PublicKey decodeKey(String encodedPublicKey) {
        try {
            byte[] bytes = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            Log.e(TAG, "Invalid public key: no licence can be verified.");
            return null;
        }
    }

    /** Allows at once when the policy already does; otherwise asks the store. */
    public synchronized void checkAccess(LicenseCheckerCallback callback) {
        // A stored LICENSED answer is enough: no call to the store is made.
        if (policy.allowAccess()) {
            callback.allow();
            return;
        }
        pending.add(callback);
        // Connected: send now. Bound but not yet connected: the callback waits in pending until
        // onServiceConnected.
        if (service != null) {
            runChecks();
        } else if (!bound) {
            Intent intent = new Intent("com.android.vending.licensing.ILicensingService")
                    .setPackage("com.android.vending");
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            // No service to bind: every waiting check, this one included, gets RETRY.
            if (!bound) {
                failPending();
            }
        }
    }

    private void runChecks() {
        LicenseCheckerCallback callback;
        while ((callback = pending.poll()) != null) {
            // nextInt widened to long, so the nonce stays in the int range. isGenuine compares its
            // decimal text, e.g. -42 as "-42".
            long nonce = random.nextInt();
            // Counted before the call and undone on failure, so inProgress only counts checks that
            // are still waiting for an answer.
            inProgress++;
            try {
                service.checkLicense(nonce, context.getPackageName(), new ResultListener(callback, nonce));
            } catch (RemoteException e) {
                inProgress--;
                // One failed call gets RETRY; the loop still sends the remaining checks.
                handleResponse(callback, LicensePolicy.RETRY);
            }
        }
        // Unbinds when every call failed; answers still due keep the binding.
        finishIfIdle();
    }

    /** Unbinds once every check has its answer. */
    private void finishIfIdle() {
        if (inProgress == 0 && pending.isEmpty()) {
            cleanupService();
        }
    }

    /** No service to ask: every waiting check gets a retry. */
    private void failPending() {
        LicenseCheckerCallback callback;
        while ((callback = pending.poll()) != null) {
            handleResponse(callback, LicensePolicy.RETRY);
        }
        cleanupService();
    }

    private void handleResponse(LicenseCheckerCallback callback, int response) {
        // The policy goes first, so allow or dontAllow follows the answer just stored: only
        // LICENSED allows.
        policy.processServerResponse(response);
        if (policy.allowAccess()) {
            callback.allow();
        } else {
            callback.dontAllow(response);
        }
    }

    /** Turns the server's answer into a policy response (or an application error). */
    synchronized void verify(LicenseCheckerCallback callback, long nonce, int responseCode,
            String signedData, String signature) {
        switch (responseCode) {
        case SERVER_LICENSED:
        case SERVER_LICENSED_OLD_KEY:
            // A LICENSED answer whose signature, nonce or package does not match counts as
            // NOT_LICENSED, not as an error.
            handleResponse(callback, isGenuine(nonce, signedData, signature)
                    ? LicensePolicy.LICENSED : LicensePolicy.NOT_LICENSED);
            break;
        case SERVER_NOT_LICENSED:
            handleResponse(callback, LicensePolicy.NOT_LICENSED);
            break;
        case SERVER_ERROR_SERVER_FAILURE:
        case SERVER_ERROR_OVER_QUOTA:
        case SERVER_ERROR_CONTACTING_SERVER:
            handleResponse(callback, LicensePolicy.RETRY);
            break;
        default:
            // Any other code bypasses the policy: the stored answer stays as it was.
            callback.applicationError(responseCode);
        }
        // Guarded because onDestroy resets inProgress to 0, and an answer that arrives after that
        // must not drive it below zero.
        if (inProgress > 0) {
            inProgress--;
        }
        finishIfIdle();
    }

    /** Signed by the store's key, for this nonce and this package: "code|nonce|package|...". */
    private boolean isGenuine(long nonce, String signedData, String signature) {
        // No key or missing data is never genuine, so an invalid public key turns every LICENSED
        // into NOT_LICENSED.
        if (publicKey == null || signedData == null || signature == null) {
            return false;
        }
        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(publicKey);
            sig.update(signedData.getBytes(StandardCharsets.UTF_8));
            // Base64.decode throws IllegalArgumentException on bad text, which is caught below and
            // counts as not genuine.
            if (!sig.verify(Base64.decode(signature, Base64.DEFAULT))) {
                return false;
            }
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return false;
        }
        // Fields split on '|': in "0|12345|pkg|...", fields[1] is the nonce and fields[2] the
        // package. With fewer than three fields the answer is rejected instead of the array index
        // throwing.
        String[] fields = signedData.split("\\|");
        return fields.length > 2 && fields[1].equals(Long.toString(nonce))
                && fields[2].equals(context.getPackageName());
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        // asInterface gives null for a null binder; then the waiting checks get RETRY.
        service = ILicensingService.Stub.asInterface(binder);
        if (service == null) {
            failPending();
        } else {
            runChecks();
        }
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        // bound stays true, so a later checkAccess queues its check instead of binding a second
        // time.
        service = null;
    }

    private void cleanupService() {
        // unbindService throws for a connection that is not bound, so only a successful bind is
        // undone.
        if (bound) {
            context.unbindService(this);
            bound = false;
        }
        service = null;
    }

    /** Unbinds from the store; call when the screen that checks goes away. */
    public synchronized void onDestroy() {
        // Waiting callbacks are dropped and get no answer.
        pending.clear();
        inProgress = 0;
        cleanupService();
    }

    /** Hands the store's answer to one check back to the checker. */
    private final class ResultListener extends ILicenseResultListener.Stub {
        private final LicenseCheckerCallback callback;
        private final long nonce;

        ResultListener(LicenseCheckerCallback callback, long nonce) {
            this.callback = callback;
            this.nonce = nonce;
        }

        @Override
        public void verifyLicense(int responseCode, String signedData, String signature) {
            // Arrives on a binder thread; verify is synchronized with the rest of the checker.
            verify(callback, nonce, responseCode, signedData, signature);
        }
    }
}
