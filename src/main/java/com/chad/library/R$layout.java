/*
 * Maps each layout resource name to a fixed int identifier, so code can pass a constant such as
 * R$layout.abc_tooltip to Android APIs like LayoutInflater.inflate or setContentView instead of a
 * name string. Each field is a static final int with a literal initializer, so the Java compiler
 * copies the value into every class that reads it. Changing a value here without recompiling those
 * classes leaves them holding the old number.
 */
package com.chad.library;

/**
 * The class is final and its constructor is private, so it only groups constants and is never
 * subclassed or instantiated.
 */
public final class R$layout {
  /**
   * Every value in this class begins with 0x7f0d, while the sibling string class uses 0x7f12, so
   * an identifier from one class never equals one from the other.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0010;
  public static final int abc_action_bar_up_container = 0x7f0d0011;
  public static final int abc_action_menu_item_layout = 0x7f0d0012;
  public static final int abc_action_menu_layout = 0x7f0d0013;
  public static final int abc_action_mode_bar = 0x7f0d0014;
  public static final int abc_action_mode_close_item_material = 0x7f0d0015;
  public static final int abc_activity_chooser_view = 0x7f0d0016;
  public static final int abc_activity_chooser_view_list_item = 0x7f0d0017;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0018;
  public static final int abc_alert_dialog_material = 0x7f0d0019;
  public static final int abc_alert_dialog_title_material = 0x7f0d001a;
  public static final int abc_cascading_menu_item_layout = 0x7f0d001b;
  public static final int abc_dialog_title_material = 0x7f0d001c;
  public static final int abc_expanded_menu_layout = 0x7f0d001d;
  public static final int abc_list_menu_item_checkbox = 0x7f0d001e;
  public static final int abc_list_menu_item_icon = 0x7f0d001f;
  public static final int abc_list_menu_item_layout = 0x7f0d0020;
  public static final int abc_list_menu_item_radio = 0x7f0d0021;
  public static final int abc_popup_menu_header_item_layout = 0x7f0d0022;
  public static final int abc_popup_menu_item_layout = 0x7f0d0023;
  public static final int abc_screen_content_include = 0x7f0d0024;
  public static final int abc_screen_simple = 0x7f0d0025;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0026;
  public static final int abc_screen_toolbar = 0x7f0d0027;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0028;
  public static final int abc_search_view = 0x7f0d0029;
  public static final int abc_select_dialog_material = 0x7f0d002a;
  public static final int abc_tooltip = 0x7f0d002b;
  /**
   * Values rise in declared order but jump here from 0x7f0d002b to 0x7f0d009c, so the identifiers
   * are not a contiguous range and cannot be walked by incrementing from the first one.
   */
  public static final int brvah_quick_view_load_more = 0x7f0d009c;
  public static final int custom_dialog = 0x7f0d00b5;
  public static final int notification_action = 0x7f0d0265;
  public static final int notification_action_tombstone = 0x7f0d0266;
  public static final int notification_template_custom_big = 0x7f0d026d;
  public static final int notification_template_icon_group = 0x7f0d026e;
  public static final int notification_template_part_chronometer = 0x7f0d0272;
  public static final int notification_template_part_time = 0x7f0d0273;
  public static final int select_dialog_item_material = 0x7f0d02a8;
  public static final int select_dialog_multichoice_material = 0x7f0d02a9;
  public static final int select_dialog_singlechoice_material = 0x7f0d02aa;
  public static final int support_simple_spinner_dropdown_item = 0x7f0d02b1;

  /**
   * Blocks instantiation; callers read the fields statically.
   */
  private R$layout() {}
}
