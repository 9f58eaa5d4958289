/*
 * Shows a five-star rating dialog. Star taps set a rating and a message, and releasing the message
 * view sends the user either to a store page or to a share chooser, depending on that rating. The
 * constructor sets the layout, binds views through bindViews and logs an event. onClick is the
 * shared click listener for the close button and all five stars and writes the rating field and
 * star images; onStarTouch reads that field on release. Within this class the only dismiss calls
 * are in onClick for the close button and in onStarTouch, since the back key and outside touches
 * are blocked.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtefen.aa.R;

import app.client.ClientConfig;

import strings.StringDecoder;

import app.util.SecureStrings;
import app.util.DisplayUtils;

public class RatingDialog extends Dialog implements View.OnClickListener {

    /**
     * Starts at 0 and is only set to 1 through 5 by onClick; a release on the message view before
     * any star is chosen therefore sees 0 and takes the share branch.
     */
    public int rating = 0;
    public ImageView ratingStar1, ratingStar2, ratingStar3, ratingStar4, ratingStar5, closeButton;
    public TextView messageView;
    public Context context;

    public RatingDialog(@NonNull Context context) {
        super(context, R.style.KkkK22k);
        this.context = context;
        // The layout is set before bindViews, which depends on findViewById finding these views.
        setContentView(R.layout.KkkKk2K);

        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setCanceledOnTouchOutside(false);

        bindViews();
        // The event is logged on construction, so a dialog that is created but never shown is
        // still counted.
        ClientConfig.requireInstance().getEventTracker().trackEvent(StringDecoder.decode("", ""), null);
    }

    /**
     * Opens a view intent for a URI built from a decoded prefix plus this app's package name. The
     * first attempt is limited to the package held in APP_MARKET. If that start throws, the same
     * kind of URI is opened without a package limit, so any matching handler may take it. A null
     * package name makes the method do nothing, and FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context start it.
     */
    public static void openStore(Context context) {
        String APP_MARKET = StringDecoder.decode("", "");
        try {
            if (context.getPackageName() != null) {
                Uri marketUri = Uri.parse(StringDecoder.decode("", "") + context.getPackageName());
                Intent marketIntent = new Intent(StringDecoder.decode("", ""), marketUri);
                marketIntent.setPackage(APP_MARKET);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(marketIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception thrown by this second startActivity is not caught here and reaches the
            // caller.
            Uri marketUri = Uri.parse(StringDecoder.decode("", "") + context.getPackageName());
            Intent marketIntent = new Intent(StringDecoder.decode("", ""), marketUri);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(marketIntent);
        }
    }

    /**
     * Returns true for every event, so the message view consumes the whole gesture; the scale
     * animation is only press feedback, and the decision happens on ACTION_UP.
     */
    private boolean onStarTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                messageView.animate().scaleX(0.8f).scaleY(0.8f).setDuration(100).start();
                break;
            case MotionEvent.ACTION_UP:
                messageView.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                // Ratings 4 and 5 log one event and open the store; ratings 0 to 3 log another and
                // open the share chooser. For example, tapping the third star sets rating to 3, so
                // a later release here calls shareApp. The dialog is dismissed in both cases.
                if (rating >= 4) {
                    ClientConfig.requireInstance().getEventTracker().trackEvent(StringDecoder.decode("", ""), null);
                    openStore(context);
                } else {
                    ClientConfig.requireInstance().getEventTracker().trackEvent(StringDecoder.decode("", ""), null);
                    shareApp();
                }
                dismiss();
                break;
        }
        return true;
    }

    /**
     * Builds an intent from a decoded action, data URI and text extra, then wraps it in a chooser
     * so the user picks the receiving app.
     */
    public final void shareApp() {
        String link = StringDecoder.decode("", "");
        String text = StringDecoder.decode("", "");

        Uri uri = Uri.parse(link);
        final Intent intent = new Intent(StringDecoder.decode("", ""), uri);
        intent.putExtra(StringDecoder.decode("", ""), text);
        context.startActivity(Intent.createChooser(intent, ""));
    }

    public final void bindViews() {
        // Each view is looked up once and kept in a field; onClick and onStarTouch read these
        // fields, so bindViews must run after setContentView.
        closeButton = findViewById(R.id.k22KkK2);
        ratingStar1 = findViewById(R.id.k22k2KKK);
        ratingStar2 = findViewById(R.id.k22k2KKk);
        ratingStar3 = findViewById(R.id.k22k2Kk2);
        ratingStar4 = findViewById(R.id.k22k2Kk);
        ratingStar5 = findViewById(R.id.k22k2KkK);
        messageView = findViewById(R.id.k22KkK2k);

        // This dialog is the one click listener for the close button and all five stars; onClick
        // tells them apart by view ID.
        closeButton.setOnClickListener(this);
        ratingStar1.setOnClickListener(this);
        ratingStar2.setOnClickListener(this);
        ratingStar3.setOnClickListener(this);
        ratingStar4.setOnClickListener(this);
        ratingStar5.setOnClickListener(this);

        messageView.setOnTouchListener((view, event) -> onStarTouch(view, event));
    }

    @Override
    public void onClick(View v) {
        // Each star branch sets all five images, filling stars up to and including the tapped one
        // with Kkkk222 and the rest with Kkkk2. Ratings 1 to 3 share one message resource and 4
        // and 5 share another, matching the split in onStarTouch.
        if (v.getId() == R.id.k22KkK2) {
            dismiss();
        } else if (v.getId() == R.id.k22k2KKK) {
            rating = 1;
            ratingStar1.setImageResource(R.mipmap.Kkkk222);
            ratingStar2.setImageResource(R.mipmap.Kkkk2);
            ratingStar3.setImageResource(R.mipmap.Kkkk2);
            ratingStar4.setImageResource(R.mipmap.Kkkk2);
            ratingStar5.setImageResource(R.mipmap.Kkkk2);
            messageView.setText(SecureStrings.decryptResource(context, R.string.KkkK2KK));
            // The message view is made visible with its new text, giving the user the target whose
            // release onStarTouch handles.
            messageView.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.k22k2KKk) {
            rating = 2;
            ratingStar1.setImageResource(R.mipmap.Kkkk222);
            ratingStar2.setImageResource(R.mipmap.Kkkk222);
            ratingStar3.setImageResource(R.mipmap.Kkkk2);
            ratingStar4.setImageResource(R.mipmap.Kkkk2);
            ratingStar5.setImageResource(R.mipmap.Kkkk2);
            messageView.setText(SecureStrings.decryptResource(context, R.string.KkkK2KK));
            messageView.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.k22k2Kk2) {
            rating = 3;
            ratingStar1.setImageResource(R.mipmap.Kkkk222);
            ratingStar2.setImageResource(R.mipmap.Kkkk222);
            ratingStar3.setImageResource(R.mipmap.Kkkk222);
            ratingStar4.setImageResource(R.mipmap.Kkkk2);
            ratingStar5.setImageResource(R.mipmap.Kkkk2);
            messageView.setText(SecureStrings.decryptResource(context, R.string.KkkK2KK));
            messageView.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.k22k2Kk) {
            rating = 4;
            ratingStar1.setImageResource(R.mipmap.Kkkk222);
            ratingStar2.setImageResource(R.mipmap.Kkkk222);
            ratingStar3.setImageResource(R.mipmap.Kkkk222);
            ratingStar4.setImageResource(R.mipmap.Kkkk222);
            ratingStar5.setImageResource(R.mipmap.Kkkk2);
            messageView.setText(SecureStrings.decryptResource(context, R.string.k22kkk));
            messageView.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.k22k2KkK) {
            rating = 5;
            ratingStar1.setImageResource(R.mipmap.Kkkk222);
            ratingStar2.setImageResource(R.mipmap.Kkkk222);
            ratingStar3.setImageResource(R.mipmap.Kkkk222);
            ratingStar4.setImageResource(R.mipmap.Kkkk222);
            ratingStar5.setImageResource(R.mipmap.Kkkk222);
            messageView.setText(SecureStrings.decryptResource(context, R.string.k22kkk));
            messageView.setVisibility(View.VISIBLE);
        }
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
}
