/*
 * Singleton that loads a session response, either from a fresh copy stored in Prefs or from
 * ApiClient, and turns it into shared static state. load records the callback, then either replays
 * the stored JSON through applyResponse with saveToCache false, or starts a network call. That
 * call's LoadListener parses a Snapshot and calls applyResponse with saveToCache true.
 * applyResponse rebuilds the entries and groups lists, picks currentItem, writes back to Prefs on
 * the network path, sets state and notifies the listener. The name lookups search entries, so they
 * see only the last applied response.
 */
package app.session;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixtefen.aa.bean.other.ItemType.Kind;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import common.ClipboardHelper;

import app.callback.PairCallback;
import app.callback.SessionCallback;
import app.callback.ResultListener;
import app.callback.ResultListenerDefaults;

import app.base.JsonModelParser;

import app.model2.Album;
import app.model2.Article;
import app.model2.Profile;
import app.model2.Snapshot;
import app.model2.Track;

import app.json.StatusItem;
import app.json.Token;

import app.client.ClientConfig;
import app.client.CountdownState;

import app.model.RequestState;

import app.async.ImageUtils;

import app.api.ApiClient;

import app.debug.DebugLog;

import common.Logger2;

import app.collections.ListSorter;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.comparisons.CompareUtil;

import app.util.Prefs;

import okhttp3.Call;

public final class SessionManager {

    /**
     * Instance methods read and write static fields, so every caller shares one session state
     * through this object.
     */
    public static final SessionManager INSTANCE = new SessionManager();

    /**
     * Rebuilt by each applyResponse that has entries: one Token per Album, in response order. A
     * response with no entries returns before the clear, so the previous tokens stay.
     */
    public final static List<Token> entries = new ArrayList<>();
    /**
     * One Article per Album that has at least one track. An Album without tracks still adds a
     * Token but no group.
     */
    public final static List<Article> groups = new ArrayList<>();

    /**
     * Set from any non-null response before the entry check, so it changes even when that response
     * then fails for having no entries.
     */
    public static String token = "";
    public static HashMap<String, Double> prices = new HashMap<>();

    /**
     * Ten minutes in milliseconds (600000 / 1000 = 600 s). load replays a stored response only if
     * it is younger than this.
     */
    public static final int CACHE_TTL_MS = 600000;

    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;

    public static SessionCallback listener;
    /**
     * Starts as loading and returns to it on every failure path; only a completed applyResponse
     * sets STATE_READY.
     */
    public static int state = STATE_LOADING;

    /**
     * Chosen by applyResponse. It keeps its earlier value when a new response yields no tracks at
     * all.
     */
    public static Track currentItem;

    public static final SessionCallback getListener() { return listener; }

    public final String getToken() { return token; }

