/*
 * Fluent builder that collects a SKU and produces a SkuParams from it. build rejects a null or
 * empty SKU with IllegalArgumentException and passes null or zero for the other four constructor
 * arguments.
 */
package app.billing.listener;

import android.text.TextUtils;

public final class PurchaseParamsBuilder {
   public String  sku;

   public PurchaseParamsBuilder(BuilderMarker marker) {
   }

   public final PurchaseParamsBuilder setSku(String skuID) {
      sku = skuID;
      return this;
   }

   public final SkuParams build() {
      if (TextUtils.isEmpty(sku)) {
         throw new IllegalArgumentException(
               "SKU must be set.");
      }
      return new SkuParams(sku, null, null, 0, null);
   }
}
