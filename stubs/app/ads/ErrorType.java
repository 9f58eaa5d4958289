// Stand-in for the marketplace ad SDK's error kinds (an ad service, not rebuilt).
package app.ads;

public enum ErrorType {
    NO_FILL, NETWORK, SHOW_FAILED
}
