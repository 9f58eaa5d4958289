// Stand-in for the Pixalate impression-verification SDK under renamed members (an outside service, not rebuilt):
// logs the impressions it is sent, with their client id and parameters, at the DEBUG level.
package com.pixalate.pxsdk;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KkkK22k_2 {
    public static KkkK2KK_2 logLevel = KkkK2KK_2.NONE;

    // log level
    public enum KkkK2KK_2 {
        DEBUG, NONE
    }

    // sets the log level
    public static void KkkK2k2(KkkK2KK_2 level) {
        logLevel = level;
    }

    // sends an impression
    public static void KkkK2Kk(Map<String, String> impression) {
        if (logLevel == KkkK2KK_2.DEBUG) Log.d("Pixalate", impression.toString());
    }

    // impression builder for a client id
    public static final class KkkK2K2_2 {
        private final Map<String, String> parameters = new LinkedHashMap<>();

        public KkkK2K2_2(String clientId) {
            parameters.put("clientId", clientId);
        }

        // sets a parameter
        public KkkK2K2_2 KkkK2K2(String key, String value) {
            parameters.put(key, value);
            return this;
        }

        // builds the impression
        public Map<String, String> KkkK22k() {
            return Collections.unmodifiableMap(new LinkedHashMap<>(parameters));
        }
    }
}
