/*
 * Opens this app's store page. It first builds an intent restricted to one package, with data
 * formed from a decoded prefix plus context.getPackageName(). If nothing handles that intent, it
 * tries an unrestricted intent with a second prefix. initialize only null-checks its argument.
 */
package app.deeplink;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class RatingLauncher {

    public static final RatingLauncher INSTANCE = new RatingLauncher();

    public final void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("", ""));
    }

    public final void openStore(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        // An ActivityNotFoundException from either startActivity is swallowed, so openStore never
        // reports a failure to its caller.
        try {
            Intent marketIntent = new Intent(StringDecoder.decode("", ""));
            marketIntent.setData(Uri.parse(Intrinsics.stringPlus(StringDecoder.decode("", ""),
                    context.getPackageName())));
            marketIntent.setPackage(StringDecoder.decode("", ""));
            // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity Context such as an
            // Application.
            marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Checking for a handler first sends a device without the targeted package to the
            // fallback instead of throwing.
            if (marketIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(marketIntent);
            } else {
                Intent fallbackIntent = new Intent(StringDecoder.decode("", ""));
                fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fallbackIntent.setData(Uri.parse(Intrinsics.stringPlus(StringDecoder.decode("", ""),
                        context.getPackageName())));
                // If the fallback has no handler either, the method simply returns with nothing
                // opened.
                if (fallbackIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(fallbackIntent);
                }
            }
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
