/*
 * Maps dimension resource names to fixed int identifiers, so code in this package can name a
 * dimension such as action_bar_size instead of writing its number. Every member is a public static
 * final int set to a constant, so the class keeps no mutable state and needs no call order, and
 * its private constructor means it is never instantiated. The values rise in the same order as the
 * declarations but skip many numbers, so an identifier must always be reached through its own
 * field and never worked out from a neighbouring one.
 */
package com.lxj.xpopup;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it
 * when that class is compiled. Changing a value here without recompiling those readers leaves them
 * with the old number, and each value has to match the resource table the application is packaged
 * with. Every value starts with the byte 0x7f, which keeps the sign bit clear, so all of them are
 * positive and none equals 0.
 */
public final class R$dimen {
    /**
     * The abc_ block has no holes: its 59 fields cover every value from 0x7f070005 to 0x7f07003f,
     * one value per line, so inside this run each field is exactly one more than the field above
     * it.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070005;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070006;
    public static final int abc_action_bar_default_height_material = 0x7f070007;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070008;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070009;
    public static final int abc_action_bar_elevation_material = 0x7f07000a;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000b;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000c;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000d;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000e;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000f;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070010;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070011;
    public static final int abc_action_button_min_height_material = 0x7f070012;
    public static final int abc_action_button_min_width_material = 0x7f070013;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070014;
    /**
     * Identifiers are compared as plain ints, so two fields with similar names, such as
     * abc_alert_dialog_button_bar_height and abc_alert_dialog_button_dimen, still hold different
     * values (0x7f070015 and 0x7f070016) and never match each other in an equality test or a
     * switch.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f070015;
    public static final int abc_alert_dialog_button_dimen = 0x7f070016;
    public static final int abc_button_inset_horizontal_material = 0x7f070017;
    public static final int abc_button_inset_vertical_material = 0x7f070018;
    public static final int abc_button_padding_horizontal_material = 0x7f070019;
    public static final int abc_button_padding_vertical_material = 0x7f07001a;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001b;
    public static final int abc_config_prefDialogWidth = 0x7f07001c;
    public static final int abc_control_corner_material = 0x7f07001d;
    public static final int abc_control_inset_material = 0x7f07001e;
    public static final int abc_control_padding_material = 0x7f07001f;
    public static final int abc_dialog_corner_radius_material = 0x7f070020;
    public static final int abc_dialog_fixed_height_major = 0x7f070021;
    public static final int abc_dialog_fixed_height_minor = 0x7f070022;
    public static final int abc_dialog_fixed_width_major = 0x7f070023;
    public static final int abc_dialog_fixed_width_minor = 0x7f070024;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070025;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070026;
    public static final int abc_dialog_min_width_major = 0x7f070027;
    public static final int abc_dialog_min_width_minor = 0x7f070028;
    public static final int abc_dialog_padding_material = 0x7f070029;
    public static final int abc_dialog_padding_top_material = 0x7f07002a;
    public static final int abc_dialog_title_divider_material = 0x7f07002b;
    /**
     * Both alpha entries use the same int type as the size entries, so the type of the field alone
     * does not show how the value it points to should be read. The caller has to pick the matching
     * read for each name.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07002c;
    public static final int abc_disabled_alpha_material_light = 0x7f07002d;
    public static final int abc_dropdownitem_icon_width = 0x7f07002e;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002f;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070030;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070031;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070032;
    public static final int abc_edit_text_inset_top_material = 0x7f070033;
    public static final int abc_floating_window_z = 0x7f070034;
    public static final int abc_list_item_height_large_material = 0x7f070035;
    public static final int abc_list_item_height_material = 0x7f070036;
    public static final int abc_list_item_height_small_material = 0x7f070037;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070038;
    public static final int abc_panel_menu_list_width = 0x7f070039;
    public static final int abc_progress_bar_height_material = 0x7f07003a;
    public static final int abc_search_view_preferred_height = 0x7f07003b;
    public static final int abc_search_view_preferred_width = 0x7f07003c;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003d;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003e;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003f;
    /**
     * The numbering jumps here from 0x7f07003f to 0x7f070043. The three values 0x7f070040 to
     * 0x7f070042 have no field in this class, so a loop that counts up from one identifier to the
     * next would reach numbers that have no name here.
     */
    public static final int abc_switch_padding = 0x7f070043;
    public static final int abc_text_size_body_1_material = 0x7f070044;
    public static final int abc_text_size_body_2_material = 0x7f070045;
    public static final int abc_text_size_button_material = 0x7f070046;
    public static final int abc_text_size_caption_material = 0x7f070047;
    public static final int abc_text_size_display_1_material = 0x7f070048;
    public static final int abc_text_size_display_2_material = 0x7f070049;
    public static final int abc_text_size_display_3_material = 0x7f07004a;
    public static final int abc_text_size_display_4_material = 0x7f07004b;
    public static final int abc_text_size_headline_material = 0x7f07004c;
    public static final int abc_text_size_large_material = 0x7f07004d;
    public static final int abc_text_size_medium_material = 0x7f07004e;
    public static final int abc_text_size_menu_header_material = 0x7f07004f;
    public static final int abc_text_size_menu_material = 0x7f070050;
    public static final int abc_text_size_small_material = 0x7f070051;
    public static final int abc_text_size_subhead_material = 0x7f070052;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070053;
    public static final int abc_text_size_title_material = 0x7f070054;
    public static final int abc_text_size_title_material_toolbar = 0x7f070055;
    /**
     * This field is the last of an unbroken run that starts at abc_switch_padding: 20 fields
     * covering 0x7f070043 through 0x7f070056.
     */
    public static final int action_bar_size = 0x7f070056;
    /**
     * Two values, 0x7f070057 and 0x7f070058, are skipped before this field, so it is three more
     * than action_bar_size and not one more.
     */
    public static final int appcompat_dialog_background_inset = 0x7f070059;
    /**
     * The three cardview_ fields continue after a gap of twelve values (0x7f07005a to 0x7f070065)
     * and then run 0x7f070066, 0x7f070067 and 0x7f070068 without a break.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070066;
    public static final int cardview_default_elevation = 0x7f070067;
    public static final int cardview_default_radius = 0x7f070068;
    /**
     * compat_button_inset_horizontal_material (0x7f07007a) and
     * abc_button_inset_horizontal_material (0x7f070017) differ only in prefix, yet they are
     * separate identifiers. Replacing one with the other in a caller selects a different resource,
     * even if the two happen to hold the same size.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07007a;
    public static final int compat_button_inset_vertical_material = 0x7f07007b;
    public static final int compat_button_padding_horizontal_material = 0x7f07007c;
    public static final int compat_button_padding_vertical_material = 0x7f07007d;
    public static final int compat_control_corner_material = 0x7f07007e;
    public static final int compat_notification_large_icon_max_height = 0x7f07007f;
    public static final int compat_notification_large_icon_max_width = 0x7f070080;
    /**
     * Comes after a gap of five values (0x7f070081 to 0x7f070085) following the seven compat_
     * fields, which themselves run without a break from 0x7f07007a to 0x7f070080.
     */
    public static final int default_dimension = 0x7f070086;
    /**
     * The design_ identifiers begin at 0x7f070087 and step by one up to
     * design_bottom_navigation_item_min_width at 0x7f07008f, then pass over 0x7f070090.
     */
    public static final int design_appbar_elevation = 0x7f070087;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070088;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f070089;
    public static final int design_bottom_navigation_active_text_size = 0x7f07008a;
    public static final int design_bottom_navigation_elevation = 0x7f07008b;
    public static final int design_bottom_navigation_height = 0x7f07008c;
    public static final int design_bottom_navigation_icon_size = 0x7f07008d;
    public static final int design_bottom_navigation_item_max_width = 0x7f07008e;
    public static final int design_bottom_navigation_item_min_width = 0x7f07008f;
    /**
     * Its value is 0x7f070091, two more than the field above, because 0x7f070090 has no field here
     * even though it lies inside the design_bottom_navigation_ names. From here the numbering is
     * unbroken for 39 fields, up to disabled_alpha_material_light at 0x7f0700b7.
     */
    public static final int design_bottom_navigation_margin = 0x7f070091;
    public static final int design_bottom_navigation_shadow_height = 0x7f070092;
    public static final int design_bottom_navigation_text_size = 0x7f070093;
    public static final int design_bottom_sheet_elevation = 0x7f070094;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070095;
    public static final int design_bottom_sheet_peek_height_min = 0x7f070096;
    public static final int design_fab_border_width = 0x7f070097;
    public static final int design_fab_elevation = 0x7f070098;
    public static final int design_fab_image_size = 0x7f070099;
    public static final int design_fab_size_mini = 0x7f07009a;
    public static final int design_fab_size_normal = 0x7f07009b;
    public static final int design_fab_translation_z_hovered_focused = 0x7f07009c;
    public static final int design_fab_translation_z_pressed = 0x7f07009d;
    /**
     * design_navigation_elevation (0x7f07009e) and mtrl_navigation_elevation (0x7f07031b) are
     * separate identifiers. Code that keys a lookup on one will not find an entry stored under the
     * other.
     */
    public static final int design_navigation_elevation = 0x7f07009e;
    public static final int design_navigation_icon_padding = 0x7f07009f;
    public static final int design_navigation_icon_size = 0x7f0700a0;
    public static final int design_navigation_item_horizontal_padding = 0x7f0700a1;
    public static final int design_navigation_item_icon_padding = 0x7f0700a2;
    public static final int design_navigation_max_width = 0x7f0700a3;
    public static final int design_navigation_padding_bottom = 0x7f0700a4;
    public static final int design_navigation_separator_vertical_padding = 0x7f0700a5;
    /**
     * design_snackbar_action_text_color_alpha (0x7f0700a7) and
     * mtrl_snackbar_action_text_color_alpha (0x7f070345) differ in prefix and value, so they
     * cannot be swapped in a caller without changing which resource it gets.
     */
    public static final int design_snackbar_action_inline_max_width = 0x7f0700a6;
    public static final int design_snackbar_action_text_color_alpha = 0x7f0700a7;
    public static final int design_snackbar_background_corner_radius = 0x7f0700a8;
    public static final int design_snackbar_elevation = 0x7f0700a9;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700aa;
    public static final int design_snackbar_max_width = 0x7f0700ab;
    public static final int design_snackbar_min_width = 0x7f0700ac;
    public static final int design_snackbar_padding_horizontal = 0x7f0700ad;
    public static final int design_snackbar_padding_vertical = 0x7f0700ae;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700af;
    public static final int design_snackbar_text_size = 0x7f0700b0;
    public static final int design_tab_max_width = 0x7f0700b1;
    public static final int design_tab_scrollable_min_width = 0x7f0700b2;
    public static final int design_tab_text_size = 0x7f0700b3;
    public static final int design_tab_text_size_2line = 0x7f0700b4;
    public static final int design_textinput_caption_translate_y = 0x7f0700b5;
    /**
     * This field and abc_disabled_alpha_material_dark share the rest of their name but hold
     * 0x7f0700b6 and 0x7f07002c. Comparing one against the other always gives false.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700b6;
    public static final int disabled_alpha_material_light = 0x7f0700b7;
    /**
     * The largest gap in the class comes before this field. None of the 431 values from 0x7f0700b8
     * to 0x7f070266 has a field here, so the next identifier is 0x7f070267, not 0x7f0700b8.
     */
    public static final int fastscroll_default_thickness = 0x7f070267;
    public static final int fastscroll_margin = 0x7f070268;
    public static final int fastscroll_minimum_range = 0x7f070269;
    /**
     * Continues the unbroken fastscroll_ run: ten fields from 0x7f070267 to 0x7f070270 end with
     * hint_pressed_alpha_material_light.
     */
    public static final int highlight_alpha_material_colored = 0x7f07026a;
    public static final int highlight_alpha_material_dark = 0x7f07026b;
    public static final int highlight_alpha_material_light = 0x7f07026c;
    public static final int hint_alpha_material_dark = 0x7f07026d;
    public static final int hint_alpha_material_light = 0x7f07026e;
    public static final int hint_pressed_alpha_material_dark = 0x7f07026f;
    public static final int hint_pressed_alpha_material_light = 0x7f070270;
    /**
     * Starts at 0x7f070272, skipping 0x7f070271. The three item_touch_helper_ fields then take
     * 0x7f070272 to 0x7f070274 in turn.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070272;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070273;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070274;
    /**
     * Fifteen values, 0x7f070275 to 0x7f070283, are skipped before the three material_emphasis_
     * fields, which take 0x7f070284 to 0x7f070286.
     */
    public static final int material_emphasis_disabled = 0x7f070284;
    public static final int material_emphasis_high_type = 0x7f070285;
    public static final int material_emphasis_medium = 0x7f070286;
    /**
     * Ten values, 0x7f070287 to 0x7f070290, are skipped, so this identifier is 0x7f070291. The
     * next field takes 0x7f070292.
     */
    public static final int material_text_view_test_line_height = 0x7f070291;
    public static final int material_text_view_test_line_height_override = 0x7f070292;
    /**
     * Six values, 0x7f070293 to 0x7f070298, are skipped before the mtrl_ identifiers, which start
     * at 0x7f070299.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070299;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f07029a;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f07029b;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f07029c;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f07029d;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f07029e;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f07029f;
    public static final int mtrl_badge_radius = 0x7f0702a0;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0702a1;
    public static final int mtrl_badge_text_size = 0x7f0702a2;
    /**
     * 0x7f0702a3 and 0x7f0702a4 have no field, so this identifier is three more than
     * mtrl_badge_text_size rather than one more.
     */
    public static final int mtrl_badge_with_text_radius = 0x7f0702a5;
    /**
     * The mixed camel case in mtrl_bottomappbar_fabOffsetEndMode is part of the field name.
     * Callers must spell it exactly this way, since Java names are case sensitive.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0702a6;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0702a7;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0702a8;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0702a9;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0702aa;
    public static final int mtrl_bottomappbar_height = 0x7f0702ab;
    public static final int mtrl_btn_corner_radius = 0x7f0702ac;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0702ad;
    public static final int mtrl_btn_disabled_elevation = 0x7f0702ae;
    public static final int mtrl_btn_disabled_z = 0x7f0702af;
    public static final int mtrl_btn_elevation = 0x7f0702b0;
    public static final int mtrl_btn_focused_z = 0x7f0702b1;
    public static final int mtrl_btn_hovered_z = 0x7f0702b2;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0702b3;
    public static final int mtrl_btn_icon_padding = 0x7f0702b4;
    public static final int mtrl_btn_inset = 0x7f0702b5;
    public static final int mtrl_btn_letter_spacing = 0x7f0702b6;
    /**
     * One value, 0x7f0702b7, is skipped between mtrl_btn_letter_spacing and this field, so the
     * padding fields start at 0x7f0702b8.
     */
    public static final int mtrl_btn_padding_bottom = 0x7f0702b8;
    public static final int mtrl_btn_padding_left = 0x7f0702b9;
    public static final int mtrl_btn_padding_right = 0x7f0702ba;
    public static final int mtrl_btn_padding_top = 0x7f0702bb;
    public static final int mtrl_btn_pressed_z = 0x7f0702bc;
    /**
     * 0x7f0702bd is skipped after mtrl_btn_pressed_z, so this field is 0x7f0702be, and the
     * mtrl_btn_ run goes on to mtrl_btn_z at 0x7f0702c3.
     */
    public static final int mtrl_btn_stroke_size = 0x7f0702be;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0702bf;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0702c0;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0702c1;
    public static final int mtrl_btn_text_size = 0x7f0702c2;
    public static final int mtrl_btn_z = 0x7f0702c3;
    /**
     * The mtrl_calendar_ fields begin after 0x7f0702c4 is skipped. From 0x7f0702c5 the numbering
     * runs without a break through the calendar, card, chip, text field and floating-button fields
     * up to mtrl_min_touch_target_size at 0x7f070318.
     */
    public static final int mtrl_calendar_action_height = 0x7f0702c5;
    public static final int mtrl_calendar_action_padding = 0x7f0702c6;
    public static final int mtrl_calendar_bottom_padding = 0x7f0702c7;
    public static final int mtrl_calendar_content_padding = 0x7f0702c8;
    public static final int mtrl_calendar_day_corner = 0x7f0702c9;
    public static final int mtrl_calendar_day_height = 0x7f0702ca;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0702cb;
    public static final int mtrl_calendar_day_today_stroke = 0x7f0702cc;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f0702cd;
    public static final int mtrl_calendar_day_width = 0x7f0702ce;
    public static final int mtrl_calendar_days_of_week_height = 0x7f0702cf;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f0702d0;
    public static final int mtrl_calendar_header_content_padding = 0x7f0702d1;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0702d2;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f0702d3;
    public static final int mtrl_calendar_header_height = 0x7f0702d4;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0702d5;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f0702d6;
    public static final int mtrl_calendar_header_text_padding = 0x7f0702d7;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0702d8;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0702d9;
    public static final int mtrl_calendar_landscape_header_width = 0x7f0702da;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0702db;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f0702dc;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f0702dd;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0702de;
    public static final int mtrl_calendar_navigation_height = 0x7f0702df;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f0702e0;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0702e1;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0702e2;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0702e3;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0702e4;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0702e5;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f0702e6;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f0702e7;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0702e8;
    public static final int mtrl_calendar_year_corner = 0x7f0702e9;
    public static final int mtrl_calendar_year_height = 0x7f0702ea;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f0702eb;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f0702ec;
    public static final int mtrl_calendar_year_width = 0x7f0702ed;
    /**
     * Continues directly from mtrl_calendar_year_width (0x7f0702ed), so the first mtrl_card_ field
     * is 0x7f0702ee with no gap.
     */
    public static final int mtrl_card_checked_icon_margin = 0x7f0702ee;
    public static final int mtrl_card_checked_icon_size = 0x7f0702ef;
    public static final int mtrl_card_corner_radius = 0x7f0702f0;
    public static final int mtrl_card_dragged_z = 0x7f0702f1;
    public static final int mtrl_card_elevation = 0x7f0702f2;
    public static final int mtrl_card_spacing = 0x7f0702f3;
    public static final int mtrl_chip_pressed_translation_z = 0x7f0702f4;
    public static final int mtrl_chip_text_size = 0x7f0702f5;
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f0702f6;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0702f7;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0702f8;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0702f9;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f0702fa;
    public static final int mtrl_extended_fab_corner_radius = 0x7f0702fb;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f0702fc;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0702fd;
    public static final int mtrl_extended_fab_elevation = 0x7f0702fe;
    public static final int mtrl_extended_fab_end_padding = 0x7f0702ff;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070300;
    public static final int mtrl_extended_fab_icon_size = 0x7f070301;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070302;
    public static final int mtrl_extended_fab_min_height = 0x7f070303;
    public static final int mtrl_extended_fab_min_width = 0x7f070304;
    public static final int mtrl_extended_fab_start_padding = 0x7f070305;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f070306;
    public static final int mtrl_extended_fab_top_padding = 0x7f070307;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f070308;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070309;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07030a;
    /**
     * mtrl_fab_translation_z_pressed (0x7f07030e), mtrl_extended_fab_translation_z_pressed
     * (0x7f07030a) and design_fab_translation_z_pressed (0x7f07009d) are three different
     * identifiers with similar names. A caller gets the resource of the one it names, never a
     * shared value.
     */
    public static final int mtrl_fab_elevation = 0x7f07030b;
    public static final int mtrl_fab_min_touch_target = 0x7f07030c;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07030d;
    public static final int mtrl_fab_translation_z_pressed = 0x7f07030e;
    /**
     * The ripple alpha fields come in a high set (0x7f07030f to 0x7f070312) and a low set
     * (0x7f070314 to 0x7f070317), split by mtrl_large_touch_target at 0x7f070313. Code that walks
     * them by adding one would pass through that unrelated field.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f07030f;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f070310;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070311;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070312;
    public static final int mtrl_large_touch_target = 0x7f070313;
    public static final int mtrl_low_ripple_default_alpha = 0x7f070314;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070315;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070316;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f070317;
    public static final int mtrl_min_touch_target_size = 0x7f070318;
    /**
     * 0x7f070319 and 0x7f07031a are skipped, so the mtrl_navigation_ fields start at 0x7f07031b
     * and run to 0x7f070320.
     */
    public static final int mtrl_navigation_elevation = 0x7f07031b;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07031c;
    public static final int mtrl_navigation_item_icon_padding = 0x7f07031d;
    public static final int mtrl_navigation_item_icon_size = 0x7f07031e;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07031f;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070320;
    /**
     * 23 values, 0x7f070321 to 0x7f070337, are skipped before the mtrl_shape_corner_size_ fields,
     * which then take 0x7f070338 to 0x7f07033a.
     */
    public static final int mtrl_shape_corner_size_large_component = 0x7f070338;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f070339;
    public static final int mtrl_shape_corner_size_small_component = 0x7f07033a;
    /**
     * The mtrl_slider_ fields carry straight on from 0x7f07033b to 0x7f070344. After them the
     * mtrl_snackbar_ fields take 0x7f070345 to 0x7f070348 with no gap.
     */
    public static final int mtrl_slider_halo_radius = 0x7f07033b;
    public static final int mtrl_slider_label_padding = 0x7f07033c;
    public static final int mtrl_slider_label_radius = 0x7f07033d;
    public static final int mtrl_slider_label_square_side = 0x7f07033e;
    public static final int mtrl_slider_thumb_elevation = 0x7f07033f;
    public static final int mtrl_slider_thumb_radius = 0x7f070340;
    public static final int mtrl_slider_track_height = 0x7f070341;
    public static final int mtrl_slider_track_side_padding = 0x7f070342;
    public static final int mtrl_slider_track_top = 0x7f070343;
    public static final int mtrl_slider_widget_height = 0x7f070344;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070345;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070346;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070347;
    public static final int mtrl_snackbar_margin = 0x7f070348;
    /**
     * Two values, 0x7f070349 and 0x7f07034a, are skipped. From this field the numbering is
     * unbroken for 32 fields, up to notification_top_pad_large_text at 0x7f07036a.
     */
    public static final int mtrl_switch_thumb_elevation = 0x7f07034b;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07034c;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f07034d;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07034e;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f07034f;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070350;
    public static final int mtrl_textinput_counter_margin_start = 0x7f070351;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f070352;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070353;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f070354;
    public static final int mtrl_toolbar_default_height = 0x7f070355;
    /**
     * The camel-case names in this tooltip run, such as mtrl_tooltip_arrowSize, differ from the
     * lower-case tooltip_ fields at the end of the class. For example, mtrl_tooltip_cornerSize
     * (0x7f070357) and tooltip_corner_radius (0x7f0703a9) are separate identifiers.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f070356;
    public static final int mtrl_tooltip_cornerSize = 0x7f070357;
    public static final int mtrl_tooltip_minHeight = 0x7f070358;
    public static final int mtrl_tooltip_minWidth = 0x7f070359;
    public static final int mtrl_tooltip_padding = 0x7f07035a;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07035b;
    /**
     * The notification_ fields follow mtrl_transition_shared_axis_slide_distance (0x7f07035b) with
     * no gap, from 0x7f07035c to 0x7f07036a.
     */
    public static final int notification_action_icon_size = 0x7f07035c;
    public static final int notification_action_text_size = 0x7f07035d;
    public static final int notification_big_circle_margin = 0x7f07035e;
    public static final int notification_content_margin_start = 0x7f07035f;
    public static final int notification_large_icon_height = 0x7f070360;
    public static final int notification_large_icon_width = 0x7f070361;
    public static final int notification_main_column_padding_top = 0x7f070362;
    public static final int notification_media_narrow_margin = 0x7f070363;
    public static final int notification_right_icon_size = 0x7f070364;
    public static final int notification_right_side_padding_top = 0x7f070365;
    public static final int notification_small_icon_background_padding = 0x7f070366;
    public static final int notification_small_icon_size_as_large = 0x7f070367;
    public static final int notification_subtext_size = 0x7f070368;
    public static final int notification_top_pad = 0x7f070369;
    public static final int notification_top_pad_large_text = 0x7f07036a;
    /**
     * 48 values, 0x7f07036b to 0x7f07039a, are skipped, so this identifier is 0x7f07039b. Its name
     * is used as it stands, like every other field name here.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f07039b;
    /**
     * Thirteen values, 0x7f07039c to 0x7f0703a8, are skipped before the tooltip_ fields. These
     * eight take 0x7f0703a9 to 0x7f0703b0 without a break and end the class at its highest value.
     */
    public static final int tooltip_corner_radius = 0x7f0703a9;
    public static final int tooltip_horizontal_padding = 0x7f0703aa;
    public static final int tooltip_margin = 0x7f0703ab;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0703ac;
    public static final int tooltip_precise_anchor_threshold = 0x7f0703ad;
    public static final int tooltip_vertical_padding = 0x7f0703ae;
    public static final int tooltip_y_offset_non_touch = 0x7f0703af;
    public static final int tooltip_y_offset_touch = 0x7f0703b0;

    /**
     * Private and empty, so no code outside this class can create an instance. Every field is
     * static, so an instance would carry nothing, and each constant is read straight from the
     * class.
     */
    private R$dimen() {
    }
}
