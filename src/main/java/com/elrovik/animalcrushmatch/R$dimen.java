/*
 * Holds eleven int constants named for alert-view sizes, valued from 0x7F0701D6 to 0x7F0701E0, one
 * per name in ascending name order. As static final ints they are copied into referencing classes
 * at compile time, so a changed value only takes effect after those classes are recompiled.
 */
package com.elrovik.animalcrushmatch;

public final class R$dimen {
  public static final int mbridge_video_common_alertview_bg_padding = 0x7F0701D6;
  
  public static final int mbridge_video_common_alertview_button_height = 0x7F0701D7;
  
  public static final int mbridge_video_common_alertview_button_margintop = 0x7F0701D8;
  
  public static final int mbridge_video_common_alertview_button_radius = 0x7F0701D9;
  
  public static final int mbridge_video_common_alertview_button_textsize = 0x7F0701DA;
  
  public static final int mbridge_video_common_alertview_button_width = 0x7F0701DB;
  
  public static final int mbridge_video_common_alertview_content_margintop = 0x7F0701DC;
  
  public static final int mbridge_video_common_alertview_content_size = 0x7F0701DD;
  
  public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7F0701DE;
  
  public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7F0701DF;
  
  public static final int mbridge_video_common_alertview_title_size = 0x7F0701E0;
}