    /**
     * Applies one Snapshot. LoadListener passes saveToCache true and load's cache replay passes
     * false, so a replay never rewrites Prefs or the profile.
     */
    public final void applyResponse(Snapshot resp, boolean saveToCache) {
        // A null response marks loading and reports failure with a null argument; the token, the
        // lists and currentItem stay as they were.
        if (resp == null) {
            state = STATE_LOADING;
            SessionCallback l = listener;
            if (l != null) l.onFailure(null);
            return;
        }

        int tick;
        Profile user;

        // Network path only: copies four amounts and the symbol into the profile, saves the
        // profile's JSON, and refreshes the adapter if the remaining value moved.
        if (saveToCache) {
            // Read before the copy so the comparison below can tell whether updating the profile
            // changed the remaining value.
            double oldRemaining = CountdownState.instance.getRemaining();
            user = CountdownState.instance.getProfile();

            user.setDuration(resp.getExpiresAt());
            user.setEndTime(resp.getFeedUrl());
            user.setPlaybackTime(resp.getId());
            user.setStartTime(resp.getRequestId());
            user.setTitle(resp.getSymbol());
            Prefs.put(StringDecoder.decode("", ""), user.toJson());
            // Refreshes here only when remaining changed and an adapter exists. The refresh below
            // runs again on this path, so a change here leads to two refresh calls.
            if (oldRemaining != CountdownState.instance.getRemaining() && ClientConfig.requireInstance().getAdapter() != null) {
                ClientConfig.requireInstance().getAdapter().refresh(false, false);
            }
        }
        String tmpToken = resp.getToken();
        // Kotlin null check: a null label throws here, before the token or the lists are touched.
        Intrinsics.checkNotNullExpressionValue(tmpToken, StringDecoder.decode("", ""));
        token = tmpToken;
        List<Album> tokens = resp.getEntries();
        // A null or empty entry list fails with the response itself passed to onFailure, unlike
        // the null-response case, which passes null.
        if (tokens == null || tokens.isEmpty()) {
            state = STATE_LOADING;
            SessionCallback listener = SessionManager.listener;
            if (listener != null) {
                listener.onFailure(resp);
            }
            return;
        }
        // Both lists are cleared together so that entries and groups always describe the same
        // response.
        groups.clear();
        entries.clear();
        // Raw list collecting every Track of every Album in response order. It feeds both the sort
        // and the fallback pick below.
        List toItem = new ArrayList();
        // The loop variable token shadows the static token field; inside the loop, token is the
        // Album.
        for (Album token : tokens) {
            List<Token> accountTokens = entries;
            String tmpName = token.getTitle();
            Intrinsics.checkNotNullExpressionValue(tmpName, StringDecoder.decode("", ""));
            int tmpQnt = token.getYear();
            String tmpShape = token.getArtist();
            Intrinsics.checkNotNullExpressionValue(tmpShape, StringDecoder.decode("", ""));
            String tmpColor = token.getGenre();
            Intrinsics.checkNotNullExpressionValue(tmpColor, StringDecoder.decode("", ""));
            // Each Token is built from the album's title, year, artist and genre, in that order.
            accountTokens.add(new Token(tmpName, tmpQnt, tmpShape, tmpColor));
            // Only albums that have tracks become groups.
            if (token.getTracks() != null && token.getTracks().size() > 0) {
                Article pair = new Article();
                pair.setTitle(token.getTitle());
                pair.markRead(token.getYear());
                pair.setBody(token.getArtist());
                pair.onShare(token.getGenre());
                List<StatusItem> list = new ArrayList<>();
                for (Track item : token.getTracks()) {
                    // Every track is stamped with its album title through setFileUrl before it is
                    // grouped.
                    item.setFileUrl(token.getTitle());
                    // Bitrate 1 recomputes the base tempo from channels divided by 100. With
                    // channels 250 and offset mode 0 it becomes 2.5; with any other mode and pitch
                    // 0.5 it becomes 2.5 - 0.5 = 2.0. Tracks with other bitrates keep their tempo.
                    if (item.getBitrate() == 1) {
                        if (item.getOffsetMode() == 0) {
                            item.setBaseTempo((double) item.getChannels() / 100.0);
                        } else {
                            item.setBaseTempo(((double) item.getChannels() / 100.0) - item.getPitch());
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode("", ""));
                    toItem.add(item);
                    List<StatusItem> itemList = list;
                    String tmpGroup = token.getTitle();
                    // Each StatusItem gets the album title as its group, the track, and false as
                    // its third argument.
                    StatusItem item2 = new StatusItem(tmpGroup, item, false);
                    if (item2.isActive()) {
                        StringDecoder.decode("", "");
                        String.valueOf(item2.state.getValue());
                    }
                    DebugLog debugLog = DebugLog.INSTANCE;
                    itemList.add(item2);
                }
                // The Article keeps the whole list built for this album.
                pair.setTags(list);
                groups.add(pair);
            }
        }
        // Sorting a copy leaves toItem in response order, and the fallback below depends on that
        // order.
        List<Track> newGroup = new ArrayList<>();
        newGroup.addAll(toItem);
        if (newGroup.size() > 1) {
            // Sorted through ItemComparator; a list with one item or none needs no sort.
            ListSorter.sort(newGroup, new ItemComparator());
        }
        // Pick the first sorted item with a positive disc number or -2, else the last collected one
        tick = 1;
        for (Track track : newGroup) {
            Track newItem = track;
            // Example: sorted disc numbers 0, -2, 3 select the second track, because -2 is
            // accepted; 0 and -1 are passed over.
            if (newItem.getDiscNumber() > 0 || newItem.getDiscNumber() == -2) {
                double tmpVol = newItem.getLoudness();
                currentItem = newItem;
                tick = 0;
                break;
            }
        }
        // tick still at 1 means no track matched. The fallback is then toItem's last element: the
        // last track of the last album with tracks, not the last sorted one.
        if (tick != 0 && toItem.size() > 0) {
            Track track2 = (Track) toItem.get(toItem.size() - 1);
            track2.getLoudness();
            currentItem = track2;
        }
        // Network path only: writes a save time and then the serialized response. load's cache
        // branch reads a stored time and string to decide whether to replay.
        if (saveToCache) {
            Prefs.put(StringDecoder.decode("", ""), System.currentTimeMillis());
            Prefs.put(StringDecoder.decode("", ""), resp.toJson());
            if (ClientConfig.requireInstance().getAdapter() != null) {
                ClientConfig.requireInstance().getAdapter().refresh(false, false);
            }
        }
        // Ready is set only after the token, the lists and currentItem are all in place, just
        // before onSuccess.
        state = STATE_READY;
        SessionCallback listener2 = listener;
        if (listener2 != null) {
            listener2.onSuccess(resp);
        }
    }

    /**
     * Checks all three arguments for null, throwing at the first null one, then hands them to
     * ImageUtils.loadWithCache; session state is not touched.
     */
    public final void init(Context ctx, String appId, PairCallback sessionInit) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(appId, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(sessionInit, StringDecoder.decode("", ""));
        ImageUtils.loadWithCache(ctx, appId, sessionInit);
    }

    /**
     * The callback is stored before any branch, so both the cache replay and the network reply
     * report to it. A later load replaces it for any reply still pending, because applyResponse
     * reads the static listener.
     */
    public final void load(LifecycleOwner lifecycleOwner, boolean forceRefresh, SessionCallback callback) {
        String name = ClientConfig.requireInstance().getKey();
        Logger2.log(name, Intrinsics.stringPlus(StringDecoder.decode("", ""), forceRefresh));
        listener = callback;
        // Reuse the stored response while the app version is unchanged and the cache is fresh
        if (!forceRefresh) {
            // A missing stored version reads as -1.
            Number number = Prefs.getNumber(StringDecoder.decode("", ""), -1);
            Intrinsics.checkNotNullExpressionValue(number, StringDecoder.decode("", ""));
            int tmpAppVer = number.intValue();
            int appVer = ClipboardHelper.resolveVersion(ClientConfig.requireInstance().getApplication(), ClipboardHelper.defaultSource());
            // Same version means the stored copy may be used if it is fresh. A different version
            // stores the new one and falls through to the network.
            if (tmpAppVer == appVer) {
                Number number2 = Prefs.getLong(StringDecoder.decode("", ""));
                Intrinsics.checkNotNullExpressionValue(number2, StringDecoder.decode("", ""));
                long localCacheTime = number2.longValue();
                // Example: saved at 1,000,000 ms and now 1,500,000 gives an age of 500,000 <
                // 600,000, so the cache is used. At 1,700,000 the age of 700,000 fails the test
                // and the network is called.
                if (System.currentTimeMillis() - localCacheTime < ((long) CACHE_TTL_MS)) {
                    String localSessionData = Prefs.getString(StringDecoder.decode("", ""), "");
                    Intrinsics.checkNotNullExpressionValue(localSessionData, StringDecoder.decode("", ""));
                    int sessionDataLength = localSessionData.length();
                    // An empty stored string also falls through to the network.
                    if (sessionDataLength > 0) {
                        JsonModelParser jsonModelParser = JsonModelParser.INSTANCE;
                        Snapshot snapshot = new Snapshot();
                        // Replays through applyResponse with saveToCache false. If the parser
                        // yields null, the null branch reports failure and no network call
                        // follows.
                        applyResponse(jsonModelParser.fromJson(localSessionData, Snapshot.class), false);
                        return;
                    }
                }
            } else {
                Prefs.put(StringDecoder.decode("", ""), appVer);
            }
        }
        ApiClient apiClient = ApiClient.INSTANCE;
        LifecycleOwner it = lifecycleOwner;
        // A null owner falls back to ProcessLifecycleOwner.get().
        if (it == null) {
            it = ProcessLifecycleOwner.get();
            Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode("", ""));
        }
        // The reply goes to a new LoadListener, which applies it with saveToCache true.
        apiClient.loadCachedFallback(it, new LoadListener());
    }

