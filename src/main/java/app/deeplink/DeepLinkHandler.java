/*
 * Supplies two string values to a callback. If both are already stored in Prefs, they are passed
 * back at once. Otherwise an Intent is handed to k222kKkK_2 and its asynchronous result is
 * handled. Both query parameters are read from the returned link's Uri, saved to Prefs and passed
 * on. No link, no Uri, or a failure gives two empty strings. The static pendingIntent is shared
 * across calls and overrides the activity's own intent.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import k2K2kKK2.k222kKkK_2;
import k2K2kKK2.k2KkKk2_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util.Prefs;

import strings.StringDecoder;

public final class DeepLinkHandler {
    public static final DeepLinkHandler INSTANCE = new DeepLinkHandler();

    public static Intent pendingIntent;

    /**
     * The static field is set through the singleton. Set it before resolveDeepLink to have an
     * intent other than the activity's resolved. It has no effect while both stored values are
     * non-empty.
     */
    public final void setPendingIntent(Intent intent) { pendingIntent = intent; }

    public final void resolveDeepLink(Activity activity, Function2<? super String, ? super String, kotlin.Unit> onResult) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(onResult, StringDecoder.decode("", ""));
        CharSequence firstValue = Prefs.getCharSequence(StringDecoder.decode("", ""), "");
        CharSequence secondValue = Prefs.getCharSequence(StringDecoder.decode("", ""), "");
        Intrinsics.checkNotNullExpressionValue(firstValue, StringDecoder.decode("", ""));
        // Stored values are used when both are present; otherwise the link is resolved from the intent.
        if (firstValue.length() > 0) {
            Intrinsics.checkNotNullExpressionValue(secondValue, StringDecoder.decode("", ""));
            if (secondValue.length() > 0) {
                ((Function2) onResult).invoke(firstValue, secondValue);
                return;
            }
        }
        // The activity's intent is used only when none was set, and it is then kept. Later calls
        // reuse this first intent even when they come from a different activity.
        if (pendingIntent == null) pendingIntent = activity.getIntent();
        // Both outcomes end in onResult. A failure is turned into two empty strings by
        // onDeepLinkError.
        k222kKkK_2.KkkK2K2()
                .KkkK22k(pendingIntent)
                .addOnSuccessListener(activity, link -> onDeepLinkResult(onResult, link))
                .addOnFailureListener(activity, error -> onDeepLinkError(onResult, error));
    }

    public static final void onDeepLinkResult(Function2<? super String, ? super String, kotlin.Unit> onResult, k2KkKk2_2 link) {
        Intrinsics.checkNotNullParameter(onResult, StringDecoder.decode("", ""));
        // A null link, or a link whose KkkK22k() gives no Uri, goes to the else branch. That
        // branch passes ("", "") and writes nothing to Prefs.
        Uri result = link != null ? link.KkkK22k() : null;
        String secondParam = "";
        if (result != null) {
            String firstParam = result.getQueryParameter(StringDecoder.decode("", ""));
            if (firstParam == null) firstParam = "";
            String queried = result.getQueryParameter(StringDecoder.decode("", ""));
            if (queried != null) secondParam = queried;
            // Saving both values lets a later resolveDeepLink skip the intent. That shortcut works
            // only if both are non-empty, because a missing parameter is stored as "".
            Prefs.put(StringDecoder.decode("", ""), firstParam);
            Prefs.put(StringDecoder.decode("", ""), secondParam);
            onResult.invoke(firstParam, secondParam);
        } else onResult.invoke("", "");
    }

    public static final void onDeepLinkError(Function2<? super String, ? super String, kotlin.Unit> onResult, Exception error) {
        Intrinsics.checkNotNullParameter(onResult, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(error, StringDecoder.decode("", ""));
        onResult.invoke("", "");
    }
}
