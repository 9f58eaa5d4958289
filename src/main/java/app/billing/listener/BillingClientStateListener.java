/*
 * Callback pair for a billing connection: one receives a non-null result, the other reports a lost
 * service connection.
 */
package app.billing.listener;

import androidx.annotation.NonNull;

import app.billing.listener.BillingResult;

public interface BillingClientStateListener {
   void onBillingResult(@NonNull BillingResult billingResult);

   void onBillingServiceDisconnected();
}
