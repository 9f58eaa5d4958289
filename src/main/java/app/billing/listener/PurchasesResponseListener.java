/*
 * Callback that receives a non-null BillingResult with a purchase list that is also annotated
 * non-null, so implementers need no null check on the list.
 */
package app.billing.listener;

import androidx.annotation.NonNull;

import app.billing.listener.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesResponseListener {
   void onQueryPurchasesResponse(
         @NonNull BillingResult billingResult,
         @NonNull List<Purchase> purchasesList);
}
