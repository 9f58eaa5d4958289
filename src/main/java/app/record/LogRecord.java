package app.record;

import java.util.LinkedHashMap;
import java.util.Map;

/** What a request asks the game server for: its path and its JSON fields. */
public class LogRecord {
    public final String tag;
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public LogRecord(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public LogRecord put(String name, Object value) {
        fields.put(name, value);
        return this;
    }

    public String getKey() {
        return tag + fields;
    }
}
