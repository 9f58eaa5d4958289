/*
 * Bundles the arguments for RewardBoxDialog.startCoinCountdown so the call can be handed over as a
 * Runnable and run later. The DoubleRef holders are shared by reference, so any change the
 * countdown makes to their values is seen by everyone else holding the same refs.
 */
package reward;

import com.ixtefen.aa.ui.dialog.RewardBoxDialog;

import kotlin.jvm.internal.Ref.DoubleRef;

public final class RewardTask implements Runnable {
    public final DoubleRef rewardData;
    public final int position;
    public final DoubleRef extraData;
    public final RewardBoxDialog rewardDialog;
    public final double amount;
    public RewardTask(DoubleRef rewardData, int position, DoubleRef extraData, RewardBoxDialog rewardDialog, double amount) {
        this.rewardData = rewardData;
        this.position = position;
        this.extraData = extraData;
        this.rewardDialog = rewardDialog;
        this.amount = amount;
    }
    @Override
    public final void run() {
        RewardBoxDialog.startCoinCountdown(rewardData, position, extraData, rewardDialog, amount);
    }
}
