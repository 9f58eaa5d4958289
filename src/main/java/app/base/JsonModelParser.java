/*
 * Turns JSON text into the app's model objects by hand, with one parse method per type and
 * fromJson choosing the method by exact class. Every object field read goes through the opt
 * helpers, which all lead into optValue: a value is read only when its key is present, and
 * otherwise the caller's default is kept. Nested types are handled in one of two ways. Some are
 * parsed inline in loops over a JSONArray, and others pass each element's text to another parse
 * method, as parseSnapshot does with parseTrack and parseSection with parseGroup and parseRow.
 * Most methods create the result first and return it as filled so far when a JSONException occurs,
 * while a few wrap or rethrow the exception instead. The class holds no state beyond its single
 * shared INSTANCE, so calls need no particular order.
 */
package app.base;

import java.util.ArrayList;

import app.json.EntryList;
import app.json.HistoryEntry;
import app.json.Pair2;
import app.json.Profile;
import app.json.RecentHistory;
import app.json.Response2;
import app.json.Score;
import app.json.Section;
import app.json.UserStats;

import app.model.RequestState;
import app.model.HttpResponse;

import app.model2.Album;
import app.model2.Callbacks;
import app.model2.Catalog;
import app.model2.Catalog2;
import app.model2.Chapter;
import app.model2.Config;
import app.model2.Document;
import app.model2.Gauge;
import app.model2.Measure;
import app.model2.Measurement;
import app.model2.Metrics;
import app.model2.Metrics2;
import app.model2.Metrics3;
import app.model2.Observer;
import app.model2.Placeholder;
import app.model2.Readings;
import app.model2.Report;
import app.model2.Roster;
import app.model2.Snapshot;
import app.model2.StringPair;
import app.model2.Stats;
import app.model2.Switchable;
import app.model2.Track;
import app.model2.Tracker;

import app.model3.Annotation;
import app.model3.Library;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import text.TextUtils2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless parser whose only field is the shared instance, so results never depend on earlier
 * calls.
 */
public final class JsonModelParser {
    public static final JsonModelParser INSTANCE = new JsonModelParser();

