/*
 * Shows a banner ad in a FrameLayout that stays hidden until an ad is shown. loadBannerWithHeight
 * records the activity, marks the view active and sizes it. It loads only when Session reports
 * debug mode: an already loaded placement is shown at once, otherwise the engine is asked to load
 * it with adListener. adListener shows the banner on load; on failure it hides the view and
 * schedules another load with a growing delay. destroyBanner clears the active flag, which stops
 * pending retries from reloading.
 */
package com.ixtefen.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.nativeview.RequestConfig;
import ads.nativeview.Session;
import app.ads3.PageLoadTimer;
import app.ads2.AdSettings;
import app.async.MainThread2;
import app.device2.DeviceUtils;
import app.device2.StringCipher;

public class BannerAdsView extends FrameLayout {

    public Activity activity;
    public boolean adActive = false;
    /**
     * Number of failed loads so far; it only grows, and the retry delay is this count times 3000
     * ms.
     */
    public int retryCount = 0;

    public BannerAdsView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    public PageLoadTimer adListener = new PageLoadTimer() {

        @Override
        public void onAdLoaded(String source) {
            super.onAdLoaded(source);
            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            BannerAdsView.isAdActive(BannerAdsView.this);
            // A load reported after destroyBanner cleared adActive is ignored.
            if (!BannerAdsView.isAdActive(BannerAdsView.this)) return;
            BannerAdsView.refreshBanner(BannerAdsView.this);
        }

        @Override
        public void onAdFailed(String error) {
            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            BannerAdsView.this.setVisibility(GONE);
            if (BannerAdsView.isAdActive(BannerAdsView.this)){
                // Incremented before the delay is read, so the first failure waits 3000 ms, the
                // second 6000 ms, and so on.
                BannerAdsView.incrementRetryCount(BannerAdsView.this);
                MainThread2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again when the delayed task runs, since destroyBanner may have
                        // been called during the wait.
                        if (BannerAdsView.isAdActive(BannerAdsView.this)) {
                            BannerAdsView.this.loadBanner(BannerAdsView.getActivity(BannerAdsView.this));
                        }
                    }
                }, (long) BannerAdsView.getRetryCount(BannerAdsView.this) * 3000);
            }
        }

        @Override
        public void onAdEvent(String placement, String networkName, String adUnitId, String detail, String extra) {
        }
    };

    public void destroyBanner(){
        try {
            adActive = false;
            adListener = null;
            removeAllViews();
        }catch (Exception e){

        }
    }

    public boolean loadBanner(Activity activity){
        int bH = 50;
        return loadBannerWithHeight(activity, bH);
    }

    /**
     * Returns false on every path, whether or not a load starts.
     */
    public boolean loadBannerWithHeight(Activity activity, int bannerHeight){

        this.activity = activity;
        // Returns before setting adActive when the activity is no longer alive.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)){
            return false;
        }

        adActive = true;

        if (Session.isDebug()){
            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            if (Session.getEngine().isLoaded(AdSettings.getInstance().getBannerUnitId())){
                // Placement already loaded from Session.
                getBanner();
            } else {
                RequestConfig requestConfig = new RequestConfig.RequestConfigBuilder()
                        .setKey(AdSettings.getInstance().getBannerUnitId())
                        .setMaxSize(bannerHeight)
                        .setRetries(DeviceUtils.getScreenWidth(activity))
                        .setStrict(false)
                        .build();
                Session.getEngine().load(activity, requestConfig, adListener);
            }

            // getLayoutParams must be non-null, so the view needs params before this runs. A
            // height of -1 means wrap content; any other value is taken as dp, e.g. 50 dp at
            // density 2.75 gives 137.5 + 0.5 = 138 px.
            ViewGroup.LayoutParams bannerParams = getLayoutParams();
            bannerParams.height = bannerHeight == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : dpToPx(bannerHeight);
            setPadding(0, 0, 0, 0);
            setLayoutParams(bannerParams);
        }
        return false;
    }

    private void getBanner(){
        if (activity == null){
            return;
        }
        // Skips showing into an activity that is closing or gone.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
        Session.getEngine().showBanner(activity, this, AdSettings.getInstance().getBannerUnitId(), adListener);
        setVisibility(VISIBLE); // Make banner visible
    }

    public final int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 4 dp at density 2.625
        // gives 10.5 + 0.5 = 11 px; system density is used, not the view's context.
        return (int) (dp * density + 0.5f);
    }

    public static void refreshBanner(BannerAdsView this2) {
        this2.getBanner();
    }

    public static int incrementRetryCount(BannerAdsView this2) {
        return this2.retryCount++;
    }

    public static Activity getActivity(BannerAdsView this2) {
        return this2.activity;
    }

    public static boolean isAdActive(BannerAdsView this2) {
        return this2.adActive;
    }

    public static int getRetryCount(BannerAdsView this2) {
        return this2.retryCount;
    }
}
