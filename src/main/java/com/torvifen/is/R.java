package com.torvifen.is;

public final class R {

    public static final class anim {
        public static final int mbridge_reward_activity_open = 2130772000;
        public static final int mbridge_reward_activity_stay = 2130772001;
    }

    public static final class animator {
    }

    public static final class attr {
        public static final int mbridge_click = 2130969328;
        public static final int mbridge_data = 2130969329;
        public static final int mbridge_effect = 2130969330;
        public static final int mbridge_effect_strategy = 2130969331;
        public static final int mbridge_report = 2130969332;
        public static final int mbridge_strategy = 2130969333;
    }

    public static final class bool {
    }

    public static final class color {
        public static final int mbridge_black = 2131100007;
        public static final int mbridge_black_66 = 2131100008;
        public static final int mbridge_black_alpha_50 = 2131100009;
        public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131100010;
        public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131100011;
        public static final int mbridge_color_999999 = 2131100012;
        public static final int mbridge_color_cc000000 = 2131100013;
        public static final int mbridge_common_white = 2131100014;
        public static final int mbridge_cpb_blue = 2131100015;
        public static final int mbridge_cpb_blue_dark = 2131100016;
        public static final int mbridge_cpb_green = 2131100017;
        public static final int mbridge_cpb_green_dark = 2131100018;
        public static final int mbridge_cpb_grey = 2131100019;
        public static final int mbridge_cpb_red = 2131100020;
        public static final int mbridge_cpb_red_dark = 2131100021;
        public static final int mbridge_cpb_white = 2131100022;
        public static final int mbridge_dd_grey = 2131100023;
        public static final int mbridge_ee_grey = 2131100024;
        public static final int mbridge_interstitial_black = 2131100025;
        public static final int mbridge_interstitial_white = 2131100026;
        public static final int mbridge_more_offer_list_bg = 2131100027;
        public static final int mbridge_purple_200 = 2131100034;
        public static final int mbridge_purple_500 = 2131100035;
        public static final int mbridge_purple_700 = 2131100036;
        public static final int mbridge_reward_black = 2131100037;
        public static final int mbridge_reward_cta_bg = 2131100038;
        public static final int mbridge_reward_desc_textcolor = 2131100039;
        public static final int mbridge_reward_endcard_hor_bg = 2131100040;
        public static final int mbridge_reward_endcard_land_bg = 2131100041;
        public static final int mbridge_reward_endcard_line_bg = 2131100042;
        public static final int mbridge_reward_endcard_vast_bg = 2131100043;
        public static final int mbridge_reward_kiloo_background = 2131100044;
        public static final int mbridge_reward_layer_text_bg = 2131100045;
        public static final int mbridge_reward_minicard_bg = 2131100046;
        public static final int mbridge_reward_six_black_transparent = 2131100047;
        public static final int mbridge_reward_six_black_transparent1 = 2131100048;
        public static final int mbridge_reward_six_black_transparent2 = 2131100049;
        public static final int mbridge_reward_title_textcolor = 2131100050;
        public static final int mbridge_reward_white = 2131100051;
        public static final int mbridge_teal_200 = 2131100052;
        public static final int mbridge_teal_700 = 2131100053;
        public static final int mbridge_video_common_alertview_bg = 2131100054;
        public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100055;
        public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100056;
        public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100057;
        public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100058;
        public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100059;
        public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100060;
        public static final int mbridge_video_common_alertview_content_textcolor = 2131100061;
        public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100062;
        public static final int mbridge_video_common_alertview_title_textcolor = 2131100063;
        public static final int mbridge_white = 2131100064;
    }

