/*
 * Shows the outcome of a reward, built from a Readings value, and passes the user's choice to a
 * Listener. The constructor sets the layout, binds the views and then fills them in, in that
 * order. The confirm button calls onConfirm in confirm mode and onClaim otherwise. The close
 * button always calls onClaim. Each button click logs an event and then dismisses the dialog.
 */
package reward;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ixtefen.aa.R;

import app.model2.Readings;

import app.client.ClientConfig;
import app.client.OfferWallManager;

import app.async.ImageUtils;

import strings.StringDecoder;

import app.util.SecureStrings;

/**
 * Reward result dialog.
 */
public class RewardResultDialog extends Dialog implements View.OnClickListener {

    /**
     * onClaim receives the reward's delta, alpha and epsilon values, in that order.
     */
    public interface Listener {
        void onClaim(double delta, double alpha, double epsilon);
        void onConfirm();
    }

    public Context context;
    public Readings rewardInfo;
    /**
     * Chooses which callback the confirm button fires.
     */
    public boolean confirmMode = false;
    public Listener listener;

    public TextView coinsView;
    public TextView rewardView;
    public TextView descriptionView;

    public RewardResultDialog(Context context, Readings info, boolean confirm, Listener listener) {
        super(context);
        this.context = context;
        this.rewardInfo = info;
        this.listener = listener;
        this.confirmMode = confirm;

        // The content must be set before bindViews, because findViewById only sees the inflated
        // layout. updateViews then needs the bound views.
        setContentView(R.layout.dialog_reward_result);
        // An empty BitmapDrawable makes the window background transparent, so only the layout's
        // own drawing shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        bindViews();
        updateViews();
    }

    public final void updateViews() {
        // With null reward info the text views keep whatever text the layout gives them.
        if (rewardInfo != null) {
            // Shows the normalized unit code followed by the delta amount, formatted through
            // OfferWallManager's truncating formatter.
            coinsView.setText(
                    ImageUtils.normalizeCode(rewardInfo.getUnit())
                            + OfferWallManager.INSTANCE.formatAmountTruncated(rewardInfo.getDelta(), false));

            rewardView.setText(StringDecoder.decode("", "")
                    + OfferWallManager.INSTANCE.formatAmountTruncated(rewardInfo.getEpsilon(), false)
                    + " " + SecureStrings.decryptResource(context, R.string.reward_amount_suffix));

            // The decrypted format string is filled with the unit code and the gamma amount, then
            // parsed as HTML so that markup in it is rendered.
            descriptionView.setText(Html.fromHtml(String.format(
                    SecureStrings.decryptResource(context, R.string.reward_description_format),
                    ImageUtils.normalizeCode(rewardInfo.getUnit())
                            + OfferWallManager.INSTANCE.formatAmountTruncated(rewardInfo.getGamma(), false))));
        }
    }

    public final void bindViews() {
        coinsView = (TextView) findViewById(R.id.tv_coins);
        rewardView = (TextView) findViewById(R.id.tv_reward);
        descriptionView = (TextView) findViewById(R.id.tv_description);
        TextView confirmButton = (TextView) findViewById(R.id.btn_confirm);
        TextView closeButton = (TextView) findViewById(R.id.btn_close);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Logs one event each time the views are bound, which happens once per dialog built.
        ClientConfig.requireInstance().getEventTracker().trackEvent(StringDecoder.decode("", ""), null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            if (confirmMode) {
                ClientConfig.requireInstance().getEventTracker()
                        .trackEvent(StringDecoder.decode("", ""), null);
                if (listener != null) listener.onConfirm();
            } else {
                ClientConfig.requireInstance().getEventTracker()
                        .trackEvent(StringDecoder.decode("", ""), null);
                // onClaim is skipped when there is no listener or no reward info, but the dialog
                // is still dismissed.
                if (listener != null && rewardInfo != null) {
                    listener.onClaim(rewardInfo.getDelta(), rewardInfo.getAlpha(), rewardInfo.getEpsilon());
                }
            }
            dismiss();
        } else if (id == R.id.btn_close) {
            ClientConfig.requireInstance().getEventTracker()
                    .trackEvent(StringDecoder.decode("", ""), null);
            if (listener != null && rewardInfo != null) {
                listener.onClaim(rewardInfo.getDelta(), rewardInfo.getAlpha(), rewardInfo.getEpsilon());
            }
            dismiss();
        }
    }
}
