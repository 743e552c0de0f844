/*
 * Holds a flat table of named int constants with no logic; callers read the fields directly and
 * never need an instance.
 */
package com.tordatec.share;

/**
 * The class is final, so it cannot be subclassed; its fields are compile-time constants, so Java
 * copies their values into any class that reads them, and a changed value here only takes effect
 * in those classes once they are recompiled.
 */
public final class R$string {
	public static final int abc_action_bar_home_description = 2131689472;
	public static final int abc_action_bar_up_description = 2131689473;
	public static final int abc_action_menu_overflow_description = 2131689474;
	public static final int abc_action_mode_done = 2131689475;
	public static final int abc_activity_chooser_view_see_all = 2131689476;
	public static final int abc_activitychooserview_choose_application = 2131689477;
	public static final int abc_capital_off = 2131689478;
	public static final int abc_capital_on = 2131689479;
	/**
	 * The values are not contiguous: this one jumps from 2131689479 to 2131689492, so code must
	 * not assume adjacent names have adjacent numbers or compute one from another.
	 */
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
	public static final int search_menu_title = 2131689624;
	public static final int status_bar_notification_info_overflow = 2131689630;

	/**
	 * Instances carry no state, since every field is static.
	 */
	public R$string() {
	}
}
