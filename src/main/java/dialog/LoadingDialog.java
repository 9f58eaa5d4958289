package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/** The window that LoadingDialogManager shows its spinner in. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) window.setDimAmount(amount);
    }
}
