/*
 * Starts the web page activity with and without an address in its intent and checks what the
 * WebView was asked to load and whether the title bar shows. Robolectric's shadow WebView records
 * loaded URLs instead of rendering them.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixtefen.app.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends ScreensTestBase {

    @Test
    public void webPageLoadsTheAddressAndShowsItsTitleBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        // The address goes under the empty-string extra key and is expected both as the loaded
        // page and as the bar's title.
        intent.putExtra("", "https://example.org/help");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("https://example.org/help", shadowOf(page.binding.webView).getLastLoadedUrl());
        assertTrue(page.binding.webView.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, page.binding.titleBar.getRoot().getVisibility());
        assertEquals("https://example.org/help", page.binding.titleBar.titleText.getText().toString());

        // a download that no app on the device takes leaves the page open
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The arguments are URL, user agent, content disposition, MIME type and a content length
        // of 1 byte.
        shadowOf(page.binding.webView).getDownloadListener().onDownloadStart("https://example.org/a.apk", "", "", "", 1);
        assertFalse(page.isFinishing());
    }

    @Test
    public void webPageWithoutAnAddressHidesTheTitleBar() {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)).setup().get();

        assertEquals(View.GONE, page.binding.titleBar.getRoot().getVisibility());
        // A null last URL means loadUrl was never called when no address was given.
        assertEquals(null, shadowOf(page.binding.webView).getLastLoadedUrl());
    }
}
