/*
 * Holds the styleable attribute array NativeAdsView reads and the index of its one entry.
 */
package com.ixtefen.bb;

public final class R$styleable {
  public static final int[] styleableAttrs= { 2130969687 };
  public static final int attrIndex=0;
}
