/*
 * Shows a confirmation dialog built around a Gauge and reports one boolean to a ResultCallback
 * when its confirm button is released. The constructor inflates the layout and stores context and
 * info, then calls bindContent, which fills the text from info and installs the touch handler.
 * onTouchConfirm later reads the same info field to choose the result, then dismisses the dialog.
 * onStart sizes the window to its content and centers it, and show changes focus flags when an
 * immersive level is reported.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtefen.aa.R;

import app.model2.Gauge;

import app.client.OfferWallManager;

import app.util.SecureStrings;
import app.util.DisplayUtils;

public class ConfirmDialog2 extends Dialog {

    public Gauge info;
    public Context context;

    public ConfirmDialog2(@NonNull Context context, Gauge info, ResultCallback callback) {
        super(context);
        // The layout must be set before bindContent runs, because bindContent looks up its views
        // with findViewById on this content.
        setContentView(R.layout.KkkKKk2);

        // An empty BitmapDrawable draws nothing, so only the inflated layout is visible instead of
        // the theme's dialog background.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setCanceledOnTouchOutside(false);

        // Both fields are assigned before bindContent, which reads context and info; swapping the
        // order would leave them null there.
        this.context = context;
        this.info = info;

        bindContent(callback);
    }

    /**
     * Returning true consumes every touch event on the button, so no click listener on it ever
     * fires; the result is sent only on ACTION_UP.
     */
    private boolean onTouchConfirm(TextView confirmButton, ResultCallback callback, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                confirmButton.animate().scaleX(0.8f).scaleY(0.8f).setDuration(100).start();
                break;
            case MotionEvent.ACTION_UP:
                confirmButton.animate().scaleX(1f).scaleY(1f).setDuration(100).start();

                // With info present the callback receives the inverse of info.isEnabled(), for
                // example false when it is enabled; without info it receives false. The dialog is
                // dismissed on release even when callback is null.
                if (callback != null) {
                    if (info != null)
                        callback.onResult(! info.isEnabled());
                    else
                        callback.onResult(false);
                }

                dismiss();
                break;
        }
        return true;
    }

    public final void bindContent(ResultCallback callback) {
        TextView infoText = findViewById(R.id.k2222Kk2);
        TextView confirmButton = findViewById(R.id.k2222KKk);

        if (info != null) {
            infoText.setVisibility(View.VISIBLE);

            // The amount is the truncated formatted minimum followed by a decrypted suffix
            // resource; it is then put into a decrypted format template whose markup Html.fromHtml
            // renders.
            String amount = OfferWallManager.INSTANCE.formatAmountTruncated(info.getMin(), false) + SecureStrings.decryptResource(context, R.string.KkkKKk);

            infoText.setText(Html.fromHtml(String.format(SecureStrings.decryptResource(context, R.string.k2kkKkK), amount)));
        } else
            infoText.setVisibility(View.GONE);

        confirmButton.setOnTouchListener((v, event) -> onTouchConfirm(confirmButton, callback, v, event));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = this.getWindow();
        // Zero decor padding plus wrap-content sizing keeps the window exactly as large as the
        // layout.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        win.setGravity(Gravity.CENTER);
    }

    @Override
    public void show() {
        // Shown without focus first, then made focusable again
        if (DisplayUtils.getImmersiveLevel(getContext()) > 0) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            super.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            return;
        }
        super.show();
    }

    public interface ResultCallback {
        void onResult(boolean value);
    }
}
