package app.base;

/** What the reward-box and new-user dialogs ask of the ad flow. */
public interface AdCallback {
    void onCancel();

    void onWatchAd();

    void onDismiss(boolean isGold);
}
