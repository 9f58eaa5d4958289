/*
 * Serializable holder of five article strings with fluent setters that return the same object, so
 * fields can be filled in one chain such as new Article().withTitle(t).withUrl(u). Fields start
 * null and stay null unless set.
 */
package app.model4;

import java.io.Serializable;

public class Article implements Serializable {
    public String url, description, title, tag, subtitle;

    public Article withTitle(String title) {
        this.title = title;
        return this;
    }

    public Article withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public Article withDescription(String description) {
        this.description = description;
        return this;
    }

    public Article withSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public Article withUrl(String url) {
        this.url = url;
        return this;
    }
}
