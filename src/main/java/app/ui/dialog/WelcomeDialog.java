/*
 * Shows a full-screen welcome dialog for an Order, with a formatted amount line, a falling-image
 * animation and a confirm button. The button notifies a ConfirmCallback and then dismisses the
 * dialog. The constructor stores context and profile before bindContent, which reads both to build
 * the text. bindContent also starts the animation right away, so it runs from construction rather
 * than from show. onStart stretches the window to match its parent.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtefen.aa.R;
import com.ixtefen.aa.bean.other.Order;
import com.ixtefen.aa.ui.view.FallingImgView;
import com.ixtefen.aa.ui.view.Petal;

import app.client.OfferWallManager;

import app.async.TimeFormatter;

import app.util.SecureStrings;
import app.util.DisplayUtils;

public class WelcomeDialog extends Dialog {

    public Order profile;
    public Context context;

    public WelcomeDialog(@NonNull Context context, Order profile, ConfirmCallback callback) {
        super(context, R.style.KkkK22k);
        this.context = context;
        this.profile = profile;
        setContentView(R.layout.KkkKK2);

        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setCanceledOnTouchOutside(false);

        bindContent(callback);
    }

    private void onConfirmClick(ConfirmCallback callback, View view) {
        if (callback != null)
            callback.onConfirm();

        // The callback may be null; dismiss runs either way, so the button closes the dialog after
        // any notification.
        dismiss();
    }

    public final void bindContent(ConfirmCallback callback) {
        TextView infoText = findViewById(R.id.k22k2k2k);
        TextView confirmButton = findViewById(R.id.k22kKk22);

        String fallback = TimeFormatter.now();
        // The profile and its prefix must be non-null, because getPrefix() is called on them
        // directly. An empty prefix is replaced by the TimeFormatter.now() value, which then goes
        // before the truncated formatted amount.
        String prefix = (! profile.getPrefix().equals("")) ? profile.getPrefix() : fallback;
        String amount = prefix + OfferWallManager.INSTANCE.formatAmountTruncated(profile.getAmount(), false);

        infoText.setText(String.format(SecureStrings.decryptResource(context, R.string.k2222KK2), amount));

        FallingImgView fallingIcons = findViewById(R.id.k222KK22);
        // The petal settings are fixed here and do not depend on the profile.
        Petal petal = new Petal.PetalBuilder(context)
                .setSpeed(20, true)
                .setSize(200, 200, false)
                .configureMotion(10, true, true)
                .build();
        fallingIcons.startFalling(petal, 25);

        confirmButton.setOnClickListener(view -> onConfirmClick(callback, view));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = this.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        // MATCH_PARENT in both directions with zero decor padding lets the layout and its falling
        // images fill the whole window.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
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

    public interface ConfirmCallback {
        void onConfirm();
    }
}
