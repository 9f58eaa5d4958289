// Stand-in for the ad network SDK's ad view (an ad service, not rebuilt): a plain coloured panel marked "Ad".
package com.torvifen.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FunNativeView extends FrameLayout {

    public FunNativeView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 179, 0));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
