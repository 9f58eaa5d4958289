/*
 * Holds request data either as ready text (raw or JSON) or as a parameter map, and produces the
 * string or bytes that the HTTP classes send. text takes precedence whenever it is set. format
 * reaches PostRequest as the content type through getFormatName().
 */
package app.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import app.billing.util.TextCollation;

import org.json.JSONObject;

public class RequestBody2 {
    public Map<String, Object> params;
    public String text;
    public final Tag format;

    /**
     * data must not be null; it is serialized once here, so later changes to it are not seen.
     */
    public RequestBody2(JSONObject data) {
        this(data.toString(), Tag.EMPTY);
    }

    public RequestBody2(String raw, Tag format) {
        text = raw;
        this.format = format;
    }

    /**
     * Copies the entries into a new HashMap, so later changes to the caller's map are not seen;
     * text stays null, so encoding takes the map path.
     */
    public RequestBody2(Map<String, Object> params) {
        this.format = Tag.UNSET;
        this.params = new HashMap<>();
        this.params.putAll(params);
    }

    /**
     * Returns null when neither text nor params is set, instead of reaching the
     * IllegalStateException in toEncodedString().
     */
    public byte[] getBytes() {
        return text == null && params == null ? null : toEncodedString().getBytes(
                Charset.forName(TextCollation.reveal("", ""))
        );
    }

    public String toEncodedString() {
        if (text != null) {
            return text;
        }
        if (params == null) {
            throw new IllegalStateException();
        }

        final StringBuilder builder = new StringBuilder();
        // HashMap iteration order is unspecified, so the order of pairs in the result may differ
        // from insertion order.
        for (String key : params.keySet()) {
            if (builder.length() > 0) {
                builder.append(TextCollation.reveal("", ""));
            }
            // Keys are appended without URL encoding; only values are encoded.
            builder.append(key);
            Object value = params.get(key);
            // A null value yields the bare key with no value separator after it.
            if (value != null) {
                builder.append(TextCollation.reveal("", ""));
                try {
                    String str = value.toString();
                    builder.append(URLEncoder.encode(str, TextCollation.reveal("", "")));
                } catch (UnsupportedEncodingException e) {
                }
            }
        }

        return builder.toString();
    }

    public String getFormatName() {
        return format.toString();
    }
}