    public static final class dimen {
        public static final int mbridge_video_common_alertview_bg_padding = 2131165654;
        public static final int mbridge_video_common_alertview_button_height = 2131165655;
        public static final int mbridge_video_common_alertview_button_margintop = 2131165656;
        public static final int mbridge_video_common_alertview_button_radius = 2131165657;
        public static final int mbridge_video_common_alertview_button_textsize = 2131165658;
        public static final int mbridge_video_common_alertview_button_width = 2131165659;
        public static final int mbridge_video_common_alertview_content_margintop = 2131165660;
        public static final int mbridge_video_common_alertview_content_size = 2131165661;
        public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165662;
        public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165663;
        public static final int mbridge_video_common_alertview_title_size = 2131165664;
    }

    public static final class drawable {
        public static final int mbridge_banner_close = 2131231943;
        public static final int mbridge_bottom_media_control = 2131231944;
        public static final int mbridge_cm_alertview_bg = 2131231945;
        public static final int mbridge_cm_alertview_cancel_bg = 2131231946;
        public static final int mbridge_cm_alertview_cancel_bg_nor = 2131231947;
        public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131231948;
        public static final int mbridge_cm_alertview_confirm_bg = 2131231949;
        public static final int mbridge_cm_alertview_confirm_bg_nor = 2131231950;
        public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131231951;
        public static final int mbridge_cm_backward = 2131231952;
        public static final int mbridge_cm_backward_disabled = 2131231953;
        public static final int mbridge_cm_backward_nor = 2131231954;
        public static final int mbridge_cm_backward_selected = 2131231955;
        public static final int mbridge_cm_btn_shake = 2131231956;
        public static final int mbridge_cm_circle_50black = 2131231957;
        public static final int mbridge_cm_end_animation = 2131231958;
        public static final int mbridge_cm_exits = 2131231959;
        public static final int mbridge_cm_exits_nor = 2131231960;
        public static final int mbridge_cm_exits_selected = 2131231961;
        public static final int mbridge_cm_feedback_btn_bg = 2131231962;
        public static final int mbridge_cm_feedback_choice_btn_bg = 2131231963;
        public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131231964;
        public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231965;
        public static final int mbridge_cm_feedback_dialog_view_bg = 2131231966;
        public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131231967;
        public static final int mbridge_cm_forward = 2131231968;
        public static final int mbridge_cm_forward_disabled = 2131231969;
        public static final int mbridge_cm_forward_nor = 2131231970;
        public static final int mbridge_cm_forward_selected = 2131231971;
        public static final int mbridge_cm_head = 2131231972;
        public static final int mbridge_cm_highlight = 2131231973;
        public static final int mbridge_cm_progress = 2131231974;
        public static final int mbridge_cm_progress_drawable = 2131231975;
        public static final int mbridge_cm_progress_icon = 2131231976;
        public static final int mbridge_cm_refresh = 2131231977;
        public static final int mbridge_cm_refresh_nor = 2131231978;
        public static final int mbridge_cm_refresh_selected = 2131231979;
        public static final int mbridge_cm_tail = 2131231980;
        public static final int mbridge_download_message_dialog_star_sel = 2131231983;
        public static final int mbridge_download_message_dilaog_star_nor = 2131231984;
        public static final int mbridge_finger_media_control = 2131231985;
        public static final int mbridge_icon_click_circle = 2131231986;
        public static final int mbridge_icon_click_hand = 2131231987;
        public static final int mbridge_icon_play_bg = 2131231988;
        public static final int mbridge_interstitial_close = 2131231989;
        public static final int mbridge_interstitial_over = 2131231990;
        public static final int mbridge_order_layout_list_bg = 2131232016;
        public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131232017;
        public static final int mbridge_reward_close = 2131232018;
        public static final int mbridge_reward_close_ec = 2131232019;
        public static final int mbridge_reward_end_close_shape_oval = 2131232020;
        public static final int mbridge_reward_end_land_shape = 2131232021;
        public static final int mbridge_reward_end_pager_logo = 2131232022;
        public static final int mbridge_reward_end_shape_oval = 2131232023;
        public static final int mbridge_reward_flag_cn = 2131232024;
        public static final int mbridge_reward_flag_en = 2131232025;
        public static final int mbridge_reward_more_offer_default_bg = 2131232026;
        public static final int mbridge_reward_notice = 2131232027;
        public static final int mbridge_reward_popview_close = 2131232028;
        public static final int mbridge_reward_shape_choice = 2131232029;
        public static final int mbridge_reward_shape_choice_rl = 2131232030;
        public static final int mbridge_reward_shape_end_pager = 2131232031;
        public static final int mbridge_reward_shape_mf_selector = 2131232032;
        public static final int mbridge_reward_shape_mof_like_normal = 2131232033;
        public static final int mbridge_reward_shape_mof_like_pressed = 2131232034;
        public static final int mbridge_reward_shape_order = 2131232035;
        public static final int mbridge_reward_shape_order_history = 2131232036;
        public static final int mbridge_reward_shape_progress = 2131232037;
        public static final int mbridge_reward_shape_videoend_buttonbg = 2131232038;
        public static final int mbridge_reward_sound_close = 2131232039;
        public static final int mbridge_reward_sound_open = 2131232040;
        public static final int mbridge_reward_two_title_arabia_land = 2131232041;
        public static final int mbridge_reward_two_title_arabia_por = 2131232042;
        public static final int mbridge_reward_two_title_en_land = 2131232043;
        public static final int mbridge_reward_two_title_en_por = 2131232044;
        public static final int mbridge_reward_two_title_france_land = 2131232045;
        public static final int mbridge_reward_two_title_france_por = 2131232046;
        public static final int mbridge_reward_two_title_germany_land = 2131232047;
        public static final int mbridge_reward_two_title_germany_por = 2131232048;
        public static final int mbridge_reward_two_title_japan_land = 2131232049;
        public static final int mbridge_reward_two_title_japan_por = 2131232050;
        public static final int mbridge_reward_two_title_korea_land = 2131232051;
        public static final int mbridge_reward_two_title_korea_por = 2131232052;
        public static final int mbridge_reward_two_title_russian_land = 2131232053;
        public static final int mbridge_reward_two_title_russian_por = 2131232054;
        public static final int mbridge_reward_two_title_zh = 2131232055;
        public static final int mbridge_reward_two_title_zh_trad = 2131232056;
        public static final int mbridge_reward_user = 2131232057;
        public static final int mbridge_reward_vast_end_close = 2131232058;
        public static final int mbridge_reward_vast_end_ok = 2131232059;
        public static final int mbridge_reward_video_icon = 2131232060;
        public static final int mbridge_reward_video_progress_bg = 2131232061;
        public static final int mbridge_reward_video_progressbar_bg = 2131232062;
        public static final int mbridge_reward_video_time_count_num_bg = 2131232063;
        public static final int mbridge_shape_btn = 2131232064;
        public static final int mbridge_shape_line = 2131232065;
        public static final int mbridge_shape_splash_corners_14 = 2131232066;
        public static final int mbridge_slide_hand = 2131232067;
        public static final int mbridge_slide_rightarrow = 2131232068;
        public static final int mbridge_splash_adchoice = 2131232069;
        public static final int mbridge_splash_button_bg_gray = 2131232070;
        public static final int mbridge_splash_button_bg_gray_55 = 2131232071;
        public static final int mbridge_splash_button_bg_green = 2131232072;
        public static final int mbridge_splash_close_bg = 2131232073;
        public static final int mbridge_splash_notice = 2131232074;
        public static final int mbridge_video_common_full_star = 2131232075;
        public static final int mbridge_video_common_full_while_star = 2131232076;
        public static final int mbridge_video_common_half_star = 2131232077;
    }

