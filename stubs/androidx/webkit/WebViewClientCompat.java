// Stand-in for androidx.webkit's WebViewClientCompat (not served): the framework WebViewClient under the compat name.
package androidx.webkit;

import android.webkit.WebViewClient;

public class WebViewClientCompat extends WebViewClient {
}
