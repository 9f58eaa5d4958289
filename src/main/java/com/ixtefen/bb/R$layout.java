/*
 * Holds layout resource ids, including those the native ad binders inflate.
 */
package com.ixtefen.bb;

public final class R$layout {
  public static final int nativeAdCompact=2131558459;
  public static final int nativeAdCloseable=2131558722;
  public static final int bannerAd=2131558863;
  public static final int nativeAdCard=2131558882;
}
