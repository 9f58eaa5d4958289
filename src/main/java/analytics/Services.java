package analytics;

import app.analytics.EventUploader;
import app.tracking.api.TrackingSink;

/** The services that the ad events reach: their tracking sink is the app's own event log. */
public final class Services {
    private static final TrackingSink trackingSink = new EventUploader();

    private Services() {
    }

    public static TrackingSink getTrackingSink() {
        return trackingSink;
    }
}
