package listener;

/** What the check-in reward dialogs ask of the check-in flow. */
public interface RewardDialogListener {
    void onRewardClick();

    void onVideoShown(boolean view);

    void onPauseSwitch();
}
