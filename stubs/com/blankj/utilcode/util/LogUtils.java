// Stand-in for blankj utilcode's LogUtils, whose config members the project calls under obfuscated names (no served version has them).
package com.blankj.utilcode.util;

public final class LogUtils {
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static final class Config {
        private String globalTag = "";
        private boolean logSwitch = true;

        private Config() {
        }

        /** setGlobalTag */
        public Config KkkKKKk(String tag) {
            this.globalTag = tag;
            return this;
        }

        /** setLogSwitch */
        public Config KkkKKk2(boolean on) {
            this.logSwitch = on;
            return this;
        }
    }
}
