package screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.client.ClientConfig;

/** The client configuration the app's start sets up, with the events the screens send kept for the checks. */
public abstract class ScreensTestBase {
    protected final List<String> events = new ArrayList<>();

    @Before
    public void setUpConfig() {
        ClientConfig config = ClientConfig.createDefault().setEventTracker((name, params) -> events.add(name));
        ClientConfig.application = RuntimeEnvironment.getApplication();
        ClientConfig.setInstance(config);
        // the provider that the Picasso library declares, as Android starts it
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }
}
