/*
 * Holds six int constants whose values run without gaps from 0x7F0402F0 to 0x7F0402F5, in name
 * order.
 */
package com.elrovik.animalcrushmatch;

public final class R$attr {
  public static final int mbridge_click = 0x7F0402F0;
  
  public static final int mbridge_data = 0x7F0402F1;
  
  public static final int mbridge_effect = 0x7F0402F2;
  
  public static final int mbridge_effect_strategy = 0x7F0402F3;
  
  public static final int mbridge_report = 0x7F0402F4;
  
  public static final int mbridge_strategy = 0x7F0402F5;
}
