package app.data;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.client.ClientConfig;
import okhttp3.mockwebserver.MockWebServer;

/** Boots ClientConfig as the app does, with its base URL pointing at a local MockWebServer. */
public abstract class ServerTestBase {
    protected MockWebServer server;
    protected final LifecycleOwner owner = new LifecycleOwner() {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    };

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        ClientConfig.createDefault().setBaseUrl(server.url("/").toString()).setAppSecret("secret")
                .init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper until the condition holds (the answer of a call arrives there). */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The server's answer: a RequestState envelope whose (hidden-key) body is the given JSON. */
    protected static String envelope(String body) {
        return "{\"\":" + org.json.JSONObject.quote(body) + "}";
    }
}
