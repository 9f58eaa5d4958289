package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/** The dialog that {@link loading.LoadingDialogManager} fills with its spinner view. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) window.setDimAmount(amount);
    }
}
