/*
 * Holds 135 int constants named for drawables, valued without gaps from 0x7F0804C7 to 0x7F08054D
 * and ordered by name in ASCII order, so adjacent names get values one apart. The upper half
 * 0x7F08 sets this class apart from the color, id and layout constants, although some names repeat
 * across classes. Being static final ints, they are inlined into referencing classes at compile
 * time, so a changed value needs those classes rebuilt.
 */
package com.elrovik.animalcrushmatch;

public final class R$drawable {
  /**
   * Lowest value here; 0x54D minus 0x4C7 is 0x86, or 134, so counting both ends gives the 135
   * entries.
   */
  public static final int mbridge_banner_close = 0x7F0804C7;
  
  public static final int mbridge_bottom_media_control = 0x7F0804C8;
  
  public static final int mbridge_cm_alertview_bg = 0x7F0804C9;
  
  /**
   * The plain, nor and pressed forms each get their own value, 0x7F0804CA to 0x7F0804CC, with the
   * shorter name first because a prefix sorts before its extensions.
   */
  public static final int mbridge_cm_alertview_cancel_bg = 0x7F0804CA;
  
  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7F0804CB;
  
  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7F0804CC;
  
  public static final int mbridge_cm_alertview_confirm_bg = 0x7F0804CD;
  
  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7F0804CE;
  
  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7F0804CF;
  
  /**
   * The four backward names, like the exits, forward and refresh groups below, are separate
   * consecutive constants; code needing the disabled, normal or selected form must name that exact
   * constant.
   */
  public static final int mbridge_cm_backward = 0x7F0804D0;
  
  public static final int mbridge_cm_backward_disabled = 0x7F0804D1;
  
  public static final int mbridge_cm_backward_nor = 0x7F0804D2;
  
  public static final int mbridge_cm_backward_selected = 0x7F0804D3;
  
  /**
   * Sorts after the backward names because "bt" follows "ba", giving it 0x7F0804D4 right after
   * mbridge_cm_backward_selected.
   */
  public static final int mbridge_cm_btn_shake = 0x7F0804D4;
  
  public static final int mbridge_cm_circle_50black = 0x7F0804D5;
  
  public static final int mbridge_cm_end_animation = 0x7F0804D6;
  
  public static final int mbridge_cm_exits = 0x7F0804D7;
  
  public static final int mbridge_cm_exits_nor = 0x7F0804D8;
  
  public static final int mbridge_cm_exits_selected = 0x7F0804D9;
  
  /**
   * The feedback names run from 0x7F0804DA to 0x7F0804DF; choice_btn_bg and its nor and pressed
   * forms sit between btn_bg and dialog_view_bg because 'c' falls between 'b' and 'd'.
   */
  public static final int mbridge_cm_feedback_btn_bg = 0x7F0804DA;
  
  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7F0804DB;
  
  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7F0804DC;
  
  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7F0804DD;
  
  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7F0804DE;
  
  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7F0804DF;
  
  public static final int mbridge_cm_forward = 0x7F0804E0;
  
  public static final int mbridge_cm_forward_disabled = 0x7F0804E1;
  
  public static final int mbridge_cm_forward_nor = 0x7F0804E2;
  
  public static final int mbridge_cm_forward_selected = 0x7F0804E3;
  
  public static final int mbridge_cm_head = 0x7F0804E4;
  
  public static final int mbridge_cm_highlight = 0x7F0804E5;
  
  public static final int mbridge_cm_progress = 0x7F0804E6;
  
  public static final int mbridge_cm_progress_drawable = 0x7F0804E7;
  
  public static final int mbridge_cm_progress_icon = 0x7F0804E8;
  
  public static final int mbridge_cm_refresh = 0x7F0804E9;
  
  public static final int mbridge_cm_refresh_nor = 0x7F0804EA;
  
  public static final int mbridge_cm_refresh_selected = 0x7F0804EB;
  
  public static final int mbridge_cm_tail = 0x7F0804EC;
  
  public static final int mbridge_demo_star_nor = 0x7F0804ED;
  
  public static final int mbridge_demo_star_sel = 0x7F0804EE;
  
  /**
   * Ordered before mbridge_download_message_dilaog_star_nor because "dia" sorts before "dil" in
   * ASCII.
   */
  public static final int mbridge_download_message_dialog_star_sel = 0x7F0804EF;
  
