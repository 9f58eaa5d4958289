/*
 * Shows an alert dialog with an icon, a title and OK and Cancel buttons, and passes the user's
 * choice on to a DialogListener. One shared instance holds the current dialog, and showing again
 * first dismisses any dialog still on screen.
 */
package com.ixtefen.ads.widget;

import android.app.Activity;
import android.app.AlertDialog;

import support.DialogListener;

/** A one-time notice with the app's icon and name: confirm, close or cancel. */
public final class NoticeDialog {
    public static NoticeDialog instance;
    public int iconRes;
    public String title;
    public AlertDialog dialog;

    public static synchronized NoticeDialog getInstance() {
        if (instance == null) {
            instance = new NoticeDialog();
        }
        return instance;
    }

    public void setContent(int icon, String text) {
        iconRes = icon;
        title = text;
    }

    public void show(Activity activity, int icon, String text, DialogListener listener) {
        setContent(icon, text);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new AlertDialog.Builder(activity)
                .setIcon(iconRes)
                .setTitle(title)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onClose())
                .setOnCancelListener(d -> listener.onCancel())
                .setOnDismissListener(d -> {
                    // Only the dialog still stored is cleared, so the dismissal of a dialog that a
                    // newer show replaced does not drop the newer reference.
                    if (dialog == d) {
                        dialog = null;
                    }
                })
                .create();
        dialog.show();
    }
}
