/*
 * Turns ad lifecycle callbacks into analytics events. Most handlers build a small parameter map
 * from the non-empty short name and tag, add error details where given, and pass the map to
 * AdSettings.logEvent under an event name. The load and failure handlers also look up a ready
 * ScoredEntry for the tag in CacheManager and push its category and name to Identity. On load, the
 * entry's score also goes to FrequencyManager and DeviceInfo. The reward and click callbacks build
 * no event map.
 */
package app.adtrack;

import java.util.HashMap;

import ads.nativeview.AdEventListener;

import app.ads2.AdSettings;

import app.model4.ScoredEntry;

import app.ads3.CacheManager;

import app.device2.DeviceInfo;
import app.device2.DeviceUtils;
import app.device2.FrequencyManager;
import app.device2.StringCipher;

import app.analytics.Identity;

/**
 * Logs ad lifecycle events together with the ad's name and tag.
 */
public class AdEventTracker implements AdEventListener {
    static {
        StringCipher.decrypt("", "");
    }

    @Override
    public void onAdLoaded(String shortName, String tag, String placement) {
        HashMap<String, Object> eventParams = new HashMap<>(4);
        // Each name goes in only when DeviceUtils.isEmpty says it is not empty, so the map holds
        // zero, one or two entries at this point and the event leaves the key out instead of
        // carrying a blank value.
        if (!DeviceUtils.isEmpty(shortName)) eventParams.put(StringCipher.decrypt("", ""), shortName);
        if (!DeviceUtils.isEmpty(tag)) eventParams.put(StringCipher.decrypt("", ""), tag);

        // A null result means no ready entry exists for this tag. The event is then logged with
        // only the name and tag, and FrequencyManager, Identity and DeviceInfo are not touched.
        ScoredEntry entry = CacheManager.getInstance().findReadyEntry(tag);
        if (entry != null) {
            // The tick happens before the positive-score check, so a score of 0 still reaches
            // FrequencyManager and DeviceInfo even though it is kept out of the parameters below.
            FrequencyManager.getInstance().tick(entry.getScore());

            // Example: a score of 5 adds a score entry to the event, while a score of 0 or below
            // leaves the event without one.
            if (entry.getScore() > 0) {
                eventParams.put(StringCipher.decrypt("", ""), entry.getScore());
            }
            if (!DeviceUtils.isEmpty(entry.getCategory())) {
                eventParams.put(StringCipher.decrypt("", ""), entry.getCategory());
            }
            // Identity needs both parts, because the category is used as the key and the name as
            // the value. A category without a name still appears in the event parameters.
            if (!DeviceUtils.isEmpty(entry.getCategory()) && !DeviceUtils.isEmpty(entry.getName())) {
                Identity.getInstance().setProperty(entry.getCategory(), entry.getName());
            }
            DeviceInfo.getInstance().reportEvent(entry.getToken(), entry.getScore());
        }

        // Logging comes after the entry enrichment, so the score and category gathered above are
        // part of the map handed to logEvent.
        AdSettings.getInstance().logEvent(StringCipher.decrypt("", ""), eventParams);

        StringCipher.decrypt("", "");

        StringCipher.decrypt("", "");
    }

    @Override
    public void onAdFailed(String shortName, String tag, String placement) {
        HashMap<String, Object> eventParams = new HashMap<>(4);
        if (!DeviceUtils.isEmpty(shortName)) eventParams.put(StringCipher.decrypt("", ""), shortName);
        if (!DeviceUtils.isEmpty(tag)) eventParams.put(StringCipher.decrypt("", ""), tag);

        AdSettings.getInstance().logEvent(StringCipher.decrypt("", ""), eventParams);

        // Unlike the load path, a failure does not tick FrequencyManager or report to DeviceInfo.
        // It only records the category and name, through Identity.setValue rather than
        // setProperty.
        ScoredEntry entry = CacheManager.getInstance().findReadyEntry(tag);
        if (entry != null) {
            if (!DeviceUtils.isEmpty(entry.getCategory())) {
                eventParams.put(StringCipher.decrypt("", ""), entry.getCategory());
            }
            if (!DeviceUtils.isEmpty(entry.getCategory()) && !DeviceUtils.isEmpty(entry.getName())) {
                Identity.getInstance().setValue(entry.getCategory(), entry.getName());
            }
        }
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
    }

    @Override
    public void onAdOpened(String shortName, String tag, String placement) {
        // The capacity is two because opened events carry at most the short name and the tag.
        HashMap<String, Object> eventParams = new HashMap<>(2);
        if (!DeviceUtils.isEmpty(shortName)) eventParams.put(StringCipher.decrypt("", ""), shortName);
        if (!DeviceUtils.isEmpty(tag)) eventParams.put(StringCipher.decrypt("", ""), tag);

        AdSettings.getInstance().logEvent(StringCipher.decrypt("", ""), eventParams);
        StringCipher.decrypt("", "");

        StringCipher.decrypt("", "");

        StringCipher.decrypt("", "");
    }

    @Override
    public void onAdError(String shortName, String tag, String placement, int errorCode, String errorMsg) {
        HashMap<String, Object> eventParams = new HashMap<>(4);
        if (!DeviceUtils.isEmpty(shortName)) eventParams.put(StringCipher.decrypt("", ""), shortName);
        if (!DeviceUtils.isEmpty(tag)) eventParams.put(StringCipher.decrypt("", ""), tag);
        // The error code is always added, including 0, because an int cannot be absent. The
        // message is added only when it is non-empty, so this map ends with one to four entries.
        eventParams.put(StringCipher.decrypt("", ""), errorCode);
        if (!DeviceUtils.isEmpty(errorMsg)) eventParams.put(StringCipher.decrypt("", ""), errorMsg);
        AdSettings.getInstance().logEvent(StringCipher.decrypt("", ""), eventParams);

        StringCipher.decrypt("", "");

        StringCipher.decrypt("", "");

        StringCipher.decrypt("", "");

        StringCipher.decrypt("", "");
    }

    @Override
    public void onAdRewarded(String shortName, String tag, String placement, boolean success, int amount) {
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
    }

    @Override
    public void onAdRewardFailed(String shortName, String tag, String placement, int errorCode, String errorMsg) {
        // The map is built the same way as in onAdError, with the short name, the tag, the error
        // code that is always present and the optional message.
        HashMap<String, Object> eventParams = new HashMap<>(4);
        if (!DeviceUtils.isEmpty(shortName)) eventParams.put(StringCipher.decrypt("", ""), shortName);
        if (!DeviceUtils.isEmpty(tag)) eventParams.put(StringCipher.decrypt("", ""), tag);
        eventParams.put(StringCipher.decrypt("", ""), errorCode);
        if (!DeviceUtils.isEmpty(errorMsg)) eventParams.put(StringCipher.decrypt("", ""), errorMsg);
        AdSettings.getInstance().logEvent(StringCipher.decrypt("", ""), eventParams);

        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
    }

    @Override
    public void onAdClosed(String shortName, String tag, String placement) {
        // Closed events mirror opened ones, with at most the two name entries and no cache lookup.
        HashMap<String, Object> eventParams = new HashMap<>(2);
        if (!DeviceUtils.isEmpty(shortName)) eventParams.put(StringCipher.decrypt("", ""), shortName);
        if (!DeviceUtils.isEmpty(tag)) eventParams.put(StringCipher.decrypt("", ""), tag);

        AdSettings.getInstance().logEvent(StringCipher.decrypt("", ""), eventParams);
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
    }

    @Override
    public void onAdClicked(String shortName, String tag, String placement) {
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
    }
}
