package app.billing.listener;

import androidx.annotation.Nullable;

/**
 * Has no fields or accessors, so an instance carries no status data.
 */
public final class ResponseStatus {
   // The arguments are accepted but not stored.
   public ResponseStatus(int responseCode, @Nullable String debugMessage) {
   }
}
