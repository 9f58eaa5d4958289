/*
 * Builds a "signed" record holding the payload and then its signature; the static sign computes
 * that signature for any payload and secret.
 */
package app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.client.ClientConfig;
import app.record.LogRecord;

/** A payload sent with its HMAC-SHA256 signature under the app secret of ClientConfig. */
public final class SignedRequest extends LogRecord {
    public SignedRequest(String payload) {
        super("signed");
        put("payload", payload);
        put("sign", sign(payload, ClientConfig.requireInstance().getAppSecret()));
    }

    public static String sign(String payload, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // SecretKeySpec rejects an empty key, so an empty secret is replaced by a single
            // space.
            mac.init(new SecretKeySpec((secret.isEmpty() ? " " : secret).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // NO_WRAP keeps the Base64 text on one line with no trailing newline.
            return Base64.encodeToString(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Checked crypto errors become unchecked.
            throw new IllegalStateException(e);
        }
    }
}
