/*
 * Holds a report's title, author, date and a nested Meta record of publication details, and builds
 * one from a JSON document. fromJson reads the top-level strings first, then builds a separate
 * Meta from a nested object and attaches it only at the end. Source and notes at the top level,
 * and series and note inside Meta, are read but their setters keep nothing, so they are lost after
 * parsing.
 */
package app.model5;

import java.io.Serializable;

import app.util.JsonReader;

import org.json.JSONException;
import org.json.JSONObject;

public class Report implements Serializable {

    public String title;
    public String author;
    public String date;
    public Meta meta;

    /**
     * Starts with empty strings and an empty Meta so that getters return non-null values even when
     * parsing fails.
     */
    public Report() {
        this.meta = new Meta();
        this.title = "";
        this.author = "";
        this.date = "";
    }

    /**
     * The setters run in this order, so a JSONException part-way leaves earlier fields parsed and
     * later ones at their defaults.
     */
    public static Report fromJson(String json) {
        Report report = new Report();
        try {
            JSONObject object = new JSONObject(json);
            report.setTitle(JsonReader.readString(object, Strings3.AppLogger.text("",
                    ""),
                    ""));
            report.setAuthor(JsonReader.readString(object, Strings3.AppLogger.text("",
                    ""),
                    ""));
            report.setSource(JsonReader.readString(object, Strings3.AppLogger.text("",
                    ""),
                    ""));
            report.setNotes(JsonReader.readString(object, Strings3.AppLogger.text("",
                    ""),
                    ""));
            report.setDate(JsonReader.readString(object, Strings3.AppLogger.text("",
                    ""),
                    ""));
            // getJSONObject throws JSONException when the nested object is missing or not an
            // object. The catch then returns the report with its top-level strings set and the
            // constructor's empty Meta.
            JSONObject meta = object.getJSONObject(Strings3.AppLogger.text("",
                    ""));
            // Meta values go into a fresh instance rather than the report's own, so a failure
            // while reading them never leaves a half-filled Meta attached.
            Report.Meta m = new Report.Meta();
            m.setFormat(JsonReader.readString(meta, Strings3.AppLogger.text("",
                    ""),
                    ""));
            m.setRegion(JsonReader.readString(meta, Strings3.AppLogger.text("",
                    ""),
                    ""));
            m.setPublisher(JsonReader.readString(meta, Strings3.AppLogger.text("",
                    ""),
                    ""));
            m.setIsbn(JsonReader.readString(meta, Strings3.AppLogger.text("",
                    ""),
                    ""));
            m.setCode(JsonReader.readString(meta, Strings3.AppLogger.text("",
                    ""),
                    ""));
            m.setEdition(JsonReader.readString(meta, Strings3.AppLogger.text("",
                    ""),
                    ""));
            m.setSeries(JsonReader.readString(meta, Strings3.AppLogger.text("",
                    ""),
                    ""));
            m.setNote(JsonReader.readString(meta, Strings3.AppLogger.text("",
                    ""),
                    ""));
            m.setLanguage(JsonReader.readString(meta, Strings3.AppLogger.text("",
                    ""),
                    ""));
            // Attaching only after all nine reads means the constructor's empty Meta is replaced
            // only when the whole nested object was read.
            report.setMeta(m);
        } catch (JSONException e) {
            // Prints the stack trace and returns whatever was set before the failure; the returned
            // report is never null.
            e.printStackTrace();
        }
        return report;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    // Value is read but not kept.
    public void setNotes(String notes) {
    }

    // Value is read but not kept.
    public void setSource(String source) {
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Publication details of a report. Each kept field starts as an empty string, and only seven
     * of the nine setters store their value.
     */
    public static class Meta implements Serializable {

        public String code = "";
        public String language = "";
        public String edition = "";
        public String publisher = "";
        public String region = "";
        public String format = "";
        public String isbn = "";

        // Value is read but not kept.
        public void setSeries(String series) {
        }

        // Value is read but not kept.
        public void setNote(String note) {
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getLanguage() {
            return language;
        }

        public String getRegion() {
            return region;
        }

        public String getFormat() {
            return format;
        }

        public String getEdition() {
            return edition;
        }

        public String getCode() {
            return code;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getIsbn() {
            return isbn;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }
    }
}
