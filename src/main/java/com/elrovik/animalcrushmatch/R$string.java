/*
 * Holds 18 int constants named for strings, valued from 0x7F120359 to 0x7F12036A without gaps and
 * ordered by name in ASCII order; as static final ints they are inlined into callers at compile
 * time.
 */
package com.elrovik.animalcrushmatch;

public final class R$string {
  public static final int mbridge_cm_feedback_btn_text = 0x7F120359;
  
  /**
   * close_close precedes close_submit, 'c' before 's', and both precede the dialog_content names
   * at 0x7F12035C to 0x7F12035F.
   */
  public static final int mbridge_cm_feedback_dialog_close_close = 0x7F12035A;
  
  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7F12035B;
  
  public static final int mbridge_cm_feedback_dialog_content_balck_screen = 0x7F12035C;
  
  public static final int mbridge_cm_feedback_dialog_content_cnr = 0x7F12035D;
  
  public static final int mbridge_cm_feedback_dialog_content_other = 0x7F12035E;
  
  public static final int mbridge_cm_feedback_dialog_content_stuck = 0x7F12035F;
  
  public static final int mbridge_cm_feedback_dialog_title = 0x7F120360;
  
  public static final int mbridge_reward_appdesc = 0x7F120361;
  
  public static final int mbridge_reward_apptitle = 0x7F120362;
  
  public static final int mbridge_reward_clickable_cta_btntext = 0x7F120363;
  
  public static final int mbridge_reward_endcard_ad = 0x7F120364;
  
  public static final int mbridge_reward_endcard_vast_notice = 0x7F120365;
  
  public static final int mbridge_reward_heat_count_unit = 0x7F120366;
  
  public static final int mbridge_reward_install = 0x7F120367;
  
  /**
   * Precedes reward_time_left since 'c' sorts before 'l'.
   */
  public static final int mbridge_reward_video_view_reward_time_complete = 0x7F120368;
  
  public static final int mbridge_reward_video_view_reward_time_left = 0x7F120369;
  
  public static final int mbridge_reward_viewed_text_str = 0x7F12036A;
}
