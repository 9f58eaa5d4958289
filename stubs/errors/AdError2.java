// Stand-in for the BiddingWin ad SDK's error type (an ad service, not rebuilt): what its offer wall reports to its listener.
package errors;

public class AdError2 {
    public final String error;
    public final String message;

    public AdError2(String error, String message) {
        this.error = error;
        this.message = message;
    }
}
