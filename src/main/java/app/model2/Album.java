/*
 * Holds an album's title, artist, genre, year and track list and serializes them through toJson.
 * Each Track becomes its own JSON string by Track.toJson and is parsed back into a JSONObject so
 * it can be nested in the array; every key comes from StringDecoder.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Album extends BaseModel {
    public String title;
    public String artist;
    public String genre = "";
    public int year;
    public List<Track> tracks = new ArrayList<>();

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }

    public String getGenre() { return genre; }
    public void setGenre(String genre) { this.genre = genre; }

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }

    public List<Track> getTracks() { return tracks; }
    public void setTracks(List<Track> tracks) { this.tracks = tracks; }

    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode("", ""), title);
            obj.put(StringDecoder.decode("", ""), year);
            obj.put(StringDecoder.decode("", ""), artist);
            obj.put(StringDecoder.decode("", ""), genre);
            JSONArray arr = new JSONArray();
            // A null tracks list throws NullPointerException here, outside the JSONException
            // handler.
            for (Track t : tracks) {
                arr.put(new JSONObject(t.toJson()));
            }
            obj.put(StringDecoder.decode("", ""), arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
