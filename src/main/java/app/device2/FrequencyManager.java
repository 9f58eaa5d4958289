/*
 * Loads event rules from the JSON text in config and, on each tick, updates persisted counters and
 * logs a labelled event through AdSettings for every rule whose conditions are all met. loadRules
 * must run before tick: it fills rules and thresholds and sets enabled from a start time it stores
 * on first run. Counters live in Prefs as a tick count, an accumulated time, and one count per
 * threshold, keyed by a prefix plus the threshold value.
 */
package app.device2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.util.JsonReader;
import text.TextUtils2;
import app.util.Prefs;

import app.ads2.AdSettings;

import app.model4.Stats;

import org.json.JSONArray;
import org.json.JSONObject;

public class FrequencyManager {

    public static FrequencyManager instance;

    public static FrequencyManager getInstance() {
        if (instance == null) {
            instance = new FrequencyManager();
        }
        return instance;
    }

    /**
     * Once false, tick returns at once, so counters stop growing too.
     */
    public boolean enabled = true;
    public ArrayList<Stats> rules = new ArrayList<>();
    /**
     * A set, so rules sharing a maxValue share one counter, bumped at most once per tick.
     */
    public Set<Double> thresholds = new HashSet<>();

    public String config = StringCipher.decrypt("",
            "");


    public void loadRules() {
        if (!TextUtils2.isEmpty(config)) {
            try {
                JSONArray jsonArray = new JSONArray(config);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    Stats rule = new Stats();
                    rule.setAverageValue(JsonReader.optDouble(item, StringCipher.decrypt("", ""),
                            0.0));
                    rule.setCount(JsonReader.optInt(item, StringCipher.decrypt("", ""), 0));
                    rule.setMinValue(JsonReader.optDouble(item, StringCipher.decrypt("", ""), 0.0));
                    rule.setMaxValue(JsonReader.optDouble(item, StringCipher.decrypt("", ""), 0.0));
                    rule.setLevel(JsonReader.optInt(item, StringCipher.decrypt("", ""), 0));
                    rule.setLabel(JsonReader.optString(item, StringCipher.decrypt("", ""), ""));
                    rules.add(rule);
                }
            } catch (Exception e) {
                e.printStackTrace();
                rules = new ArrayList<>();
            }
        }

        double maxTimeAllRulesInHours = 0;
        for (Stats rule : rules) {
            if (rule.getAverageValue() > maxTimeAllRulesInHours) {
                maxTimeAllRulesInHours = rule.getAverageValue();
            }
            // Only positive maxValues get a counter; zero means the rule has no duration
            // threshold.
            if (rule.getMaxValue() > 0) {
                thresholds.add(rule.getMaxValue());
            }
        }

        long timestamp = Prefs.getLong(StringCipher.decrypt("", ""), 0L);
        // No stored start time means first run: record now and enable regardless of the rules.
        if (timestamp <= 0) {
            long now = System.currentTimeMillis();
            Prefs.putLong(StringCipher.decrypt("", ""), now);
            enabled = true;
        } else {
            // Rules stay active until the longest rule window (in hours) has passed since the stored start time
            long timeElapsed = System.currentTimeMillis() - timestamp;
            // For example, a longest window of 48 hours allows 172,800,000 ms; with no rules the
            // window is 0 and later loads disable.
            enabled = timeElapsed < maxTimeAllRulesInHours * (3600.0 * 1000);
        }
    }

    public final int elapsedHours() {
        long timestamp = Prefs.getLong(StringCipher.decrypt("", ""),
                0L);
        long timeElapsed = System.currentTimeMillis() - timestamp;
        // Whole hours since the start time loadRules stored, rounded down, so 5,400,000 ms gives
        // 1.
        return (int) Math.floor(timeElapsed / (3600.0 * 1000));
    }

    public void tick(double elapsedTime) {
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
        
        if (!enabled) {
            return;
        }

        // Counting happens first, so the current tick already counts toward the checks below.
        updateCounters(elapsedTime);

        int elapsedHours = elapsedHours();

        for (Stats rule : rules) {
            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            rule.getAverageValue();
            StringCipher.decrypt("", "");
            
            // A rule applies only while its averageValue, in hours, is still above the elapsed
            // hours; a value of 24 stops applying at hour 24.
            if (rule.getAverageValue() <= 0 || rule.getAverageValue() <= elapsedHours) {
                continue;
            }
            int counter = Prefs.getInt(StringCipher.decrypt("", ""), 0);
            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            rule.getCount();
            StringCipher.decrypt("", "");
            
            if (counter < rule.getCount()) {
                continue;
            }

            float time = Prefs.getFloat(StringCipher.decrypt("",
                    ""), 0.0F);
            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            rule.getMinValue();
            StringCipher.decrypt("", "");
            
            if (time < rule.getMinValue()) {
                continue;
            }

            // The key suffix is the double's text, such as 500.0, the same form updateCounters
            // appends.
            int levelCounter = Prefs.getInt(StringCipher.decrypt("",
                    "") + rule.getMaxValue(), 0);
            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            rule.getMaxValue();
            StringCipher.decrypt("", "");
            rule.getLevel();
            StringCipher.decrypt("", "");
            
            if (levelCounter < rule.getLevel()) {
                continue;
            }

            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            rule.getLabel();
            
            // Reached only when every check passes, and again on each later tick that still passes
            // them.
            AdSettings.getInstance().logEvent(rule.getLabel(), null);
        }
    }

    public final void updateCounters(double elapsedTime) {
        String counterKey = StringCipher.decrypt("", "");
        int counter = Prefs.getInt(counterKey, 0) + 1;
        Prefs.put(counterKey, counter);

        String timerKey = StringCipher.decrypt("", "");
        float timer = Prefs.getFloat(timerKey, 0.0F);
        timer += elapsedTime;
        Prefs.put(timerKey, timer);

        // Thresholds are compared at 1000 times elapsedTime's unit: an elapsedTime of 0.6 gives
        // 600, counting toward a threshold of 500 but not 800.
        double elapsedTimeLevel = elapsedTime * 1000;
        for (double maxTime : thresholds) {
            if (elapsedTimeLevel >= maxTime) {
                String timerLevelKey = StringCipher.decrypt("", "") + maxTime;
                int timerLevel = Prefs.getInt(timerLevelKey, 0) + 1;
                Prefs.put(timerLevelKey, timerLevel);
            }
        }
    }

}
