/*
 * Stores a user's statistics, counters, rank, level, duration, score, ratio and text labels,
 * behind final accessors and writes all twelve fields into one JSON object whose keys come from
 * StringDecoder.decode. A failure during serialization leaves toJson through rethrow without being
 * wrapped.
 */
package app.json;

import app.base.BaseModel;

import strings.StringDecoder;

import org.json.JSONObject;

public final class UserStats extends BaseModel {
    /**
     * count, hits and misses have setters but no getters here; toJson is the only place that reads
     * them.
     */
    public int count, hits, misses, rank, level;
    public long duration;
    public double score, ratio;
    /**
     * Strings default to empty rather than null, so their keys stay in the JSON unless a setter
     * stores null.
     */
    public String name = "", title = "", timestamp = "", tag = "";

    public final double getScore() {
        return score;
    }

    public final double getRatio() {
        return ratio;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final String getTag() {
        return tag;
    }

    public final String getName() {
        return name;
    }

    public final int getRank() {
        return rank;
    }

    public final long getDuration() {
        return duration;
    }

    public final String getTitle() {
        return title;
    }

    public final int getLevel() {
        return level;
    }

    public final void setRatio(double value) {
        this.ratio = value;
    }

    public final void setTimestamp(String value) {
        this.timestamp = value;
    }

    public final void setMisses(int value) {
        this.misses = value;
    }

    public final void setHits(int value) {
        this.hits = value;
    }

    public final void setCount(int value) {
        this.count = value;
    }

    public final void setTag(String value) {
        this.tag = value;
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final void setRank(int value) {
        this.rank = value;
    }

    public final void setDuration(long value) {
        this.duration = value;
    }

    public final void setTitle(String value) {
        this.title = value;
    }

    public final void setScore(double value) {
        this.score = value;
    }

    public final void setLevel(int value) {
        this.level = value;
    }

    /**
     * A NaN or infinite score or ratio makes org.json's put throw a JSONException; it is rethrown
     * as-is instead of being caught and printed as the other models do, so callers see the
     * failure.
     */
    public final String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("", ""), name);
            obj.put(StringDecoder.decode("", ""), level);
            obj.put(StringDecoder.decode("", ""), ratio);
            obj.put(StringDecoder.decode("", ""), rank);
            obj.put(StringDecoder.decode("", ""), misses);
            obj.put(StringDecoder.decode("", ""), hits);
            obj.put(StringDecoder.decode("", ""), count);
            obj.put(StringDecoder.decode("", ""), score);
            obj.put(StringDecoder.decode("", ""), title);
            obj.put(StringDecoder.decode("", ""), timestamp);
            obj.put(StringDecoder.decode("", ""), tag);
            obj.put(StringDecoder.decode("", ""), duration);
            String r = obj.toString();
            return r;
        } catch (Throwable thrown) {
            // rethrow always throws, so its return value is never used; the throw keyword only
            // tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows the caught throwable unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
