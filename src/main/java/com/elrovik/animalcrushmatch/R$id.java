/*
 * Holds 159 int constants, valued without gaps from 0x7F0A0431 to 0x7F0A04CF and ordered by name
 * in ASCII order. Their upper half, 0x7F0A, keeps them apart from the drawable, layout and other
 * constants here even where a name repeats, as mbridge_bt_container does in the layout class. As
 * static final ints they are inlined into referencing code at compile time, so a renumbered entry
 * only reaches callers after they are recompiled.
 */
package com.elrovik.animalcrushmatch;

public final class R$id {
  /**
   * Upper-case 'A' sorts before '_' in ASCII, so the three camel-case names take the lowest
   * values, 0x7F0A0431 to 0x7F0A0433, ahead of every underscore name.
   */
  public static final int mbridgeAttached = 0x7F0A0431;
  
  public static final int mbridgeClicked = 0x7F0A0432;
  
  public static final int mbridgeDetached = 0x7F0A0433;
  
  /**
   * First underscore name; 0x4CF minus 0x431 is 0x9E, or 158, so counting both ends gives the 159
   * entries.
   */
  public static final int mbridge_animation_click_view = 0x7F0A0434;
  
  public static final int mbridge_bottom_finger_bg = 0x7F0A0435;
  
  public static final int mbridge_bottom_icon_iv = 0x7F0A0436;
  
  public static final int mbridge_bottom_item_rl = 0x7F0A0437;
  
  public static final int mbridge_bottom_iv = 0x7F0A0438;
  
  public static final int mbridge_bottom_play_bg = 0x7F0A0439;
  
  public static final int mbridge_bottom_ration = 0x7F0A043A;
  
  public static final int mbridge_bottom_title_tv = 0x7F0A043B;
  
  /**
   * Same name as the layout constant 0x7F0D0160 but a different number; a reference picks one only
   * through its enclosing class.
   */
  public static final int mbridge_bt_container = 0x7F0A043C;
  
  public static final int mbridge_bt_container_root = 0x7F0A043D;
  
  public static final int mbridge_center_view = 0x7F0A043E;
  
  public static final int mbridge_choice_frl = 0x7F0A043F;
  
  public static final int mbridge_choice_one_countdown_tv = 0x7F0A0440;
  
  public static final int mbridge_cta_layout = 0x7F0A0441;
  
  public static final int mbridge_ec_layout_center = 0x7F0A0442;
  
  public static final int mbridge_ec_layout_top = 0x7F0A0443;
  
  /**
   * The full_ names run consecutively from 0x7F0A0444 to 0x7F0A0450; within them the animation,
   * iv, pb, player, rl and tv groups follow ASCII order.
   */
  public static final int mbridge_full_animation_content = 0x7F0A0444;
  
  public static final int mbridge_full_animation_player = 0x7F0A0445;
  
  public static final int mbridge_full_iv_close = 0x7F0A0446;
  
  public static final int mbridge_full_pb_loading = 0x7F0A0447;
  
  public static final int mbridge_full_player_parent = 0x7F0A0448;
  
  public static final int mbridge_full_rl_close = 0x7F0A0449;
  
  public static final int mbridge_full_rl_playcontainer = 0x7F0A044A;
  
  public static final int mbridge_full_tv_display_content = 0x7F0A044B;
  
  public static final int mbridge_full_tv_display_description = 0x7F0A044C;
  
  public static final int mbridge_full_tv_display_icon = 0x7F0A044D;
  
  public static final int mbridge_full_tv_display_title = 0x7F0A044E;
  
  public static final int mbridge_full_tv_feeds_star = 0x7F0A044F;
  
  public static final int mbridge_full_tv_install = 0x7F0A0450;
  
  public static final int mbridge_interstitial_iv_close = 0x7F0A0451;
  
  public static final int mbridge_interstitial_pb = 0x7F0A0452;
  
  public static final int mbridge_interstitial_wv = 0x7F0A0453;
  
