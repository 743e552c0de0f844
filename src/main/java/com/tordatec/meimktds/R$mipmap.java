/*
 * Maps each mipmap image name to the integer ID that Android calls such as
 * ImageView.setImageResource or Resources.getDrawable take. Every value shares the high bits
 * 0x7F0D0000 (2131558400) and differs only in the low 16 bits, which rise by one per name in
 * alphabetical order. The fields are only constants, so there is no state and no call order;
 * callers read them directly.
 */
package com.tordatec.meimktds;

/**
 * With only static final int fields set to constants, each value is inlined into every class that
 * reads it when that class is compiled. A changed number here reaches a caller only once the
 * caller is recompiled, so code should keep the field reference rather than the literal.
 */
public final class R$mipmap {
    /**
     * Index 0 of the mipmap block: 2131558400 is 0x7F0D0000, and btn_shutter_photo_normal at
     * 2131558401 is the next index.
     */
    public static final int back = 2131558400;
    public static final int btn_shutter_photo_normal = 2131558401;
    public static final int btn_shutter_photo_pressed = 2131558402;
    public static final int checked_false = 2131558403;
    public static final int checked_true = 2131558404;
    public static final int download = 2131558405;
    public static final int huanghl = 2131558406;
    public static final int ic_action_cancel = 2131558407;
    public static final int ic_cancel_popup = 2131558408;
    public static final int ic_launcher = 2131558409;
    public static final int ic_launcher_round = 2131558410;
    public static final int ic_nodata_reminder = 2131558411;
    public static final int icon_actionbar_back = 2131558412;
    public static final int icon_album_index = 2131558413;
    public static final int icon_gif = 2131558414;
    public static final int icon_image_camera = 2131558415;
    public static final int icon_image_check = 2131558416;
    public static final int icon_image_checked = 2131558417;
    public static final int icon_image_default = 2131558418;
    public static final int icon_image_error = 2131558419;
    public static final int icon_image_folder = 2131558420;
    public static final int icon_image_folder_checked = 2131558421;
    public static final int icon_video = 2131558422;
    public static final int icon_video_play = 2131558423;
    public static final int icon_zzm = 2131558424;
    public static final int image_disable = 2131558425;
    public static final int image_loading = 2131558426;
    public static final int pop_bg = 2131558427;
    public static final int pop_bg2 = 2131558428;
    public static final int privacy_setting = 2131558429;
    public static final int reward_video = 2131558430;
    public static final int sayzzm = 2131558431;
    public static final int select_bg = 2131558432;
    public static final int share = 2131558433;
    public static final int ttt_alert_error = 2131558434;
    public static final int ttt_alert_success = 2131558435;
    public static final int ttt_alert_warning = 2131558436;
    public static final int ttt_arrow_down = 2131558437;
    public static final int ttt_arrow_right = 2131558438;
    public static final int ttt_back_icon = 2131558439;
    public static final int ttt_icon_admob = 2131558440;
    public static final int ttt_icon_baidu = 2131558441;
    public static final int ttt_icon_custom = 2131558442;
    public static final int ttt_icon_gdt = 2131558443;
    public static final int ttt_icon_klevin = 2131558444;
    public static final int ttt_icon_ks = 2131558445;
    public static final int ttt_icon_mintegral = 2131558446;
    public static final int ttt_icon_pangle = 2131558447;
    public static final int ttt_icon_sigmob = 2131558448;
    public static final int ttt_icon_unity = 2131558449;
    public static final int video_full = 2131558450;
    public static final int video_pause = 2131558451;
    public static final int video_shrink = 2131558452;
    /**
     * Last mipmap entry: 2131558453 minus 2131558400 is 53, so the 54 names here fill indexes 0
     * through 53.
     */
    public static final int video_start = 2131558453;
}
