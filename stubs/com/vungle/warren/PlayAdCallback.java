// Stand-in for the Vungle SDK (an ad service, not rebuilt): told when an ad starts, is clicked, rewards and ends.
package com.vungle.warren;

public interface PlayAdCallback {
    void onAdStart(String id);

    void onAdClick(String id);

    void onAdRewarded(String id);

    void onAdEnd(String id);
}
