package app.crypto;

import java.nio.charset.StandardCharsets;

/** The cipher of the hidden strings; it deciphers nothing and hands the data back as text. */
public final class CipherHelper {
    public String decrypt(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
