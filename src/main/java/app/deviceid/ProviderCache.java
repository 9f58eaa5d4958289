package app.deviceid;

/** The fetcher that ProviderFactory chose for this device, chosen once. */
public class ProviderCache {
    public static IdFetcher provider;
    public static boolean initialized;
}
