/*
 * Holds the process-wide EventDispatcher and PolicyProvider, built once when the class is first
 * initialized.
 */
package app.tracking;

public class TrackingServices {
    public static final EventDispatcher eventDispatcher;
    public static final PolicyProvider policyProvider;

    static {
        new LoaderMarker();
        // Both fields are final, so the concrete types are fixed here.
        eventDispatcher=new ExtendedEventDispatcher();
        new ReservedStub();
        policyProvider=new InstalledAppPolicy();
    }
}
