/*
 * Shows a blocking message dialog with a single confirm button. The constructor inflates the
 * layout, clears the window background and passes the text and listener to setupMessage, which
 * builds HTML text and wires the button. Releasing the button runs the listener and dismisses the
 * dialog. The back key and touches outside are both ignored. onStart sizes the window to its
 * content and centers it, and show keeps the window unfocusable during the show call when a
 * navigation bar height is reported.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.view.CustomTextView;

import app.util.SecureStrings;
import app.util.DisplayUtils;

public class MessageDialog extends Dialog {
    public Context context;

    public MessageDialog(@NonNull Context context, String content, OnConfirmListener onConfirmListener) {
        super(context);
        setContentView(R.layout.dialog_message);
        Window window = getWindow();
        // An empty BitmapDrawable replaces the theme's window background, so only the layout's own
        // background is drawn.
        window.setBackgroundDrawable(new BitmapDrawable());
        setCanceledOnTouchOutside(false);
        this.context = context;
        // The context is stored before setupMessage runs because decryptResource reads this field.
        setupMessage(content, onConfirmListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupMessage(String content, OnConfirmListener onConfirmListener) {
        CustomTextView messageText = findViewById(R.id.tv_content);
        TextView btnConfirm = findViewById(R.id.tv_confirm);
        // The suffix is appended to the content before both fill the decrypted format string, and
        // the result is parsed as HTML, so markup inside content is rendered rather than shown
        // literally.
        messageText.setTextStr(Html.fromHtml(String.format(SecureStrings.decryptResource(context, R.string.message_format), content + SecureStrings.decryptResource(context, R.string.message_suffix))));
        // A touch listener is used instead of a click listener, so the press animation and
        // confirmation both come from raw touch actions.
        btnConfirm.setOnTouchListener((view, motionEvent) -> handleTouch(btnConfirm, onConfirmListener, view, motionEvent));
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean handleTouch(TextView btnConfirm, OnConfirmListener onConfirmListener, View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                btnConfirm.animate().scaleX(0.8f).scaleY(0.8f).setDuration(100).start();
                break;
            case MotionEvent.ACTION_UP:
                btnConfirm.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                // The dialog is dismissed after the listener runs, even when no listener was
                // given.
                dismiss();
                break;
        }
        // Returning true for every action claims the whole gesture, which is what lets the later
        // ACTION_UP reach this handler.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key leaves the confirm button as the way to close the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // Clearing the decor padding lets WRAP_CONTENT match the layout's own size exactly.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void show() {
        // A height of zero or less takes the plain show path, and any positive height wraps show
        // in the not-focusable flag.
        int systemNavigationHeight = DisplayUtils.getNavigationBarHeight(getContext());

        if (systemNavigationHeight <= 0) {
            super.show();
        } else {
            // Shown without focus first, focus is allowed again right after
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            super.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
