// Stand-in for Firebase Dynamic Links' pending link data under its obfuscated name (Firebase is not rebuilt).
package k2K2kKK2;

import android.net.Uri;

public class k2KkKk2_2 {
    private final Uri link;

    k2KkKk2_2(Uri link) {
        this.link = link;
    }

    /** getLink */
    public Uri KkkK22k() {
        return link;
    }
}
