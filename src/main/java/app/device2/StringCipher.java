package app.device2;

import app.touch.StringCodec;

import app.crypto.CipherHelper;

/**
 * Decodes the text and the key with StringCodec, then has the shared CipherHelper turn the bytes
 * into a string.
 */
public final class StringCipher {
    public static final CipherHelper cipher = new CipherHelper();

    public static String decrypt(String str, String key) {
        byte[] data = StringCodec.decode(str, 0);
        byte[] keyBytes = StringCodec.decode(key, 0);
        return cipher.decrypt(data, keyBytes);
    }
}
