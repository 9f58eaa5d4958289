/*
 * Points the IP report fetcher at a local MockWebServer and checks what ScamalyticsChecker.check
 * reads from an HTML page: the JSON inside the pre element and the table rows. Each test queues
 * one page, so the request path and the parsed fields can be checked without a network.
 */
package app.scam.lookup;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The IP lookup against a report page on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ScamalyticsCheckerTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        // Set before each test; the checker adds the IP after this base, giving the /ip/ path
        // asserted below.
        ScamalyticsFetcher.baseUrl = server.url("/ip/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void reportIsReadFromThePage() throws Exception {
        // The ISP header has surrounding spaces, its value contains a slash, and the Region row
        // has no value cell; the assertions expect AcmeNet and an empty region.
        server.enqueue(new MockResponse().setBody("<html><body><pre>{\"ip\":\"192.0.2.7\",\"score\":\"12\",\"risk\":\"low\"}</pre>"
                + "<table><tr><th> ISP Name </th><td>Acme/Net</td></tr><tr><td>Country Code</td><td>NL</td></tr>"
                + "<tr><td>Region</td></tr></table></body></html>"));
        ScamReport report = new ScamalyticsChecker().check("192.0.2.7");
        assertEquals("/ip/192.0.2.7", server.takeRequest().getPath());
        assertEquals("192.0.2.7", report.getIp());
        assertEquals("12", report.getScore());
        assertEquals("low", report.getRisk());
        assertEquals("AcmeNet", report.getIsp());
        assertEquals("NL", report.getCountryCode());
        assertEquals("", report.getRegion());
    }

    @Test
    public void pageThatIsNoReportKeepsTheDefaults() {
        // A page with no report JSON: every field keeps its default, an empty IP and ISP, score -1
        // and risk unknown.
        server.enqueue(new MockResponse().setBody("<html><body><pre>not a report</pre></body></html>"));
        ScamReport report = new ScamalyticsChecker().check("192.0.2.8");
        assertEquals("", report.getIp());
        assertEquals("-1", report.getScore());
        assertEquals("unknown", report.getRisk());
        assertEquals("", report.getIsp());
    }
}
