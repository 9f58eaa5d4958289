/*
 * Model holding a list of Entry records. The list starts empty, and setEntries replaces it with
 * the caller's list object rather than a copy.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

public class Catalog2 extends BaseModel {
    public List<Entry> entries = new ArrayList<>();

    public void setEntries(List<Entry> entries) { this.entries = entries; }

    /**
     * Flat record of eleven strings, four doubles, three ints and two longs. Every field has
     * exactly one setter and no getter, so readers use the public fields, and no setter checks its
     * value.
     */
    public static class Entry {
        /**
         * Every string field starts non-null, so a reader of an unset entry sees an empty string
         * unless a setter has passed null in.
         */
        public String identifier = "", description = "", category = "", source = "", tag = "";
        public String owner = "", host = "", path = "", alias = "", url = "", key = "";
        /**
         * Numeric fields keep Java's zero default until their setter runs, so an unset weight,
         * count or stamp reads as 0.
         */
        public double weight, ratio, factor, offset;
        public int slot, level, count;
        public long stamp, expires;

        public void setIdentifier(String identifier) { this.identifier = identifier; }
        public void setWeight(double weight) { this.weight = weight; }
        public void setDescription(String description) { this.description = description; }
        public void setRatio(double ratio) { this.ratio = ratio; }
        public void setSlot(int slot) { this.slot = slot; }
        public void setCategory(String category) { this.category = category; }
        public void setSource(String source) { this.source = source; }
        public void setStamp(long stamp) { this.stamp = stamp; }
        public void setTag(String tag) { this.tag = tag; }
        public void setLevel(int level) { this.level = level; }
        public void setOwner(String owner) { this.owner = owner; }
        public void setHost(String host) { this.host = host; }
        public void setExpires(long expires) { this.expires = expires; }
        public void setPath(String path) { this.path = path; }
        public void setFactor(double factor) { this.factor = factor; }
        public void setAlias(String alias) { this.alias = alias; }
        public void setCount(int count) { this.count = count; }
        public void setOffset(double offset) { this.offset = offset; }
        public void setUrl(String url) { this.url = url; }
        public void setKey(String key) { this.key = key; }
    }
}
