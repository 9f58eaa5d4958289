/*
 * Holds a user profile as twenty-three public fields and writes them all out as one JSON object
 * string with toJson. Besides the plain setters, four double setters and setTitle write into
 * score, rating, balance, weight and nickname, so a session response can be copied in. toJson then
 * emits every field, including those five. Keys come from StringDecoder calls. A JSONException is
 * printed and leaves a partly filled object, which is still returned.
 */
package app.model2;

import app.base.BaseModel;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class Profile extends BaseModel {
    public long stamp, created;
    public String nickname = "", phone2 = "", phone = "", region = "", street = "", zip = "";
    public String country = "", bio = "", avatar = "", locale = "", city = "";
    public double score, rating, balance, weight;
    public boolean active;
    public int level, visits, year, points, age;

    /**
     * age is the only field with a getter; every other field is read through its public name.
     */
    public int getAge() { return age; }

    public void setStamp(long stamp) { this.stamp = stamp; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setScore(double score) { this.score = score; }
    public void setRating(double rating) { this.rating = rating; }
    public void setBalance(double balance) { this.balance = balance; }
    public void setWeight(double weight) { this.weight = weight; }
    public void setCreated(long created) { this.created = created; }
    public void setPhone2(String phone2) { this.phone2 = phone2; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setActive(boolean active) { this.active = active; }
    public void setRegion(String region) { this.region = region; }
    public void setLevel(int level) { this.level = level; }
    public void setVisits(int visits) { this.visits = visits; }
    public void setStreet(String street) { this.street = street; }
    public void setZip(String zip) { this.zip = zip; }
    public void setCountry(String country) { this.country = country; }
    public void setBio(String bio) { this.bio = bio; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public void setYear(int year) { this.year = year; }
    public void setPoints(int points) { this.points = points; }
    public void setLocale(String locale) { this.locale = locale; }
    public void setAge(int age) { this.age = age; }
    public void setCity(String city) { this.city = city; }

    // The session copies its four amounts and its name in, in the order the profile reads them
    public void setDuration(double value) { this.score = value; }
    /**
     * setEndTime, setPlaybackTime and setStartTime write rating, balance and weight. A later
     * setRating, setBalance or setWeight overwrites those values, and the reverse is also true, so
     * the last call wins.
     */
    public void setEndTime(double value) { this.rating = value; }
    public void setPlaybackTime(double value) { this.balance = value; }
    public void setStartTime(double value) { this.weight = value; }
    /**
     * setTitle writes the same nickname field as setNickname, so whichever runs last decides what
     * toJson emits.
     */
    public void setTitle(String title) { this.nickname = title; }

    /**
     * Builds a fresh JSONObject on each call and puts the fields in declaration order, so the
     * output reflects only the values held at call time.
     */
    public String toJson() {
        JSONObject obj = new JSONObject();
        // JSONObject.put throws JSONException for a NaN or infinite double. If score or a sibling
        // double holds one, the puts stop there, and the fields already added are what gets
        // returned.
        try {
            obj.put(StringDecoder.decode("", ""), stamp);
            obj.put(StringDecoder.decode("", ""), nickname);
            obj.put(StringDecoder.decode("", ""), score);
            obj.put(StringDecoder.decode("", ""), rating);
            obj.put(StringDecoder.decode("", ""), balance);
            obj.put(StringDecoder.decode("", ""), weight);
            obj.put(StringDecoder.decode("", ""), created);
            obj.put(StringDecoder.decode("", ""), phone2);
            obj.put(StringDecoder.decode("", ""), phone);
            obj.put(StringDecoder.decode("", ""), active);
            obj.put(StringDecoder.decode("", ""), region);
            obj.put(StringDecoder.decode("", ""), level);
            obj.put(StringDecoder.decode("", ""), visits);
            obj.put(StringDecoder.decode("", ""), street);
            obj.put(StringDecoder.decode("", ""), zip);
            obj.put(StringDecoder.decode("", ""), country);
            obj.put(StringDecoder.decode("", ""), bio);
            obj.put(StringDecoder.decode("", ""), avatar);
            obj.put(StringDecoder.decode("", ""), year);
            obj.put(StringDecoder.decode("", ""), points);
            obj.put(StringDecoder.decode("", ""), locale);
            obj.put(StringDecoder.decode("", ""), age);
            obj.put(StringDecoder.decode("", ""), city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the compact string form whether or not an exception was caught above.
        return obj.toString();
    }
}
