/*
 * Holds int view ids that the ad layouts' binders and views look up, such as title, body text,
 * media container and close button.
 */
package com.ixtefen.bb;

public final class R$id {
  public static final int mediaContainer=2131363089;
  public static final int iconImage=2131362012;
  public static final int headline=2131362013;
  public static final int closeButton=2131362205;
  public static final int adRoot=2131362211;
  public static final int bodyText=2131363084;
  public static final int adContainer=2131362212;
  public static final int callToAction=2131363085;
  public static final int iconView=2131363088;
  public static final int title=2131363091;
}
