/*
 * Holds four int constants, 0x7F1303B9 through 0x7F1303BC, one per name in alphabetical order.
 */
package com.elrovik.animalcrushmatch;

public final class R$style {
  public static final int mbridge_common_activity_style = 0x7F1303B9;
  
  public static final int mbridge_reward_theme = 0x7F1303BA;
  
  public static final int mbridge_transparent_common_activity_style = 0x7F1303BB;
  
  public static final int mbridge_transparent_theme = 0x7F1303BC;
}