    /**
     * Each side is fetched as text and parsed again by parseLabel; a nested object value comes
     * back from the library's optString as its JSON text, so both nested objects and quoted JSON
     * strings work here.
     */
    public final Pair2 parsePair(final String s) {
        final Pair2 o = new Pair2();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            // An absent key yields the empty default, which parseLabel cannot parse, so that side
            // becomes a Label left at its own initial values.
            o.setLeft(this.parseLabel(optString(jsonObject, StringDecoder.decode("", ""), "")));
            o.setRight(this.parseLabel(optString(jsonObject, StringDecoder.decode("", ""), "")));
            return o;
        }
        catch (JSONException ex) {
            // Only malformed outer text reaches here, and the Pair2 is returned with neither side
            // set.
            return o;
        }
    }

    /**
     * Builds a snapshot from flat numeric and text fields plus a list of albums, each of which
     * carries a list of tracks parsed separately by parseTrack.
     */
    public final Snapshot parseSnapshot(final String s) {
        final Snapshot o = new Snapshot();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            // In this flat part no opt call can throw, so a JSONException before the album loop
            // can only come from the constructor above.
            o.setOpen(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setClose(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setVolume(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setAverage(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setHigh(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setLow(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setSymbol(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setLabel(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setIndex(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            // An absent key gives a fresh empty JSONArray, so entries ends up as an empty list
            // rather than staying unset.
            final JSONArray optJsonArray = optJsonArray(jsonObject, StringDecoder.decode("", ""), new JSONArray());
            final ArrayList<Album> list = new ArrayList<Album>();
            int n = 0;
            final int length = optJsonArray.length();
            // n2 is computed before the body and assigned at the end, so the loop visits indices 0
            // to length-1 once each; for length 2 it runs with n = 0 and n = 1.
            while (n < length) {
                final int n2 = n + 1;
                // getJSONObject throws JSONException for an element that is not an object; the
                // catch below then returns the snapshot with its scalar fields set but setEntries
                // never called, discarding albums already built.
                final JSONObject jsonObject2 = optJsonArray.getJSONObject(n);
                final Album album = new Album();
                // Kotlin runtime null check; it throws a non-JSON exception, which the catch below
                // does not handle.
                Intrinsics.checkNotNullExpressionValue(jsonObject2, StringDecoder.decode("", ""));
                album.setTitle(optString(jsonObject2, StringDecoder.decode("", ""), ""));
                album.setYear(optInt(jsonObject2, StringDecoder.decode("", ""), 0));
                album.setArtist(optString(jsonObject2, StringDecoder.decode("", ""), ""));
                album.setGenre(optString(jsonObject2, StringDecoder.decode("", ""), ""));
                final JSONArray optJsonArray2 = optJsonArray(jsonObject2, StringDecoder.decode("", ""), new JSONArray());
                final ArrayList<Track> list2 = new ArrayList<Track>();
                int n3 = 0;
                final int length2 = optJsonArray2.length();
                while (n3 < length2) {
                    final int n4 = n3 + 1;
                    // Tracks are held as elements read as text, and each is parsed independently
                    // by parseTrack, which catches its own parse errors. A bad track therefore
                    // becomes a default Track instead of ending the whole snapshot.
                    final String string = optJsonArray2.getString(n3);
                    Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
                    list2.add(this.parseTrack(string));
                    n3 = n4;
                }
                // Set even when the array is absent or empty, giving the album an empty track
                // list.
                album.setTracks(list2);
                list.add(album);
                n = n2;
            }
            // Reached only after every album parsed, so entries is either complete or never set.
            o.setEntries(list);
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Flat object where each setter gets its key's value or 0, 0.0, 0L or the empty string.
     * onRetry is fed an int in the same sequence as the setters.
     */
    public final Config parseConfig(final String s) {
        final Config o = new Config();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            // The opt helpers never throw, so the setters run in a fixed order and either all run
            // or, on malformed text, none do.
            o.setRate(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setLimit(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setThreshold(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setScale(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onRetry(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setName(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setPort(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setHost(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setTimeout(optLong(jsonObject, StringDecoder.decode("", ""), 0L));
            o.setPath(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setMode(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setFactor(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setOffset(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            return o;
        }
        catch (JSONException ex) {
            // Only text that is not a JSON object reaches here, so the Config is returned exactly
            // as constructed.
            return o;
        }
    }

    /**
     * Fills a Track from scalar fields and then from two integer arrays; scalar fields fall back
     * to 0, 0.0, false or the empty string when absent.
     */
    public final Track parseTrack(final String s) {
        final Track o = new Track();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setTrackId(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setBaseTempo(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setBaseEnergy(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setDiscNumber(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setDurationSeconds(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setPlayCount(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setRating(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setNote(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setPitch(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setSpeed(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setOffsetMode(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setSortKey(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setFileUrl(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setBitrate(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setSampleRate(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setChannels(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setVolume(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setScaledValue(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setPlaybackStep(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setGenre(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setComposer(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setArtistName(optString(jsonObject, StringDecoder.decode("", ""), ""));
            // An absent key gives false; a present key goes through the library's boolean read, so
            // the caller's default is not used then.
            o.setExplicit(optBoolean(jsonObject, StringDecoder.decode("", ""), false));
            // getInt throws JSONException for an element that cannot be read as a number. The
            // catch then returns a Track with every scalar set but beatMarkers, and possibly
            // peaks, unset.
            final JSONArray optJsonArray = optJsonArray(jsonObject, StringDecoder.decode("", ""), new JSONArray());
            final ArrayList<Integer> list = new ArrayList<Integer>();
            int n = 0;
            final int length = optJsonArray.length();
            while (n < length) {
                final int n2 = n + 1;
                // The int is boxed into the list; array order is preserved, so marker i matches
                // element i of the JSON array.
                list.add(optJsonArray.getInt(n));
                n = n2;
            }
            o.setBeatMarkers(list);
            // Read only after beatMarkers is stored, so a failure in this array still leaves
            // beatMarkers set.
            final JSONArray optJsonArray2 = optJsonArray(jsonObject, StringDecoder.decode("", ""), new JSONArray());
            final ArrayList<Integer> list2 = new ArrayList<Integer>();
            int n3 = 0;
            final int length2 = optJsonArray2.length();
            while (n3 < length2) {
                final int n4 = n3 + 1;
                list2.add(optJsonArray2.getInt(n3));
                n3 = n4;
            }
            o.setPeaks(list2);
            return o;
        }
        catch (JSONException ex) {
            // Because parseTrack never throws JSONException, callers such as parseSnapshot can
            // loop over tracks without their own handling.
            return o;
        }
    }

    /**
     * Unlike the other parsers, each setter runs only when its key exists. An absent key therefore
     * leaves the Label's own initial value instead of overwriting it with the empty string or 0.
     */
    public final Pair2.Label parseLabel(final String s) {
        final Pair2.Label label = new Pair2.Label();
        try {
            final JSONObject obj = new JSONObject(s);
            // has is checked before optString, so even a present key holding empty text calls
            // setName with the empty default.
            if (obj.has(StringDecoder.decode("", ""))) {
                label.setName(optString(obj, StringDecoder.decode("", ""), ""));
            }
            if (obj.has(StringDecoder.decode("", ""))) {
                label.setCount(optInt(obj, StringDecoder.decode("", ""), 0));
            }
            return label;
        }
        catch (JSONException ex) {
            // Malformed text returns a Label with neither setter called.
            return label;
        }
    }

    /**
     * Parses three levels of nesting inline: documents from the top array, sections inside each
     * document, and annotations inside each section. The types used are the app.model3 Document
     * and Section, not the app.model2 Document or the app.json Section used elsewhere in this
     * class.
     */
    public final Library parseLibrary(final String s) {
        final Library o = new Library();
        try {
            // The top-level text must be an object, and its list is looked up by key; an absent
            // key yields an empty library list.
            final JSONArray optJsonArray = optJsonArray(new JSONObject(s), StringDecoder.decode("", ""), new JSONArray());
            final ArrayList<app.model3.Document> list = new ArrayList<app.model3.Document>();
            int n = 0;
            final int length = optJsonArray.length();
            while (n < length) {
                final int n2 = n + 1;
                // A non-object element at any of the three levels throws JSONException to the
                // single outer catch, so the Library comes back without documents at all rather
                // than with a partial list.
                final JSONObject jsonObject = optJsonArray.getJSONObject(n);
                final app.model3.Document document = new app.model3.Document();
                Intrinsics.checkNotNullExpressionValue(jsonObject, StringDecoder.decode("", ""));
                document.setTitle(optString(jsonObject, StringDecoder.decode("", ""), ""));
                final JSONArray optJsonArray2 = optJsonArray(jsonObject, StringDecoder.decode("", ""), new JSONArray());
                final ArrayList<app.model3.Section> list2 = new ArrayList<app.model3.Section>();
                int n3 = 0;
                final int length2 = optJsonArray2.length();
                while (n3 < length2) {
                    final int n4 = n3 + 1;
                    final JSONObject jsonObject2 = optJsonArray2.getJSONObject(n3);
                    final app.model3.Section section = new app.model3.Section();
                    Intrinsics.checkNotNullExpressionValue(jsonObject2, StringDecoder.decode("", ""));
                    // Footer and heading fall back to decoded defaults instead of the plain empty
                    // string used by most fields here.
                    section.setFooter(optString(jsonObject2, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                    section.setHeading(optString(jsonObject2, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                    // Level falls back to 0 when absent.
                    section.setLevel(optInt(jsonObject2, StringDecoder.decode("", ""), 0));
                    final JSONArray optJsonArray3 = optJsonArray(jsonObject2, StringDecoder.decode("", ""), new JSONArray());
                    final ArrayList<Annotation> list3 = new ArrayList<Annotation>();
                    int n5 = 0;
                    final int length3 = optJsonArray3.length();
                    while (n5 < length3) {
                        final int n6 = n5 + 1;
                        final JSONObject jsonObject3 = optJsonArray3.getJSONObject(n5);
                        final Annotation annotation = new Annotation();
                        Intrinsics.checkNotNullExpressionValue(jsonObject3, StringDecoder.decode("", ""));
                        annotation.setLabel(optString(jsonObject3, StringDecoder.decode("", ""), ""));
                        annotation.setNote(optString(jsonObject3, StringDecoder.decode("", ""), ""));
                        list3.add(annotation);
                        n5 = n6;
                    }
                    // The annotation list is stored as the section's paragraphs, in array order.
                    section.setParagraphs(list3);
                    list2.add(section);
                    n3 = n4;
                }
                // The section list is stored as the document's items.
                document.setItems(list2);
                list.add(document);
                n = n2;
            }
            // Set only after all levels parsed, so documents is never partially filled.
            o.setDocuments(list);
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Six int fields go through the mark methods, followed by a list of observer records stored as
     * pages.
     */
    public final Chapter parseChapter(final String s) {
        final Chapter o = new Chapter();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            // Each mark call receives 0 when its key is absent, so the calls always run and always
            // in this order.
            o.markUnread(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.markDone(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.markPending(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.markSkipped(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.markStarred(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.markRead(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            // An absent key gives an empty page list.
            final JSONArray optJsonArray = optJsonArray(jsonObject, StringDecoder.decode("", ""), new JSONArray());
            final ArrayList<Observer> list = new ArrayList<Observer>();
            int n = 0;
            final int length = optJsonArray.length();
            while (n < length) {
                final int n2 = n + 1;
                final JSONObject jsonObject2 = optJsonArray.getJSONObject(n);
                final Observer observer = new Observer();
                Intrinsics.checkNotNullExpressionValue(jsonObject2, StringDecoder.decode("", ""));
                // Two fields are read as long and the rest as int; the choice decides only which
                // library read and default type are used.
                observer.onElapsed(optLong(jsonObject2, StringDecoder.decode("", ""), 0L));
                observer.onPriority(optInt(jsonObject2, StringDecoder.decode("", ""), 0));
                observer.onAttempt(optInt(jsonObject2, StringDecoder.decode("", ""), 0));
                observer.onBatchSize(optInt(jsonObject2, StringDecoder.decode("", ""), 0));
                observer.onTimeout(optLong(jsonObject2, StringDecoder.decode("", ""), 0L));
                observer.onIndex(optInt(jsonObject2, StringDecoder.decode("", ""), 0));
                list.add(observer);
                n = n2;
            }
            // A non-object element aborts the loop through the catch, so pages is either the full
            // list or never set.
            o.setPages(list);
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Fills Readings from six doubles and a unit string, with onSample fed one of the doubles in
     * sequence.
     */
    public final Readings parseReadings(final String s) {
        final Readings o = new Readings();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setAlpha(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setBeta(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setGamma(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onSample(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setDelta(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setEpsilon(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setUnit(optString(jsonObject, StringDecoder.decode("", ""), ""));
            return o;
        }
        catch (JSONException ex) {
            // Unlike most parsers here, malformed input is not swallowed but wrapped in an
            // unchecked RuntimeException, so fromJson callers asking for Readings see a thrown
            // failure instead of a default object.
            throw new RuntimeException((Throwable)ex);
        }
    }

    /**
     * Flat parse where onRise, onFall and onLabel receive values in the same fixed sequence as the
     * setters.
     */
    public final Measurement parseMeasurement(final String s) {
        final Measurement o = new Measurement();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setValue(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onRise(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onFall(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setCount(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.onLabel(optString(jsonObject, StringDecoder.decode("", ""), ""));
            return o;
        }
        catch (JSONException ex) {
            // Malformed text returns the Measurement as constructed.
            return o;
        }
    }

    /**
     * Each element of the array is read as text and parsed by parseProfile, which builds the
     * app.json Profile and catches its own errors.
     */
    public final EntryList parseEntryList(final String s) {
        final EntryList o = new EntryList();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            final ArrayList<Profile> list = new ArrayList<Profile>();
            final JSONArray optJsonArray = optJsonArray(jsonObject, StringDecoder.decode("", ""), new JSONArray());
            int n = 0;
            final int length = optJsonArray.length();
            // The length guard plus the break when n2 reaches length visits each index once; for
            // length 3 the body runs with n = 0, 1 and 2 and stops after n2 becomes 3.
            if (length > 0) {
                while (true) {
                    final int n2 = n + 1;
                    // getString is the only step in the loop that can throw JSONException here,
                    // since parseProfile handles its own failures.
                    final String string = optJsonArray.getString(n);
                    Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
                    list.add(this.parseProfile(string));
                    if (n2 >= length) {
                        break;
                    }
                    n = n2;
                }
            }
            // An absent array still sets an empty entry list.
            o.setEntries(list);
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Flat parse mixing doubles, ints, a long and a string; absent keys give 0, 0.0, 0L or the
     * empty string.
     */
    public final Metrics3 parseMetrics3(final String s) {
        final Metrics3 o = new Metrics3();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setTotal(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setAverage(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setMinimum(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setCount(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setLimit(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setPeak(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setMaximum(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setWindow(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setSpread(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setTrials(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setLabel(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setDuration(optLong(jsonObject, StringDecoder.decode("", ""), 0L));
            return o;
        }
        catch (JSONException ex) {
            // Only malformed text reaches here.
            return o;
        }
    }

    /**
     * Flat parse where timestamp is read as text, not as a number, and duration as a long.
     */
    public final UserStats parseUserStats(final String s) {
        final UserStats o = new UserStats();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setName(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setTitle(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setTimestamp(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setTag(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setDuration(optLong(jsonObject, StringDecoder.decode("", ""), 0L));
            o.setLevel(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setRank(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setMisses(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setHits(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setCount(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            // Ratio and score are read as doubles; a present key with non-numeric text gives the
            // library's NaN rather than 0.0.
            o.setRatio(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setScore(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Each callback method is called once with its key's value or the type default, in this fixed
     * order, even when the key is absent.
     */
    public final Callbacks parseCallbacks(final String s) {
        final Callbacks o = new Callbacks();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.onResume(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            // onError receives a string, while every other call here receives a number.
            o.onError(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.onFinish(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onPause(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onUpdate(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onStart(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onProgress(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onCancel(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Parses one Catalog2.Entry from its own text. parseCatalog2 fills the same setters in the
     * same order inline rather than calling this method.
     */
    public final Catalog2.Entry parseCatalog2Entry(final String s) {
        final Catalog2.Entry o = new Catalog2.Entry();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setIdentifier(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setWeight(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setDescription(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setRatio(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setSlot(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setCategory(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setSource(optString(jsonObject, StringDecoder.decode("", ""), ""));
            // Stamp and expires are read as longs so large epoch-style numbers are not truncated
            // to int.
            o.setStamp(optLong(jsonObject, StringDecoder.decode("", ""), 0L));
            o.setTag(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setLevel(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setOwner(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setHost(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setExpires(optLong(jsonObject, StringDecoder.decode("", ""), 0L));
            o.setPath(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setFactor(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setAlias(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setCount(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setOffset(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setUrl(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setKey(optString(jsonObject, StringDecoder.decode("", ""), ""));
            return o;
        }
        catch (JSONException ex) {
            // Malformed text returns the entry with no setter called.
            return o;
        }
    }

    /**
     * Like parseEntryList but with HistoryEntry elements: each element is read as text and handed
     * to parseHistoryEntry.
     */
    public final RecentHistory parseRecentHistory(final String s) {
        final RecentHistory o = new RecentHistory();
        try {
            final ArrayList<HistoryEntry> list = new ArrayList<HistoryEntry>();
            final JSONArray optJsonArray = optJsonArray(new JSONObject(s), StringDecoder.decode("", ""), new JSONArray());
            int n = 0;
            final int length = optJsonArray.length();
            // Length 0 skips the loop and stores an empty list; otherwise indices 0 to length-1
            // are visited once each.
            if (length > 0) {
                while (true) {
                    final int n2 = n + 1;
                    final String string = optJsonArray.getString(n);
                    Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
                    list.add(this.parseHistoryEntry(string));
                    if (n2 >= length) {
                        break;
                    }
                    n = n2;
                }
            }
            // Set only when every element could be read as a string.
            o.setEntries(list);
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Value and label are set, and applyThreshold receives a double between them in this fixed
     * order.
     */
    public final Measure parseMeasure(final String s) {
        final Measure o = new Measure();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setValue(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.applyThreshold(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setLabel(optString(jsonObject, StringDecoder.decode("", ""), ""));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Two text fields, each falling back to the empty string when absent or empty.
     */
    public final HistoryEntry parseHistoryEntry(final String s) {
        final HistoryEntry o = new HistoryEntry();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setAction(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setDetail(optString(jsonObject, StringDecoder.decode("", ""), ""));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Index is read as text, not as a number, so a numeric JSON value arrives as its string form.
     */
    public final Report parseReport(final String s) {
        final Report o = new Report();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setCount(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setTitle(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setLabel(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setIndex(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setNote(optString(jsonObject, StringDecoder.decode("", ""), ""));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Calls five methods with doubles in a fixed order; each gets 0.0 when its key is absent.
     */
    public final Tracker parseTracker(final String s) {
        final Tracker o = new Tracker();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.onLimit(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onSample(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onThreshold(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onUpdate(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onProgress(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Points is read as int and onLabelChanged receives the text value or the empty string.
     */
    public final Score parseScore(final String s) {
        final Score o = new Score();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setPoints(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.onLabelChanged(optString(jsonObject, StringDecoder.decode("", ""), ""));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * The Section is created only after the text parses. Any failure, including a JSONException
     * from parseGroup or parseRow, leaves through sneakyThrow as the original exception, so one
     * bad row fails the whole section.
     */
    public final Section parseSection(final String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            final Section o = new Section();
            final ArrayList<Section.Group2> list = new ArrayList<Section.Group2>();
            // This is the app.json Section with groups and rows, distinct from the app.model3
            // Section filled in parseLibrary.
            final JSONArray optJsonArray = optJsonArray(jsonObject, StringDecoder.decode("", ""), new JSONArray());
            int n = 0;
            final int length = optJsonArray.length();
            if (length > 0) {
                while (true) {
                    final int n2 = n + 1;
                    final String string = optJsonArray.getString(n);
                    Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
                    // parseGroup declares JSONException, which is why this method catches
                    // Throwable rather than handling errors per group.
                    list.add(this.parseGroup(string));
                    if (n2 >= length) {
                        break;
                    }
                    n = n2;
                }
            }
            o.setGroups(list);
            return o;
        }
        catch (Throwable ex) {
            // Rethrows the caught exception unchanged and unwrapped; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Reads the profile's text fields and enabled flag, then a list of settings whose elements are
     * read as text and parsed by parseSetting.
     */
    public final Profile parseProfile(final String s) {
        final Profile o = new Profile();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setName(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setTheme(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setOwner(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setVersion(optString(jsonObject, StringDecoder.decode("", ""), ""));
            // The flag defaults to false when its key is absent.
            o.setEnabled(optBoolean(jsonObject, StringDecoder.decode("", ""), false));
            final ArrayList<Profile.Setting> list = new ArrayList<Profile.Setting>();
            final JSONArray optJsonArray = optJsonArray(jsonObject, StringDecoder.decode("", ""), new JSONArray());
            int n = 0;
            final int length = optJsonArray.length();
            if (length > 0) {
                while (true) {
                    final int n2 = n + 1;
                    final String string = optJsonArray.getString(n);
                    Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
                    // parseSetting catches its own parse errors, so a malformed setting becomes a
                    // default Setting and the list keeps its length.
                    list.add(this.parseSetting(string));
                    if (n2 >= length) {
                        break;
                    }
                    n = n2;
                }
            }
            o.setSettings(list);
            return o;
        }
        catch (JSONException ex) {
            // A failure while reading an element as a string returns the profile with its scalar
            // fields set but settings unset.
            return o;
        }
    }

    /**
     * The default is boxed to Long and the present-key path also boxes a long, so the cast always
     * sees a Long.
     */
    public final long optLong(final JSONObject jsonObject, final String s, final long defaultValue) {
        return (Long) optValue(jsonObject, s, defaultValue, 4);
    }

    /**
     * Both paths through optValue yield an Integer, since the default is boxed and type 1 boxes
     * the library's int.
     */
    public final int optInt(final JSONObject jsonObject, final String s, final int defaultValue) {
        return (Integer) optValue(jsonObject, s, defaultValue, 1);
    }

    /**
     * Dispatches by exact class equality, so a subclass or an unlisted type gets no parser. Both
     * arguments are checked for null first by the Kotlin runtime, which throws when either is
     * null.
     */
    public final <T> T fromJson(final String s, final Class<T> clazz) {
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode("", ""));
        Object o;
        // Branch order only matters for speed; each class appears in one reachable branch and maps
        // to the parser that returns that type.
        if (Intrinsics.areEqual(clazz, Roster.class)) {
            o = this.parseRoster(s);
        }
        else if (Intrinsics.areEqual(clazz, Metrics.class)) {
            o = this.parseMetrics(s);
        }
        else if (Intrinsics.areEqual(clazz, Tracker.class)) {
            o = this.parseTracker(s);
        }
        else if (Intrinsics.areEqual(clazz, Placeholder.class)) {
            o = this.parsePlaceholder(s);
        }
        else if (Intrinsics.areEqual(clazz, Measurement.class)) {
            o = this.parseMeasurement(s);
        }
        else if (Intrinsics.areEqual(clazz, StringPair.class)) {
            o = this.parseStringPair(s);
        }
        else if (Intrinsics.areEqual(clazz, Catalog.class)) {
            o = this.parseCatalog(s);
        }
        else if (Intrinsics.areEqual(clazz, Callbacks.class)) {
            o = this.parseCallbacks(s);
        }
        else if (Intrinsics.areEqual(clazz, Chapter.class)) {
            o = this.parseChapter(s);
        }
        else if (Intrinsics.areEqual(clazz, Gauge.class)) {
            o = this.parseGauge(s);
        }
        else if (Intrinsics.areEqual(clazz, Switchable.class)) {
            o = this.parseSwitchable(s);
        }
        else if (Intrinsics.areEqual(clazz, app.model2.Profile.class)) {
            // app.model2.Profile is parsed by parseUserProfile; the app.json Profile is only
            // reached through parseEntryList.
            o = this.parseUserProfile(s);
        }
        else if (Intrinsics.areEqual(clazz, Config.class)) {
            o = this.parseConfig(s);
        }
        else if (Intrinsics.areEqual(clazz, Snapshot.class)) {
            o = this.parseSnapshot(s);
        }
        else if (Intrinsics.areEqual(clazz, Catalog2.class)) {
            o = this.parseCatalog2(s);
        }
        else if (Intrinsics.areEqual(clazz, Library.class)) {
            o = this.parseLibrary(s);
        }
        else if (Intrinsics.areEqual(clazz, RequestState.class)) {
            // RequestState goes to parseApiResponse, which itself calls back into fromJson for its
            // nested HttpResponse.
            o = this.parseApiResponse(s);
        }
        else if (Intrinsics.areEqual(clazz, app.model2.Profile.class)) {
            o = this.parseUserProfile(s);
        }
        else if (Intrinsics.areEqual(clazz, HttpResponse.class)) {
            o = this.parseHttpResponse(s);
        }
        else if (Intrinsics.areEqual(clazz, Score.class)) {
            o = this.parseScore(s);
        }
        else if (Intrinsics.areEqual(clazz, Pair2.class)) {
            o = this.parsePair(s);
        }
        else if (Intrinsics.areEqual(clazz, EntryList.class)) {
            o = this.parseEntryList(s);
        }
        else if (Intrinsics.areEqual(clazz, Track.class)) {
            o = this.parseTrack(s);
        }
        else if (Intrinsics.areEqual(clazz, UserStats.class)) {
            o = this.parseUserStats(s);
        }
        else if (Intrinsics.areEqual(clazz, Measure.class)) {
            o = this.parseMeasure(s);
        }
        else if (Intrinsics.areEqual(clazz, Readings.class)) {
            o = this.parseReadings(s);
        }
        else if (Intrinsics.areEqual(clazz, Response2.class)) {
            o = this.parseResponse2(s);
        }
        else if (Intrinsics.areEqual(clazz, Section.class)) {
            o = this.parseSection(s);
        }
        else if (Intrinsics.areEqual(clazz, Catalog2.Entry.class)) {
            o = this.parseCatalog2Entry(s);
        }
        else if (Intrinsics.areEqual(clazz, HistoryEntry.class)) {
            o = this.parseHistoryEntry(s);
        }
        else if (Intrinsics.areEqual(clazz, RecentHistory.class)) {
            o = this.parseRecentHistory(s);
        }
        else if (Intrinsics.areEqual(clazz, Metrics3.class)) {
            o = this.parseMetrics3(s);
        }
        else if (Intrinsics.areEqual(clazz, Stats.class)) {
            // Stats from app.model2 goes to parseStats2, while app.json.Stats below goes to
            // parseStats.
            o = this.parseStats2(s);
        }
        else if (Intrinsics.areEqual(clazz, Metrics2.class)) {
            o = this.parseMetrics2(s);
        }
        else if (Intrinsics.areEqual(clazz, app.json.Stats.class)) {
            o = this.parseStats(s);
        }
        else if (Intrinsics.areEqual(clazz, Report.class)) {
            o = this.parseReport(s);
        }
        else if (Intrinsics.areEqual(clazz, String.class)) {
            // String.class returns the input text unchanged without parsing it.
            o = s;
        }
        else {
            // Any class not listed yields null, which the unchecked cast passes through to the
            // caller.
            o = null;
        }
        // Unchecked cast; each listed branch returns an object of the requested class, so the cast
        // matches for every handled type.
        return (T)o;
    }

    /**
     * Returns the caller's default when the key is absent or when the helper reports the read text
     * as empty. For example, a key holding an empty string with default "{}" yields "{}", which is
     * what lets parseResponse2 parse an empty group.
     */
    public final String optString(final JSONObject jsonObject, final String s, final String s2) {
        // The cast holds because type 0 stores the library's string, and the default is a String
        // too.
        final String s3 = (String) optValue(jsonObject, s, s2, 0);
        String s4;
        if (TextUtils2.isEmpty(s3)) {
            s4 = s2;
        }
        else {
            s4 = s3;
        }
        return s4;
    }

    // type: 0 string, 1 int, 2 double, 3 boolean, 4 long, 5 array; the default is kept when the key is absent
    public final Object optValue(final JSONObject jsonObject, final String s, final Object o, final int i) {
        // value stays null unless a known type code reads something, and o2 starts as the caller's
        // default.
        Object value = null;
        Object o2 = o;
        // The library is consulted only when the key exists, so an absent key always returns the
        // caller's default untouched.
        if (jsonObject.has(s)) {
            switch (i) {
                default: {
                    // An unknown type code leaves value null, so the caller's default is returned
                    // even for a present key.
                    value = null;
                    break;
                }
                case 5: {
                    // The library gives null when the value is not an array, so the caller's
                    // default array is kept in that case.
                    value = jsonObject.optJSONArray(s);
                    break;
                }
                case 4: {
                    // Boxed primitives are never null. Once the key exists, the library's own
                    // fallback therefore replaces the caller's default: 0 for int and long, NaN
                    // for double, false for boolean. For example, type 1 on a key holding "abc"
                    // with default 5 returns 0, not 5.
                    value = jsonObject.optLong(s);
                    break;
                }
                case 3: {
                    value = jsonObject.optBoolean(s);
                    break;
                }
                case 2: {
                    value = jsonObject.optDouble(s);
                    break;
                }
                case 1: {
                    value = jsonObject.optInt(s);
                    break;
                }
                case 0: {
                    // Last case, so it needs no break before the null check below.
                    value = jsonObject.optString(s);
                }
            }
            // Only an absent array or an unknown type leaves value null once the key exists.
            if (value != null) {
                o2 = value;
            }
        }
        return o2;
    }

    /**
     * Flat parse of the app.model2 Profile with more than twenty fields. Stamp and created are
     * read as longs, the score-like fields as doubles and the counters as ints.
     */
    public final app.model2.Profile parseUserProfile(final String s) {
        final app.model2.Profile o = new app.model2.Profile();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setStamp(optLong(jsonObject, StringDecoder.decode("", ""), 0L));
            o.setNickname(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setScore(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setRating(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setBalance(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setWeight(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setCreated(optLong(jsonObject, StringDecoder.decode("", ""), 0L));
            o.setPhone2(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setPhone(optString(jsonObject, StringDecoder.decode("", ""), ""));
            // Active defaults to false when its key is absent.
            o.setActive(optBoolean(jsonObject, StringDecoder.decode("", ""), false));
            o.setRegion(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setLevel(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setVisits(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setStreet(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setZip(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setCountry(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setBio(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setAvatar(optString(jsonObject, StringDecoder.decode("", ""), ""));
            // Year, points and age are read as ints; a present key with non-numeric text gives 0
            // from the library.
            o.setYear(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setPoints(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setLocale(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setAge(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setCity(optString(jsonObject, StringDecoder.decode("", ""), ""));
            return o;
        }
        catch (JSONException ex) {
            // Malformed text returns the Profile as constructed.
            return o;
        }
    }

    /**
     * Both paths yield a Double, so the cast and the unboxing on return cannot meet another type.
     */
    public final double optDouble(final JSONObject jsonObject, final String s, final double defaultValue) {
        return (Double) optValue(jsonObject, s, defaultValue, 2);
    }

    /**
     * The result is created only after the text parses, and failures leave unwrapped through
     * sneakyThrow instead of returning a default Response2.
     */
    public final Response2 parseResponse2(final String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            final Response2 o = new Response2();
            o.setType(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setFlag(this.optBoolean(jsonObject, StringDecoder.decode("", ""), false));
            o.setScore(this.optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            // The group is read as text with default "{}", so an absent or empty value parses into
            // a Group2 with both flags false and no rows. A malformed group text throws out of
            // parseGroup to the catch below.
            o.setGroup(this.parseGroup(this.optString(jsonObject, StringDecoder.decode("", ""), "{}")));
            return o;
        }
        catch (Throwable ex) {
            // Rethrows the original exception unchecked; the method never returns normally from
            // this branch.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Flat parse where the on methods and setters are called in one fixed sequence, each receiving
     * its key's value or the type default.
     */
    public final Metrics2 parseMetrics2(final String s) {
        final Metrics2 o = new Metrics2();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.onDelta(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setRatio(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setWeight(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setScore(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setBias(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onCount(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setWidth(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setHeight(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setDepth(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setRank(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setOffset(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setLevel(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.onSpan(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onStep(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.onLabel(optString(jsonObject, StringDecoder.decode("", ""), ""));
            // The timestamp is read as a long so values beyond the int range are kept.
            o.setTimestamp(optLong(jsonObject, StringDecoder.decode("", ""), 0L));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Parses the app.model2 Document list inline, with each document's chapters parsed inline too,
     * and stores the list as members.
     */
    public final Roster parseRoster(final String s) {
        final Roster o = new Roster();
        try {
            // The top-level text must be an object, and an absent list key yields an empty member
            // list.
            final JSONArray optJsonArray = optJsonArray(new JSONObject(s), StringDecoder.decode("", ""), new JSONArray());
            final ArrayList<Document> list = new ArrayList<Document>();
            int n = 0;
            final int length = optJsonArray.length();
            while (n < length) {
                final int n2 = n + 1;
                final JSONObject jsonObject = optJsonArray.getJSONObject(n);
                final Document document = new Document();
                Intrinsics.checkNotNullExpressionValue(jsonObject, StringDecoder.decode("", ""));
                document.setId(optString(jsonObject, StringDecoder.decode("", ""), ""));
                document.setTitle(optString(jsonObject, StringDecoder.decode("", ""), ""));
                document.setIsbn(optString(jsonObject, StringDecoder.decode("", ""), ""));
                document.setAuthor(optString(jsonObject, StringDecoder.decode("", ""), ""));
                document.setLanguage(optString(jsonObject, StringDecoder.decode("", ""), ""));
                document.setSummary(optString(jsonObject, StringDecoder.decode("", ""), ""));
                document.setCoverUrl(optString(jsonObject, StringDecoder.decode("", ""), ""));
                document.setSubtitle(optString(jsonObject, StringDecoder.decode("", ""), ""));
                document.setPageCount(optInt(jsonObject, StringDecoder.decode("", ""), 0));
                // Chapters are read before the publish date, so the date setter only runs once all
                // chapters of this document parsed.
                final JSONArray optJsonArray2 = optJsonArray(jsonObject, StringDecoder.decode("", ""), new JSONArray());
                final ArrayList<Document.Chapter> list2 = new ArrayList<Document.Chapter>();
                int n3 = 0;
                final int length2 = optJsonArray2.length();
                while (n3 < length2) {
                    final int n4 = n3 + 1;
                    // A non-object chapter throws JSONException to the outer catch, which returns
                    // the Roster with no members at all, not just without this document.
                    final JSONObject jsonObject2 = optJsonArray2.getJSONObject(n3);
                    final Document.Chapter chapter = new Document.Chapter();
                    Intrinsics.checkNotNullExpressionValue(jsonObject2, StringDecoder.decode("", ""));
                    chapter.setTitle(optString(jsonObject2, StringDecoder.decode("", ""), ""));
                    chapter.setContent(optString(jsonObject2, StringDecoder.decode("", ""), ""));
                    list2.add(chapter);
                    n3 = n4;
                }
                document.setChapters(list2);
                document.setPublishDate(optString(jsonObject, StringDecoder.decode("", ""), ""));
                list.add(document);
                n = n2;
            }
            // Set only after every document and chapter parsed.
            o.setMembers(list);
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * The caller's default array comes back when the key is absent or holds a non-array value.
     */
    public final JSONArray optJsonArray(final JSONObject jsonObject, final String s, final JSONArray defaultValue) {
        return (JSONArray)optValue(jsonObject, s, defaultValue, 5);
    }

    /**
     * The single boolean is passed to onToggle, with false when its key is absent.
     */
    public final Switchable parseSwitchable(final String s) {
        final Switchable o = new Switchable();
        try {
            o.onToggle(optBoolean(new JSONObject(s), StringDecoder.decode("", ""), false));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Parses credit objects inline, each carrying a list of tag strings, and stores them as
     * credits.
     */
    public final Catalog parseCatalog(final String s) {
        final Catalog o = new Catalog();
        try {
            final JSONArray optJsonArray = optJsonArray(new JSONObject(s), StringDecoder.decode("", ""), new JSONArray());
            final ArrayList<Catalog.Credit> list = new ArrayList<Catalog.Credit>();
            int n = 0;
            final int length = optJsonArray.length();
            while (n < length) {
                final int n2 = n + 1;
                final JSONObject jsonObject = optJsonArray.getJSONObject(n);
                final Catalog.Credit credit = new Catalog.Credit();
                Intrinsics.checkNotNullExpressionValue(jsonObject, StringDecoder.decode("", ""));
                credit.setName(optString(jsonObject, StringDecoder.decode("", ""), ""));
                credit.setRole(optString(jsonObject, StringDecoder.decode("", ""), ""));
                credit.setEmail(optString(jsonObject, StringDecoder.decode("", ""), ""));
                credit.setWebsite(optString(jsonObject, StringDecoder.decode("", ""), ""));
                // recordRank receives the int value or 0 in the same fixed sequence as the
                // setters.
                credit.recordRank(optInt(jsonObject, StringDecoder.decode("", ""), 0));
                final JSONArray optJsonArray2 = optJsonArray(jsonObject, StringDecoder.decode("", ""), new JSONArray());
                final ArrayList<String> list2 = new ArrayList<String>();
                int n3 = 0;
                final int length2 = optJsonArray2.length();
                while (n3 < length2) {
                    final int n4 = n3 + 1;
                    // Tags are taken as strings element by element, in array order.
                    final String string = optJsonArray2.getString(n3);
                    Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
                    list2.add(string);
                    n3 = n4;
                }
                credit.setTags(list2);
                list.add(credit);
                n = n2;
            }
            // A non-object credit aborts through the catch, leaving credits unset.
            o.setCredits(list);
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Flat parse where min, max and target are stored as read; no range check relates them to
     * value.
     */
    public final Gauge parseGauge(final String s) {
        final Gauge o = new Gauge();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setEnabled(optBoolean(jsonObject, StringDecoder.decode("", ""), false));
            o.setValue(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setMin(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setMax(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setTarget(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onLabel(optString(jsonObject, StringDecoder.decode("", ""), ""));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Declares JSONException instead of catching it, so malformed row text propagates to
     * parseGroup and on to its caller.
     */
    public final Section.Row parseRow(final String s) throws JSONException {
        final JSONObject jsonObject = new JSONObject(s);
        final Section.Row o = new Section.Row();
        o.setKey(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
        o.setIndex(this.optInt(jsonObject, StringDecoder.decode("", ""), 0));
        return o;
    }

    /**
     * Parses the app.model2 Stats, mixing setters and on methods in one fixed order; total is read
     * as a long.
     */
    public final Stats parseStats2(final String s) {
        final Stats o = new Stats();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setMean(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setPeak(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setCount(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setErrors(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.onSpike(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onTimeout(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.onSample(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.onRetry(optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.onTag(optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setTotal(optLong(jsonObject, StringDecoder.decode("", ""), 0L));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * The Placeholder is returned as constructed, whether or not the text parses.
     */
    public final Placeholder parsePlaceholder(final String s) {
        final Placeholder o = new Placeholder();
        try {
            optString(new JSONObject(s), StringDecoder.decode("", ""), "");
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Flat parse where setters, apply, record and log methods each receive a value or the type
     * default in one fixed sequence.
     */
    public final Metrics parseMetrics(final String s) {
        final Metrics o = new Metrics();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setMaximum(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setMinimum(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setAverage(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setTotal(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.applyScale(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.recordValue(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.recordSample(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.applyOffset(optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.logTag(optString(jsonObject, StringDecoder.decode("", ""), ""));
            // The duration is read as a long, unlike the other numbers here, which are doubles.
            o.recordDuration(optLong(jsonObject, StringDecoder.decode("", ""), 0L));
            o.logLabel(optString(jsonObject, StringDecoder.decode("", ""), ""));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * The response field holds JSON text that is parsed by fromJson into an HttpResponse, so a
     * malformed nested response throws a RuntimeException from parseHttpResponse out of this
     * method.
     */
    public final RequestState<Object> parseApiResponse(final String s) {
        final RequestState<Object> o = new RequestState<Object>();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            // The nested text falls back to a decoded default when absent or empty, and that
            // default is then parsed as an HttpResponse too.
            o.setResponse(this.fromJson(this.optString(jsonObject, StringDecoder.decode("", ""), StringDecoder.decode("", "")), HttpResponse.class));
            o.setStatus(this.optInt(jsonObject, StringDecoder.decode("", ""), 0));
            // The timestamp setter runs only when its key exists, so otherwise the RequestState
            // keeps its own initial timestamp instead of receiving 0.
            if (jsonObject.has(StringDecoder.decode("", ""))) {
                o.setTimestamp(this.optLong(jsonObject, StringDecoder.decode("", ""), 0L));
            }
            // Data stays as raw text rather than being parsed further.
            o.setData(this.optString(jsonObject, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
            return o;
        }
        catch (JSONException ex) {
            // Malformed outer text is wrapped in an unchecked RuntimeException instead of yielding
            // a default RequestState.
            throw new RuntimeException((Throwable)ex);
        }
    }

    /**
     * Two text fields, each falling back to the empty string.
     */
    public final StringPair parseStringPair(final String s) {
        final StringPair o = new StringPair();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setFirst(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setSecond(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Parses one setting as key and value text; called per element by parseProfile.
     */
    public final Profile.Setting parseSetting(final String s) {
        final Profile.Setting o = new Profile.Setting();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setKey(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
            o.setValue(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
            return o;
        }
        catch (JSONException ex) {
            // Malformed text returns an empty Setting, which keeps parseProfile's list length
            // equal to the array length.
            return o;
        }
    }

    /**
     * Parses every entry inline with the same setters and order as parseCatalog2Entry.
     */
    public final Catalog2 parseCatalog2(final String s) {
        final Catalog2 o = new Catalog2();
        try {
            final JSONArray optJsonArray = this.optJsonArray(new JSONObject(s), StringDecoder.decode("", ""), new JSONArray());
            final ArrayList<Catalog2.Entry> list = new ArrayList<Catalog2.Entry>();
            int n = 0;
            final int length = optJsonArray.length();
            while (n < length) {
                final int n2 = n + 1;
                // A non-object element throws JSONException to the catch, which returns the
                // Catalog2 without entries.
                final JSONObject jsonObject = optJsonArray.getJSONObject(n);
                final Catalog2.Entry entry = new Catalog2.Entry();
                Intrinsics.checkNotNullExpressionValue(jsonObject, StringDecoder.decode("", ""));
                entry.setIdentifier(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
                entry.setWeight(this.optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
                entry.setDescription(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
                entry.setRatio(this.optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
                entry.setSlot(this.optInt(jsonObject, StringDecoder.decode("", ""), 0));
                entry.setCategory(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
                entry.setSource(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
                entry.setStamp(this.optLong(jsonObject, StringDecoder.decode("", ""), 0L));
                entry.setTag(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
                entry.setLevel(this.optInt(jsonObject, StringDecoder.decode("", ""), 0));
                entry.setOwner(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
                entry.setHost(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
                entry.setExpires(this.optLong(jsonObject, StringDecoder.decode("", ""), 0L));
                entry.setPath(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
                entry.setFactor(this.optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
                entry.setAlias(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
                entry.setCount(this.optInt(jsonObject, StringDecoder.decode("", ""), 0));
                entry.setOffset(this.optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
                entry.setUrl(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
                entry.setKey(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
                list.add(entry);
                n = n2;
            }
            // Entries is either complete or never set.
            o.setEntries(list);
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Declares JSONException rather than catching it, so failures here or in parseRow reach the
     * caller. parseSection and parseResponse2 rely on this to fail as a whole.
     */
    public final Section.Group2 parseGroup(final String s) throws JSONException {
        final JSONObject jsonObject = new JSONObject(s);
        final Section.Group2 o = new Section.Group2();
        // Both flags default to false when their keys are absent.
        o.setCollapsed(this.optBoolean(jsonObject, StringDecoder.decode("", ""), false));
        o.setHidden(this.optBoolean(jsonObject, StringDecoder.decode("", ""), false));
        final ArrayList<Section.Row> list = new ArrayList<Section.Row>();
        final JSONArray optJsonArray = this.optJsonArray(jsonObject, StringDecoder.decode("", ""), new JSONArray());
        int n = 0;
        final int length = optJsonArray.length();
        // Length 0 skips the loop and stores an empty row list; otherwise each index from 0 to
        // length-1 is parsed once.
        if (length > 0) {
            while (true) {
                final int n2 = n + 1;
                final String string = optJsonArray.getString(n);
                Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
                // The first bad row ends the group, with rows already parsed discarded along with
                // it.
                list.add(this.parseRow(string));
                if (n2 >= length) {
                    break;
                }
                n = n2;
            }
        }
        o.setRows(list);
        return o;
    }

    /**
     * Parses the app.json Stats: two doubles, two ints and a long seed.
     */
    public final app.json.Stats parseStats(final String s) {
        final app.json.Stats o = new app.json.Stats();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setWeight(this.optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setRatio(this.optDouble(jsonObject, StringDecoder.decode("", ""), 0.0));
            o.setKind(this.optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setLevel(this.optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setSeed(this.optLong(jsonObject, StringDecoder.decode("", ""), 0L));
            return o;
        }
        catch (JSONException ex) {
            return o;
        }
    }

    /**
     * Parses status code, body and timestamp, and throws instead of returning defaults on
     * malformed text.
     */
    public final HttpResponse parseHttpResponse(final String s) {
        final HttpResponse o = new HttpResponse();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            o.setStatusCode(this.optInt(jsonObject, StringDecoder.decode("", ""), 0));
            o.setBody(this.optString(jsonObject, StringDecoder.decode("", ""), ""));
            // When the key is absent, the timestamp defaults to the current wall-clock time in
            // milliseconds rather than 0, so two parses of the same text can differ. The value is
            // stored directly on the field, not through a setter.
            o.timestamp = this.optLong(jsonObject, StringDecoder.decode("", ""), System.currentTimeMillis());
            return o;
        }
        catch (JSONException ex) {
            // Wrapped in an unchecked RuntimeException, which also reaches parseApiResponse and
            // fromJson callers.
            throw new RuntimeException((Throwable)ex);
        }
    }

    /**
     * The default is boxed before the call, and type 3 boxes the library's boolean, so the cast
     * always sees a Boolean.
     */
    public final boolean optBoolean(final JSONObject jsonObject, final String s, final boolean b) {
        return (Boolean)optValue(jsonObject, s, Boolean.valueOf(b), 3);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so the compiler accepts a checked
        // exception here. Erasure means the cast is never checked at runtime, and the original
        // exception object is thrown. The method never returns; the RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
