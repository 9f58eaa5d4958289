package app.session;

/** The web page extras per channel; empty until set. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final Config config = new Config();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        public String primaryExtra = "", secondaryExtra = "";

        public String getPrimaryExtra() {
            return primaryExtra;
        }

        public String getSecondaryExtra() {
            return secondaryExtra;
        }
    }
}
