/*
 * Keeps three lists of cached ads for one placement, rebuilt from handler messages. Each message
 * carries a pair of placement id and fetched ads, and its code picks which list to replace.
 * Observers are notified after each accepted message.
 */
package com.fyber.offerwall;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.fyber.fairbid.internal.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

import kotlin.Pair;

public final class CachedAdsStore extends Observable {
    public static final HashMap registry = new HashMap<>();

    /**
     * Messages whose pair names a different placement are ignored, and if this is null no message
     * ever matches.
     */
    public String placementId;
    /**
     * All three lists start as immutable empty lists and are replaced whole by the handler, never
     * changed in place.
     */
    public List<AdHolder> primaryAds = Collections.emptyList();
    public List<AdHolder> secondaryAds = Collections.emptyList();
    public List<AdHolder> tertiaryAds = Collections.emptyList();
    public AdFactory adFactory;
    public AdapterTestObservable adStateListener;

    public final Handler.Callback messageHandler = new Handler.Callback() {
        @Override
        public final boolean handleMessage(@NonNull Message message) {
            // message.obj must be a Pair of a String and a List of FetchedAd; any other payload
            // fails with a ClassCastException.
            Pair data = (Pair) message.obj;
            if (((String) data.getFirst()).equals(placementId)) {
                List<AdHolder> defaultProviderAds;
                List<FetchedAd> fetchedAds = (List<FetchedAd>) data.getSecond();
                defaultProviderAds = new ArrayList<>(fetchedAds.size());
                // Each fetched ad is wrapped by its type: BANNER becomes a BannerCachedAd, and any
                // other type becomes an InterstitialCachedAd.
                for (FetchedAd fetchedAd : fetchedAds) {
                    if (fetchedAd.adType == Constants.AdType.BANNER) {
                        defaultProviderAds.add(new BannerCachedAd(fetchedAd, adFactory));
                    } else {
                        defaultProviderAds.add(new InterstitialCachedAd(fetchedAd, adFactory));
                    }
                }

                // Code 33 fills primaryAds, 34 secondaryAds and 35 tertiaryAds; for any other code
                // the built list is dropped, but observers are still notified.
                switch (message.what) {
                    case 33:
                        primaryAds = defaultProviderAds;
                        break;
                    case 34:
                        secondaryAds = defaultProviderAds;
                        break;
                    case 35:
                        tertiaryAds = defaultProviderAds;
                        break;
                    default:
                        break;
                }
                setChanged();
                notifyObservers();
            }
            // Returning false lets the Handler run its own handleMessage after this callback.
            return false;
        }
    };
}