    public static final class font {
    }

    public static final class id {
        public static final int mbridge_animation_click_view = 2131362868;
        public static final int mbridge_bottom_finger_bg = 2131362869;
        public static final int mbridge_bottom_icon_iv = 2131362870;
        public static final int mbridge_bottom_item_rl = 2131362871;
        public static final int mbridge_bottom_iv = 2131362872;
        public static final int mbridge_bottom_play_bg = 2131362873;
        public static final int mbridge_bottom_ration = 2131362874;
        public static final int mbridge_bottom_title_tv = 2131362875;
        public static final int mbridge_bt_container = 2131362876;
        public static final int mbridge_bt_container_root = 2131362877;
        public static final int mbridge_center_view = 2131362878;
        public static final int mbridge_choice_frl = 2131362879;
        public static final int mbridge_choice_one_countdown_tv = 2131362880;
        public static final int mbridge_cta_layout = 2131362881;
        public static final int mbridge_ec_layout_center = 2131362882;
        public static final int mbridge_ec_layout_top = 2131362883;
        public static final int mbridge_interstitial_iv_close = 2131362897;
        public static final int mbridge_interstitial_pb = 2131362898;
        public static final int mbridge_interstitial_wv = 2131362899;
        public static final int mbridge_iv_adbanner = 2131362900;
        public static final int mbridge_iv_adbanner_bg = 2131362901;
        public static final int mbridge_iv_appicon = 2131362902;
        public static final int mbridge_iv_close = 2131362903;
        public static final int mbridge_iv_flag = 2131362904;
        public static final int mbridge_iv_icon = 2131362905;
        public static final int mbridge_iv_iconbg = 2131362906;
        public static final int mbridge_iv_link = 2131362907;
        public static final int mbridge_iv_logo = 2131362908;
        public static final int mbridge_iv_vastclose = 2131362914;
        public static final int mbridge_iv_vastok = 2131362915;
        public static final int mbridge_layout_bottomLayout = 2131362916;
        public static final int mbridge_lv_desc_tv = 2131362919;
        public static final int mbridge_lv_icon_iv = 2131362920;
        public static final int mbridge_lv_item_rl = 2131362921;
        public static final int mbridge_lv_iv = 2131362922;
        public static final int mbridge_lv_iv_bg = 2131362923;
        public static final int mbridge_lv_iv_burl = 2131362924;
        public static final int mbridge_lv_iv_cover = 2131362925;
        public static final int mbridge_lv_sv_starlevel = 2131362926;
        public static final int mbridge_lv_title_tv = 2131362927;
        public static final int mbridge_lv_tv_install = 2131362928;
        public static final int mbridge_more_offer_ll_item = 2131362929;
        public static final int mbridge_moreoffer_hls = 2131362930;
        public static final int mbridge_native_ec_controller = 2131362932;
        public static final int mbridge_native_ec_layer_layout = 2131362933;
        public static final int mbridge_native_ec_layout = 2131362934;
        public static final int mbridge_native_endcard_feed_btn = 2131362935;
        public static final int mbridge_native_order_camp_controller = 2131362936;
        public static final int mbridge_native_order_camp_feed_btn = 2131362937;
        public static final int mbridge_order_view_h_lv = 2131362942;
        public static final int mbridge_order_view_iv_close = 2131362943;
        public static final int mbridge_order_view_lv = 2131362944;
        public static final int mbridge_order_viewed_tv = 2131362945;
        public static final int mbridge_playercommon_ll_loading = 2131362946;
        public static final int mbridge_playercommon_ll_sur_container = 2131362947;
        public static final int mbridge_playercommon_rl_root = 2131362948;
        public static final int mbridge_progressBar = 2131362950;
        public static final int mbridge_progressBar1 = 2131362951;
        public static final int mbridge_reward_bottom_widget = 2131362952;
        public static final int mbridge_reward_choice_one_like_iv = 2131362953;
        public static final int mbridge_reward_click_tv = 2131362954;
        public static final int mbridge_reward_cta_layout = 2131362955;
        public static final int mbridge_reward_desc_tv = 2131362956;
        public static final int mbridge_reward_end_card_item_iv = 2131362957;
        public static final int mbridge_reward_end_card_item_title_tv = 2131362958;
        public static final int mbridge_reward_end_card_like_tv = 2131362959;
        public static final int mbridge_reward_end_card_more_offer_rl = 2131362960;
        public static final int mbridge_reward_end_card_offer_title_rl = 2131362961;
        public static final int mbridge_reward_icon_riv = 2131362962;
        public static final int mbridge_reward_logo_iv = 2131362963;
        public static final int mbridge_reward_popview = 2131362964;
        public static final int mbridge_reward_root_container = 2131362965;
        public static final int mbridge_reward_segment_progressbar = 2131362966;
        public static final int mbridge_reward_stars_mllv = 2131362967;
        public static final int mbridge_reward_title_tv = 2131362968;
        public static final int mbridge_rl_content = 2131362969;
        public static final int mbridge_rl_playing_close = 2131362971;
        public static final int mbridge_sound_switch = 2131362972;
        public static final int mbridge_sv_starlevel = 2131362973;
        public static final int mbridge_tag_icon = 2131362974;
        public static final int mbridge_tag_title = 2131362975;
        public static final int mbridge_temp_container = 2131362976;
        public static final int mbridge_textView = 2131362977;
        public static final int mbridge_text_layout = 2131362978;
        public static final int mbridge_title_layout = 2131362980;
        public static final int mbridge_top_control = 2131362981;
        public static final int mbridge_top_finger_bg = 2131362982;
        public static final int mbridge_top_icon_iv = 2131362983;
        public static final int mbridge_top_item_rl = 2131362984;
        public static final int mbridge_top_iv = 2131362985;
        public static final int mbridge_top_play_bg = 2131362986;
        public static final int mbridge_top_ration = 2131362987;
        public static final int mbridge_top_title_tv = 2131362988;
        public static final int mbridge_tv_appdesc = 2131362989;
        public static final int mbridge_tv_apptitle = 2131362990;
        public static final int mbridge_tv_count = 2131362991;
        public static final int mbridge_tv_cta = 2131362992;
        public static final int mbridge_tv_desc = 2131362993;
        public static final int mbridge_tv_install = 2131362994;
        public static final int mbridge_tv_number = 2131362995;
        public static final int mbridge_tv_number_layout = 2131362996;
        public static final int mbridge_tv_reward_status = 2131362997;
        public static final int mbridge_tv_title = 2131362998;
        public static final int mbridge_tv_vasttag = 2131362999;
        public static final int mbridge_tv_vasttitle = 2131363000;
        public static final int mbridge_vec_btn = 2131363001;
        public static final int mbridge_vec_iv_close = 2131363002;
        public static final int mbridge_vec_iv_icon = 2131363003;
        public static final int mbridge_vec_tv_desc = 2131363004;
        public static final int mbridge_vec_tv_title = 2131363005;
        public static final int mbridge_vfpv = 2131363006;
        public static final int mbridge_vfpv_fl = 2131363007;
        public static final int mbridge_video_common_alertview_cancel_button = 2131363008;
        public static final int mbridge_video_common_alertview_confirm_button = 2131363009;
        public static final int mbridge_video_common_alertview_contentview = 2131363010;
        public static final int mbridge_video_common_alertview_contentview_scrollview = 2131363011;
        public static final int mbridge_video_common_alertview_line = 2131363012;
        public static final int mbridge_video_common_alertview_titleview = 2131363013;
        public static final int mbridge_video_progress_bar = 2131363014;
        public static final int mbridge_video_templete_container = 2131363015;
        public static final int mbridge_video_templete_progressbar = 2131363016;
        public static final int mbridge_video_templete_videoview = 2131363017;
        public static final int mbridge_video_templete_webview_parent = 2131363018;
        public static final int mbridge_videoview_bg = 2131363019;
        public static final int mbridge_viewgroup_ctaroot = 2131363021;
        public static final int mbridge_windwv_close = 2131363022;
        public static final int mbridge_windwv_content_rl = 2131363023;
    }

