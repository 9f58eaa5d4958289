/*
 * Contract for a view that shows a reward inside a dialog and receives its delta and epsilon
 * values.
 */
package reward;

import android.app.Dialog;

public interface RewardView {
    Dialog getDialog();
    void setReward(double delta, double epsilon);
}
