/*
 * Holds the drawable id that NativeAdsView uses for its card background.
 */
package com.ixtefen.bb;

public final class R$drawable {
  public static final int cardBackground=2131232487;
}