    /**
     * Lowercases the code, then picks a replacement through a switch on hashCode with equals
     * inside each of the fourteen cases, so two texts that share a hash are still told apart. Any
     * unmatched code falls through to the final default return.
     */
    public final String normalizeCode(String code) {
        Intrinsics.checkNotNullParameter(code, StringDecoder.decode("", ""));
        // Locale.ROOT makes lowercasing independent of the device language, so the hash values and
        // comparisons do not change from one locale to another.
        String tmpCode = code.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(tmpCode, StringDecoder.decode("", ""));
        switch (tmpCode.hashCode()) {
            case -2098630958:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case -1649022302:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case -1414265340:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case -1109706535:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case -995205389:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case -803636270:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 110440:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 3075824:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 3619905:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 98534568:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 98540224:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 106443519:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 106444065:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
            case 1359934450:
                if (tmpCode.equals(StringDecoder.decode("", ""))) {
                    return StringDecoder.decode("", "");
                }
                break;
        }
        return StringDecoder.decode("", "");
    }

    /**
     * Linear search of entries for a name match after lowercasing both sides. Returns the first
     * match's size, or 1 when nothing matches, including before any response has been applied.
     */
    public final int getIdByName(String name) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode("", ""));
        // If two tokens share a name, the first one in response order wins.
        for (Token next : entries) {
            Token tokenBean = next;
            String tmpName = tokenBean.getName();
            Locale English = Locale.ENGLISH;
            String str2 = StringDecoder.decode("", "");
            Intrinsics.checkNotNullExpressionValue(English, str2);
            // The stored name is lowercased with Locale.ENGLISH and the query with Locale.ROOT
            // before the comparison.
            String name2 = tmpName.toLowerCase(English);
            Intrinsics.checkNotNullExpressionValue(name2, StringDecoder.decode("", ""));
            String tmpName2 = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(tmpName2, StringDecoder.decode("", ""));
            if (Intrinsics.areEqual(name2, tmpName2)) {
                return tokenBean.getSize();
            }
        }
        return 1;
    }

    /**
     * Same search as getIdByName, but returns the token's color, or an empty string when there is
     * no match.
     */
    public final String getTitleByName(String name) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode("", ""));
        for (Token next : entries) {
            Token tokenBean = next;
            String tmpName = tokenBean.getName();
            Locale English = Locale.ENGLISH;
            String str2 = StringDecoder.decode("", "");
            Intrinsics.checkNotNullExpressionValue(English, str2);
            String name2 = tmpName.toLowerCase(English);
            Intrinsics.checkNotNullExpressionValue(name2, StringDecoder.decode("", ""));
            String tmpName2 = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(tmpName2, StringDecoder.decode("", ""));
            if (Intrinsics.areEqual(name2, tmpName2)) {
                return tokenBean.getColor();
            }
        }
        return "";
    }

    /**
     * Same search again, returning the token's shape, or an empty string when absent.
     */
    public final String getCodeByName(String name) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode("", ""));
        for (Token next : entries) {
            Token tokenBean = next;
            String tmpName = tokenBean.getName();
            Locale English = Locale.ENGLISH;
            String str2 = StringDecoder.decode("", "");
            Intrinsics.checkNotNullExpressionValue(English, str2);
            String name2 = tmpName.toLowerCase(English);
            Intrinsics.checkNotNullExpressionValue(name2, StringDecoder.decode("", ""));
            String tmpName2 = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(tmpName2, StringDecoder.decode("", ""));
            if (Intrinsics.areEqual(name2, tmpName2)) {
                return tokenBean.getShape();
            }
        }
        return "";
    }

    public final Track getCurrentItem() { return currentItem; }

    public final HashMap<String, Double> getPrices() { return prices; }

    /**
     * Maps a numeric type to a Kind: 10 and 5 give BASIC, 2 and 4 give STANDARD, 3 gives EXTENDED,
     * and anything else gives OTHER. Example: 10 skips the outer block straight to BASIC, while 5
     * passes every inner check and also reaches BASIC.
     */
    public final Kind mapType(int type) {
        if (type != 10) {
            if (type == 2) {
                return Kind.STANDARD;
            }
            if (type == 3) {
                return Kind.EXTENDED;
            }
            if (type == 4) {
                return Kind.STANDARD;
            }
            if (type != 5) {
                return Kind.OTHER;
            }
        }
        return Kind.BASIC;
    }

    public final int getStateReady() { return STATE_READY; }

    public final int getStateLoading() { return STATE_LOADING; }

    public final int getState() { return state; }

    public final List<Article> getGroups() { return groups; }

    /**
     * Sets the shared state without notifying anyone; LoadListener uses it on errors.
     */
    public final void setState(int stateBean) { state = stateBean; }

    /**
     * Bridges ApiClient replies into applyResponse. It holds no state of its own and reads the
     * listener from SessionManager when the reply arrives.
     */
    public static final class LoadListener implements ResultListener {
        @Override
        public void onSuccess(Object o) {
            // The untyped callback casts its argument to RequestState and forwards it to the typed
            // overload; any other type throws ClassCastException.
            onSuccess((RequestState) o);
        }

        public void onSuccess(RequestState<Snapshot> response) {
            // A null response passes null on, which applyResponse treats as a failure.
            Snapshot body = response == null ? null : response.parseBody(Snapshot.class);
            INSTANCE.applyResponse(body, true);
        }

        /**
         * An error marks the state as loading and calls onFailure with null, the same outcome as a
         * null response.
         */
        @Override
        public void onError(Exception e) {
            INSTANCE.setState(INSTANCE.getStateLoading());
            SessionCallback listener = SessionManager.getListener();
            if (listener != null) {
                listener.onFailure(null);
            }
        }

        /**
         * The call lifecycle hooks delegate to ResultListenerDefaults with their arguments
         * unchanged.
         */
        @Override
        public void onStart(Call call, boolean syntheticIos) { ResultListenerDefaults.onCallStarted(this, call, syntheticIos); }
        @Override
        public void onFinish(Call call, boolean debugged) { ResultListenerDefaults.onCallFinished(this, call, debugged); }
        @Override
        public void onResult(Call call, Object data, boolean fromCache) { ResultListenerDefaults.onCallResponse(this, call, data, fromCache); }
    }

    /**
     * Orders tracks by getAdjustedEnergy through CompareUtil.compareValues. applyResponse sorts
     * with it, so the disc-number scan sees tracks in this order. Both arguments are cast to
     * Track, so any other element type throws.
     */
    public static final class ItemComparator<T> implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            return CompareUtil.compareValues(((Track) a).getAdjustedEnergy(), ((Track) b).getAdjustedEnergy());
        }
    }
}
