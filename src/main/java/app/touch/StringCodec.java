package app.touch;

import java.nio.charset.StandardCharsets;

/** Turns a hidden string into bytes as it stands; it decodes nothing. */
public final class StringCodec {
    private StringCodec() {
    }

    public static byte[] decode(String data, int flags) {
        return data.getBytes(StandardCharsets.UTF_8);
    }
}
