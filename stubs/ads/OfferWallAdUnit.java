// Stand-in for the BiddingWin SDK's ad unit type (the SDK is not rebuilt): the type its listener callbacks name.
package ads;

public class OfferWallAdUnit {
}
