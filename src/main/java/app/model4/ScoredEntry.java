/*
 * Serializable record of a score with name, category, source and token strings, plus a counter
 * that starts at zero and changes only through incrementCount. The other fields are set in the
 * constructor and have no setters.
 */
package app.model4;

import java.io.Serializable;

import app.device2.StringCipher;

public class ScoredEntry implements Serializable {
    public String name, category, source, token;
    public double score;
    public int count;

    public ScoredEntry(double score, String name, String category, String source, String token) {
        this.score = score;
        this.name = name;
        this.category = category;
        this.source = source;
        this.token = token;
    }

    public void incrementCount() {
        this.count++;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getCategory() {
        return category;
    }

    public double getScore() {
        return score;
    }

    public int getCount() {
        return count;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        return StringCipher.decrypt("", "") + score
            + StringCipher.decrypt("", "") + name + "'"
            + StringCipher.decrypt("", "") + category + "'"
            + StringCipher.decrypt("", "") + source + "'"
            + StringCipher.decrypt("", "") + token + "'"
            + StringCipher.decrypt("", "") + count + "}";
    }
}
