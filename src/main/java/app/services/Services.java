package app.services;

/** The services the sampled result store reaches: its tracker is the ad events' tracking sink. */
public final class Services {
    public static final ServiceRegistry tracker = new ServiceRegistry() {
        @Override
        public Object create() {
            return analytics.Services.getTrackingSink();
        }
    };

    private Services() {
    }
}
