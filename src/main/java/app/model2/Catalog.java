/*
 * Carries a list of Credit entries, each holding a name, role, email, website and list of tags.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

public class Catalog extends BaseModel {
    public List<Credit> credits = new ArrayList<>();

    public List<Credit> getCredits() { return credits; }
    public void setCredits(List<Credit> credits) { this.credits = credits; }

    /**
     * Static nested value class; every field starts as an empty string or empty list, so getters
     * return non-null until a setter stores null, and no value is validated.
     */
    public static class Credit {
        public String name = "";
        public String role = "";
        public String email = "";
        public String website = "";
        public List<String> tags = new ArrayList<>();

        public void recordRank(int rank) {}
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }

        public List<String> getTags() { return tags; }

        public void setEmail(String email) { this.email = email; }

        public String getEmail() { return email; }

        public String getRole() { return role; }

        public void setTags(List<String> tags) { this.tags = tags; }

        public String getWebsite() { return website; }

        public void setWebsite(String website) { this.website = website; }

        public void setRole(String role) { this.role = role; }
    }
}