  /**
   * The iv_ names span 0x7F0A0454 to 0x7F0A0463; iv_adbanner precedes iv_adbanner_bg because a
   * name that is a prefix of another sorts first.
   */
  public static final int mbridge_iv_adbanner = 0x7F0A0454;
  
  public static final int mbridge_iv_adbanner_bg = 0x7F0A0455;
  
  public static final int mbridge_iv_appicon = 0x7F0A0456;
  
  public static final int mbridge_iv_close = 0x7F0A0457;
  
  public static final int mbridge_iv_flag = 0x7F0A0458;
  
  public static final int mbridge_iv_icon = 0x7F0A0459;
  
  public static final int mbridge_iv_iconbg = 0x7F0A045A;
  
  public static final int mbridge_iv_link = 0x7F0A045B;
  
  public static final int mbridge_iv_logo = 0x7F0A045C;
  
  public static final int mbridge_iv_pause = 0x7F0A045D;
  
  public static final int mbridge_iv_play = 0x7F0A045E;
  
  public static final int mbridge_iv_playend_pic = 0x7F0A045F;
  
  public static final int mbridge_iv_sound = 0x7F0A0460;
  
  public static final int mbridge_iv_sound_animation = 0x7F0A0461;
  
  public static final int mbridge_iv_vastclose = 0x7F0A0462;
  
  public static final int mbridge_iv_vastok = 0x7F0A0463;
  
  /**
   * Placed after the iv_ names because 'l' follows 'i'; the upper-case L later in the name plays
   * no part in its position.
   */
  public static final int mbridge_layout_bottomLayout = 0x7F0A0464;
  
  /**
   * Sorts after mbridge_layout_bottomLayout because 'a' precedes 'l' in the second letter.
   */
  public static final int mbridge_ll_loading = 0x7F0A0465;
  
  public static final int mbridge_ll_playerview_container = 0x7F0A0466;
  
  /**
   * The lv_ names run from 0x7F0A0467 to 0x7F0A0470, ordered by the text after lv_, so desc
   * precedes icon, item and the iv group.
   */
  public static final int mbridge_lv_desc_tv = 0x7F0A0467;
  
  public static final int mbridge_lv_icon_iv = 0x7F0A0468;
  
  public static final int mbridge_lv_item_rl = 0x7F0A0469;
  
  public static final int mbridge_lv_iv = 0x7F0A046A;
  
  public static final int mbridge_lv_iv_bg = 0x7F0A046B;
  
  public static final int mbridge_lv_iv_burl = 0x7F0A046C;
  
  public static final int mbridge_lv_iv_cover = 0x7F0A046D;
  
  public static final int mbridge_lv_sv_starlevel = 0x7F0A046E;
  
  public static final int mbridge_lv_title_tv = 0x7F0A046F;
  
  public static final int mbridge_lv_tv_install = 0x7F0A0470;
  
  public static final int mbridge_more_offer_ll_item = 0x7F0A0471;
  
  public static final int mbridge_moreoffer_hls = 0x7F0A0472;
  
  public static final int mbridge_my_big_img = 0x7F0A0473;
  
  /**
   * Sits before the nativex names because '_' sorts before 'x'.
   */
  public static final int mbridge_native_ec_controller = 0x7F0A0474;
  
  public static final int mbridge_native_ec_layer_layout = 0x7F0A0475;
  
  public static final int mbridge_native_ec_layout = 0x7F0A0476;
  
  public static final int mbridge_native_endcard_feed_btn = 0x7F0A0477;
  
  public static final int mbridge_native_order_camp_controller = 0x7F0A0478;
  
  public static final int mbridge_native_order_camp_feed_btn = 0x7F0A0479;
  
  public static final int mbridge_native_pb = 0x7F0A047A;
  
  public static final int mbridge_native_rl_root = 0x7F0A047B;
  
  public static final int mbridge_nativex_webview_layout = 0x7F0A047C;
  
  public static final int mbridge_nativex_webview_layout_webview = 0x7F0A047D;
  
