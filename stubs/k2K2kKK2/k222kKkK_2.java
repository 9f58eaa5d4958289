// Stand-in for Firebase Dynamic Links under its obfuscated name (Firebase is not rebuilt): the link is the one the intent carries.
package k2K2kKK2;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class k222kKkK_2 {
    private static k222kKkK_2 instance;

    /** getInstance */
    public static synchronized k222kKkK_2 KkkK2K2() {
        if (instance == null) instance = new k222kKkK_2();
        return instance;
    }

    /** getDynamicLink: completes with the intent's data URI, or with null when the intent carries no link. */
    public Task<k2KkKk2_2> KkkK22k(Intent intent) {
        Uri link = intent == null ? null : intent.getData();
        return Tasks.forResult(link == null ? null : new k2KkKk2_2(link));
    }
}
