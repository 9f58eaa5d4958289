// Stand-in for the offer-wall SDK's ad error codes (the SDK is not rebuilt): the type its error info names.
package ads;

public enum AdErrorCode {
}
