package com.go.launcherex.theme.kxnt.glasklart.licensing;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Obfuscates the licence data the policy stores, with AES under a key made from the salt, the
 * package name and the device id, so stored data only reads back on this device and app.
 */
public class AesObfuscator {
    /**
     * A fixed IV: the same value and key always give the same ciphertext, and changing it makes
     * every stored value unreadable, which the policy then reads as RETRY.
     */
    private static final byte[] IV = {16, 74, 71, -80, 32, 101, -47, 72, 117, -14, 0, -29, 70, 65, -12, 74};
    private static final String HEADER = "com.android.vending.licensing.AESObfuscator-1|";
    private final SecretKey secret;

    public AesObfuscator(byte[] salt, String packageName, String deviceId) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            // 1024 PBKDF2 rounds, 256-bit key. A change in salt, package name or device id gives a
            // different key, so data stored before no longer reads back.
            PBEKeySpec spec = new PBEKeySpec((packageName + deviceId).toCharArray(), salt, 1024, 256);
            secret = new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Invalid environment", e);
        }
    }

    private Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, secret, new IvParameterSpec(IV));
        return cipher;
    }

    /** The value encrypted together with its key, as Base64. */
    String obfuscate(String original, String key) throws GeneralSecurityException {
        // The key is encrypted along with the value, so a value copied under another preference
        // key fails the header check.
        byte[] plain = (HEADER + key + original).getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain), Base64.NO_WRAP);
    }

    /** The value back; throws when it was not obfuscated here for this key. */
    String unobfuscate(String obfuscated, String key) throws GeneralSecurityException {
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(obfuscated, Base64.NO_WRAP));
            String text = new String(plain, StandardCharsets.UTF_8);
            if (!text.startsWith(HEADER + key)) {
                throw new GeneralSecurityException("Header not found (invalid data or key)");
            }
            // Strips header and key: HEADER + "lastResponse" + "256" gives "256".
            return text.substring(HEADER.length() + key.length());
        } catch (IllegalArgumentException e) {
            // Base64.decode signals bad text with IllegalArgumentException; it is turned into
            // GeneralSecurityException so callers catch a single type.
            throw new GeneralSecurityException("Invalid Base64 data", e);
        }
    }
}
