/*
 * Carries the five ad unit ids as public fields. Each setter stores its value and returns this, so
 * the calls chain in one expression. Ids that are never set stay null, and calling a setter again
 * overwrites the earlier value.
 */
package game;

/** The ad unit ids that the ad engine starts with. */
public final class GameConfig {
    public String bannerId;
    public String interstitialId;
    public String rewardedId;
    public String nativeId;
    public String offerWallId;

    public GameConfig setBannerId(String value) {
        bannerId = value;
        return this;
    }

    public GameConfig setInterstitialId(String value) {
        interstitialId = value;
        return this;
    }

    public GameConfig setRewardedId(String value) {
        rewardedId = value;
        return this;
    }

    public GameConfig setNativeId(String value) {
        nativeId = value;
        return this;
    }

    public GameConfig setOfferWallId(String value) {
        offerWallId = value;
        return this;
    }
}