    public static final class integer {
    }

    public static final class interpolator {
    }

    public static final class layout {
        public static final int mbridge_bt_container = 2131558752;
        public static final int mbridge_cm_alertview = 2131558753;
        public static final int mbridge_cm_feedbackview = 2131558754;
        public static final int mbridge_cm_loading_layout = 2131558755;
        public static final int mbridge_interstitial_activity = 2131558756;
        public static final int mbridge_more_offer_activity = 2131558757;
        public static final int mbridge_order_layout_item = 2131558762;
        public static final int mbridge_order_layout_list_landscape = 2131558763;
        public static final int mbridge_order_layout_list_portrait = 2131558764;
        public static final int mbridge_playercommon_player_view = 2131558765;
        public static final int mbridge_reward_activity_video_templete = 2131558766;
        public static final int mbridge_reward_activity_video_templete_transparent = 2131558767;
        public static final int mbridge_reward_clickable_cta = 2131558768;
        public static final int mbridge_reward_end_card_layout_landscape = 2131558769;
        public static final int mbridge_reward_end_card_layout_portrait = 2131558770;
        public static final int mbridge_reward_end_card_more_offer_item = 2131558771;
        public static final int mbridge_reward_endcard_h5 = 2131558772;
        public static final int mbridge_reward_endcard_native_half_landscape = 2131558773;
        public static final int mbridge_reward_endcard_native_half_portrait = 2131558774;
        public static final int mbridge_reward_endcard_native_hor = 2131558775;
        public static final int mbridge_reward_endcard_native_land = 2131558776;
        public static final int mbridge_reward_endcard_vast = 2131558777;
        public static final int mbridge_reward_layer_floor = 2131558778;
        public static final int mbridge_reward_layer_floor_302 = 2131558779;
        public static final int mbridge_reward_layer_floor_802 = 2131558780;
        public static final int mbridge_reward_layer_floor_904 = 2131558781;
        public static final int mbridge_reward_layer_floor_bottom = 2131558782;
        public static final int mbridge_reward_more_offer_view = 2131558783;
        public static final int mbridge_reward_videoend_cover = 2131558784;
        public static final int mbridge_reward_videoview_item = 2131558785;
        public static final int mbridge_reward_view_tag_item = 2131558786;
        public static final int mbridge_same_choice_one_layout_landscape = 2131558787;
        public static final int mbridge_same_choice_one_layout_portrait = 2131558788;
    }

