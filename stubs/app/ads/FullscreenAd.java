// Stand-in for the marketplace ad SDK's full-screen ad (an ad service, not rebuilt): available until shown; it shows
// as a plain full-screen dialog marked "Ad" (a tap on it is a click) whose "Close" button closes it (and, for a
// rewarded ad, counts as watched).
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FullscreenAd implements GenericAd {
    public final String placementId;
    public final boolean rewarded;
    private boolean available = true;

    public FullscreenAd(String placementId, boolean rewarded) {
        this.placementId = placementId;
        this.rewarded = rewarded;
    }

    @Override
    public Boolean isAvailable() {
        return available;
    }

    @Override
    public void show(Activity activity, FullscreenAdListener listener) {
        if (!available) {
            listener.onError(ErrorType.SHOW_FAILED);
            return;
        }
        available = false;
        activity.runOnUiThread(() -> {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView ad = new TextView(activity);
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(63, 81, 181));
            ad.setOnClickListener(v -> listener.onClick());
            layout.addView(ad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            Button close = new Button(activity);
            close.setText("Close");
            close.setOnClickListener(v -> {
                if (rewarded && listener instanceof RewardedAdListener) {
                    ((RewardedAdListener) listener).onReward();
                }
                dialog.dismiss();
            });
            layout.addView(close);
            dialog.setContentView(layout);
            dialog.setOnDismissListener(d -> listener.onClose());
            dialog.show();
            listener.onImpression();
        });
    }
}
