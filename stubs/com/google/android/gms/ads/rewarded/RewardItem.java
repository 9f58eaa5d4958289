// Stand-in for Google Mobile Ads' reward (an ad service, not rebuilt): the reward a watched ad earns.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