    public static final class menu {
    }

    public static final class plurals {
    }

    public static final class string {
        public static final int mbridge_cm_feedback_btn_text = 2131886937;
        public static final int mbridge_cm_feedback_dialog_close_close = 2131886938;
        public static final int mbridge_cm_feedback_dialog_close_submit = 2131886939;
        public static final int mbridge_cm_feedback_dialog_content_balck_screen = 2131886940;
        public static final int mbridge_cm_feedback_dialog_content_cnr = 2131886941;
        public static final int mbridge_cm_feedback_dialog_content_other = 2131886942;
        public static final int mbridge_cm_feedback_dialog_content_stuck = 2131886943;
        public static final int mbridge_cm_feedback_dialog_title = 2131886944;
        public static final int mbridge_reward_appdesc = 2131886945;
        public static final int mbridge_reward_apptitle = 2131886946;
        public static final int mbridge_reward_clickable_cta_btntext = 2131886947;
        public static final int mbridge_reward_endcard_ad = 2131886948;
        public static final int mbridge_reward_endcard_vast_notice = 2131886949;
        public static final int mbridge_reward_heat_count_unit = 2131886950;
        public static final int mbridge_reward_install = 2131886951;
        public static final int mbridge_reward_video_view_reward_time_complete = 2131886952;
        public static final int mbridge_reward_video_view_reward_time_left = 2131886953;
        public static final int mbridge_reward_viewed_text_str = 2131886954;
    }

    public static final class style {
        public static final int mbridge_common_activity_style = 2131952569;
        public static final int mbridge_reward_theme = 2131952570;
        public static final int mbridge_transparent_common_activity_style = 2131952571;
        public static final int mbridge_transparent_theme = 2131952572;
    }

    public static final class styleable {
    }

    public static final class xml {
    }
}
