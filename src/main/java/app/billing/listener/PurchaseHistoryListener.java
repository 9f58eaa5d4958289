/*
 * Callback that pairs a non-null BillingResult with a purchase history record list that may be
 * null, so implementers must null-check the list before iterating it.
 */
package app.billing.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.billing.listener.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface PurchaseHistoryListener {
  void onPurchaseHistoryResponse(@NonNull BillingResult billingResult,
    @Nullable List<PurchaseHistoryRecord> purchaseHistoryRecords);
}
