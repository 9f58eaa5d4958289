/*
 * Holds offer-wall state in static fields around one eagerly created instance, together with
 * helpers for cooldowns, channel checks, toasts, navigation and money formatting. Cooldowns run
 * through two methods. saveCooldown either records a countdown or marks an ad as pending.
 * checkOfferWall then either settles the countdown locally against SystemClock.elapsedRealtime or,
 * for a pending ad, calls DeviceReporter and lets CooldownCallback read the reply. Channel checks
 * compare CountdownState's channel with fixed strings. getDecimalPlaces turns the result into the
 * digit count used by the three formatters and by getTimeoutSeconds.
 */
package app.client;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixtefen.aa.R;
import com.ixtefen.app.ui.activity.CountdownActivity;
import com.ixtefen.app.ui.activity.WebViewActivity;
import com.ixtefen.app.ui.activity.WithdrawActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import text.TextUtils2;
import app.common.ViewFactory;

import app.model2.Profile;

import app.callback.ResultCallback;

import app.async.ImageUtils;
import app.async.MainThread2;

import app.text.StringUtils;

import strings.StringDecoder;

import app.api.DeviceReporter;

import app.ui.dialog.RecommendDialog;

import kotlin.jvm.internal.Intrinsics;

import app.util.DeviceEnvironment;
import app.util.Prefs;
import app.util.SecureStrings;

import common.ClipboardHelper;

import app.http.FlagCallback;

public final class OfferWallManager {
    /**
     * Set by saveCooldown for a positive duration. checkOfferWall clears it once the elapsed total
     * exceeds cooldownDuration.
     */
    public static boolean isCooldownActive;
    /**
     * Set when saveCooldown gets a zero duration; checkOfferWall then asks the server instead of
     * counting locally. CooldownCallback clears it.
     */
    public static boolean isPendingAd;
    /**
     * Length of the active cooldown in milliseconds, since it is compared with a sum built from
     * elapsedRealtime differences.
     */
    public static long cooldownDuration;
    /**
     * Amount already elapsed when the cooldown was saved. It is added to the time passed since
     * startTime.
     */
    public static long cooldownStart;
    /**
     * Value of elapsedRealtime at the moment a positive cooldown was saved.
     */
    public static long startTime;
    public final static OfferWallManager instance;
    /**
     * Shared list passed to CountdownActivity. saveCooldown assigns the caller's list itself, so
     * later changes to that list show up here.
     */
    public static ArrayList<String> tagList;

    static {
        OfferWallManager manager = new OfferWallManager();
        instance = manager;
        tagList = new ArrayList<String>();
    }

    /**
     * Aliases the same object. Static initializers run in textual order, so the static block has
     * already set instance when this line is read.
     */
    public static final OfferWallManager INSTANCE = instance;

    public static final long getCooldownStart() {
        return cooldownStart;
    }

    public static final ArrayList getTagList() {
        return tagList;
    }

    public static final void setPendingAd(boolean pending) {
        isPendingAd = pending;
    }

