// Stand-in for the ad network SDK's ad view (an ad service, not rebuilt): a plain coloured panel marked "Ad".
package com.torvifen.sdk;

import android.content.Context;
import android.graphics.Color;

import standin.AdPanel;

public class FunNativeView extends AdPanel {

    public FunNativeView(Context context) {
        super(context, Color.rgb(255, 179, 0), Color.BLACK);
    }
}
