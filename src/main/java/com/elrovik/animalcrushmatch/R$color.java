/*
 * Holds 58 int constants named for colors, valued 0x7F060167 through 0x7F0601A0 with no gaps, so
 * each name maps to one distinct value. Entries are ordered by name in ASCII order. The shared
 * upper half 0x7F06 differs from every other class here, so a color value never equals a drawable,
 * id or layout value. Being static final ints, the values are inlined into referencing classes at
 * compile time, so a changed value only reaches them after they are recompiled.
 */
package com.elrovik.animalcrushmatch;

public final class R$color {
  /**
   * Lowest value in this class; mbridge_white at 0x7F0601A0 is the highest, and 0x1A0 minus 0x167
   * is 57, which gives the 58 entries once both ends are counted.
   */
  public static final int mbridge_black = 0x7F060167;
  
  public static final int mbridge_black_66 = 0x7F060168;
  
  public static final int mbridge_black_alpha_50 = 0x7F060169;
  
  public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7F06016A;
  
  public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7F06016B;
  
  /**
   * Digits sort before letters in ASCII, which is why this name precedes mbridge_color_cc000000
   * and gets the smaller value.
   */
  public static final int mbridge_color_999999 = 0x7F06016C;
  
  public static final int mbridge_color_cc000000 = 0x7F06016D;
  
  public static final int mbridge_common_white = 0x7F06016E;
  
  /**
   * Placed after mbridge_common_white because "com" sorts before "cpb"; the cpb names then run
   * consecutively from 0x7F06016F to 0x7F060176.
   */
  public static final int mbridge_cpb_blue = 0x7F06016F;
  
  public static final int mbridge_cpb_blue_dark = 0x7F060170;
  
  public static final int mbridge_cpb_green = 0x7F060171;
  
  public static final int mbridge_cpb_green_dark = 0x7F060172;
  
  public static final int mbridge_cpb_grey = 0x7F060173;
  
  public static final int mbridge_cpb_red = 0x7F060174;
  
  public static final int mbridge_cpb_red_dark = 0x7F060175;
  
  public static final int mbridge_cpb_white = 0x7F060176;
  
  public static final int mbridge_dd_grey = 0x7F060177;
  
  public static final int mbridge_ee_grey = 0x7F060178;
  
  public static final int mbridge_interstitial_black = 0x7F060179;
  
  public static final int mbridge_interstitial_white = 0x7F06017A;
  
  public static final int mbridge_more_offer_list_bg = 0x7F06017B;
  
  public static final int mbridge_nativex_cta_txt_nor = 0x7F06017C;
  
  public static final int mbridge_nativex_cta_txt_pre = 0x7F06017D;
  
  public static final int mbridge_nativex_land_cta_bg_nor = 0x7F06017E;
  
  public static final int mbridge_nativex_por_cta_bg_nor = 0x7F06017F;
  
  public static final int mbridge_nativex_por_cta_bg_pre = 0x7F060180;
  
  /**
   * Shares its name with a drawable constant valued 0x7F08050D; the two are different numbers, and
   * only the enclosing class in a reference decides which one a caller gets.
   */
  public static final int mbridge_nativex_sound_bg = 0x7F060181;
  
  public static final int mbridge_purple_200 = 0x7F060182;
  
  public static final int mbridge_purple_500 = 0x7F060183;
  
  public static final int mbridge_purple_700 = 0x7F060184;
  
  public static final int mbridge_reward_black = 0x7F060185;
  
  public static final int mbridge_reward_cta_bg = 0x7F060186;
  
  public static final int mbridge_reward_desc_textcolor = 0x7F060187;
  
  public static final int mbridge_reward_endcard_hor_bg = 0x7F060188;
  
  public static final int mbridge_reward_endcard_land_bg = 0x7F060189;
  
  public static final int mbridge_reward_endcard_line_bg = 0x7F06018A;
  
  public static final int mbridge_reward_endcard_vast_bg = 0x7F06018B;
  
  public static final int mbridge_reward_kiloo_background = 0x7F06018C;
  
  public static final int mbridge_reward_layer_text_bg = 0x7F06018D;
  
  public static final int mbridge_reward_minicard_bg = 0x7F06018E;
  
  /**
   * A name that is a prefix of others sorts first, so this entry precedes its 1 and 2 variants at
   * 0x7F060190 and 0x7F060191.
   */
  public static final int mbridge_reward_six_black_transparent = 0x7F06018F;
  
  public static final int mbridge_reward_six_black_transparent1 = 0x7F060190;
  
  public static final int mbridge_reward_six_black_transparent2 = 0x7F060191;
  
  public static final int mbridge_reward_title_textcolor = 0x7F060192;
  
  public static final int mbridge_reward_white = 0x7F060193;
  
  public static final int mbridge_teal_200 = 0x7F060194;
  
  public static final int mbridge_teal_700 = 0x7F060195;
  
  public static final int mbridge_video_common_alertview_bg = 0x7F060196;
  
  /**
   * Default and pressed variants are separate constants with adjacent values, because "default"
   * sorts just before "pressed" under the same prefix.
   */
  public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7F060197;
  
  public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7F060198;
  
  public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7F060199;
  
  public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7F06019A;
  
  public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7F06019B;
  
  public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7F06019C;
  
  public static final int mbridge_video_common_alertview_content_textcolor = 0x7F06019D;
  
  public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7F06019E;
  
  public static final int mbridge_video_common_alertview_title_textcolor = 0x7F06019F;
  
  /**
   * Last entry and highest value; 'w' sorts after 'v', so it follows all the video_common names.
   */
  public static final int mbridge_white = 0x7F0601A0;
}