  public static final int mbridge_download_message_dilaog_star_nor = 0x7F0804F0;
  
  public static final int mbridge_finger_media_control = 0x7F0804F1;
  
  public static final int mbridge_icon_click_circle = 0x7F0804F2;
  
  public static final int mbridge_icon_click_hand = 0x7F0804F3;
  
  public static final int mbridge_icon_play_bg = 0x7F0804F4;
  
  public static final int mbridge_interstitial_close = 0x7F0804F5;
  
  public static final int mbridge_interstitial_over = 0x7F0804F6;
  
  /**
   * Comes before every nativex name because '_' sorts before 'x' in ASCII.
   */
  public static final int mbridge_native_bg_loading_camera = 0x7F0804F7;
  
  public static final int mbridge_nativex_close = 0x7F0804F8;
  
  public static final int mbridge_nativex_cta_land_nor = 0x7F0804F9;
  
  public static final int mbridge_nativex_cta_land_pre = 0x7F0804FA;
  
  public static final int mbridge_nativex_cta_por_nor = 0x7F0804FB;
  
  public static final int mbridge_nativex_cta_por_pre = 0x7F0804FC;
  
  public static final int mbridge_nativex_full_land_close = 0x7F0804FD;
  
  public static final int mbridge_nativex_full_protial_close = 0x7F0804FE;
  
  public static final int mbridge_nativex_fullview_background = 0x7F0804FF;
  
  /**
   * pause precedes play since 'a' comes before 'l'; play, play_bg and play_progress then follow at
   * 0x7F080501 to 0x7F080503.
   */
  public static final int mbridge_nativex_pause = 0x7F080500;
  
  public static final int mbridge_nativex_play = 0x7F080501;
  
  public static final int mbridge_nativex_play_bg = 0x7F080502;
  
  public static final int mbridge_nativex_play_progress = 0x7F080503;
  
  /**
   * The eight numbered sound names take consecutive values 0x7F080504 through 0x7F08050B, in
   * numeric order because they differ only in their final digit.
   */
  public static final int mbridge_nativex_sound1 = 0x7F080504;
  
  public static final int mbridge_nativex_sound2 = 0x7F080505;
  
  public static final int mbridge_nativex_sound3 = 0x7F080506;
  
  public static final int mbridge_nativex_sound4 = 0x7F080507;
  
  public static final int mbridge_nativex_sound5 = 0x7F080508;
  
  public static final int mbridge_nativex_sound6 = 0x7F080509;
  
  public static final int mbridge_nativex_sound7 = 0x7F08050A;
  
  public static final int mbridge_nativex_sound8 = 0x7F08050B;
  
  public static final int mbridge_nativex_sound_animation = 0x7F08050C;
  
  /**
   * Same name as a color constant valued 0x7F060181; the enclosing class decides which number a
   * reference gets.
   */
  public static final int mbridge_nativex_sound_bg = 0x7F08050D;
  
  public static final int mbridge_nativex_sound_close = 0x7F08050E;
  
  public static final int mbridge_nativex_sound_open = 0x7F08050F;
  
  public static final int mbridge_order_layout_list_bg = 0x7F080510;
  
  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7F080511;
  
  public static final int mbridge_reward_close = 0x7F080512;
  
  public static final int mbridge_reward_close_ec = 0x7F080513;
  
  public static final int mbridge_reward_end_close_shape_oval = 0x7F080514;
  
  public static final int mbridge_reward_end_land_shape = 0x7F080515;
  
  public static final int mbridge_reward_end_pager_logo = 0x7F080516;
  
  public static final int mbridge_reward_end_shape_oval = 0x7F080517;
  
  /**
   * The two flag names, cn then en, are ordered by their suffix letters and sit at 0x7F080518 and
   * 0x7F080519.
   */
  public static final int mbridge_reward_flag_cn = 0x7F080518;
  
  public static final int mbridge_reward_flag_en = 0x7F080519;
  
  public static final int mbridge_reward_more_offer_default_bg = 0x7F08051A;
  
  public static final int mbridge_reward_notice = 0x7F08051B;
  
  public static final int mbridge_reward_popview_close = 0x7F08051C;
  
  public static final int mbridge_reward_shape_choice = 0x7F08051D;
  
  public static final int mbridge_reward_shape_choice_rl = 0x7F08051E;
  
  public static final int mbridge_reward_shape_end_pager = 0x7F08051F;
  
