/*
 * Computes a lowercase hex digest of the first signing certificate of the app's own package and
 * caches it in a static field. On Android P and above it asks the package manager for signing
 * certificates and reads them from signingInfo; below that it uses the older signatures field. Any
 * failure yields an empty string rather than an exception.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

public class AppSignature {
    public static String cachedSignature;

    @SuppressWarnings("deprecation")
    public static synchronized String getSignatureHash(Context context) {
        // Caching is keyed on emptiness, not null, so a failed lookup that stored "" is retried on
        // the next call. The method is synchronized, so concurrent first callers compute the hash
        // only once.
        if (TextUtils.isEmpty(cachedSignature)) {
            String signHash;
            try {
                int flag = PackageManager.GET_SIGNATURES;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    flag = PackageManager.GET_SIGNING_CERTIFICATES;
                }
                PackageInfo pkinfo = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), flag);
                if (pkinfo != null) {
                    // The field read must match the flag requested above; on P and above only
                    // signingInfo is populated by the GET_SIGNING_CERTIFICATES query.
                    Signature[] signs = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                            ? pkinfo.signingInfo.getApkContentsSigners() : pkinfo.signatures;
                    if (signs.length != 0) {
                        Signature sign = signs[0];
                        signHash = Digests.digestBytes(sign.toByteArray());
                    } else {
                        signHash = "";
                    }
                } else {
                    signHash = "";
                }
            } catch (Exception e) {
                signHash = "";
            }
            cachedSignature = signHash;
        }
        return cachedSignature;
    }
}
