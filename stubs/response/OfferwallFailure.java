// Stand-in for the FairBid offer wall's legacy result type (the SDK is not rebuilt): what its builder's callback receives.
package response;

public class OfferwallFailure {
}
