package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.client.ConfigLookup;
import app.core.SignedRequest;
import app.listener.LoadListener;
import app.model2.Measure;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ConfigLookupTest extends ServerTestBase {
    private final List<Object> results = new ArrayList<>();

    private final LoadListener<Measure> listener = new LoadListener<Measure>() {
        @Override
        public void onSuccess(Measure result) {
            results.add(result);
        }

        @Override
        public void onError(Exception e) {
            results.add(e);
        }
    };

    // The withdraw amount goes out with a fresh token and its signature under the app secret; the answer is a Measure
    @Test
    public void paySendsSignedAmount() throws Exception {
        server.enqueue(new MockResponse().setBody(envelope("{}")));

        ConfigLookup.INSTANCE.pay(owner, 2.5, listener);
        await(() -> !results.isEmpty());

        RecordedRequest request = server.takeRequest();
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        String payload = body.getString("payload");
        assertTrue(payload, payload.contains("2.5"));
        assertEquals(SignedRequest.sign(payload, "secret"), body.getString("sign"));
        assertTrue(results.get(0) instanceof Measure);
    }

    // A connection that drops goes down the listener's error path
    @Test
    public void networkFailureReachesListener() throws Exception {
        server.enqueue(new MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AT_START));

        ConfigLookup.INSTANCE.pay(owner, 1.0, listener);
        await(() -> !results.isEmpty());

        assertTrue(results.get(0) instanceof Exception);
    }

    // A call refused for an expired login waits for a new login, then its answer alone reaches the listener
    @Test
    public void expiredLoginCallAnswersAfterLogin() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody(envelope("{}")));
        server.enqueue(new MockResponse().setBody(envelope("{}")));

        ConfigLookup.INSTANCE.pay(owner, 1.0, listener);
        await(() -> results.stream().anyMatch(Measure.class::isInstance));

        assertEquals(3, server.getRequestCount());
        assertEquals(1, results.size());
    }

    // When the new login is refused too, the call runs once more and its error reaches the listener
    @Test
    public void refusedLoginEndsInTheCallsError() throws Exception {
        for (int i = 0; i < 3; i++) server.enqueue(new MockResponse().setResponseCode(401));

        ConfigLookup.INSTANCE.pay(owner, 1.0, listener);
        await(() -> !results.isEmpty());

        assertEquals(3, server.getRequestCount());
        assertTrue(results.get(0) instanceof Exception);
    }
}