  public static final int mbridge_order_view_h_lv = 0x7F0A047E;
  
  public static final int mbridge_order_view_iv_close = 0x7F0A047F;
  
  public static final int mbridge_order_view_lv = 0x7F0A0480;
  
  public static final int mbridge_order_viewed_tv = 0x7F0A0481;
  
  public static final int mbridge_playercommon_ll_loading = 0x7F0A0482;
  
  public static final int mbridge_playercommon_ll_sur_container = 0x7F0A0483;
  
  public static final int mbridge_playercommon_rl_root = 0x7F0A0484;
  
  /**
   * This, mbridge_progressBar and mbridge_progressBar1 take 0x7F0A0485 to 0x7F0A0487, each a
   * prefix of the next and so sorted ahead of it.
   */
  public static final int mbridge_progress = 0x7F0A0485;
  
  public static final int mbridge_progressBar = 0x7F0A0486;
  
  public static final int mbridge_progressBar1 = 0x7F0A0487;
  
  /**
   * The reward_ names span 0x7F0A0488 to 0x7F0A0498 in ASCII order of their remaining text.
   */
  public static final int mbridge_reward_bottom_widget = 0x7F0A0488;
  
  public static final int mbridge_reward_choice_one_like_iv = 0x7F0A0489;
  
  public static final int mbridge_reward_click_tv = 0x7F0A048A;
  
  public static final int mbridge_reward_cta_layout = 0x7F0A048B;
  
  public static final int mbridge_reward_desc_tv = 0x7F0A048C;
  
  public static final int mbridge_reward_end_card_item_iv = 0x7F0A048D;
  
  public static final int mbridge_reward_end_card_item_title_tv = 0x7F0A048E;
  
  public static final int mbridge_reward_end_card_like_tv = 0x7F0A048F;
  
  public static final int mbridge_reward_end_card_more_offer_rl = 0x7F0A0490;
  
  public static final int mbridge_reward_end_card_offer_title_rl = 0x7F0A0491;
  
  public static final int mbridge_reward_icon_riv = 0x7F0A0492;
  
  public static final int mbridge_reward_logo_iv = 0x7F0A0493;
  
  public static final int mbridge_reward_popview = 0x7F0A0494;
  
  public static final int mbridge_reward_root_container = 0x7F0A0495;
  
  public static final int mbridge_reward_segment_progressbar = 0x7F0A0496;
  
  public static final int mbridge_reward_stars_mllv = 0x7F0A0497;
  
  public static final int mbridge_reward_title_tv = 0x7F0A0498;
  
  public static final int mbridge_rl_content = 0x7F0A0499;
  
  public static final int mbridge_rl_mediaview_root = 0x7F0A049A;
  
  public static final int mbridge_rl_playing_close = 0x7F0A049B;
  
  public static final int mbridge_sound_switch = 0x7F0A049C;
  
  public static final int mbridge_sv_starlevel = 0x7F0A049D;
  
  public static final int mbridge_tag_icon = 0x7F0A049E;
  
  public static final int mbridge_tag_title = 0x7F0A049F;
  
  public static final int mbridge_temp_container = 0x7F0A04A0;
  
  /**
   * Precedes mbridge_text_layout because upper-case 'V' sorts before '_', and mbridge_textureview
   * follows both since '_' sorts before 'u'.
   */
  public static final int mbridge_textView = 0x7F0A04A1;
  
  public static final int mbridge_text_layout = 0x7F0A04A2;
  
  public static final int mbridge_textureview = 0x7F0A04A3;
  
  public static final int mbridge_title_layout = 0x7F0A04A4;
  
  /**
   * Apart from this top_control entry, the top_ names at 0x7F0A04A6 to 0x7F0A04AC match the
   * bottom_ names earlier in the class; the two sets are separate constants, so each side needs
   * its own reference.
   */
  public static final int mbridge_top_control = 0x7F0A04A5;
  
  public static final int mbridge_top_finger_bg = 0x7F0A04A6;
  
  public static final int mbridge_top_icon_iv = 0x7F0A04A7;
  