  public static final int mbridge_reward_shape_mf_selector = 0x7F080520;
  
  public static final int mbridge_reward_shape_mof_like_normal = 0x7F080521;
  
  public static final int mbridge_reward_shape_mof_like_pressed = 0x7F080522;
  
  public static final int mbridge_reward_shape_order = 0x7F080523;
  
  public static final int mbridge_reward_shape_order_history = 0x7F080524;
  
  public static final int mbridge_reward_shape_progress = 0x7F080525;
  
  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7F080526;
  
  public static final int mbridge_reward_sound_close = 0x7F080527;
  
  public static final int mbridge_reward_sound_open = 0x7F080528;
  
  /**
   * Most two_title names come in land and por pairs, land first because 'l' sorts before 'p'; the
   * two zh entries at 0x7F080537 and 0x7F080538 have no such pair, and the plain zh precedes
   * zh_trad as its prefix.
   */
  public static final int mbridge_reward_two_title_arabia_land = 0x7F080529;
  
  public static final int mbridge_reward_two_title_arabia_por = 0x7F08052A;
  
  public static final int mbridge_reward_two_title_en_land = 0x7F08052B;
  
  public static final int mbridge_reward_two_title_en_por = 0x7F08052C;
  
  public static final int mbridge_reward_two_title_france_land = 0x7F08052D;
  
  public static final int mbridge_reward_two_title_france_por = 0x7F08052E;
  
  public static final int mbridge_reward_two_title_germany_land = 0x7F08052F;
  
  public static final int mbridge_reward_two_title_germany_por = 0x7F080530;
  
  public static final int mbridge_reward_two_title_japan_land = 0x7F080531;
  
  public static final int mbridge_reward_two_title_japan_por = 0x7F080532;
  
  public static final int mbridge_reward_two_title_korea_land = 0x7F080533;
  
  public static final int mbridge_reward_two_title_korea_por = 0x7F080534;
  
  public static final int mbridge_reward_two_title_russian_land = 0x7F080535;
  
  public static final int mbridge_reward_two_title_russian_por = 0x7F080536;
  
  public static final int mbridge_reward_two_title_zh = 0x7F080537;
  
  public static final int mbridge_reward_two_title_zh_trad = 0x7F080538;
  
  /**
   * 'u' sorting after 't' places this after every two_title name, and before the vast names, where
   * close precedes ok.
   */
  public static final int mbridge_reward_user = 0x7F080539;
  
  public static final int mbridge_reward_vast_end_close = 0x7F08053A;
  
  public static final int mbridge_reward_vast_end_ok = 0x7F08053B;
  
  public static final int mbridge_reward_video_icon = 0x7F08053C;
  
  public static final int mbridge_reward_video_progress_bg = 0x7F08053D;
  
  public static final int mbridge_reward_video_progressbar_bg = 0x7F08053E;
  
  public static final int mbridge_reward_video_time_count_num_bg = 0x7F08053F;
  
  /**
   * First name after the reward entries because 'r' sorts before 's'; the shape, slide and splash
   * names follow in that letter order.
   */
  public static final int mbridge_shape_btn = 0x7F080540;
  
  public static final int mbridge_shape_line = 0x7F080541;
  
  public static final int mbridge_shape_splash_corners_14 = 0x7F080542;
  
  public static final int mbridge_slide_hand = 0x7F080543;
  
  public static final int mbridge_slide_rightarrow = 0x7F080544;
  
  public static final int mbridge_splash_adchoice = 0x7F080545;
  
  /**
   * gray precedes gray_55 because a prefix sorts first, and both precede green since 'a' sorts
   * before 'e'.
   */
  public static final int mbridge_splash_button_bg_gray = 0x7F080546;
  
  public static final int mbridge_splash_button_bg_gray_55 = 0x7F080547;
  
  public static final int mbridge_splash_button_bg_green = 0x7F080548;
  
  public static final int mbridge_splash_close_bg = 0x7F080549;
  
  public static final int mbridge_splash_notice = 0x7F08054A;
  
  /**
   * The three star names close the class at 0x7F08054B to 0x7F08054D, with full, full_while and
   * half in the ASCII order of their text.
   */
  public static final int mbridge_video_common_full_star = 0x7F08054B;
  
  public static final int mbridge_video_common_full_while_star = 0x7F08054C;
  
  public static final int mbridge_video_common_half_star = 0x7F08054D;
}
