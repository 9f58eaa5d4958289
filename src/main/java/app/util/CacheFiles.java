package app.util;

import com.blankj.utilcode.util.Utils;

import java.io.File;

import strings.StringDecoder;

public class CacheFiles {
    public static String label;

    static {
        StringDecoder.decode("", "");
        label = StringDecoder.decode("", "");
    }

    // Creates the topic folder in the cache if needed and reports whether the file exists.
    public static boolean isCached(String topic, String file) {
        File topicFolder = new File(Utils.getApp().getCacheDir(), topic);
        if (!topicFolder.exists()) {
            topicFolder.mkdirs();
        }

        File dataFile = new File(Utils.getApp().getCacheDir(), topic + file);
        return dataFile.exists();
    }
}
