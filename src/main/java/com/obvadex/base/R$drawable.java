/*
 * Declares a fixed table of int constants, one per drawable name, and nothing else: no methods, no
 * state that changes, and no order of calls to respect. Every value shares the high bits 0x7f07
 * and differs only in its low sixteen bits, which matches the Android resource identifier layout
 * of package byte, type byte and entry index. Values rise strictly from the first constant to the
 * last, following the alphabetical order of the names. Because each field is a static final int
 * set from a literal, javac copies the number into every class that reads it, so editing a value
 * here only reaches callers that are recompiled too.
 */
package com.obvadex.base;

/**
 * A final class whose members are all static, so the identifiers are read through the class name
 * and never through an instance; being final, it cannot be subclassed to add or shadow entries.
 */
public final class R$drawable {
    /**
     * Lowest identifier in the table, 0x7f070006; the low half starts above zero, so no constant
     * here equals zero, and zero can safely mean "no drawable" to code that checks for it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    /**
     * The plain and the _anim variants are separate entries with their own identifiers, so picking
     * one never yields the other, and an animated form is not found by adding an offset to the
     * static one.
     */
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    /**
     * The _000 and _015 suffixes are only parts of the name; the identifiers rise by one here
     * because the names sort next to each other, not because of the numbers in the suffix.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * The 00001 and 00012 suffixes are kept exactly as written, and the next value, 0x7f070015,
     * follows 0x7f070014 by one step just as the names follow alphabetically.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_star_black_16dp = 0x7f070027;
    public static final int abc_ic_star_black_36dp = 0x7f070028;
    public static final int abc_ic_star_black_48dp = 0x7f070029;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
    public static final int abc_ic_voice_search_api_material = 0x7f07002d;
    public static final int abc_item_background_holo_dark = 0x7f07002e;
    public static final int abc_item_background_holo_light = 0x7f07002f;
    public static final int abc_list_divider_material = 0x7f070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    /**
     * The dark and light pairs differ only in their last suffix and sit one apart, 0x7f070036 and
     * 0x7f070037, but nothing in the class ties them together, so choosing a theme variant must
     * name the constant directly.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
    public static final int abc_list_selector_holo_dark = 0x7f07003a;
    public static final int abc_list_selector_holo_light = 0x7f07003b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
    public static final int abc_ratingbar_indicator_material = 0x7f07003e;
    public static final int abc_ratingbar_material = 0x7f07003f;
    public static final int abc_ratingbar_small_material = 0x7f070040;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    public static final int abc_seekbar_thumb_material = 0x7f070046;
    public static final int abc_seekbar_tick_mark_material = 0x7f070047;
    public static final int abc_seekbar_track_material = 0x7f070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public static final int abc_spinner_textfield_background_material = 0x7f07004a;
    public static final int abc_switch_thumb_material = 0x7f07004b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
    public static final int abc_tab_indicator_material = 0x7f07004d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
    public static final int abc_text_cursor_material = 0x7f07004f;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public static final int abc_textfield_search_material = 0x7f07005a;
    /**
     * After 0x7f07005b the next constant is 0x7f07005d, so the sequence is not contiguous; never
     * derive an identifier by adding to or subtracting from a neighbour, since the value in
     * between is not defined in this class.
     */
    public static final int abc_vector_test = 0x7f07005b;
    /**
     * The two entries starting with avd_ take 0x7f07005d and 0x7f07005e and stay in alphabetical
     * place ahead of the base_ group.
     */
    public static final int avd_hide_password = 0x7f07005d;
    public static final int avd_show_password = 0x7f07005e;
    /**
     * The base_ entries run from 0x7f07005f to 0x7f070065 without a gap, giving seven consecutive
     * identifiers in name order.
     */
    public static final int base_dialog_loading = 0x7f07005f;
    public static final int base_empty = 0x7f070060;
    public static final int base_error = 0x7f070061;
    public static final int base_popup_cancel_bg = 0x7f070062;
    public static final int base_popup_selected_bg = 0x7f070063;
    public static final int base_popupwindow_white_bg = 0x7f070064;
    public static final int base_timeout = 0x7f070065;
    /**
     * A second jump occurs here, from 0x7f070065 to 0x7f070069, so three low-half values are
     * skipped between base_timeout and this entry.
     */
    public static final int brvah_sample_footer_loading = 0x7f070069;
    public static final int brvah_sample_footer_loading_progress = 0x7f07006a;
    /**
     * The btn_ checkbox and radio entries fill 0x7f07006b through 0x7f070072, each state and each
     * transition holding its own identifier.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f07006b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006c;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f07006d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006e;
    public static final int btn_radio_off_mtrl = 0x7f07006f;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070070;
    public static final int btn_radio_on_mtrl = 0x7f070071;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070072;
    /**
     * The largest jump in the table lands here: the value moves from 0x7f070072 to 0x7f070092,
     * skipping thirty-one low-half values.
     */
    public static final int design_bottom_navigation_item_background = 0x7f070092;
    public static final int design_fab_background = 0x7f070093;
    public static final int design_ic_visibility = 0x7f070094;
    public static final int design_ic_visibility_off = 0x7f070095;
    public static final int design_password_eye = 0x7f070096;
    public static final int design_snackbar_background = 0x7f070097;
    /**
     * Another gap runs from 0x7f070097 to 0x7f07009e before the ic_mtrl_ group, which then
     * advances by one per entry.
     */
    public static final int ic_mtrl_checked_circle = 0x7f07009e;
    public static final int ic_mtrl_chip_checked_black = 0x7f07009f;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700a0;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700a1;
    /**
     * The material_ic_ group opens at 0x7f0700d6, far above the previous 0x7f0700a1, and its seven
     * entries climb by one to 0x7f0700dc.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f0700d6;
    public static final int material_ic_clear_black_24dp = 0x7f0700d7;
    public static final int material_ic_edit_black_24dp = 0x7f0700d8;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700d9;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700da;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700db;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700dc;
    /**
     * The mtrl_ group starts at 0x7f0700e9, with nine names running to 0x7f0700f1; the prefix
     * shared with the earlier ic_mtrl_ entries does not place them together, because sorting uses
     * the full name.
     */
    public static final int mtrl_dialog_background = 0x7f0700e9;
    public static final int mtrl_dropdown_arrow = 0x7f0700ea;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0700eb;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0700ec;
    public static final int mtrl_ic_cancel = 0x7f0700ed;
    public static final int mtrl_ic_error = 0x7f0700ee;
    public static final int mtrl_popupmenu_background = 0x7f0700ef;
    public static final int mtrl_popupmenu_background_dark = 0x7f0700f0;
    public static final int mtrl_tabs_default_indicator = 0x7f0700f1;
    public static final int navigation_empty_icon = 0x7f0700f3;
    /**
     * The notification_ group holds eleven consecutive values, 0x7f0700f5 to 0x7f0700ff, and is
     * followed by notify_panel_notification_icon_bg at 0x7f070100, where the low byte rolls from
     * ff to 00 and the third byte advances to 01.
     */
    public static final int notification_action_background = 0x7f0700f5;
    public static final int notification_bg = 0x7f0700f6;
    public static final int notification_bg_low = 0x7f0700f7;
    public static final int notification_bg_low_normal = 0x7f0700f8;
    public static final int notification_bg_low_pressed = 0x7f0700f9;
    public static final int notification_bg_normal = 0x7f0700fa;
    public static final int notification_bg_normal_pressed = 0x7f0700fb;
    public static final int notification_icon_background = 0x7f0700fc;
    public static final int notification_template_icon_bg = 0x7f0700fd;
    public static final int notification_template_icon_low_bg = 0x7f0700fe;
    public static final int notification_tile_bg = 0x7f0700ff;
    public static final int notify_panel_notification_icon_bg = 0x7f070100;
    /**
     * The value jumps from 0x7f070100 to 0x7f070122 before this entry, so code comparing
     * identifiers by range must not assume an even spread.
     */
    public static final int test_custom_background = 0x7f070122;
    public static final int tooltip_frame_dark = 0x7f070123;
    /**
     * Highest identifier in the table, 0x7f070124; any check that treats the constants as a closed
     * range would use 0x7f070006 to 0x7f070124, while the gaps inside still hold no constant.
     */
    public static final int tooltip_frame_light = 0x7f070124;
}
