/*
 * Declares 106 named int constants, one per drawable name, all held in the nested Drawable table,
 * and the outer class adds no members of its own. Fields are listed in name order, and their
 * values rise with that order, mostly by one per field. Every field except ic_launcher_background
 * is a compile-time constant. That one is assigned in the static block at the end of the table.
 */
package com.app.ads;

/**
 * Holds nothing of its own; every id lives in the nested Drawable table.
 */
public final class DrawableRes {

  /**
   * The values are all distinct and run from 2131034112 to 2131034220. Keep them distinct, because
   * code that switches on an id or compares two ids cannot tell apart two names that share a
   * value.
   */
  public static final class Drawable {
    /**
     * This field and the other fields with initialisers are compile-time constants, so javac
     * copies their values into every class that reads them. Changing a value here has no effect on
     * those readers until they are recompiled too.
     */
    public static final int appdownloader_action_bg = 2131034112;
    public static final int appdownloader_ad_detail_download_progress = 2131034113;
    public static final int appdownloader_detail_download_progress_bar_horizontal = 2131034114;
    public static final int appdownloader_detail_download_success_bg = 2131034115;
    public static final int appdownloader_download_progress_bar_horizontal = 2131034116;
    /**
     * No field holds the next value in sequence, 2131034118. The static block gives 2131034119 to
     * ic_launcher_background, and the run resumes at 2131034120 below.
     */
    public static final int appdownloader_download_progress_bar_horizontal_night = 2131034117;
    /**
     * This is a blank final, set only in the static block below, so it is not a compile-time
     * constant. Readers fetch it at run time, it cannot be a switch case label, and reading it
     * triggers Drawable's initialisation.
     */
    public static final int ic_launcher_background;
    /**
     * The notification_ and notify_ ids run unbroken from 2131034120 to 2131034131, one per field
     * in name order.
     */
    public static final int notification_action_background = 2131034120;
    public static final int notification_bg = 2131034121;
    public static final int notification_bg_low = 2131034122;
    public static final int notification_bg_low_normal = 2131034123;
    public static final int notification_bg_low_pressed = 2131034124;
    public static final int notification_bg_normal = 2131034125;
    public static final int notification_bg_normal_pressed = 2131034126;
    public static final int notification_icon_background = 2131034127;
    public static final int notification_template_icon_bg = 2131034128;
    public static final int notification_template_icon_low_bg = 2131034129;
    public static final int notification_tile_bg = 2131034130;
    public static final int notify_panel_notification_icon_bg = 2131034131;
    /**
     * The tt_ run starts at 2131034134, after a gap, because no field holds 2131034132 or
     * 2131034133. From here to the end of the table, each field is one above the field before it,
     * ending at 2131034220.
     */
    public static final int tt_ad_cover_btn_begin_bg = 2131034134;
    public static final int tt_ad_cover_btn_draw_begin_bg = 2131034135;
    public static final int tt_ad_download_progress_bar_horizontal = 2131034136;
    public static final int tt_ad_logo = 2131034137;
    public static final int tt_ad_logo_background = 2131034138;
    public static final int tt_ad_logo_reward_full = 2131034139;
    public static final int tt_ad_logo_small = 2131034140;
    public static final int tt_ad_skip_btn_bg = 2131034141;
    public static final int tt_back_video = 2131034142;
    public static final int tt_browser_download_selector = 2131034143;
    public static final int tt_browser_progress_style = 2131034144;
    public static final int tt_circle_solid_mian = 2131034145;
    public static final int tt_close_move_detail = 2131034146;
    public static final int tt_close_move_details_normal = 2131034147;
    public static final int tt_close_move_details_pressed = 2131034148;
    public static final int tt_custom_dialog_bg = 2131034149;
    public static final int tt_detail_video_btn_bg = 2131034150;
    public static final int tt_dislike_bottom_seletor = 2131034151;
    public static final int tt_dislike_cancle_bg_selector = 2131034152;
    public static final int tt_dislike_icon = 2131034153;
    public static final int tt_dislike_middle_seletor = 2131034154;
    public static final int tt_dislike_top_bg = 2131034155;
    public static final int tt_dislike_top_seletor = 2131034156;
    public static final int tt_download_corner_bg = 2131034157;
    public static final int tt_enlarge_video = 2131034158;
    public static final int tt_forward_video = 2131034159;
    public static final int tt_install_bk = 2131034160;
    public static final int tt_install_btn_bk = 2131034161;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131034162;
    public static final int tt_leftbackicon_selector = 2131034163;
    public static final int tt_leftbackicon_selector_for_dark = 2131034164;
    public static final int tt_lefterbackicon_titlebar = 2131034165;
    public static final int tt_lefterbackicon_titlebar_for_dark = 2131034166;
    public static final int tt_lefterbackicon_titlebar_press = 2131034167;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131034168;
    public static final int tt_mute = 2131034169;
    public static final int tt_mute_btn_bg = 2131034170;
    public static final int tt_new_pause_video = 2131034171;
    public static final int tt_new_pause_video_press = 2131034172;
    public static final int tt_new_play_video = 2131034173;
    public static final int tt_normalscreen_loading = 2131034174;
    public static final int tt_play_movebar_textpage = 2131034175;
    public static final int tt_refreshing_video_textpage = 2131034176;
    public static final int tt_refreshing_video_textpage_normal = 2131034177;
    public static final int tt_refreshing_video_textpage_pressed = 2131034178;
    public static final int tt_reward_countdown_bg = 2131034179;
    public static final int tt_reward_dislike_icon = 2131034180;
    public static final int tt_reward_full_new_bar_bg = 2131034181;
    public static final int tt_reward_full_new_bar_btn_bg = 2131034182;
    public static final int tt_reward_full_video_backup_btn_bg = 2131034183;
    public static final int tt_reward_video_download_btn_bg = 2131034184;
    public static final int tt_seek_progress = 2131034185;
    public static final int tt_seek_thumb = 2131034186;
    public static final int tt_seek_thumb_fullscreen = 2131034187;
    public static final int tt_seek_thumb_fullscreen_press = 2131034188;
    public static final int tt_seek_thumb_fullscreen_selector = 2131034189;
    public static final int tt_seek_thumb_normal = 2131034190;
    public static final int tt_seek_thumb_press = 2131034191;
    public static final int tt_shadow_btn_back = 2131034192;
    public static final int tt_shadow_btn_back_withoutnight = 2131034193;
    public static final int tt_shadow_fullscreen_top = 2131034194;
    public static final int tt_shadow_lefterback_titlebar = 2131034195;
    public static final int tt_shadow_lefterback_titlebar_press = 2131034196;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131034197;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131034198;
    public static final int tt_shrink_fullscreen = 2131034199;
    public static final int tt_shrink_video = 2131034200;
    public static final int tt_skip_text_bg = 2131034201;
    public static final int tt_splash_mute = 2131034202;
    public static final int tt_splash_unmute = 2131034203;
    public static final int tt_star_empty_bg = 2131034204;
    public static final int tt_star_full_bg = 2131034205;
    public static final int tt_stop_movebar_textpage = 2131034206;
    public static final int tt_titlebar_close_drawable = 2131034207;
    public static final int tt_titlebar_close_for_dark = 2131034208;
    public static final int tt_titlebar_close_press = 2131034209;
    public static final int tt_titlebar_close_press_for_dark = 2131034210;
    public static final int tt_titlebar_close_seletor = 2131034211;
    public static final int tt_titlebar_close_seletor_for_dark = 2131034212;
    public static final int tt_unmute = 2131034213;
    public static final int tt_video_black_desc_gradient = 2131034214;
    public static final int tt_video_close_drawable = 2131034215;
    public static final int tt_video_loading_progress_bar = 2131034216;
    public static final int tt_video_progress_drawable = 2131034217;
    public static final int tt_video_traffic_continue_play_bg = 2131034218;
    public static final int tt_white_lefterbackicon_titlebar = 2131034219;
    public static final int tt_white_lefterbackicon_titlebar_press = 2131034220;

    static {
      // A blank final must be assigned exactly once during static initialisation, or compilation
      // fails. The value 2131034119 falls between
      // appdownloader_download_progress_bar_horizontal_night and notification_action_background,
      // which matches the field's place in name order.
      ic_launcher_background = 2131034119;
    }
  }
}
