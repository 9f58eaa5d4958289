package app.session;

/** The support links per channel (help page extra, custom button text, outside link); empty until set. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final Config config = new Config();
    public String matchUrl = "";

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    /** The outside link that the record page opens; empty hides it. */
    public String resolveMatch() {
        return matchUrl;
    }

    public static final class Config {
        public String channelOneToken = "", channelThreeToken = "", channelOneText = "", channelThreeText = "";

        public String getChannelOneToken() {
            return channelOneToken;
        }

        public String getChannelThreeToken() {
            return channelThreeToken;
        }

        public String getChannelOneText() {
            return channelOneText;
        }

        public String getChannelThreeText() {
            return channelThreeText;
        }
    }
}
