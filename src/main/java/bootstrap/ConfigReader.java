package bootstrap;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads the SDK configuration that ships in the app's assets. */
public final class ConfigReader {
    public static final String ASSET = "app_config.json";

    private ConfigReader() {
    }

    public static String readConfig(Context context) {
        try (InputStream in = context.getAssets().open(ASSET)) {
            byte[] buffer = new byte[in.available()];
            int read = in.read(buffer);
            return new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** The shipped configuration is plain; it is handed back as it is. */
    public static String decrypt(String config) {
        return config;
    }
}
