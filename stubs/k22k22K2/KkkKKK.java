// Stand-in for an obfuscated FairBid Offer Wall SDK type (an ad service, not rebuilt): the key type of a request's extras.
package k22k22K2;

public final class KkkKKK {
}
