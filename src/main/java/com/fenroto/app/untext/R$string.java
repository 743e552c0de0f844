/*
 * Holds one int constant per string resource, which code passes to Android lookups such as
 * Context.getString or Resources.getText to fetch the text at run time. There are no methods and
 * no mutable state, only public static final ints. Because each one is a compile-time constant,
 * Java copies the number into every class that reads it, so a changed value here reaches callers
 * only after they are rebuilt. Every value shares the high half 0x7f0f, and the low half rises
 * from each field to the next down the list.
 */
package com.fenroto.app.untext;

/**
 * Lookups take these ids as plain ints, so any int compiles where one is expected. Passing a field
 * from another resource class, such as R$xml, type-checks but does not refer to a string. The
 * first value, 0x7f0f0000, is 2131689472 in decimal, which is the form it takes when printed as an
 * int.
 */
public final class R$string {
    /**
     * Every other id in the class equals this base plus its low half; abc_capital_on below, at
     * 0x7f0f0007, is 2131689472 + 7 = 2131689479.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0000;
    public static final int abc_action_bar_up_description = 0x7f0f0001;
    public static final int abc_action_menu_overflow_description = 0x7f0f0002;
    public static final int abc_action_mode_done = 0x7f0f0003;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0004;
    public static final int abc_activitychooserview_choose_application = 0x7f0f0005;
    /**
     * abc_capital_off and abc_capital_on are two separate resources with neighbouring ids, so code
     * that picks between them must name the field and not compute one from the other.
     */
    public static final int abc_capital_off = 0x7f0f0006;
    public static final int abc_capital_on = 0x7f0f0007;
    /**
     * The twelve abc_font_family_ ids that follow have no gaps, running from 0x08 through 0x13 in
     * the low half.
     */
    public static final int abc_font_family_body_1_material = 0x7f0f0008;
    public static final int abc_font_family_body_2_material = 0x7f0f0009;
    public static final int abc_font_family_button_material = 0x7f0f000a;
    public static final int abc_font_family_caption_material = 0x7f0f000b;
    public static final int abc_font_family_display_1_material = 0x7f0f000c;
    public static final int abc_font_family_display_2_material = 0x7f0f000d;
    public static final int abc_font_family_display_3_material = 0x7f0f000e;
    public static final int abc_font_family_display_4_material = 0x7f0f000f;
    public static final int abc_font_family_headline_material = 0x7f0f0010;
    public static final int abc_font_family_menu_material = 0x7f0f0011;
    public static final int abc_font_family_subhead_material = 0x7f0f0012;
    public static final int abc_font_family_title_material = 0x7f0f0013;
    /**
     * The nine abc_menu_*_shortcut_label ids run from 0x14 to 0x1c, and abc_prepend_shortcut_label
     * takes 0x1d right after them.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f0f0014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0f0015;
    public static final int abc_menu_delete_shortcut_label = 0x7f0f0016;
    public static final int abc_menu_enter_shortcut_label = 0x7f0f0017;
    public static final int abc_menu_function_shortcut_label = 0x7f0f0018;
    public static final int abc_menu_meta_shortcut_label = 0x7f0f0019;
    public static final int abc_menu_shift_shortcut_label = 0x7f0f001a;
    public static final int abc_menu_space_shortcut_label = 0x7f0f001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f0f001c;
    public static final int abc_prepend_shortcut_label = 0x7f0f001d;
    public static final int abc_search_hint = 0x7f0f001e;
    /**
     * The five abc_searchview_description_ ids sit back to back at 0x1f through 0x23.
     */
    public static final int abc_searchview_description_clear = 0x7f0f001f;
    public static final int abc_searchview_description_query = 0x7f0f0020;
    public static final int abc_searchview_description_search = 0x7f0f0021;
    public static final int abc_searchview_description_submit = 0x7f0f0022;
    public static final int abc_searchview_description_voice = 0x7f0f0023;
    public static final int abc_shareactionprovider_share_with = 0x7f0f0024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f0025;
    public static final int abc_toolbar_collapse_description = 0x7f0f0026;
    /**
     * Values are not contiguous across the class. The field above ends at 0x7f0f0026 and this one
     * is 0x7f0f0028, so an id must never be derived from a neighbour by adding to it.
     */
    public static final int ad_unit_id = 0x7f0f0028;
    /**
     * This is 0x7f0f002c, or 2131689516. Like every field here it identifies a resource and does
     * not hold its text, so showing or comparing the int itself yields a number, not the string.
     */
    public static final int app_name = 0x7f0f002c;
    public static final int appbar_scrolling_view_behavior = 0x7f0f002d;
    /**
     * The fields whose names end in _unit_id, here and further down, are ordinary string resources
     * as far as this class goes. Their values come only from a getString call made with the id.
     */
    public static final int banner_bidding_unit_id = 0x7f0f002e;
    public static final int banner_unit_id = 0x7f0f002f;
    public static final int bottom_sheet_behavior = 0x7f0f0030;
    public static final int character_counter_content_description = 0x7f0f0031;
    public static final int character_counter_pattern = 0x7f0f0032;
    /**
     * This value is 0x7f0f003c, or 2131689472 + 60 = 2131689532, which is ten steps past
     * character_counter_pattern at 0x32.
     */
    public static final int draw_bidding_unit_id = 0x7f0f003c;
    public static final int draw_express_unit_id = 0x7f0f003d;
    public static final int draw_unit_id = 0x7f0f003e;
    public static final int fab_transformation_scrim_behavior = 0x7f0f003f;
    public static final int fab_transformation_sheet_behavior = 0x7f0f0040;
    public static final int feed_bidding_unit_id = 0x7f0f0041;
    public static final int feed_express_unit_id = 0x7f0f0043;
    public static final int feed_mix_unit_id = 0x7f0f0044;
    public static final int feed_native_unit_id = 0x7f0f0045;
    public static final int full_video_bidding_unit_id = 0x7f0f0047;
    public static final int full_video_horizontal_unit_id = 0x7f0f0048;
    public static final int full_video_vertical_unit_id = 0x7f0f0049;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f004b;
    public static final int horizontal_ad_unit_id = 0x7f0f004c;
    /**
     * The four interstitial_ ids run from 0x51 to 0x54 without a break.
     */
    public static final int interstitial_bidding_unit_id = 0x7f0f0051;
    public static final int interstitial_full_bidding_unit_id = 0x7f0f0052;
    public static final int interstitial_full_unit_id = 0x7f0f0053;
    public static final int interstitial_unit_id = 0x7f0f0054;
    /**
     * The ksad_ group spans 34 consecutive ids, from 0x7f0f0055 through 0x7f0f0076.
     */
    public static final int ksad_ad_default_username_normal = 0x7f0f0055;
    public static final int ksad_card_tips_interested = 0x7f0f0056;
    public static final int ksad_card_tips_pre = 0x7f0f0057;
    public static final int ksad_click_immediate = 0x7f0f0058;
    public static final int ksad_data_error_toast = 0x7f0f0059;
    public static final int ksad_deep_link_dialog_content = 0x7f0f005a;
    public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f0f005b;
    public static final int ksad_download_kwai_waiting = 0x7f0f005c;
    public static final int ksad_half_page_loading_error_tip = 0x7f0f005d;
    public static final int ksad_install_tips = 0x7f0f005e;
    public static final int ksad_launch_tips = 0x7f0f005f;
    public static final int ksad_leave_persist = 0x7f0f0060;
    public static final int ksad_left_slide_to_next = 0x7f0f0061;
    public static final int ksad_live_end = 0x7f0f0062;
    public static final int ksad_network_error_toast = 0x7f0f0063;
    /**
     * The negative and positive button titles are distinct ids one apart, 0x64 and 0x65. Swapping
     * the two fields at a call site swaps the labels shown, with no compile error.
     */
    public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f0f0064;
    public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f0f0065;
    public static final int ksad_page_load_no_more_tip = 0x7f0f0066;
    public static final int ksad_page_loading_data_error_sub_title = 0x7f0f0067;
    public static final int ksad_page_loading_data_error_title = 0x7f0f0068;
    public static final int ksad_page_loading_error_retry = 0x7f0f0069;
    public static final int ksad_page_loading_network_error_sub_title = 0x7f0f006a;
    public static final int ksad_page_loading_network_error_title = 0x7f0f006b;
    public static final int ksad_request_install_content = 0x7f0f006c;
    public static final int ksad_request_install_nagative = 0x7f0f006d;
    public static final int ksad_request_install_positive = 0x7f0f006e;
    public static final int ksad_request_install_title = 0x7f0f006f;
    public static final int ksad_reward_playable_load_error_toast = 0x7f0f0070;
    public static final int ksad_reward_success_tip = 0x7f0f0071;
    public static final int ksad_right_slide_to_return = 0x7f0f0072;
    public static final int ksad_see_detail = 0x7f0f0073;
    public static final int ksad_skip_text = 0x7f0f0074;
    public static final int ksad_splash_preload_tips_text = 0x7f0f0075;
    public static final int ksad_watch_continue = 0x7f0f0076;
    /**
     * After the ksad_ group the low half jumps from 0x76 to 0x7b, another break in the sequence.
     */
    public static final int mtrl_chip_close_icon_content_description = 0x7f0f007b;
    public static final int password_toggle_content_description = 0x7f0f0080;
    /**
     * The four path_ entries take 0x81 to 0x84 back to back.
     */
    public static final int path_password_eye = 0x7f0f0081;
    public static final int path_password_eye_mask_strike_through = 0x7f0f0082;
    public static final int path_password_eye_mask_visible = 0x7f0f0083;
    public static final int path_password_strike_through = 0x7f0f0084;
    public static final int privacy_tips_zzm = 0x7f0f008d;
    /**
     * The reward_ ids take 0x93 through 0x95.
     */
    public static final int reward_bidding_unit_id = 0x7f0f0093;
    public static final int reward_horizontal_unit_id = 0x7f0f0094;
    public static final int reward_vertical_unit_id = 0x7f0f0095;
    public static final int search_menu_title = 0x7f0f0098;
    public static final int show_info = 0x7f0f009a;
    public static final int splash_bidding_unit_id = 0x7f0f009b;
    public static final int splash_unit_id = 0x7f0f009d;
    public static final int status_bar_notification_info_overflow = 0x7f0f009e;
    /**
     * The tt_appdownloader_ group is the largest block here, with 49 consecutive ids from
     * 0x7f0f00a0 to 0x7f0f00d0.
     */
    public static final int tt_appdownloader_button_cancel_download = 0x7f0f00a0;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f0f00a1;
    public static final int tt_appdownloader_button_start_now = 0x7f0f00a2;
    public static final int tt_appdownloader_download_percent = 0x7f0f00a3;
    public static final int tt_appdownloader_download_remaining = 0x7f0f00a4;
    public static final int tt_appdownloader_download_unknown_title = 0x7f0f00a5;
    public static final int tt_appdownloader_duration_hours = 0x7f0f00a6;
    public static final int tt_appdownloader_duration_minutes = 0x7f0f00a7;
    public static final int tt_appdownloader_duration_seconds = 0x7f0f00a8;
    public static final int tt_appdownloader_jump_unknown_source = 0x7f0f00a9;
    public static final int tt_appdownloader_label_cancel = 0x7f0f00aa;
    public static final int tt_appdownloader_label_cancel_directly = 0x7f0f00ab;
    public static final int tt_appdownloader_label_ok = 0x7f0f00ac;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7f0f00ad;
    public static final int tt_appdownloader_notification_download = 0x7f0f00ae;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7f0f00af;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f0f00b0;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f0f00b1;
    public static final int tt_appdownloader_notification_download_continue = 0x7f0f00b2;
    public static final int tt_appdownloader_notification_download_delete = 0x7f0f00b3;
    public static final int tt_appdownloader_notification_download_failed = 0x7f0f00b4;
    public static final int tt_appdownloader_notification_download_install = 0x7f0f00b5;
    public static final int tt_appdownloader_notification_download_open = 0x7f0f00b6;
    public static final int tt_appdownloader_notification_download_pause = 0x7f0f00b7;
    public static final int tt_appdownloader_notification_download_restart = 0x7f0f00b8;
    public static final int tt_appdownloader_notification_download_resume = 0x7f0f00b9;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7f0f00ba;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f0f00bb;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f0f00bc;
    public static final int tt_appdownloader_notification_downloading = 0x7f0f00bd;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7f0f00be;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f0f00bf;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f0f00c0;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7f0f00c1;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f0f00c2;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7f0f00c3;
    public static final int tt_appdownloader_notification_pausing = 0x7f0f00c4;
    public static final int tt_appdownloader_notification_prepare = 0x7f0f00c5;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7f0f00c6;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f0f00c7;
    public static final int tt_appdownloader_notification_request_message = 0x7f0f00c8;
    public static final int tt_appdownloader_notification_request_title = 0x7f0f00c9;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f0f00ca;
    public static final int tt_appdownloader_resume_in_wifi = 0x7f0f00cb;
    public static final int tt_appdownloader_tip = 0x7f0f00cc;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7f0f00cd;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7f0f00ce;
    public static final int tt_appdownloader_wifi_required_body = 0x7f0f00cf;
    public static final int tt_appdownloader_wifi_required_title = 0x7f0f00d0;
    /**
     * The tt_mediation_ group holds twelve ids, from 0xd1 to 0xdc. If any of these texts contains
     * format specifiers, getString(id, args) fills them in, and a wrong argument count surfaces
     * only at run time.
     */
    public static final int tt_mediation_format_adapter_name = 0x7f0f00d1;
    public static final int tt_mediation_format_error_msg = 0x7f0f00d2;
    public static final int tt_mediation_format_no_ad_error_msg = 0x7f0f00d3;
    public static final int tt_mediation_format_setting_error_msg = 0x7f0f00d4;
    public static final int tt_mediation_format_show_success_msg = 0x7f0f00d5;
    public static final int tt_mediation_format_success_msg = 0x7f0f00d6;
    /**
     * tt_mediation_label_cancel and tt_mediation_label_ok, at 0xd7 and 0xd8, are separate from the
     * tt_appdownloader_ cancel and ok labels at 0xaa and 0xac. Each lookup returns its own
     * resource's text.
     */
    public static final int tt_mediation_label_cancel = 0x7f0f00d7;
    public static final int tt_mediation_label_ok = 0x7f0f00d8;
    public static final int tt_mediation_permission_denied = 0x7f0f00d9;
    public static final int tt_mediation_request_permission_descript_external_storage = 0x7f0f00da;
    public static final int tt_mediation_request_permission_descript_location = 0x7f0f00db;
    public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f0f00dc;
    /**
     * This is the highest id in the class: 0x7f0f00e0, or 2131689472 + 224 = 2131689696.
     */
    public static final int vertical_ad_unit_id = 0x7f0f00e0;
}
