/*
 * Maps each string resource name to the integer ID taken by Android calls such as
 * Context.getString, Resources.getString or TextView.setText. All values share the high bits
 * 0x7F0F0000 (2131689472) and grow with the names in alphabetical order, so the first name has the
 * smallest ID and the last name the largest. Nothing here holds state or runs code, and callers
 * read the static fields directly, in any order.
 */
package com.tordatec.meimktds;

/**
 * Each field is a compile-time constant, so the compiler copies the number into every class that
 * reads it. This lets the fields serve as switch case labels, but a class compiled against an
 * older value keeps that number until it is rebuilt. Resource IDs can change when the resource
 * table is rebuilt, so code should store the field reference, never the literal.
 */
public final class R$string {
    /**
     * Index 0 of the string block: 2131689472 equals 0x7F0F0000. The 39 names with this prefix
     * fill indexes 0 through 38 and end at 2131689510. Because the top byte 0x7F is below 0x80,
     * every ID stays positive as a signed int, and none is 0, which the platform treats as no
     * resource.
     */
    public static final int abc_action_bar_home_description = 2131689472;
    public static final int abc_action_bar_up_description = 2131689473;
    public static final int abc_action_menu_overflow_description = 2131689474;
    public static final int abc_action_mode_done = 2131689475;
    public static final int abc_activity_chooser_view_see_all = 2131689476;
    public static final int abc_activitychooserview_choose_application = 2131689477;
    public static final int abc_capital_off = 2131689478;
    public static final int abc_capital_on = 2131689479;
    public static final int abc_font_family_body_1_material = 2131689480;
    public static final int abc_font_family_body_2_material = 2131689481;
    public static final int abc_font_family_button_material = 2131689482;
    public static final int abc_font_family_caption_material = 2131689483;
    public static final int abc_font_family_display_1_material = 2131689484;
    public static final int abc_font_family_display_2_material = 2131689485;
    public static final int abc_font_family_display_3_material = 2131689486;
    public static final int abc_font_family_display_4_material = 2131689487;
    public static final int abc_font_family_headline_material = 2131689488;
    public static final int abc_font_family_menu_material = 2131689489;
    public static final int abc_font_family_subhead_material = 2131689490;
    public static final int abc_font_family_title_material = 2131689491;
    public static final int abc_menu_alt_shortcut_label = 2131689492;
    public static final int abc_menu_ctrl_shortcut_label = 2131689493;
    public static final int abc_menu_delete_shortcut_label = 2131689494;
    public static final int abc_menu_enter_shortcut_label = 2131689495;
    public static final int abc_menu_function_shortcut_label = 2131689496;
    public static final int abc_menu_meta_shortcut_label = 2131689497;
    public static final int abc_menu_shift_shortcut_label = 2131689498;
    public static final int abc_menu_space_shortcut_label = 2131689499;
    public static final int abc_menu_sym_shortcut_label = 2131689500;
    public static final int abc_prepend_shortcut_label = 2131689501;
    public static final int abc_search_hint = 2131689502;
    public static final int abc_searchview_description_clear = 2131689503;
    public static final int abc_searchview_description_query = 2131689504;
    public static final int abc_searchview_description_search = 2131689505;
    public static final int abc_searchview_description_submit = 2131689506;
    public static final int abc_searchview_description_voice = 2131689507;
    public static final int abc_shareactionprovider_share_with = 2131689508;
    public static final int abc_shareactionprovider_share_with_application = 2131689509;
    public static final int abc_toolbar_collapse_description = 2131689510;
    /**
     * ad_unit_id comes after the abc_ names because 'd' sorts after 'b'. Its value, 2131689512, is
     * 40 above the base, which gives 0x7F0F0028.
     */
    public static final int ad_unit_id = 2131689512;
    public static final int all_image = 2131689513;
    public static final int all_media = 2131689514;
    public static final int all_video = 2131689515;
    /**
     * app_name is 2131689516, index 44. Resources.getString throws Resources.NotFoundException
     * when it is handed a number that is not in the app's resource table.
     */
    public static final int app_name = 2131689516;
    public static final int appbar_scrolling_view_behavior = 2131689517;
    public static final int banner_bidding_unit_id = 2131689518;
    public static final int banner_unit_id = 2131689519;
    public static final int bottom_sheet_behavior = 2131689520;
    public static final int character_counter_content_description = 2131689521;
    public static final int character_counter_pattern = 2131689522;
    public static final int click_to_skip = 2131689523;
    /**
     * confirm sorts before confirm_msg because a name that is a prefix of another comes first. So
     * confirm holds 2131689524 and confirm_msg takes the next value, 2131689525.
     */
    public static final int confirm = 2131689524;
    public static final int confirm_msg = 2131689525;
    public static final int del = 2131689527;
    public static final int del_msg = 2131689528;
    public static final int dialog_cancel = 2131689529;
    public static final int dialog_comfirm = 2131689530;
    public static final int dialog_go_setting = 2131689531;
    public static final int draw_bidding_unit_id = 2131689532;
    public static final int draw_express_unit_id = 2131689533;
    public static final int draw_unit_id = 2131689534;
    public static final int fab_transformation_scrim_behavior = 2131689535;
    public static final int fab_transformation_sheet_behavior = 2131689536;
    public static final int feed_bidding_unit_id = 2131689537;
    public static final int feed_express_unit_id = 2131689539;
    public static final int feed_mix_unit_id = 2131689540;
    public static final int feed_native_unit_id = 2131689541;
    /**
     * full_video_bidding_unit_id, full_video_horizontal_unit_id and full_video_vertical_unit_id
     * hold 2131689543 to 2131689545. They run in the order b, h, v of the word after full_video_.
     */
    public static final int full_video_bidding_unit_id = 2131689543;
    public static final int full_video_horizontal_unit_id = 2131689544;
    public static final int full_video_vertical_unit_id = 2131689545;
    public static final int gdtslogan = 2131689546;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689547;
    public static final int horizontal_ad_unit_id = 2131689548;
    public static final int image_num = 2131689549;
    /**
     * The name image_picker also appears in R$xml, with the value 2131886082. The two never clash
     * because their type bits differ (0x7F0F here, 0x7F12 there), so the class named in the
     * reference decides which resource is loaded.
     */
    public static final int image_picker = 2131689550;
    public static final int image_select = 2131689551;
    public static final int image_share = 2131689552;
    public static final int interstitial_bidding_unit_id = 2131689553;
    public static final int interstitial_full_bidding_unit_id = 2131689554;
    public static final int interstitial_full_unit_id = 2131689555;
    public static final int interstitial_unit_id = 2131689556;
    /**
     * The ksad_ names begin here at 2131689557, index 85. They run without a break through
     * ksad_watch_continue at 2131689590, index 118, so this prefix holds 34 consecutive IDs.
     */
    public static final int ksad_ad_default_username_normal = 2131689557;
    public static final int ksad_card_tips_interested = 2131689558;
    public static final int ksad_card_tips_pre = 2131689559;
    public static final int ksad_click_immediate = 2131689560;
    public static final int ksad_data_error_toast = 2131689561;
    public static final int ksad_deep_link_dialog_content = 2131689562;
    public static final int ksad_default_no_more_tip_or_toast_txt = 2131689563;
    public static final int ksad_download_kwai_waiting = 2131689564;
    public static final int ksad_half_page_loading_error_tip = 2131689565;
    public static final int ksad_install_tips = 2131689566;
    public static final int ksad_launch_tips = 2131689567;
    public static final int ksad_leave_persist = 2131689568;
    public static final int ksad_left_slide_to_next = 2131689569;
    public static final int ksad_live_end = 2131689570;
    public static final int ksad_network_error_toast = 2131689571;
    public static final int ksad_no_title_common_dialog_negativebtn_title = 2131689572;
    public static final int ksad_no_title_common_dialog_positivebtn_title = 2131689573;
    public static final int ksad_page_load_no_more_tip = 2131689574;
    public static final int ksad_page_loading_data_error_sub_title = 2131689575;
    public static final int ksad_page_loading_data_error_title = 2131689576;
    public static final int ksad_page_loading_error_retry = 2131689577;
    public static final int ksad_page_loading_network_error_sub_title = 2131689578;
    public static final int ksad_page_loading_network_error_title = 2131689579;
    public static final int ksad_request_install_content = 2131689580;
    public static final int ksad_request_install_nagative = 2131689581;
    public static final int ksad_request_install_positive = 2131689582;
    public static final int ksad_request_install_title = 2131689583;
    public static final int ksad_reward_playable_load_error_toast = 2131689584;
    public static final int ksad_reward_success_tip = 2131689585;
    public static final int ksad_right_slide_to_return = 2131689586;
    public static final int ksad_see_detail = 2131689587;
    public static final int ksad_skip_text = 2131689588;
    public static final int ksad_splash_preload_tips_text = 2131689589;
    public static final int ksad_watch_continue = 2131689590;
    /**
     * load_end and load_failed come before loading because '_' (code 95) sorts below 'i' (code
     * 105). The three take indexes 119 to 121, directly after ksad_watch_continue at index 118.
     */
    public static final int load_end = 2131689591;
    public static final int load_failed = 2131689592;
    public static final int loading = 2131689593;
    public static final int mtrl_chip_close_icon_content_description = 2131689595;
    /**
     * password_toggle_content_description is index 128 (2131689600, 0x7F0F0080). The low 16 bits
     * allow 65,536 indexes per type, so this block uses only a small part of its range.
     */
    public static final int password_toggle_content_description = 2131689600;
    public static final int path_password_eye = 2131689601;
    public static final int path_password_eye_mask_strike_through = 2131689602;
    public static final int path_password_eye_mask_visible = 2131689603;
    public static final int path_password_strike_through = 2131689604;
    public static final int permission_tip = 2131689605;
    public static final int permission_tips = 2131689606;
    public static final int privacy_tips_zzm = 2131689613;
    /**
     * Field names keep the resource name's exact case, so code must spell
     * progressActivityEmptyContentPlaceholder as written. These five camel-case names take indexes
     * 142 to 146.
     */
    public static final int progressActivityEmptyContentPlaceholder = 2131689614;
    public static final int progressActivityEmptyTitlePlaceholder = 2131689615;
    public static final int progressActivityErrorButton = 2131689616;
    public static final int progressActivityErrorContentPlaceholder = 2131689617;
    public static final int progressActivityErrorTitlePlaceholder = 2131689618;
    /**
     * reward_bidding_unit_id, reward_horizontal_unit_id and reward_vertical_unit_id take indexes
     * 147 to 149. Their order follows 'b' before 'h' before 'v'.
     */
    public static final int reward_bidding_unit_id = 2131689619;
    public static final int reward_horizontal_unit_id = 2131689620;
    public static final int reward_vertical_unit_id = 2131689621;
    public static final int scanner_image = 2131689622;
    public static final int scanner_image_no_found = 2131689623;
    public static final int search_menu_title = 2131689624;
    public static final int select_image_max = 2131689625;
    public static final int show_info = 2131689626;
    public static final int splash_bidding_unit_id = 2131689627;
    /**
     * splash_loading (2131689628) falls between splash_bidding_unit_id and splash_unit_id because
     * 'l' sorts between 'b' and 'u'.
     */
    public static final int splash_loading = 2131689628;
    public static final int splash_unit_id = 2131689629;
    public static final int status_bar_notification_info_overflow = 2131689630;
    public static final int take_photo = 2131689631;
    /**
     * The tt_appdownloader_ names form one unbroken run of 49 IDs. It starts here at 2131689632
     * (index 160) and ends at tt_appdownloader_wifi_required_title, 2131689680 (index 208).
     */
    public static final int tt_appdownloader_button_cancel_download = 2131689632;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131689633;
    public static final int tt_appdownloader_button_start_now = 2131689634;
    public static final int tt_appdownloader_download_percent = 2131689635;
    public static final int tt_appdownloader_download_remaining = 2131689636;
    public static final int tt_appdownloader_download_unknown_title = 2131689637;
    public static final int tt_appdownloader_duration_hours = 2131689638;
    public static final int tt_appdownloader_duration_minutes = 2131689639;
    public static final int tt_appdownloader_duration_seconds = 2131689640;
    public static final int tt_appdownloader_jump_unknown_source = 2131689641;
    public static final int tt_appdownloader_label_cancel = 2131689642;
    public static final int tt_appdownloader_label_cancel_directly = 2131689643;
    public static final int tt_appdownloader_label_ok = 2131689644;
    public static final int tt_appdownloader_label_reserve_wifi = 2131689645;
    public static final int tt_appdownloader_notification_download = 2131689646;
    public static final int tt_appdownloader_notification_download_complete_open = 2131689647;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131689648;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131689649;
    public static final int tt_appdownloader_notification_download_continue = 2131689650;
    public static final int tt_appdownloader_notification_download_delete = 2131689651;
    public static final int tt_appdownloader_notification_download_failed = 2131689652;
    public static final int tt_appdownloader_notification_download_install = 2131689653;
    public static final int tt_appdownloader_notification_download_open = 2131689654;
    public static final int tt_appdownloader_notification_download_pause = 2131689655;
    public static final int tt_appdownloader_notification_download_restart = 2131689656;
    public static final int tt_appdownloader_notification_download_resume = 2131689657;
    public static final int tt_appdownloader_notification_download_space_failed = 2131689658;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131689659;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131689660;
    public static final int tt_appdownloader_notification_downloading = 2131689661;
    public static final int tt_appdownloader_notification_install_finished_open = 2131689662;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131689663;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131689664;
    public static final int tt_appdownloader_notification_no_internet_error = 2131689665;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131689666;
    public static final int tt_appdownloader_notification_paused_in_background = 2131689667;
    public static final int tt_appdownloader_notification_pausing = 2131689668;
    public static final int tt_appdownloader_notification_prepare = 2131689669;
    public static final int tt_appdownloader_notification_request_btn_no = 2131689670;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131689671;
    public static final int tt_appdownloader_notification_request_message = 2131689672;
    public static final int tt_appdownloader_notification_request_title = 2131689673;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131689674;
    public static final int tt_appdownloader_resume_in_wifi = 2131689675;
    public static final int tt_appdownloader_tip = 2131689676;
    public static final int tt_appdownloader_wifi_recommended_body = 2131689677;
    public static final int tt_appdownloader_wifi_recommended_title = 2131689678;
    public static final int tt_appdownloader_wifi_required_body = 2131689679;
    public static final int tt_appdownloader_wifi_required_title = 2131689680;
    /**
     * The twelve tt_mediation_ names continue straight on from index 209 (2131689681) to index 220
     * (2131689692).
     */
    public static final int tt_mediation_format_adapter_name = 2131689681;
    public static final int tt_mediation_format_error_msg = 2131689682;
    public static final int tt_mediation_format_no_ad_error_msg = 2131689683;
    public static final int tt_mediation_format_setting_error_msg = 2131689684;
    public static final int tt_mediation_format_show_success_msg = 2131689685;
    public static final int tt_mediation_format_success_msg = 2131689686;
    public static final int tt_mediation_label_cancel = 2131689687;
    public static final int tt_mediation_label_ok = 2131689688;
    public static final int tt_mediation_permission_denied = 2131689689;
    public static final int tt_mediation_request_permission_descript_external_storage = 2131689690;
    public static final int tt_mediation_request_permission_descript_location = 2131689691;
    public static final int tt_mediation_request_permission_descript_read_phone_state = 2131689692;
    public static final int users_note = 2131689695;
    /**
     * vertical_ad_unit_id is the highest string ID: 2131689696, or 0x7F0F00E0 (index 224). Every
     * value in this class therefore lies between 2131689472 and 2131689696.
     */
    public static final int vertical_ad_unit_id = 2131689696;
}
