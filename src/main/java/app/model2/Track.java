/*
 * Holds one track's audio and catalog attributes and turns them into JSON for Album.toJson, which
 * re-parses each track's string into its array. Several getters derive values rather than return
 * fields: offsetMode 1 adds pitch to baseTempo and speed to baseEnergy, and bitrate 1 makes
 * getAdjustedEnergy and getLoudness use scaledValue and channels instead. Stored fields stay raw,
 * so toJson writes base values and the raw sortKey, while getSortKey normalizes it on each read.
 * Setters apply no checks, so both mode fields accept any int, but only 1 changes a result.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

import app.async.ImageUtils;

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Track extends BaseModel {
    public int trackId;
    /**
     * composer, artistName and genreName start null, and org.json's put drops a null value, so
     * toJson omits those keys until they are set.
     */
    public String sortKey = "", composer, artistName, genreName;
    public double baseTempo = 0.0, baseEnergy = 0.0, pitch = 0.0, speed = 0.0;
    public int bitrate = 0, sampleRate = 0, channels = 0, durationSeconds, playCount, rating, discNumber, volume = 0, scaledValue = 0;
    public String fileUrl = "";
    /**
     * Read and written by getPeaks and setPeaks and serialized last by toJson; the genre text
     * lives in genreName and is returned by getGenre.
     */
    public List<Integer> genre = new ArrayList<>();
    public List<Integer> beatMarkers = new ArrayList<>();
    public boolean explicit;
    public String note = "";
    public int offsetMode = 0, playbackStep = 0;

    public int getTrackId() { return trackId; }

    // With offsetMode 1 the pitch is added on top of the base tempo
    public double getTempo() { return offsetMode == 1 ? baseTempo + getPitch() : baseTempo; }

    public String getFileUrl() { return fileUrl; }

    public double getPitch() { return pitch; }

    /**
     * Only 1 changes a result: baseTempo 120 with pitch 2.5 gives getTempo 122.5 under mode 1 and
     * 120 under 0 or 2, and speed adds to baseEnergy the same way.
     */
    public int getOffsetMode() { return offsetMode; }

    public double getSpeed() { return speed; }

    public void setTrackId(int id) { this.trackId = id; }

    /**
     * Normalized through ImageUtils.normalizeCode on every read, while toJson writes the raw
     * sortKey.
     */
    public String getSortKey() { return ImageUtils.normalizeCode(sortKey); }

    public int getChannels() { return channels; }

    public int getRating() { return rating; }

    public List<Integer> getPeaks() { return genre; }

    public int getPlayCount() { return playCount; }

    public int getSampleRate() { return sampleRate; }

    // With offsetMode 1 the speed is added on top of the base energy
    public double getEnergy() { return offsetMode == 1 ? baseEnergy + getSpeed() : baseEnergy; }

    public int getDurationSeconds() { return durationSeconds; }

    // With bitrate 1 the scaled value replaces the energy
    public double getAdjustedEnergy() { return bitrate == 1 ? scaledValue : (offsetMode == 1 ? baseEnergy + getSpeed() : baseEnergy); }

    public String getGenre() { return genreName; }

    // With bitrate 1 the channel count, read as hundredths, replaces the tempo
    public double getLoudness() { return bitrate == 1 ? channels / 100.0 : (offsetMode == 1 ? baseTempo + getPitch() : baseTempo); }

    public String getArtistName() { return artistName; }

    public String getComposer() { return composer; }

    public boolean isExplicit() { return explicit; }

    public int getDiscNumber() { return discNumber; }

    public List<Integer> getBeatMarkers() { return beatMarkers; }

    public int getPlaybackStep() { return playbackStep; }

    /**
     * bitrate 1 takes precedence over offsetMode in two getters: channels 85 gives getLoudness
     * 0.85, and scaledValue 7 gives getAdjustedEnergy 7.0, whatever pitch or speed hold.
     */
    public int getBitrate() { return bitrate; }

    /**
     * Returns volume, which setVolume writes.
     */
    public int getValue() { return volume; }

    public void setBaseTempo(double v) { this.baseTempo = v; }
    public void setBaseEnergy(double v) { this.baseEnergy = v; }
    public void setDurationSeconds(int d) { this.durationSeconds = d; }
    public void setPlayCount(int c) { this.playCount = c; }
    public void setRating(int r) { this.rating = r; }
    public void setNote(String n) { this.note = n; }
    public void setPitch(double v) { this.pitch = v; }
    public void setSpeed(double v) { this.speed = v; }
    public void setOffsetMode(int m) { this.offsetMode = m; }
    public void setSortKey(String k) { this.sortKey = k; }
    public void setFileUrl(String url) { this.fileUrl = url; }
    public void setBitrate(int b) { this.bitrate = b; }
    public void setSampleRate(int r) { this.sampleRate = r; }
    public void setChannels(int c) { this.channels = c; }
    public void setVolume(int v) { this.volume = v; }
    /**
     * Because this takes an int, getAdjustedEnergy under bitrate 1 only returns whole numbers.
     */
    public void setScaledValue(int v) { this.scaledValue = v; }
    public void setBeatMarkers(List<Integer> m) { this.beatMarkers = m; }

    public void setGenre(String g) { this.genreName = g; }

    public void setArtistName(String a) { this.artistName = a; }

    public void setComposer(String c) { this.composer = c; }

    public void setExplicit(boolean e) { this.explicit = e; }

    public void setPeaks(List<Integer> p) { this.genre = p; }

    public void setDiscNumber(int d) { this.discNumber = d; }

    public void setPlaybackStep(int s){ this.playbackStep = s; }

    /**
     * Writes base values, not the derived tempo or energy, so a reader must reapply offsetMode and
     * bitrate to recover getTempo and the other derived getters.
     */
    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode("", ""), trackId);
            // org.json's put throws JSONException for NaN or infinite doubles, which ends
            // serialization at that key.
            obj.put(StringDecoder.decode("", ""), baseTempo);
            obj.put(StringDecoder.decode("", ""), baseEnergy);
            obj.put(StringDecoder.decode("", ""), discNumber);
            obj.put(StringDecoder.decode("", ""), durationSeconds);
            obj.put(StringDecoder.decode("", ""), playCount);
            obj.put(StringDecoder.decode("", ""), rating);
            obj.put(StringDecoder.decode("", ""), note);
            obj.put(StringDecoder.decode("", ""), pitch);
            obj.put(StringDecoder.decode("", ""), speed);
            obj.put(StringDecoder.decode("", ""), offsetMode);
            obj.put(StringDecoder.decode("", ""), sortKey);
            obj.put(StringDecoder.decode("", ""), fileUrl);
            obj.put(StringDecoder.decode("", ""), bitrate);
            obj.put(StringDecoder.decode("", ""), sampleRate);
            obj.put(StringDecoder.decode("", ""), channels);
            obj.put(StringDecoder.decode("", ""), volume);
            obj.put(StringDecoder.decode("", ""), scaledValue);
            obj.put(StringDecoder.decode("", ""), playbackStep);
            obj.put(StringDecoder.decode("", ""), composer);
            obj.put(StringDecoder.decode("", ""), artistName);
            obj.put(StringDecoder.decode("", ""), genreName);
            obj.put(StringDecoder.decode("", ""), explicit);
            // Writes a literal 8 rather than a field value.
            obj.put(StringDecoder.decode("", ""), 8);
            JSONArray markers = new JSONArray();
            // beatMarkers and the genre list must be non-null; a null list throws
            // NullPointerException, which the JSONException handler does not catch.
            for (Integer i : beatMarkers) {
                markers.put(i);
            }
            obj.put(StringDecoder.decode("", ""), markers);
            JSONArray peaksArr = new JSONArray();
            for (Integer v : genre) {
                peaksArr.put(v);
            }
            obj.put(StringDecoder.decode("", ""), peaksArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