  public static final int mbridge_top_item_rl = 0x7F0A04A8;
  
  public static final int mbridge_top_iv = 0x7F0A04A9;
  
  public static final int mbridge_top_play_bg = 0x7F0A04AA;
  
  public static final int mbridge_top_ration = 0x7F0A04AB;
  
  public static final int mbridge_top_title_tv = 0x7F0A04AC;
  
  /**
   * The tv_ names run from 0x7F0A04AD to 0x7F0A04B8; tv_number precedes tv_number_layout as its
   * prefix.
   */
  public static final int mbridge_tv_appdesc = 0x7F0A04AD;
  
  public static final int mbridge_tv_apptitle = 0x7F0A04AE;
  
  public static final int mbridge_tv_count = 0x7F0A04AF;
  
  public static final int mbridge_tv_cta = 0x7F0A04B0;
  
  public static final int mbridge_tv_desc = 0x7F0A04B1;
  
  public static final int mbridge_tv_install = 0x7F0A04B2;
  
  public static final int mbridge_tv_number = 0x7F0A04B3;
  
  public static final int mbridge_tv_number_layout = 0x7F0A04B4;
  
  public static final int mbridge_tv_reward_status = 0x7F0A04B5;
  
  public static final int mbridge_tv_title = 0x7F0A04B6;
  
  public static final int mbridge_tv_vasttag = 0x7F0A04B7;
  
  public static final int mbridge_tv_vasttitle = 0x7F0A04B8;
  
  /**
   * vec_ sorts before vfpv_ and video_ since 'e' precedes 'f' and 'i'.
   */
  public static final int mbridge_vec_btn = 0x7F0A04B9;
  
  public static final int mbridge_vec_iv_close = 0x7F0A04BA;
  
  public static final int mbridge_vec_iv_icon = 0x7F0A04BB;
  
  public static final int mbridge_vec_tv_desc = 0x7F0A04BC;
  
  public static final int mbridge_vec_tv_title = 0x7F0A04BD;
  
  public static final int mbridge_vfpv = 0x7F0A04BE;
  
  public static final int mbridge_vfpv_fl = 0x7F0A04BF;
  
  /**
   * The alertview names occupy 0x7F0A04C0 to 0x7F0A04C5, with contentview ahead of
   * contentview_scrollview because a prefix sorts first.
   */
  public static final int mbridge_video_common_alertview_cancel_button = 0x7F0A04C0;
  
  public static final int mbridge_video_common_alertview_confirm_button = 0x7F0A04C1;
  
  public static final int mbridge_video_common_alertview_contentview = 0x7F0A04C2;
  
  public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7F0A04C3;
  
  public static final int mbridge_video_common_alertview_line = 0x7F0A04C4;
  
  public static final int mbridge_video_common_alertview_titleview = 0x7F0A04C5;
  
  public static final int mbridge_video_progress_bar = 0x7F0A04C6;
  
  /**
   * The video_templete names take 0x7F0A04C7 to 0x7F0A04CA, in the order container, progressbar,
   * videoview, webview_parent.
   */
  public static final int mbridge_video_templete_container = 0x7F0A04C7;
  
  public static final int mbridge_video_templete_progressbar = 0x7F0A04C8;
  
  public static final int mbridge_video_templete_videoview = 0x7F0A04C9;
  
  public static final int mbridge_video_templete_webview_parent = 0x7F0A04CA;
  
  public static final int mbridge_videoview_bg = 0x7F0A04CB;
  
  public static final int mbridge_view_cover = 0x7F0A04CC;
  
  public static final int mbridge_viewgroup_ctaroot = 0x7F0A04CD;
  
  /**
   * The two windwv_ names hold the highest values, close at 0x7F0A04CE before content_rl at
   * 0x7F0A04CF since 'l' precedes 'o'.
   */
  public static final int mbridge_windwv_close = 0x7F0A04CE;
  
  public static final int mbridge_windwv_content_rl = 0x7F0A04CF;
}
