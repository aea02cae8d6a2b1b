/*
 * Maps each string resource name to a fixed int ID, with one public static final field per
 * resource. Code can pass one of these IDs to an Android resource lookup such as Context.getString
 * to fetch the text instead of writing it inline. The class keeps no mutable state and needs no
 * order of calls.
 */
package com.example.hydcdapp;

/**
 * The class is final and its fields are static final ints set to literals, so Java treats each as
 * a compile-time constant and inlines it into any class that reads it; changing a value here does
 * not change classes already compiled against the old one.
 */
public final class R$string {
    /**
     * This is the lowest value in the class, and each constant below it is exactly one greater,
     * following the alphabetical order of the names.
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    public static final int abc_font_family_body_1_material = 2131623944;
    public static final int abc_font_family_body_2_material = 2131623945;
    public static final int abc_font_family_button_material = 2131623946;
    public static final int abc_font_family_caption_material = 2131623947;
    public static final int abc_font_family_display_1_material = 2131623948;
    public static final int abc_font_family_display_2_material = 2131623949;
    public static final int abc_font_family_display_3_material = 2131623950;
    public static final int abc_font_family_display_4_material = 2131623951;
    public static final int abc_font_family_headline_material = 2131623952;
    public static final int abc_font_family_menu_material = 2131623953;
    public static final int abc_font_family_subhead_material = 2131623954;
    public static final int abc_font_family_title_material = 2131623955;
    public static final int abc_menu_alt_shortcut_label = 2131623956;
    public static final int abc_menu_ctrl_shortcut_label = 2131623957;
    public static final int abc_menu_delete_shortcut_label = 2131623958;
    public static final int abc_menu_enter_shortcut_label = 2131623959;
    public static final int abc_menu_function_shortcut_label = 2131623960;
    public static final int abc_menu_meta_shortcut_label = 2131623961;
    public static final int abc_menu_shift_shortcut_label = 2131623962;
    public static final int abc_menu_space_shortcut_label = 2131623963;
    public static final int abc_menu_sym_shortcut_label = 2131623964;
    public static final int abc_prepend_shortcut_label = 2131623965;
    public static final int abc_search_hint = 2131623966;
    public static final int abc_searchview_description_clear = 2131623967;
    public static final int abc_searchview_description_query = 2131623968;
    public static final int abc_searchview_description_search = 2131623969;
    public static final int abc_searchview_description_submit = 2131623970;
    public static final int abc_searchview_description_voice = 2131623971;
    public static final int abc_shareactionprovider_share_with = 2131623972;
    public static final int abc_shareactionprovider_share_with_application = 2131623973;
    public static final int abc_toolbar_collapse_description = 2131623974;
    /**
     * This value is thirty-nine steps past the first: 2131623936 + 39 = 2131623975.
     */
    public static final int app_name = 2131623975;
    /**
     * The count carries on without a break past the change of prefix, so the order follows the
     * full name and not the prefix alone.
     */
    public static final int appbar_scrolling_view_behavior = 2131623976;
    public static final int bottom_sheet_behavior = 2131623977;
    public static final int character_counter_content_description = 2131623978;
    public static final int character_counter_pattern = 2131623979;
    public static final int fab_transformation_scrim_behavior = 2131623980;
    public static final int fab_transformation_sheet_behavior = 2131623981;
    public static final int hide_bottom_view_on_scroll_behavior = 2131623982;
    public static final int mtrl_chip_close_icon_content_description = 2131623983;
    public static final int password_toggle_content_description = 2131623984;
    public static final int path_password_eye = 2131623985;
    public static final int path_password_eye_mask_strike_through = 2131623986;
    public static final int path_password_eye_mask_visible = 2131623987;
    public static final int path_password_strike_through = 2131623988;
    public static final int search_menu_title = 2131623989;
    /**
     * This is the last and highest value, 2131623936 + 54 = 2131623990, so the class spans 55
     * consecutive IDs with no gaps and no duplicates.
     */
    public static final int status_bar_notification_info_overflow = 2131623990;

    /**
     * The constructor is empty because every member is static, so an instance carries no state.
     */
    public R$string() {
    }
}
