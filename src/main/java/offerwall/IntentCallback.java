package offerwall;

import android.content.Intent;

/**
 * {@link FailureCallback} extension for handling {@link Intent} results.
 */
@Deprecated
public interface IntentCallback extends FailureCallback {
    /**
     * Method called with an {@link Intent} result.
     *
     * @param result {@link Intent} result
     */
    @Deprecated
    void onIntentResult(final Intent result);
}
