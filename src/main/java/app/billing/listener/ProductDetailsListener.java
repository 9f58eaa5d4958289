/*
 * Single callback that delivers a non-null product details result object to the implementer.
 */
package app.billing.listener;

import androidx.annotation.NonNull;

import com.android.billingclient.api.KkkK22k_2;

public interface ProductDetailsListener {
   void onProductDetailsResponse(@NonNull KkkK22k_2 productDetailsResult);
}
