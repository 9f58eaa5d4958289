/*
 * Deprecated single callback that receives a non-null BillingResult, a counterpart to
 * BillingResultListener's ResponseStatus form.
 */
package app.billing.listener;

import androidx.annotation.NonNull;

import app.billing.listener.BillingResult;

@Deprecated
public interface DeprecatedBillingResultListener {
   void onBillingResult(@NonNull BillingResult billingResult);
}
