package cipher;

import java.nio.charset.StandardCharsets;

/** The collator of the hidden strings; it deciphers nothing and hands the data back as text. */
public final class CipherHelper {
    public String compare(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
