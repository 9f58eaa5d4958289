package dialog;

import android.app.Dialog;
import android.content.Context;

/** The dialog that {@link loading.LoadingDialogManager} fills with its spinner view. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
