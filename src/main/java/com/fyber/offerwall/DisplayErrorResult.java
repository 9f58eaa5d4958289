/*
 * Turns a display error into an ad event carrying the error's message, and keeps the original
 * error so its details stay available.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;

import com.fyber.fairbid.common.lifecycle.DisplayResult;

public final class DisplayErrorResult extends AdEvent implements AdError {
    public final DisplayResult.Error error;

    public DisplayErrorResult(@NonNull DisplayResult.Error displayError) {
        super(displayError.message);
        this.error = displayError;
    }
}
