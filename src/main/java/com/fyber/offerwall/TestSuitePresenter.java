/*
 * Decides whether to offer the developer a popup that leads to the Test Suite, builds and shows
 * that dialog, and opens the Test Suite activity. showPopupIfNeeded gathers the mediation issue
 * count, the app token and the stored popup state, then posts the dialog to the UI thread. Every
 * button routes to onPopupButtonClicked, which may open the suite through openTestSuite and then
 * unregisters eventReceiver from the event bus. openTestSuite refuses to launch unless the
 * activity is declared in the package and the SDK has started.
 */
package com.fyber.offerwall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.fyber.CacheKeys;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.ServiceLocator;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.R;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;
import com.fyber.fairbid.sdk.testsuite.views.TestSuiteActivity;

import kotlin.jvm.functions.Function1;

import kotlin.properties.Delegates;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class TestSuitePresenter {
    public final SdkInfo appInfo;
    /**
     * Holds the opened flag; its back-reference to this presenter lets each change reach
     * testSuiteOpenedListener.
     */
    public final TestSuiteOpenedState testSuiteOpenedState;
    /**
     * Removed from event bus channel 1 after any popup button click, if set.
     */
    public Handler.Callback eventReceiver;
    public Function1<? super Boolean, kotlin.Unit> testSuiteOpenedListener;
    /**
     * Kotlin reflection metadata describing the delegated testSuiteOpenedState property.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(TestSuitePresenter.class, "testSuiteOpenedState", "getTestSuiteOpenedState()Z", 0))};

    public TestSuitePresenter(SdkInfo appInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        this.appInfo = appInfo;
        Delegates delegates = Delegates.INSTANCE;
        this.testSuiteOpenedState = new TestSuiteOpenedState(Boolean.FALSE, this);
    }

    public static final void showSdkNotStartedToast(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity, "You need to start the SDK before presenting the Test Suite", 1).show();
    }

    public static void openTestSuite(Activity activity, TestSuiteOpeningMethod openingMethod) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openingMethod, "openingMethod");
        // Checks run in order: a missing activity declaration logs an error, and an unstarted SDK
        // logs a warning and shows a toast. Only otherwise is the activity launched, with the
        // opening method's value as the "opening_method" extra.
        if (!Utils.activityExistsInPackage(activity, TestSuiteActivity.class)) {
            Logger.error("You need to add the test activity manifest to your AndroidManifest.xml: <activity android:name=\"com.fairBid.sdk.ads.MediationTestActivity\" />");
        } else if (!CacheKeys.isStarted()) {
            Logger.warn("You need to start the SDK before presenting the Test Suite");
            // The toast is posted to the UI thread so it can be shown whatever thread called this.
            activity.runOnUiThread(() -> showSdkNotStartedToast(activity));
        } else {
            Intent intent = new Intent(activity, TestSuiteActivity.class);
            intent.putExtra("opening_method", openingMethod.value);
            activity.startActivity(intent);
        }
    }

    public static final void showPopupDialog(AlertDialog.Builder builder) {
        builder.show();
    }

    public static final void onPopupButtonClicked(TestSuitePresenter testSuitePresenter, Activity activity, TestSuiteStore tsStore, DialogInterface dialogInterface, int which) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testSuitePresenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tsStore, "$tsStore");
        // -3 is DialogInterface.BUTTON_NEUTRAL, the dismiss-forever button, and -1 is
        // BUTTON_POSITIVE, the Test Suite button; the negative dismiss button falls through to
        // just closing the dialog.
        if (which == -3) {
            tsStore.showDismissedState();
        } else if (which == -1) {
            openTestSuite(activity, TestSuiteOpeningMethod.POPUP);
        }
        dialogInterface.dismiss();
        Handler.Callback callback = testSuitePresenter.eventReceiver;
        if (callback != null) {
            EventBus.unregisterReceiver(1, callback);
        }
    }

    public final void showPopupIfNeeded(Activity activity, MediationConfig mediationConfig) {
        String string;
        MediationAnalysis mediationAnalysis = ServiceLocator.INSTANCE.getMediationController().getMediationAnalysis();
        // Without a mediation analysis there is no issue count, so no popup is attempted.
        if (mediationAnalysis == null) {
            Logger.warn("TestSuiteUtils - unable to show the popup dialog: mediation analysis is null");
            return;
        }
        int countMediationIssues = MediationIssueCounter.countMediationIssues(mediationAnalysis);
        String appToken = CacheKeys.getAppToken();
        boolean showPopup = true;
        boolean hasAppToken = !(appToken == null || appToken.length() == 0);
        Context applicationContext = activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        TestSuiteStore tsStore = new TestSuiteStore(applicationContext, this.appInfo);
        DialogInterface.OnClickListener buttonClickListener = (dialog, which) -> onPopupButtonClicked(this, activity, tsStore, dialog, which);
        boolean isTestSuitePopupEnabled = mediationConfig.isTestSuitePopupEnabled();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tsStore, "tsStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
        // The popup shows only when it is enabled in config, there is at least one mediation issue
        // or no app token, the store's was_displayed flag is false, and the device version is
        // supported. Example: a present token with zero issues means no popup.
        if ((!isTestSuitePopupEnabled || (countMediationIssues <= 0 && !(hasAppToken ^ true)) || tsStore.prefs.getBoolean("was_displayed", false) || !DeviceUtils.isSupportedVersion(activity)) ? false : showPopup) {
            if (!hasAppToken) {
                // A missing token puts the plugin-issues text first, followed by a blank line.
                StringBuilder messageBuilder = new StringBuilder("");
                messageBuilder.append(activity.getString(R.string.fb_ts_plugin_issues_found));
                messageBuilder.append("\n\n");
                string = messageBuilder.toString();
            } else {
                string = "";
            }
            if (countMediationIssues > 0) {
                StringBuilder summaryBuilder = new StringBuilder(string);
                // Example: 2 issues among 10 items fills the summary string with 2 and 10,
                // appended after any token text.
                summaryBuilder.append(activity.getString(R.string.fb_ts_popup_summary_mediation_issues_found, Integer.valueOf(countMediationIssues), Integer.valueOf(mediationAnalysis.items.size())));
                string = summaryBuilder.toString();
            }
            AlertDialog.Builder positiveButton = new AlertDialog.Builder(activity).setTitle(R.string.fb_ts_popup_title).setMessage(string).setPositiveButton(R.string.fb_ts_popup_button_test_suite, buttonClickListener);
            AlertDialog.Builder neutralButton = positiveButton.setNeutralButton(R.string.fb_ts_popup_button_dismiss_forever, buttonClickListener).setNegativeButton(R.string.fb_ts_popup_button_dismiss, buttonClickListener);
            // The dialog is built here but shown on the UI thread.
            activity.runOnUiThread(() -> showPopupDialog(neutralButton));
        }
    }
}
