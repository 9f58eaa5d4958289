package reward;

import com.ixtefen.aa.ui.dialog.RewardBoxDialog;

import data.RewardData;

public final class RewardTask implements Runnable {
    public final RewardData rewardData;
    public final int position;
    public final RewardData extraData;
    public final RewardBoxDialog rewardDialog;
    public final double amount;
    public RewardTask(RewardData rewardData, int position, RewardData extraData, RewardBoxDialog rewardDialog, double amount) {
        this.rewardData = rewardData;
        this.position = position;
        this.extraData = extraData;
        this.rewardDialog = rewardDialog;
        this.amount = amount;
    }
    @Override
    public final void run() {
        RewardBoxDialog.applyReward(rewardData, position, extraData, rewardDialog, amount);
    }
}
