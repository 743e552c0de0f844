/*
 * Holds integer identifiers for string resources, one public static final field per string name,
 * so code can refer to a text by a checked constant instead of a literal number. The class has no
 * behavior; callers only read its fields.
 */
package com.tordatec.lighter;

public final class R$string
{

    /**
     * Each value is a compile-time constant, so javac copies it into any class that reads it;
     * changing a value here does not reach already compiled callers until they are rebuilt.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0000;
    public static final int abc_action_bar_up_description = 0x7f0f0001;
    public static final int abc_action_menu_overflow_description = 0x7f0f0002;
    public static final int abc_action_mode_done = 0x7f0f0003;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0004;
    public static final int abc_activitychooserview_choose_application = 0x7f0f0005;
    public static final int abc_capital_off = 0x7f0f0006;
    public static final int abc_capital_on = 0x7f0f0007;
    /**
     * Values are not consecutive: they jump from 0x7f0f0007 to 0x7f0f0014 here, so an id must
     * never be derived from a neighbour by adding one.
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
    public static final int abc_searchview_description_clear = 0x7f0f001f;
    public static final int abc_searchview_description_query = 0x7f0f0020;
    public static final int abc_searchview_description_search = 0x7f0f0021;
    public static final int abc_searchview_description_submit = 0x7f0f0022;
    public static final int abc_searchview_description_voice = 0x7f0f0023;
    public static final int abc_shareactionprovider_share_with = 0x7f0f0024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f0025;
    public static final int abc_toolbar_collapse_description = 0x7f0f0026;
    public static final int app_name = 0x7f0f002c;
    public static final int search_menu_title = 0x7f0f0098;
    public static final int status_bar_notification_info_overflow = 0x7f0f009e;

    /**
     * Instances carry no state, since every field is static.
     */
    public R$string()
    {
    }
}
