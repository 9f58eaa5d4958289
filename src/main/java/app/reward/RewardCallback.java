package app.reward;

/** Outcome of one rewarded-video request made with a callback. */
public interface RewardCallback {
    void onSuccess();

    void onComplete();

    void onFailed();

    void onCancel();
}
