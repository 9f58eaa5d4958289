/*
 * Holds one document's metadata (identity, titles, author, language, page count, publication
 * state, cover, date, summary and ISBN) plus an ordered list of nested Chapter title and content
 * pairs. Each field is read and written through a matching getter and setter with no validation,
 * and nothing links pageCount to the number or size of the chapters.
 */
package app.model2;

import java.util.List;

import app.base.BaseModel;

public class Document extends BaseModel {
    public String id;
    public String title;
    public String subtitle;
    public String author;
    public String language;
    public int pageCount;
    /**
     * Starts null, unlike the empty lists in Album and Catalog, so callers must check before
     * iterating.
     */
    public List<Chapter> chapters;
    public boolean published = false;
    public String coverUrl;
    /**
     * publishDate and isbn start as empty strings while the other text fields start null;
     * publishDate is free text with no format enforced.
     */
    public String publishDate = "";
    public String summary;
    public String isbn = "";

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }

    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }

    public int getPageCount() { return pageCount; }
    public void setPageCount(int pageCount) { this.pageCount = pageCount; }

    public List<Chapter> getChapters() { return chapters; }
    public void setChapters(List<Chapter> chapters) { this.chapters = chapters; }

    public boolean isPublished() { return published; }
    public void setPublished(boolean published) { this.published = published; }

    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }

    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }

    public String getPublishDate() { return publishDate; }
    public void setPublishDate(String publishDate) { this.publishDate = publishDate; }

    public String getIsbn() { return isbn; }
    public void setIsbn(String isbn) { this.isbn = isbn; }

    /**
     * Static nested pair of title and content, both null until set.
     */
    public static class Chapter {
        public String title;
        public String content;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }

        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }
}
