/*
 * Single callback that hands a non-null ResponseStatus to the implementer.
 */
package app.billing.listener;

import androidx.annotation.NonNull;

public interface BillingResultListener {
   void onBillingResult(@NonNull ResponseStatus billingResult);
}
