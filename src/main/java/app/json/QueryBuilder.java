/*
 * Collects search parameters through chained with-methods that each return the same instance, and
 * exposes keyword, filters, sort field and group field through getters; page, page size and sort
 * order are accepted but dropped.
 */
package app.json;

import java.util.List;

import app.base.BaseModel;

public class QueryBuilder extends BaseModel {
    public String keyword = "";
    /**
     * Stays null until withFilters is called, so getFilters can return null while the string
     * fields default to empty.
     */
    public List<LabelPair> filters;
    public String sortField = "", groupField = "";

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show through
     * getFilters.
     */
    public QueryBuilder withFilters(List<LabelPair> filters) {
        this.filters = filters;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSortField() {
        return sortField;
    }

    public List<LabelPair> getFilters() {
        return filters;
    }

    public String getGroupField() {
        return groupField;
    }

    public QueryBuilder withKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public QueryBuilder withSortField(String sort) {
        this.sortField = sort;
        return this;
    }

    // Accepted for chaining; the value is not stored
    public QueryBuilder withPage(String page) {
        return this;
    }

    public QueryBuilder withGroupField(String group) {
        this.groupField = group;
        return this;
    }

    // Accepted for chaining; the value is not stored
    public QueryBuilder withPageSize(String pageSize) {
        return this;
    }

    // Accepted for chaining; the value is not stored
    public QueryBuilder withSortOrder(String order) {
        return this;
    }
}
