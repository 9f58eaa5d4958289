// Stand-in for the BiddingWin SDK's ad result (the SDK is not rebuilt): the type its main-thread callback receives.
package result;

public class AdResult {
}
