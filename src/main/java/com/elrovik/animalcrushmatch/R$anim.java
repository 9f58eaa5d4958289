/*
 * Holds two int constants named for animations, valued 0x7F010020 and 0x7F010021.
 */
package com.elrovik.animalcrushmatch;

public final class R$anim {
  public static final int mbridge_reward_activity_open = 0x7F010020;
  
  public static final int mbridge_reward_activity_stay = 0x7F010021;
}