    /**
     * Starts a ConfigLookup load tied to owner. OfferWallDataCallback both answers callback and
     * updates the adapter with the result.
     */
    public final void observeLogin(LifecycleOwner owner, ResultCallback<Boolean> callback) {
        Intrinsics.checkParameterIsNotNull(owner, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(callback, StringDecoder.decode("", ""));
        ConfigLookup.INSTANCE.load(owner, new OfferWallDataCallback(callback));
    }

    /**
     * Only the sign of buttonCountDown picks the effect. A positive value stores the countdown and
     * stamps startTime, zero marks an ad as pending and keeps forwardTime, and a negative value
     * changes nothing. isCoolingDown is stored as given, so false with a positive duration records
     * the values without activating the countdown.
     */
    public final void saveCooldown(boolean isCoolingDown, ArrayList<String> allText, long forwardTime, long buttonCountDown) {
        Intrinsics.checkParameterIsNotNull(allText, StringDecoder.decode("", ""));
        if (buttonCountDown > 0L) {
            isCooldownActive = isCoolingDown;
            cooldownStart = forwardTime;
            cooldownDuration = buttonCountDown;
            tagList = allText;
            startTime = SystemClock.elapsedRealtime();
        } else if (buttonCountDown == 0L) {
            isPendingAd = true;
            cooldownStart = forwardTime;
        }
    }

    public final void checkOfferWall(LifecycleOwner owner, FlagCallback callback) {
        Intrinsics.checkParameterIsNotNull(owner, StringDecoder.decode("", ""));
        // A null callback returns before any state is read or reset, and no request is sent.
        if (callback == null) return;
        if (isCooldownActive) {
            // Time passed since the cooldown was saved, shifted by the saved start value
            long canWatchVideo = SystemClock.elapsedRealtime() - startTime;
            long totalDuration = cooldownStart + canWatchVideo;

            // If cooldownDuration equals totalDuration the countdown still counts as running and
            // is shown with 0 remaining.
            if (1 <= cooldownDuration && cooldownDuration < totalDuration) {
                isCooldownActive = false;
                callback.onResult(false);
            } else {
                Activity topActivity = ActivityUtils.getTopActivity();
                CountdownActivity.startCountdown(topActivity, 2, tagList, (cooldownDuration - totalDuration));
                callback.onResult(true);
            }
        } else if (isPendingAd) {
            // A pending ad is decided by the server. CooldownCallback clears or replaces the
            // pending state based on the reply.
            DeviceReporter.INSTANCE.requestEmptyBody(owner,
                    new CooldownCallback(callback, owner));
        } else {
            callback.onResult(false);
        }
    }


    public final long getCurrentTimeMillis() {
        // When a server offset is known (anything but -1), it is added to the monotonic
        // elapsedRealtime, so changes to the device clock do not shift the result. Otherwise the
        // wall clock is used.
        if (ClipboardHelper.serverOffset != -1L) {
            return ClipboardHelper.serverOffset + SystemClock.elapsedRealtime();
        }
        return System.currentTimeMillis();
    }

    public final void logEvent(String uid) {
        // Stores uid in Prefs under a fixed key.
        Prefs.putString(StringDecoder.decode("", ""), uid);
    }

    public final String getSignedToken() {
        return Prefs.getString(StringDecoder.decode("", ""));
    }

    public final void refreshOfferWall() {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Passes a fresh empty list and zero remaining, unlike the cooldown paths, which hand over
        // the shared tagList.
        CountdownActivity.startCountdown(topActivity, 2, new ArrayList<String>(), 0L);
    }

    /** A reward paid out here (check-in) joins the balance at once; refresh tells the host to show it. */
    public final void addReward(double amount, boolean refresh) {
        Profile profile = CountdownState.INSTANCE.getProfile();
        profile.setBalance(profile.balance + amount);
        if (refresh && ClientConfig.requireInstance().getAdapter() != null) {
            ClientConfig.requireInstance().getAdapter().refresh(false, false);
        }
    }

    public final boolean hasActiveOffer() {
        Profile profile = CountdownState.INSTANCE.getProfile();
        // A null profile counts as no active offer. Otherwise the profile's age must be exactly 1.
        return profile != null && profile.getAge() == 1;
    }

    public final boolean isAnyPending() {
        // True while a local countdown is stored or a server check is pending; in both cases
        // checkOfferWall does more than answer false at once.
        return isCooldownActive || isPendingAd;
    }

    public final void openDetailActivity(Context context, String url, String extra) {
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(url, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(extra, StringDecoder.decode("", ""));
        // url and extra go into the WebViewActivity intent as extras under fixed keys. A null
        // argument throws in the checks above before the intent is built.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), url);
        intent.putExtra(StringDecoder.decode("", ""), extra);
        context.startActivity(intent);
    }

    public final boolean isChannelOne() {
        // Each isChannel method compares one fixed string with CountdownState's channel through
        // areEqual. That call treats two nulls as equal and does not throw when the channel is
        // null.
        return Intrinsics.areEqual(StringDecoder.decode("", ""), CountdownState.INSTANCE.getChannel());
    }

    public final boolean isChannelTwo() {
        return Intrinsics.areEqual(StringDecoder.decode("", ""), CountdownState.INSTANCE.getChannel());
    }

    public final boolean isChannelThree() {
        return Intrinsics.areEqual(StringDecoder.decode("", ""), CountdownState.INSTANCE.getChannel());
    }

    public final boolean isChannelFour() {
        return Intrinsics.areEqual(StringDecoder.decode("", ""), CountdownState.INSTANCE.getChannel());
    }

    public final boolean isChannelFive() {
        return Intrinsics.areEqual(StringDecoder.decode("", ""), CountdownState.INSTANCE.getChannel());
    }

    public final boolean isChannelSix() {
        return Intrinsics.areEqual(StringDecoder.decode("", ""), CountdownState.INSTANCE.getChannel());
    }

    public final boolean isChannelSeven() {
        return Intrinsics.areEqual(StringDecoder.decode("", ""), CountdownState.INSTANCE.getChannel());
    }

    public final boolean isChannelEight() {
        return Intrinsics.areEqual(StringDecoder.decode("", ""), CountdownState.INSTANCE.getChannel());
    }

    public final boolean isChannelNine() {
        return Intrinsics.areEqual(StringDecoder.decode("", ""), CountdownState.INSTANCE.getChannel());
    }

    public final boolean isChannelTen() {
        return Intrinsics.areEqual(StringDecoder.decode("", ""), CountdownState.INSTANCE.getChannel());
    }

    public final boolean isChannelEleven() {
        return Intrinsics.areEqual(StringDecoder.decode("", ""), CountdownState.INSTANCE.getChannel());
    }

    public final String getChannelType() {
        // The checks run in a fixed order that is not numeric. The first match decides the
        // returned string, and a channel that matches nothing is returned unchanged.
        if (isChannelOne()) {
            return StringDecoder.decode("", "");
        } else if (isChannelFive()) {
            return StringDecoder.decode("", "");
        } else if (isChannelThree()) {
            return StringDecoder.decode("", "");
        } else if (isChannelEleven()) {
            return StringDecoder.decode("", "");
        } else if (isChannelTwo()) {
            return StringDecoder.decode("", "");
        } else if (isChannelSix()) {
            return StringDecoder.decode("", "");
        } else if (isChannelTen()) {
            return StringDecoder.decode("", "");
        } else if (isChannelEight()) {
            return StringDecoder.decode("", "");
        } else if (isChannelSeven()) {
            return StringDecoder.decode("", "");
        } else if (isChannelFour()) {
            return StringDecoder.decode("", "");
        } else if (isChannelNine()) {
            return StringDecoder.decode("", "");
        } else {
            return CountdownState.INSTANCE.getChannel();
        }
    }

    public final void showTipWithDelay(String title, String content, int type) {
        Intrinsics.checkParameterIsNotNull(title, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(content, StringDecoder.decode("", ""));
        // type counts the toasts already shown, and showRetryToast raises it by one each time. The
        // limit is 1 by default and 3 when the lowercased title and content each contain their
        // marker string. Example: without a match, types 0 and 1 schedule a toast and type 2
        // stops, so two toasts appear. With a match, four appear (types 0 to 3).
        boolean shouldShow = false;
        if (!TextUtils2.isEmpty(title)) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, StringDecoder.decode("", ""));
            String lowerCase = title.toLowerCase(locale);
            Intrinsics.checkExpressionValueIsNotNull(lowerCase, StringDecoder.decode("", ""));
            // The content is examined only after the title matches, so a match in the content
            // alone keeps the limit at 1.
            if (StringUtils.contains(lowerCase, StringDecoder.decode("", ""), false, 2, null) && !TextUtils2.isEmpty(content)) {
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkExpressionValueIsNotNull(locale2, StringDecoder.decode("", ""));
                String lowerCase2 = content.toLowerCase(locale2);
                Intrinsics.checkExpressionValueIsNotNull(lowerCase2, StringDecoder.decode("", ""));
                shouldShow = StringUtils.contains(lowerCase2, StringDecoder.decode("", ""), false, 2, null);
            }
        }
        if (type > (shouldShow ? 3 : 1)) {
            return;
        }
        long delayMillis = 2000L;
        // Posting to the main handler builds the toast on the main thread, whatever thread called
        // this, two seconds after the call.
        MainThread2.getMainHandler().postDelayed(() -> {
            showRetryToast(title, content, type);
        }, delayMillis);
    }

    public static final void showRetryToast(String title, String content, int getType) {
        Intrinsics.checkParameterIsNotNull(title, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(content, StringDecoder.decode("", ""));
        View toastView = ViewFactory.inflate(R.layout.layout_retry_toast);
        Intrinsics.checkExpressionValueIsNotNull(toastView, StringDecoder.decode("", ""));
        Activity topActivity = ActivityUtils.getTopActivity();
        // The message text is set only when the top activity is alive. Otherwise the inflated
        // layout is shown with whatever text it already holds.
        if (ActivityUtils.isActivityAlive(topActivity)) {
            TextView tvMessage = toastView.findViewById(R.id.tv_message);
            tvMessage.setText(SecureStrings.decryptResource(ActivityUtils.getTopActivity(), R.string.retry_toast));
        }
        ToastUtils.make().setDurationIsLong(true).show(toastView);
        // This recursion through showTipWithDelay, with the count raised by one, is what repeats
        // the toast and what ends the series.
        instance.showTipWithDelay(title, content, getType + 1);
    }

    public final void showOfferDialogAsync(Context context) {
        // Only moves the call to the main thread. showOfferDialog throws through checkNotNull when
        // context is null.
        MainThread2.runOnMainThread(() -> {
            showOfferDialog(context);
        });
    }

    public static final void showOfferDialog(Context context) {
        Intrinsics.checkNotNull(context);
        new RecommendDialog(context).show();
    }

    public static final void showOfflineToast() {
        Activity activity = ActivityUtils.getTopActivity();
        // Nothing is shown when there is no live top activity. A duration of 0 is
        // Toast.LENGTH_SHORT.
        if (ActivityUtils.isActivityAlive(activity)) {
            String decoded = SecureStrings.decryptResource(activity, R.string.offline_toast);
            Toast.makeText(activity, decoded, 0).show();
        }
    }

    public static final void showErrorToast() {
        Activity activity = ActivityUtils.getTopActivity();
        if (ActivityUtils.isActivityAlive(activity)) {
            String decoded = SecureStrings.decryptResource(activity, R.string.error_toast);
            Toast.makeText(activity, decoded, 0).show();
        }
    }

    public final void showErrorToastAsync() {
        // Both async variants only move to the main thread. The toast methods check the top
        // activity themselves.
        MainThread2.runOnMainThread(() -> {
            showErrorToast();
        });
    }

    public final void showOfflineToastAsync() {
        MainThread2.runOnMainThread(() -> {
            showOfflineToast();
        });
    }

    public final void openOfferWallActivity(Context context) {
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        Intent offerWallIntent = new Intent(context, WithdrawActivity.class);
        context.startActivity(offerWallIntent);
    }


    public final String hashString(String input) {
        Intrinsics.checkParameterIsNotNull(input, StringDecoder.decode("", ""));
        // Delegates to ImageUtils.normalizeCode. The check below throws if that returns null.
        String result = ImageUtils.normalizeCode(input);
        Intrinsics.checkExpressionValueIsNotNull(result, StringDecoder.decode("", ""));
        return result;
    }

    public final String requestChannelId(Context context, ResultCallback<String> callback) {
        return DeviceEnvironment.fetchDeviceIdAsync(context, callback);
    }

    public final String formatTime(long timestamp) {
        return ImageUtils.formatDuration(timestamp);
    }

    public final String formatAmountTruncated(double amount, boolean useFixedLocale) {
        // Amounts of zero or below return this initial string unformatted; only this formatter
        // skips them.
        String price = StringDecoder.decode("", "");
        if (amount > 0) {
            try {
                int decimalPlaces = getDecimalPlaces();
                NumberFormat nf = NumberFormat.getNumberInstance();
                if (nf == null) throw new NullPointerException(StringDecoder.decode("", ""));
                // The cast expects the default NumberFormat to be a DecimalFormat. Otherwise the
                // ClassCastException is caught and the raw number is returned.
                DecimalFormat df = (DecimalFormat) nf;
                // When asked, or when isAlternateLocale holds, a formatter for a fixed locale
                // replaces the device default, so separators follow that locale.
                if (useFixedLocale || isAlternateLocale()) {
                    NumberFormat fixedFormat = NumberFormat.getNumberInstance(new Locale(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                    if (fixedFormat == null) throw new NullPointerException(StringDecoder.decode("", ""));
                    df = (DecimalFormat) fixedFormat;
                }

                // DOWN truncates toward zero instead of rounding: with four fraction digits,
                // 1.23459 becomes 1.2345, not 1.2346.
                df.setRoundingMode(RoundingMode.DOWN);
                String pattern = StringDecoder.decode("", "");
                if (useFixedLocale) {
                    pattern = StringDecoder.decode("", "");
                }
                StringBuilder patternBuilder = new StringBuilder(pattern);


                // The do-while appends one piece per decimal place. The guard keeps it from
                // appending once when the count is 0.
                if (decimalPlaces > 0) {
                    do {
                        patternBuilder.append(StringDecoder.decode("", ""));
                    } while (--decimalPlaces > 0);

                }
                df.applyPattern(patternBuilder.toString());
                price = df.format(amount);
                // An empty formatted result is replaced by a fixed string.
                if (TextUtils2.isEmpty(price)) price = StringDecoder.decode("", "");
            } catch (Exception exception) {
                exception.printStackTrace();
                price = String.valueOf(amount);
            }

        }
        return price;
    }

    /**
     * Same steps as formatAmount, but a count of 6 places is capped at 4, while 2 and 4 pass
     * unchanged. Unlike formatAmountTruncated it also formats zero and negative amounts.
     */
    public final String formatAmountFourDigits(double amount, boolean useFixedLocale) {
        int decimalPlaces;
        String price;
        try {
            decimalPlaces = getDecimalPlaces();
            NumberFormat nf = NumberFormat.getNumberInstance();
            if (nf == null) throw new NullPointerException(StringDecoder.decode("", ""));
            DecimalFormat df = (DecimalFormat) nf;
            if (useFixedLocale || isAlternateLocale()) {
                NumberFormat fixedFormat = NumberFormat.getNumberInstance(new Locale(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                if (fixedFormat == null) throw new NullPointerException(StringDecoder.decode("", ""));
                df = (DecimalFormat) fixedFormat;
            }

            df.setRoundingMode(RoundingMode.DOWN);
            if (decimalPlaces == 6) {
                decimalPlaces = 4;
            }

            String pattern = StringDecoder.decode("", "");
            if (useFixedLocale) {
                pattern = StringDecoder.decode("", "");
            }

            StringBuilder fmt = new StringBuilder(pattern);
            if (decimalPlaces > 0) {
                do {
                    fmt.append(StringDecoder.decode("", ""));
                } while (--decimalPlaces > 0);
            }

            df.applyPattern(fmt.toString());
            price = df.format(amount);
        } catch (Exception exception) {
            exception.printStackTrace();
            price = String.valueOf(amount);
        }

        return price;
    }

    /**
     * Uses the full count from getDecimalPlaces (2, 4 or 6). Any exception falls back to
     * String.valueOf(amount).
     */
    public final String formatAmount(double amount, boolean useFixedLocale) {
        int decimalPlaces;
        String price;
        try {
            decimalPlaces = getDecimalPlaces();
            NumberFormat nf = NumberFormat.getNumberInstance();
            if (nf == null) throw new NullPointerException(StringDecoder.decode("", ""));
            DecimalFormat df = (DecimalFormat) nf;
            if (useFixedLocale || isAlternateLocale()) {
                NumberFormat fixedFormat = NumberFormat.getNumberInstance(new Locale(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                if (fixedFormat == null) throw new NullPointerException(StringDecoder.decode("", ""));
                df = (DecimalFormat) fixedFormat;
            }

            df.setRoundingMode(RoundingMode.DOWN);
            String pattern1 = StringDecoder.decode("", "");
            if (useFixedLocale) {
                pattern1 = StringDecoder.decode("", "");
            }

            StringBuilder fmt1 = new StringBuilder(pattern1);
            if (decimalPlaces > 0) {
                do {
                    fmt1.append(StringDecoder.decode("", ""));
                } while (--decimalPlaces > 0);
            }

            df.applyPattern(fmt1.toString());
            price = df.format(amount);
        } catch (Exception e) {
            e.printStackTrace();
            price = String.valueOf(amount);
        }

        return price;
    }

    public final boolean isAlternateLocale() {
        // Returns false before ClientConfig has an application. Otherwise it lowercases the
        // toString form of the application's configured locale, not Locale.getDefault, and looks
        // for either of two fixed substrings.
        Application application = ClientConfig.requireInstance().getApplication();
        if (application == null) return false;
        Configuration configuration = ClientConfig.requireInstance().getApplication().getResources().getConfiguration();
        String localeName = configuration.locale.toString();
        Intrinsics.checkExpressionValueIsNotNull(localeName, StringDecoder.decode("", ""));
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, StringDecoder.decode("", ""));
        String lowerCase = localeName.toLowerCase(locale);
        Intrinsics.checkExpressionValueIsNotNull(lowerCase, StringDecoder.decode("", ""));
        return StringUtils.contains(lowerCase, StringDecoder.decode("", ""), false, 2, null) || StringUtils.contains(lowerCase, StringDecoder.decode("", ""), false, 2, null);
    }

    public final boolean isChineseLocale() {
        return isAlternateLocale();
    }

    public final double getTimeoutSeconds() {
        // Appends one fixed piece per decimal place to a fixed start string and parses the result.
        // Nothing catches errors here, so a string that is not a number throws
        // NumberFormatException to the caller.
        int decimalPlaces = getDecimalPlaces();
        String cacheKey = StringDecoder.decode("", "");
        if (decimalPlaces > 0) {
            int decimalPlaces1 = decimalPlaces;
            do {
                cacheKey = Intrinsics.stringPlus(cacheKey, StringDecoder.decode("", ""));
            } while (--decimalPlaces1 > 0);
        }
        return Double.parseDouble(cacheKey);
    }

    public final int getDecimalPlaces() {
        // Channel three gives 2 places and channel eleven gives 6. Every other channel, including
        // one that matches none of the checks, gives 4.
        return isChannelThree() ? 2 : (isChannelEleven() ? 6 : 4);
    }

}
