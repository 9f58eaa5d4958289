/*
 * Tracks one adapter's test-mode state and pushes changes to java.util.Observable observers. The
 * constructor decides once whether test mode may be applied, then registers messageHandler with
 * the EventBus for message code 8. Each such message overwrites adapterName and enabled and then
 * notifies observers. applyTestMode sets the adapter's persistent test mode from the wrapper's
 * recorded state and then reloads the wrapper.
 */
package com.fyber.offerwall;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

import java.util.Observable;

import kotlin.Pair;

public final class AdapterTestObservable extends Observable {

    public final boolean shouldApplyTestMode;
    public final AdFactory adapterWrapper;
    public String adapterName;
    public boolean enabled;

    public AdapterTestObservable(AdFactory adapterWrapper, @Nullable AdConfig adConfig) {
        this.adapterWrapper = adapterWrapper;
        // Test mode applies only when a config is given, it is not a production config and it
        // reports test-mode support; a null adConfig yields false.
        shouldApplyTestMode = adConfig != null
                            && !adConfig.isProduction()
                            && adConfig.getHasTestModeSupport();
        EventBus.registerReceiver(8, messageHandler);
    }

    public final Handler.Callback messageHandler = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 8) {
                Pair eventData = (Pair) msg.obj;
                // The Pair carries the adapter name first and the enabled flag second.
                adapterName = (String) eventData.getFirst();
                enabled = (Boolean) eventData.getSecond();
                // Observable skips notifyObservers unless setChanged was called first, so this
                // order is required.
                setChanged();
                notifyObservers();
            }
            // Returning false reports the message as not consumed.
            return false;
        }
    };

    public final void applyTestMode() {
        if (shouldApplyTestMode) {
            if (adapterWrapper.adapter.hasTestMode()) {
                Pair<String, Boolean> testModeState = adapterWrapper.testModeState;
                // The new value is the inverse of the recorded flag: a null state or false turns
                // test mode on, and true turns it off.
                adapterWrapper.adapter.setTestModePersistently(
                    testModeState == null || !testModeState.getSecond());
            }

            // The reload runs whenever shouldApplyTestMode is true, even when the adapter has no
            // test mode.
            adapterWrapper.reload();
        }
    }
}
