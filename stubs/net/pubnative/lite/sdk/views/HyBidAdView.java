// Stand-in for HyBid's (Verve's) banner view (an ad service, not rebuilt): a plain panel marked "Ad".
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class HyBidAdView extends TextView {
    public HyBidAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0, 150, 136));
    }
}
