/*
 * Holds 37 int constants named for layouts, valued without gaps from 0x7F0D0160 to 0x7F0D0184 in
 * ASCII name order. The 0x7F0D upper half keeps them distinct from the id constants, including
 * mbridge_bt_container, which appears in both classes with different values. Being static final
 * ints, they are inlined into referencing classes when those are compiled.
 */
package com.elrovik.animalcrushmatch;

public final class R$layout {
  public static final int mbridge_bt_container = 0x7F0D0160;
  
  /**
   * The cm_ names, alertview, feedbackview and loading_layout, take 0x7F0D0161 to 0x7F0D0163 in
   * ASCII order.
   */
  public static final int mbridge_cm_alertview = 0x7F0D0161;
  
  public static final int mbridge_cm_feedbackview = 0x7F0D0162;
  
  public static final int mbridge_cm_loading_layout = 0x7F0D0163;
  
  public static final int mbridge_interstitial_activity = 0x7F0D0164;
  
  public static final int mbridge_more_offer_activity = 0x7F0D0165;
  
  public static final int mbridge_nativex_fullbasescreen = 0x7F0D0166;
  
  public static final int mbridge_nativex_fullscreen_top = 0x7F0D0167;
  
  public static final int mbridge_nativex_mbmediaview = 0x7F0D0168;
  
  public static final int mbridge_nativex_playerview = 0x7F0D0169;
  
  public static final int mbridge_order_layout_item = 0x7F0D016A;
  
  public static final int mbridge_order_layout_list_landscape = 0x7F0D016B;
  
  public static final int mbridge_order_layout_list_portrait = 0x7F0D016C;
  
  public static final int mbridge_playercommon_player_view = 0x7F0D016D;
  
  /**
   * Precedes its _transparent variant because a name that is a prefix of another sorts first.
   */
  public static final int mbridge_reward_activity_video_templete = 0x7F0D016E;
  
  public static final int mbridge_reward_activity_video_templete_transparent = 0x7F0D016F;
  
  public static final int mbridge_reward_clickable_cta = 0x7F0D0170;
  
  public static final int mbridge_reward_end_card_layout_landscape = 0x7F0D0171;
  
  public static final int mbridge_reward_end_card_layout_portrait = 0x7F0D0172;
  
  public static final int mbridge_reward_end_card_more_offer_item = 0x7F0D0173;
  
  public static final int mbridge_reward_endcard_h5 = 0x7F0D0174;
  
  public static final int mbridge_reward_endcard_native_half_landscape = 0x7F0D0175;
  
  public static final int mbridge_reward_endcard_native_half_portrait = 0x7F0D0176;
  
  public static final int mbridge_reward_endcard_native_hor = 0x7F0D0177;
  
  public static final int mbridge_reward_endcard_native_land = 0x7F0D0178;
  
  public static final int mbridge_reward_endcard_vast = 0x7F0D0179;
  
  /**
   * The layer_floor names put the plain name first, then the numbered forms 302, 802 and 904, and
   * bottom last, since digits sort before letters.
   */
  public static final int mbridge_reward_layer_floor = 0x7F0D017A;
  
  public static final int mbridge_reward_layer_floor_302 = 0x7F0D017B;
  
  public static final int mbridge_reward_layer_floor_802 = 0x7F0D017C;
  
  public static final int mbridge_reward_layer_floor_904 = 0x7F0D017D;
  
  public static final int mbridge_reward_layer_floor_bottom = 0x7F0D017E;
  
  public static final int mbridge_reward_more_offer_view = 0x7F0D017F;
  
  public static final int mbridge_reward_videoend_cover = 0x7F0D0180;
  
  public static final int mbridge_reward_videoview_item = 0x7F0D0181;
  
  public static final int mbridge_reward_view_tag_item = 0x7F0D0182;
  
  /**
   * The final two entries, landscape then portrait at 0x7F0D0183 and 0x7F0D0184, follow 'l' before
   * 'p'.
   */
  public static final int mbridge_same_choice_one_layout_landscape = 0x7F0D0183;
  
  public static final int mbridge_same_choice_one_layout_portrait = 0x7F0D0184;
}
