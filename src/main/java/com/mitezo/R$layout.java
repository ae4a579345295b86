/*
 * Gives each listed layout name a fixed int constant, numbered upward from 0x7f0d0000 in the order
 * the names sort by character code, so the low 16 bits of each value are that name's position in
 * the list. No code runs here: the class holds only static final fields that other code reads by
 * name, and its private constructor keeps it from being instantiated. Each field is a constant
 * variable, so Java copies its number into every class that reads it when that class is compiled.
 * A changed value here reaches a caller only once the caller is recompiled too.
 */
package com.mitezo;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and its fields are reached only as R$layout.name. Every value shares the high half
 * 0x7f0d, and only the low 16 bits change, which keeps the values apart. Here the low half runs
 * from 0x0000 to 0x02f7. It has room up to 0xffff before one more step would carry into 0x7f0d and
 * change the shared prefix.
 */
public final class R$layout {
  /**
   * Position 0, so the whole value is the bare shared prefix 0x7f0d0000, which is 32525 × 65536 =
   * 2,131,558,400 in decimal. It is positive as a Java int because the top byte 0x7f leaves the
   * sign bit clear. A value with a top byte of 0x80 or more would read as negative.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * "_xpopup_adapter_text" sorts before this name because it is a leading part of it, and a
   * shorter name that matches the start of a longer one comes first. The longer name therefore
   * takes the next number, 0x0001.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  /**
   * Each field is static, final, of a primitive type and set from a constant expression, which
   * makes it a constant variable. It can therefore serve as a case label in a switch over an int,
   * and it is folded into expressions at compile time.
   */
  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  /**
   * The type is plain int, so the compiler cannot tell these values from any other int. Passing an
   * unrelated int where one of these is expected still compiles, and only the code that receives
   * it can notice the mismatch.
   */
  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  /**
   * No two fields can share a name, because Java rejects a second declaration of the same field
   * name in one class. Distinct values come from the ascending numbering, not from the language.
   */
  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0006;

  public static final int _xpopup_center_impl_list = 0x7f0d0007;

  public static final int _xpopup_center_impl_loading = 0x7f0d0008;

  public static final int _xpopup_center_popup_view = 0x7f0d0009;

  public static final int _xpopup_divider = 0x7f0d000a;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000b;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000c;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000d;

  /**
   * This name and the one below first differ at their thirteenth character, '_' here against 's'
   * there. '_' (0x5F) is lower than 's' (0x73), so this one gets 0x000e = 14 and
   * "_xpopup_partshadow_popup_view" gets 0x000f = 15.
   */
  public static final int _xpopup_part_shadow_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  /**
   * This is the first name that starts with a letter. Every name above begins with '_' (0x5F),
   * which sorts below 'a' (0x61). Those sixteen names take positions 0 through 15, so this one
   * gets 0x0010 = 16.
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
   * "abc_tooltip" at 0x002b comes just above because "ab" sorts before "ac". Here 0x002c is 2 × 16
   * + 12 = 44, so this is position 44. Its full value is 2,131,558,400 + 44 = 2,131,558,444.
   */
  public static final int activity_about_us = 0x7f0d002c;

  public static final int activity_account_security = 0x7f0d002d;

  public static final int activity_approve = 0x7f0d002e;

  public static final int activity_auto_message = 0x7f0d002f;

  public static final int activity_base_chat_room = 0x7f0d0030;

  public static final int activity_binding_wx = 0x7f0d0031;

  public static final int activity_binding_zfb = 0x7f0d0032;

  public static final int activity_black_list = 0x7f0d0033;

  public static final int activity_browser = 0x7f0d0034;

  public static final int activity_burse = 0x7f0d0035;

  public static final int activity_camera = 0x7f0d0036;

  public static final int activity_certification = 0x7f0d0037;

  public static final int activity_certification_result = 0x7f0d0038;

  public static final int activity_chat = 0x7f0d0039;

  public static final int activity_chat_setting = 0x7f0d003a;

  public static final int activity_classify = 0x7f0d003b;

  public static final int activity_coin_detail = 0x7f0d003c;

  public static final int activity_collect = 0x7f0d003d;

  public static final int activity_collect_verify = 0x7f0d003e;

  public static final int activity_competition_center = 0x7f0d003f;

  public static final int activity_dress_up_mall = 0x7f0d0040;

  public static final int activity_earnings = 0x7f0d0041;

  public static final int activity_earnings_exchange = 0x7f0d0042;

  public static final int activity_edit_text = 0x7f0d0043;

  public static final int activity_endisable_service = 0x7f0d0044;

  public static final int activity_face_loading = 0x7f0d0045;

  public static final int activity_focus = 0x7f0d0046;

  public static final int activity_game_list = 0x7f0d0047;

  public static final int activity_home_search = 0x7f0d0048;

  public static final int activity_house = 0x7f0d0049;

  public static final int activity_invite = 0x7f0d004a;

  public static final int activity_login = 0x7f0d004b;

  public static final int activity_logout = 0x7f0d004c;

  public static final int activity_looking_friend = 0x7f0d004d;

  public static final int activity_main = 0x7f0d004e;

  /**
   * "activity_main" at 0x004e = 78 is a leading part of this name, so it sorts first. This entry
   * takes 79. The "_new" name below shares the same prefix and takes 80, because
   * "activity_main_trtcvoiceroom" is in turn a leading part of it.
   */
  public static final int activity_main_trtcvoiceroom = 0x7f0d004f;

  public static final int activity_main_trtcvoiceroom_new = 0x7f0d0050;

  public static final int activity_mall = 0x7f0d0051;

  public static final int activity_moment_detail = 0x7f0d0052;

  public static final int activity_moment_publish = 0x7f0d0053;

  public static final int activity_my_title = 0x7f0d0054;

  public static final int activity_nonage = 0x7f0d0055;

  public static final int activity_notice = 0x7f0d0056;

  public static final int activity_notification = 0x7f0d0057;

  public static final int activity_ocr_guide = 0x7f0d0058;

  public static final int activity_ocr_guide_face = 0x7f0d0059;

  public static final int activity_ocr_take_photo = 0x7f0d005a;

  public static final int activity_order = 0x7f0d005b;

  public static final int activity_order_comment = 0x7f0d005c;

  public static final int activity_order_detail = 0x7f0d005d;

  public static final int activity_photo_review = 0x7f0d005e;

  public static final int activity_photo_view = 0x7f0d005f;

  public static final int activity_picture_view = 0x7f0d0060;

  public static final int activity_play_with = 0x7f0d0061;

  public static final int activity_prize_pecord = 0x7f0d0062;

  public static final int activity_props_card = 0x7f0d0063;

  public static final int activity_push = 0x7f0d0064;

  public static final int activity_recharge = 0x7f0d0065;

  public static final int activity_record = 0x7f0d0066;

  public static final int activity_report = 0x7f0d0067;

  public static final int activity_room_ranking_list = 0x7f0d0068;

  public static final int activity_room_trtc = 0x7f0d0069;

  public static final int activity_set = 0x7f0d006a;

  public static final int activity_share_list = 0x7f0d006b;

  public static final int activity_skill_comment = 0x7f0d006c;

  public static final int activity_skill_confirm_order = 0x7f0d006d;

  public static final int activity_skill_detail = 0x7f0d006e;

  public static final int activity_skill_filter = 0x7f0d006f;

  public static final int activity_skill_form = 0x7f0d0070;

  public static final int activity_skill_manager = 0x7f0d0071;

  public static final int activity_skill_query = 0x7f0d0072;

  public static final int activity_splash = 0x7f0d0073;

  public static final int activity_state = 0x7f0d0074;

  public static final int activity_system_notification = 0x7f0d0075;

  public static final int activity_task_center = 0x7f0d0076;

  public static final int activity_task_center2 = 0x7f0d0077;

  public static final int activity_topic_detail = 0x7f0d0078;

  public static final int activity_toyger = 0x7f0d0079;

  public static final int activity_trtc_room = 0x7f0d007a;

  public static final int activity_user_album = 0x7f0d007b;

  public static final int activity_user_home_page = 0x7f0d007c;

  public static final int activity_user_info = 0x7f0d007d;

  public static final int activity_user_job_tag = 0x7f0d007e;

  public static final int activity_user_list = 0x7f0d007f;

  public static final int activity_user_moment = 0x7f0d0080;

  public static final int activity_user_new_list = 0x7f0d0081;

  public static final int activity_user_nickname_edit = 0x7f0d0082;

  public static final int activity_user_skills = 0x7f0d0083;

  public static final int activity_validation = 0x7f0d0084;

  public static final int activity_video_review = 0x7f0d0085;

  public static final int activity_video_view = 0x7f0d0086;

  public static final int activity_vip_dredge = 0x7f0d0087;

  public static final int activity_vip_record = 0x7f0d0088;

  public static final int activity_voice_record = 0x7f0d0089;

  public static final int activity_voice_record2 = 0x7f0d008a;

  public static final int activity_withdrawal = 0x7f0d008b;

  public static final int activity_withdrawal2 = 0x7f0d008c;

  public static final int activity_withdrawal_record = 0x7f0d008d;

  public static final int activity_work = 0x7f0d008e;

  public static final int activity_work_order_detail = 0x7f0d008f;

  public static final int agentweb_error_page = 0x7f0d0090;

  public static final int audiocall_activity_call_history = 0x7f0d0091;

  public static final int audiocall_activity_call_main = 0x7f0d0092;

  public static final int audiocall_activity_select_contact = 0x7f0d0093;

  public static final int audiocall_item_select_contact = 0x7f0d0094;

  public static final int audiocall_item_selected_contact = 0x7f0d0095;

  public static final int audiocall_item_user_layout = 0x7f0d0096;

  public static final int authsdk_dialog_layout = 0x7f0d0097;

  public static final int authsdk_loading_dialog_layout = 0x7f0d0098;

  public static final int boss_head_index = 0x7f0d0099;

  public static final int boss_head_recycler = 0x7f0d009a;

  public static final int bridge_container = 0x7f0d009b;

  public static final int brvah_quick_view_load_more = 0x7f0d009c;

  public static final int cf_dialog_game_list = 0x7f0d009d;

  public static final int cf_fragment_game_container = 0x7f0d009e;

  public static final int cf_fragment_game_list = 0x7f0d009f;

  public static final int cf_view_common_toast = 0x7f0d00a0;

  public static final int cf_view_item_game_info = 0x7f0d00a1;

  public static final int cf_view_loading_view = 0x7f0d00a2;

  /**
   * The name above, "cf_view_loading_view", shares only "cf" with this one. The next characters
   * are '_' there and 'g' here, and '_' is lower. Every "cf_" name therefore comes first, and this
   * one lands at 0x00a3 = 163.
   */
  public static final int cfg_activity_game = 0x7f0d00a3;

  public static final int charm_recycler = 0x7f0d00a4;

  public static final int chat_input_camera_view = 0x7f0d00a5;

  public static final int chat_input_layout = 0x7f0d00a6;

  public static final int chat_input_layout2 = 0x7f0d00a7;

  /**
   * "chat_input_layout2" at 0x00a7 comes before this name because '2' (0x32) is lower than '_'
   * (0x5F). In this order digits sort ahead of underscores, and underscores sort ahead of
   * lowercase letters.
   */
  public static final int chat_input_layout_actoin = 0x7f0d00a8;

  /**
   * Every "chat_input_" name, 0x00a5 through 0x00a8, comes before "chat_inputmore_" because '_' is
   * lower than 'm'. This entry therefore takes 0x00a9 = 169.
   */
  public static final int chat_inputmore_fragment = 0x7f0d00a9;

  public static final int chat_inputmore_layout = 0x7f0d00aa;

  public static final int chat_layout = 0x7f0d00ab;

  public static final int chat_notice_layout = 0x7f0d00ac;

  public static final int comm_alert_layout = 0x7f0d00ad;

  public static final int contact_friend_profile_layout = 0x7f0d00ae;

  public static final int contact_layout = 0x7f0d00af;

  public static final int contact_list = 0x7f0d00b0;

  public static final int contact_selecable_adapter_item = 0x7f0d00b1;

  public static final int conversation_adapter = 0x7f0d00b2;

  public static final int conversation_custom_adapter = 0x7f0d00b3;

  public static final int conversation_layout = 0x7f0d00b4;

  public static final int custom_dialog = 0x7f0d00b5;

  public static final int design_bottom_navigation_item = 0x7f0d00b6;

  public static final int design_bottom_sheet_dialog = 0x7f0d00b7;

  public static final int design_layout_snackbar = 0x7f0d00b8;

  public static final int design_layout_snackbar_include = 0x7f0d00b9;

  public static final int design_layout_tab_icon = 0x7f0d00ba;

  public static final int design_layout_tab_text = 0x7f0d00bb;

  public static final int design_menu_item_action_area = 0x7f0d00bc;

  public static final int design_navigation_item = 0x7f0d00bd;

  public static final int design_navigation_item_header = 0x7f0d00be;

  public static final int design_navigation_item_separator = 0x7f0d00bf;

  public static final int design_navigation_item_subheader = 0x7f0d00c0;

  public static final int design_navigation_menu = 0x7f0d00c1;

  public static final int design_navigation_menu_item = 0x7f0d00c2;

  public static final int design_text_input_end_icon = 0x7f0d00c3;

  public static final int design_text_input_start_icon = 0x7f0d00c4;

  public static final int dialog_accost_vip = 0x7f0d00c5;

  public static final int dialog_accredit_local = 0x7f0d00c6;

  public static final int dialog_admin = 0x7f0d00c7;

  public static final int dialog_agreement = 0x7f0d00c8;

  public static final int dialog_anonymity = 0x7f0d00c9;

  public static final int dialog_apply_join_room = 0x7f0d00ca;

  public static final int dialog_astrict = 0x7f0d00cb;

  public static final int dialog_audit_state = 0x7f0d00cc;

  public static final int dialog_bottom_menu = 0x7f0d00cd;

  public static final int dialog_charm_rules = 0x7f0d00ce;

  public static final int dialog_comment_reply = 0x7f0d00cf;

  public static final int dialog_confirm_order_pay = 0x7f0d00d0;

  public static final int dialog_conversation = 0x7f0d00d1;

  public static final int dialog_edit_password = 0x7f0d00d2;

  public static final int dialog_error = 0x7f0d00d3;

  public static final int dialog_event = 0x7f0d00d4;

  public static final int dialog_exmple = 0x7f0d00d5;

  public static final int dialog_fragment = 0x7f0d00d6;

  public static final int dialog_gift_mall = 0x7f0d00d7;

  public static final int dialog_give_gift = 0x7f0d00d8;

  public static final int dialog_image = 0x7f0d00d9;

  public static final int dialog_img_message = 0x7f0d00da;

  public static final int dialog_limits = 0x7f0d00db;

  public static final int dialog_list_skill = 0x7f0d00dc;

  public static final int dialog_loading = 0x7f0d00dd;

  public static final int dialog_message = 0x7f0d00de;

  public static final int dialog_moment_publish_props = 0x7f0d00df;

  public static final int dialog_moment_publish_success = 0x7f0d00e0;

  public static final int dialog_multiple = 0x7f0d00e1;

  public static final int dialog_multiple_more = 0x7f0d00e2;

  public static final int dialog_opg_create = 0x7f0d00e3;

  public static final int dialog_pay = 0x7f0d00e4;

  public static final int dialog_present_gift = 0x7f0d00e5;

  public static final int dialog_publish_topic = 0x7f0d00e6;

  public static final int dialog_ranking_list = 0x7f0d00e7;

  public static final int dialog_realname = 0x7f0d00e8;

  public static final int dialog_register = 0x7f0d00e9;

  public static final int dialog_report = 0x7f0d00ea;

  public static final int dialog_reward = 0x7f0d00eb;

  public static final int dialog_room_background = 0x7f0d00ec;

  public static final int dialog_room_background_rule = 0x7f0d00ed;

  public static final int dialog_room_decoration = 0x7f0d00ee;

  public static final int dialog_room_gift = 0x7f0d00ef;

  public static final int dialog_room_list = 0x7f0d00f0;

  public static final int dialog_room_manage = 0x7f0d00f1;

  /**
   * "dialog_room_manage" at 0x00f1 = 241 is a leading part of this name, so this one follows at
   * 0x00f2 = 242. It still comes before "dialog_room_message", because "man" sorts below "mes".
   */
  public static final int dialog_room_manage_v_2 = 0x7f0d00f2;

  public static final int dialog_room_message = 0x7f0d00f3;

  public static final int dialog_room_queue = 0x7f0d00f4;

  public static final int dialog_room_update_message = 0x7f0d00f5;

  public static final int dialog_room_user_gift_list = 0x7f0d00f6;

  public static final int dialog_room_user_list = 0x7f0d00f7;

  public static final int dialog_share = 0x7f0d00f8;

  public static final int dialog_sign_in_next = 0x7f0d00f9;

  public static final int dialog_skill_commit = 0x7f0d00fa;

  public static final int dialog_skill_decline = 0x7f0d00fb;

  public static final int dialog_skill_demo = 0x7f0d00fc;

  public static final int dialog_task_complete = 0x7f0d00fd;

  public static final int dialog_task_sign_up = 0x7f0d00fe;

  public static final int dialog_time_out = 0x7f0d00ff;

  /**
   * The low byte wraps from 0xff to 0x00 here and carries into the next byte. This value, 0x0100 =
   * 256, is still exactly one above "dialog_time_out" at 0x00ff = 255. The two names order as
   * "tim" before "tip" because 'm' (0x6D) is lower than 'p' (0x70).
   */
  public static final int dialog_tips = 0x7f0d0100;

  public static final int dialog_trtc_user = 0x7f0d0101;

  public static final int dialog_update = 0x7f0d0102;

  public static final int dialog_wechat = 0x7f0d0103;

  public static final int dialog_withdrawal = 0x7f0d0104;

  public static final int dialog_withdrawal_next = 0x7f0d0105;

  public static final int exo_list_divider = 0x7f0d0106;

  public static final int exo_player_control_view = 0x7f0d0107;

  public static final int exo_player_view = 0x7f0d0108;

  public static final int exo_styled_embedded_transport_controls = 0x7f0d0109;

  public static final int exo_styled_player_control_view = 0x7f0d010a;

  public static final int exo_styled_player_view = 0x7f0d010b;

  public static final int exo_styled_settings_list = 0x7f0d010c;

  public static final int exo_styled_settings_list_item = 0x7f0d010d;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d010e;

  public static final int exo_track_selection_dialog = 0x7f0d010f;

  public static final int face_group_icon = 0x7f0d0110;

  public static final int flayout_reward = 0x7f0d0111;

  public static final int fragment_accost_list = 0x7f0d0112;

  public static final int fragment_approve = 0x7f0d0113;

  public static final int fragment_approve_upload = 0x7f0d0114;

  public static final int fragment_blind_box = 0x7f0d0115;

  public static final int fragment_boss = 0x7f0d0116;

  public static final int fragment_boss_list = 0x7f0d0117;

  public static final int fragment_charm = 0x7f0d0118;

  public static final int fragment_charm_list = 0x7f0d0119;

  public static final int fragment_coin_detail = 0x7f0d011a;

  public static final int fragment_competition_center = 0x7f0d011b;

  public static final int fragment_earnings_settlement_exchange = 0x7f0d011c;

  public static final int fragment_face = 0x7f0d011d;

  public static final int fragment_focus = 0x7f0d011e;

  public static final int fragment_focus_space = 0x7f0d011f;

  public static final int fragment_home = 0x7f0d0120;

  public static final int fragment_home_accost = 0x7f0d0121;

  public static final int fragment_home_accost2 = 0x7f0d0122;

  public static final int fragment_home_recommend = 0x7f0d0123;

  public static final int fragment_id_card_picture = 0x7f0d0124;

  public static final int fragment_list = 0x7f0d0125;

  public static final int fragment_mall = 0x7f0d0126;

  public static final int fragment_message = 0x7f0d0127;

  public static final int fragment_mind = 0x7f0d0128;

  public static final int fragment_mind3 = 0x7f0d0129;

  public static final int fragment_moment = 0x7f0d012a;

  public static final int fragment_moment2 = 0x7f0d012b;

  public static final int fragment_moment_attention = 0x7f0d012c;

  public static final int fragment_moment_detail_comment = 0x7f0d012d;

  public static final int fragment_moment_detail_gift = 0x7f0d012e;

  public static final int fragment_moment_home = 0x7f0d012f;

  public static final int fragment_moment_topic = 0x7f0d0130;

  public static final int fragment_my_release = 0x7f0d0131;

  public static final int fragment_nonage_open = 0x7f0d0132;

  public static final int fragment_nonage_password = 0x7f0d0133;

  public static final int fragment_order = 0x7f0d0134;

  public static final int fragment_room = 0x7f0d0135;

  public static final int fragment_room_list = 0x7f0d0136;

  public static final int fragment_room_ranking_list = 0x7f0d0137;

  public static final int fragment_skill_manager = 0x7f0d0138;

  public static final int fragment_square = 0x7f0d0139;

  public static final int fragment_user_home_page_gift = 0x7f0d013a;

  public static final int fragment_user_home_page_skill = 0x7f0d013b;

  public static final int fragment_work = 0x7f0d013c;

  /**
   * "fragment_work" sits just above because "fr" sorts below "fs". This entry is at 0x013d, which
   * is 256 + 3 × 16 + 13 = 317.
   */
  public static final int fsm_mgp_game_loading_layout = 0x7f0d013d;

  public static final int fsm_mgp_game_running_sud_test_logo = 0x7f0d013e;

  public static final int group_apply_manager_activity = 0x7f0d013f;

  public static final int group_apply_manager_layout = 0x7f0d0140;

  public static final int group_apply_member_activity = 0x7f0d0141;

  public static final int group_fragment_del_members = 0x7f0d0142;

  public static final int group_fragment_invite_members = 0x7f0d0143;

  public static final int group_fragment_members = 0x7f0d0144;

  public static final int group_info_activity = 0x7f0d0145;

  public static final int group_info_fragment = 0x7f0d0146;

  public static final int group_info_layout = 0x7f0d0147;

  public static final int group_member_adpater = 0x7f0d0148;

  public static final int group_member_apply_adpater = 0x7f0d0149;

  public static final int group_member_del_adpater = 0x7f0d014a;

  public static final int group_member_del_layout = 0x7f0d014b;

  public static final int group_member_invite_layout = 0x7f0d014c;

  public static final int group_member_layout = 0x7f0d014d;

  public static final int group_member_pop_menu = 0x7f0d014e;

  public static final int hms_download_progress = 0x7f0d014f;

  public static final int include_bottom = 0x7f0d0150;

  public static final int include_bottom_comment = 0x7f0d0151;

  public static final int include_bottom_user = 0x7f0d0152;

  public static final int include_gender_age = 0x7f0d0153;

  public static final int include_item = 0x7f0d0154;

  public static final int include_pickerview_topbar = 0x7f0d0155;

  public static final int include_rich_charm_vip = 0x7f0d0156;

  public static final int include_rich_charm_vip2 = 0x7f0d0157;

  public static final int include_task_title = 0x7f0d0158;

  public static final int include_title = 0x7f0d0159;

  public static final int include_title_black = 0x7f0d015a;

  public static final int include_title_chat = 0x7f0d015b;

  public static final int include_title_publish_moment = 0x7f0d015c;

  public static final int include_title_skill_detail = 0x7f0d015d;

  public static final int include_title_vip = 0x7f0d015e;

  public static final int item_accost = 0x7f0d015f;

  public static final int item_add_photo = 0x7f0d0160;

  public static final int item_add_photo_moment = 0x7f0d0161;

  public static final int item_admin_room_list = 0x7f0d0162;

  public static final int item_advert = 0x7f0d0163;

  public static final int item_approve_list = 0x7f0d0164;

  public static final int item_auto_editor = 0x7f0d0165;

  public static final int item_auto_fail = 0x7f0d0166;

  public static final int item_auto_process = 0x7f0d0167;

  public static final int item_binding = 0x7f0d0168;

  public static final int item_black_list = 0x7f0d0169;

  public static final int item_boss_list = 0x7f0d016a;

  public static final int item_boss_view = 0x7f0d016b;

  public static final int item_bottom_dialog = 0x7f0d016c;

  public static final int item_charm_list = 0x7f0d016d;

  /**
   * This name and "item_charm_top" below differ only in their last character, '3' (0x33) here
   * against 'p' (0x70). This one takes 0x016e = 366 and the other takes 0x016f = 367.
   */
  public static final int item_charm_to3 = 0x7f0d016e;

  public static final int item_charm_top = 0x7f0d016f;

  public static final int item_charm_top2 = 0x7f0d0170;

  public static final int item_chat_setting = 0x7f0d0171;

  public static final int item_chat_viewpager = 0x7f0d0172;

  public static final int item_classify = 0x7f0d0173;

  public static final int item_classify_list = 0x7f0d0174;

  public static final int item_coin_history = 0x7f0d0175;

  public static final int item_coin_menu = 0x7f0d0176;

  public static final int item_competition_center = 0x7f0d0177;

  public static final int item_dialog_task_sign_up = 0x7f0d0178;

  public static final int item_dress = 0x7f0d0179;

  public static final int item_earnings = 0x7f0d017a;

  public static final int item_earnings_exchange = 0x7f0d017b;

  public static final int item_edit_view = 0x7f0d017c;

  public static final int item_emoji = 0x7f0d017d;

  public static final int item_empty = 0x7f0d017e;

  public static final int item_error_message = 0x7f0d017f;

  public static final int item_face = 0x7f0d0180;

  public static final int item_flap = 0x7f0d0181;

  public static final int item_friend = 0x7f0d0182;

  public static final int item_game_list = 0x7f0d0183;

  public static final int item_gift = 0x7f0d0184;

  public static final int item_gift_cartoon = 0x7f0d0185;

  public static final int item_gift_sum_list = 0x7f0d0186;

  public static final int item_grab_reward = 0x7f0d0187;

  public static final int item_home_head = 0x7f0d0188;

  public static final int item_home_new_user = 0x7f0d0189;

  public static final int item_home_skill = 0x7f0d018a;

  public static final int item_home_user = 0x7f0d018b;

  public static final int item_house = 0x7f0d018c;

  public static final int item_house_title = 0x7f0d018d;

  public static final int item_img_dialog = 0x7f0d018e;

  public static final int item_job_tag = 0x7f0d018f;

  public static final int item_mall_img = 0x7f0d0190;

  public static final int item_message_head = 0x7f0d0191;

  public static final int item_message_like = 0x7f0d0192;

  public static final int item_message_long_click = 0x7f0d0193;

  public static final int item_message_red_packet = 0x7f0d0194;

  /**
   * This name and "item_message_red_packet" above share "item_mess" and then differ, 'a' there
   * against 'g' here. This entry therefore follows at 0x0195 = 256 + 9 × 16 + 5 = 405.
   */
  public static final int item_messgae_order = 0x7f0d0195;

  public static final int item_messgae_service = 0x7f0d0196;

  public static final int item_mind_menu = 0x7f0d0197;

  public static final int item_moment = 0x7f0d0198;

  public static final int item_moment_detail_comment = 0x7f0d0199;

  public static final int item_moment_detail_gift = 0x7f0d019a;

  public static final int item_moment_give_gift = 0x7f0d019b;

  public static final int item_moment_new = 0x7f0d019c;

  public static final int item_moment_piblish_photo = 0x7f0d019d;

  public static final int item_moment_recommend_photo = 0x7f0d019e;

  public static final int item_moment_recommend_system = 0x7f0d019f;

  public static final int item_multiple_check = 0x7f0d01a0;

  public static final int item_my_title = 0x7f0d01a1;

  public static final int item_name_list = 0x7f0d01a2;

  public static final int item_new_user = 0x7f0d01a3;

  public static final int item_notice = 0x7f0d01a4;

  public static final int item_notify_service = 0x7f0d01a5;

  public static final int item_opg = 0x7f0d01a6;

  public static final int item_paly_alipay = 0x7f0d01a7;

  public static final int item_paly_wechat = 0x7f0d01a8;

  public static final int item_pk_user = 0x7f0d01a9;

  public static final int item_play = 0x7f0d01aa;

  public static final int item_podium = 0x7f0d01ab;

  public static final int item_popup_list = 0x7f0d01ac;

  public static final int item_present_gift = 0x7f0d01ad;

  public static final int item_prize_record = 0x7f0d01ae;

  public static final int item_product = 0x7f0d01af;

  public static final int item_product_two = 0x7f0d01b0;

  public static final int item_props_card = 0x7f0d01b1;

  public static final int item_props_card_select = 0x7f0d01b2;

  public static final int item_publish_topic = 0x7f0d01b3;

  public static final int item_pupop_gift = 0x7f0d01b4;

  public static final int item_random = 0x7f0d01b5;

  public static final int item_random2 = 0x7f0d01b6;

  public static final int item_report = 0x7f0d01b7;

  public static final int item_report_img = 0x7f0d01b8;

  public static final int item_report_null_img = 0x7f0d01b9;

  public static final int item_repost_submit = 0x7f0d01ba;

  public static final int item_reward = 0x7f0d01bb;

  public static final int item_room_animation = 0x7f0d01bc;

  public static final int item_room_background = 0x7f0d01bd;

  public static final int item_room_boss = 0x7f0d01be;

  public static final int item_room_boss_view = 0x7f0d01bf;

  public static final int item_room_dice = 0x7f0d01c0;

  public static final int item_room_earnings = 0x7f0d01c1;

  public static final int item_room_emote = 0x7f0d01c2;

  public static final int item_room_enter_message = 0x7f0d01c3;

  public static final int item_room_game = 0x7f0d01c4;

  public static final int item_room_gift_list = 0x7f0d01c5;

  public static final int item_room_gift_message = 0x7f0d01c6;

  public static final int item_room_icon = 0x7f0d01c7;

  public static final int item_room_list = 0x7f0d01c8;

  public static final int item_room_list_new = 0x7f0d01c9;

  public static final int item_room_manage = 0x7f0d01ca;

  public static final int item_room_message = 0x7f0d01cb;

  public static final int item_room_mic_view = 0x7f0d01cc;

  public static final int item_room_notice = 0x7f0d01cd;

  public static final int item_room_notice_message = 0x7f0d01ce;

  public static final int item_room_on_up_message = 0x7f0d01cf;

  /**
   * "item_room_on_up_message" at 0x01cf = 463 comes first because, after the shared
   * "item_room_on", '_' is lower than 'l'. This entry gets 0x01d0 = 464.
   */
  public static final int item_room_online_message = 0x7f0d01d0;

  public static final int item_room_queue = 0x7f0d01d1;

  public static final int item_room_ranking = 0x7f0d01d2;

  public static final int item_room_ranking_list = 0x7f0d01d3;

  public static final int item_room_tips = 0x7f0d01d4;

  public static final int item_room_toast = 0x7f0d01d5;

  public static final int item_room_trtc = 0x7f0d01d6;

  public static final int item_room_user = 0x7f0d01d7;

  public static final int item_search_user = 0x7f0d01d8;

  public static final int item_search_vague = 0x7f0d01d9;

  public static final int item_share_dialog = 0x7f0d01da;

  public static final int item_share_list = 0x7f0d01db;

  public static final int item_sign_in = 0x7f0d01dc;

  public static final int item_skill_banner = 0x7f0d01dd;

  public static final int item_skill_beanner_item = 0x7f0d01de;

  public static final int item_skill_comment = 0x7f0d01df;

  public static final int item_skill_filter = 0x7f0d01e0;

  public static final int item_skill_filter_popup = 0x7f0d01e1;

  public static final int item_skill_filter_popup_local = 0x7f0d01e2;

  public static final int item_skill_form_number = 0x7f0d01e3;

  public static final int item_skill_form_photo = 0x7f0d01e4;

  public static final int item_skill_form_text = 0x7f0d01e5;

  public static final int item_skill_list = 0x7f0d01e6;

  public static final int item_skill_manager = 0x7f0d01e7;

  public static final int item_skill_order = 0x7f0d01e8;

  public static final int item_skill_query = 0x7f0d01e9;

  public static final int item_skill_query_child = 0x7f0d01ea;

  public static final int item_skill_query_child1 = 0x7f0d01eb;

  public static final int item_snatch = 0x7f0d01ec;

  public static final int item_state = 0x7f0d01ed;

  public static final int item_submit = 0x7f0d01ee;

  public static final int item_sud_game = 0x7f0d01ef;

  public static final int item_task = 0x7f0d01f0;

  public static final int item_task_top = 0x7f0d01f1;

  public static final int item_technician_state = 0x7f0d01f2;

  public static final int item_toast = 0x7f0d01f3;

  public static final int item_toast_no_copy = 0x7f0d01f4;

  public static final int item_topic = 0x7f0d01f5;

  public static final int item_topic_select = 0x7f0d01f6;

  public static final int item_update = 0x7f0d01f7;

  public static final int item_user_album = 0x7f0d01f8;

  public static final int item_user_home_page_gift = 0x7f0d01f9;

  public static final int item_user_home_page_skill = 0x7f0d01fa;

  public static final int item_user_info = 0x7f0d01fb;

  public static final int item_user_info_activity = 0x7f0d01fc;

  public static final int item_user_info_album = 0x7f0d01fd;

  public static final int item_user_info_album2 = 0x7f0d01fe;

  public static final int item_user_info_avatar = 0x7f0d01ff;

  /**
   * The low byte wraps a second time. "item_user_info_avatar" sits at 0x01ff = 511, and this entry
   * is at 0x0200 = 512, because "avatar" is a leading part of "avatar2".
   */
  public static final int item_user_info_avatar2 = 0x7f0d0200;

  public static final int item_user_info_text = 0x7f0d0201;

  public static final int item_user_list = 0x7f0d0202;

  public static final int item_user_skills = 0x7f0d0203;

  public static final int item_user_visit = 0x7f0d0204;

  public static final int item_view = 0x7f0d0205;

  public static final int item_vip_dredge = 0x7f0d0206;

  public static final int item_vip_record = 0x7f0d0207;

  public static final int item_withdrawal_record = 0x7f0d0208;

  public static final int item_work_dialog = 0x7f0d0209;

  public static final int item_work_dialog2 = 0x7f0d020a;

  public static final int item_work_order = 0x7f0d020b;

  public static final int layout_basepickerview = 0x7f0d020c;

  public static final int layout_comment_reply = 0x7f0d020d;

  public static final int layout_dialog = 0x7f0d020e;

  public static final int layout_ensure_dialog = 0x7f0d020f;

  public static final int layout_face_grid = 0x7f0d0210;

  public static final int layout_gift = 0x7f0d0211;

  public static final int layout_loading = 0x7f0d0212;

  public static final int layout_record = 0x7f0d0213;

  public static final int layout_room_mic = 0x7f0d0214;

  public static final int layout_room_mic_game = 0x7f0d0215;

  public static final int layout_scale_tab = 0x7f0d0216;

  public static final int layout_skill_detail_comment = 0x7f0d0217;

  public static final int layout_sound = 0x7f0d0218;

  public static final int layout_sound_line = 0x7f0d0219;

  public static final int layout_tab = 0x7f0d021a;

  public static final int layout_tab_bottom = 0x7f0d021b;

  public static final int layout_tab_left = 0x7f0d021c;

  public static final int layout_tab_right = 0x7f0d021d;

  public static final int layout_tab_segment = 0x7f0d021e;

  public static final int layout_tab_top = 0x7f0d021f;

  public static final int line_controller_view = 0x7f0d0220;

  public static final int list_window_pup = 0x7f0d0221;

  /**
   * "list_window_pup" at 0x0221 comes first because "list_" sorts below "listi". All the
   * "listitem_" names follow, starting here at 0x0222 = 512 + 34 = 546.
   */
  public static final int listitem_ad_download_btn_layout = 0x7f0d0222;

  public static final int listitem_ad_group_pic = 0x7f0d0223;

  public static final int listitem_ad_icon_source_layout = 0x7f0d0224;

  public static final int listitem_ad_large_pic = 0x7f0d0225;

  public static final int listitem_ad_large_video = 0x7f0d0226;

  public static final int listitem_ad_native_express = 0x7f0d0227;

  public static final int listitem_ad_small_pic = 0x7f0d0228;

  public static final int listitem_ad_title_creative_btn_layout = 0x7f0d0229;

  public static final int listitem_ad_vertical_pic = 0x7f0d022a;

  public static final int listitem_normal = 0x7f0d022b;

  public static final int material_chip_input_combo = 0x7f0d022c;

  public static final int material_clock_display = 0x7f0d022d;

  public static final int material_clock_display_divider = 0x7f0d022e;

  public static final int material_clock_period_toggle = 0x7f0d022f;

  public static final int material_clock_period_toggle_land = 0x7f0d0230;

  /**
   * All the "material_clock_" names, through 0x0230, come before "material_clockface_" because '_'
   * is lower than 'f'. This entry gets 0x0231 = 561.
   */
  public static final int material_clockface_textview = 0x7f0d0231;

  public static final int material_clockface_view = 0x7f0d0232;

  public static final int material_radial_view_group = 0x7f0d0233;

  public static final int material_textinput_timepicker = 0x7f0d0234;

  public static final int material_time_chip = 0x7f0d0235;

  public static final int material_time_input = 0x7f0d0236;

  public static final int material_timepicker = 0x7f0d0237;

  public static final int material_timepicker_dialog = 0x7f0d0238;

  public static final int material_timepicker_textinput_display = 0x7f0d0239;

  public static final int message_adapter_content_audio = 0x7f0d023a;

  public static final int message_adapter_content_file = 0x7f0d023b;

  public static final int message_adapter_content_header = 0x7f0d023c;

  public static final int message_adapter_content_image = 0x7f0d023d;

  public static final int message_adapter_content_text = 0x7f0d023e;

  public static final int message_adapter_content_tips = 0x7f0d023f;

  public static final int message_adapter_content_trtc = 0x7f0d0240;

  public static final int message_adapter_item_content = 0x7f0d0241;

  public static final int message_adapter_item_empty = 0x7f0d0242;

  public static final int mind_banner = 0x7f0d0243;

  public static final int mind_head = 0x7f0d0244;

  public static final int mind_members = 0x7f0d0245;

  public static final int mind_money = 0x7f0d0246;

  public static final int mind_more = 0x7f0d0247;

  public static final int mtrl_alert_dialog = 0x7f0d0248;

  public static final int mtrl_alert_dialog_actions = 0x7f0d0249;

  public static final int mtrl_alert_dialog_title = 0x7f0d024a;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d024b;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d024c;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d024d;

  public static final int mtrl_calendar_day = 0x7f0d024e;

  public static final int mtrl_calendar_day_of_week = 0x7f0d024f;

  public static final int mtrl_calendar_days_of_week = 0x7f0d0250;

  public static final int mtrl_calendar_horizontal = 0x7f0d0251;

  public static final int mtrl_calendar_month = 0x7f0d0252;

  public static final int mtrl_calendar_month_labeled = 0x7f0d0253;

  public static final int mtrl_calendar_month_navigation = 0x7f0d0254;

  public static final int mtrl_calendar_months = 0x7f0d0255;

  public static final int mtrl_calendar_vertical = 0x7f0d0256;

  public static final int mtrl_calendar_year = 0x7f0d0257;

  public static final int mtrl_layout_snackbar = 0x7f0d0258;

  public static final int mtrl_layout_snackbar_include = 0x7f0d0259;

  public static final int mtrl_navigation_rail_item = 0x7f0d025a;

  public static final int mtrl_picker_actions = 0x7f0d025b;

  public static final int mtrl_picker_dialog = 0x7f0d025c;

  public static final int mtrl_picker_fullscreen = 0x7f0d025d;

  public static final int mtrl_picker_header_dialog = 0x7f0d025e;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d025f;

  public static final int mtrl_picker_header_selection_text = 0x7f0d0260;

  public static final int mtrl_picker_header_title_text = 0x7f0d0261;

  public static final int mtrl_picker_header_toggle = 0x7f0d0262;

  public static final int mtrl_picker_text_input_date = 0x7f0d0263;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d0264;

  public static final int notification_action = 0x7f0d0265;

  public static final int notification_action_tombstone = 0x7f0d0266;

  public static final int notification_media_action = 0x7f0d0267;

  public static final int notification_media_cancel_action = 0x7f0d0268;

  public static final int notification_template_big_media = 0x7f0d0269;

  public static final int notification_template_big_media_custom = 0x7f0d026a;

  public static final int notification_template_big_media_narrow = 0x7f0d026b;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d026c;

  public static final int notification_template_custom_big = 0x7f0d026d;

  public static final int notification_template_icon_group = 0x7f0d026e;

  public static final int notification_template_lines_media = 0x7f0d026f;

  public static final int notification_template_media = 0x7f0d0270;

  public static final int notification_template_media_custom = 0x7f0d0271;

  public static final int notification_template_part_chronometer = 0x7f0d0272;

  public static final int notification_template_part_time = 0x7f0d0273;

  /**
   * This name and the notification templates above share "notif", and then 'i' (0x69) sorts below
   * 'y' (0x79). Every "notification_" name comes first, and this entry lands at 0x0274 = 512 + 116
   * = 628.
   */
  public static final int notify_content = 0x7f0d0274;

  public static final int ocr_section_layout_action_bar = 0x7f0d0275;

  public static final int ocr_section_layout_idcard_infos = 0x7f0d0276;

  public static final int ocr_section_layout_identity_error = 0x7f0d0277;

  public static final int ocr_section_layout_identity_net_error = 0x7f0d0278;

  public static final int ocr_section_layout_loading = 0x7f0d0279;

  public static final int ocr_section_layout_photo = 0x7f0d027a;

  public static final int ocr_section_layout_stage = 0x7f0d027b;

  public static final int ocr_section_take_photo_require = 0x7f0d027c;

  public static final int pager_navigator_layout = 0x7f0d027d;

  public static final int pager_navigator_layout_no_scroll = 0x7f0d027e;

  public static final int pickerview_options = 0x7f0d027f;

  public static final int pickerview_province = 0x7f0d0280;

  public static final int pickerview_time = 0x7f0d0281;

  public static final int picture_camera_view = 0x7f0d0282;

  public static final int pop_dialog_adapter = 0x7f0d0283;

  public static final int pop_menu_adapter = 0x7f0d0284;

  public static final int pop_menu_layout = 0x7f0d0285;

  /**
   * The "pop_" names above sort ahead of "popup_" because '_' is lower than 'u'. This entry gets
   * 0x0286 = 646.
   */
  public static final int popup_layout_skill_filter = 0x7f0d0286;

  public static final int popup_layout_state = 0x7f0d0287;

  public static final int popup_start_group_select_activity = 0x7f0d0288;

  public static final int profile_icon_view = 0x7f0d0289;

  public static final int ps_activity_container = 0x7f0d028a;

  public static final int ps_album_folder_item = 0x7f0d028b;

  public static final int ps_alert_dialog = 0x7f0d028c;

  public static final int ps_bottom_nav_bar = 0x7f0d028d;

  public static final int ps_common_dialog = 0x7f0d028e;

  public static final int ps_complete_selected_layout = 0x7f0d028f;

  public static final int ps_custom_album_folder_item = 0x7f0d0290;

  public static final int ps_custom_fragment_preview = 0x7f0d0291;

  public static final int ps_custom_fragment_selector = 0x7f0d0292;

  public static final int ps_custom_item_grid_audio = 0x7f0d0293;

  public static final int ps_custom_item_grid_image = 0x7f0d0294;

  public static final int ps_custom_item_grid_video = 0x7f0d0295;

  public static final int ps_custom_preview_gallery_item = 0x7f0d0296;

  public static final int ps_custom_preview_image = 0x7f0d0297;

  public static final int ps_custom_preview_video = 0x7f0d0298;

  public static final int ps_dialog_camera_selected = 0x7f0d0299;

  public static final int ps_empty = 0x7f0d029a;

  public static final int ps_fragment_preview = 0x7f0d029b;

  public static final int ps_fragment_selector = 0x7f0d029c;

  public static final int ps_item_grid_audio = 0x7f0d029d;

  public static final int ps_item_grid_camera = 0x7f0d029e;

  public static final int ps_item_grid_image = 0x7f0d029f;

  public static final int ps_item_grid_video = 0x7f0d02a0;

  public static final int ps_preview_audio = 0x7f0d02a1;

  public static final int ps_preview_gallery_item = 0x7f0d02a2;

  public static final int ps_preview_image = 0x7f0d02a3;

  public static final int ps_preview_video = 0x7f0d02a4;

  public static final int ps_remind_dialog = 0x7f0d02a5;

  public static final int ps_title_bar = 0x7f0d02a6;

  public static final int ps_window_folder = 0x7f0d02a7;

  public static final int select_dialog_item_material = 0x7f0d02a8;

  public static final int select_dialog_multichoice_material = 0x7f0d02a9;

  public static final int select_dialog_singlechoice_material = 0x7f0d02aa;

  /**
   * The three "select_dialog_" names sort ahead of this one because "select_" has '_' where this
   * name has 'i'. This entry takes 0x02ab = 512 + 171 = 683.
   */
  public static final int selection_activity = 0x7f0d02ab;

  public static final int simple_pager_title_layout = 0x7f0d02ac;

  public static final int socialize_share_menu_item = 0x7f0d02ad;

  public static final int srl_anim_header = 0x7f0d02ae;

  public static final int srl_classics_footer = 0x7f0d02af;

  public static final int srl_classics_header = 0x7f0d02b0;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d02b1;

  public static final int test_action_chip = 0x7f0d02b2;

  public static final int test_chip_zero_corner_radius = 0x7f0d02b3;

  public static final int test_custom_message_layout1 = 0x7f0d02b4;

  public static final int test_design_checkbox = 0x7f0d02b5;

  public static final int test_design_radiobutton = 0x7f0d02b6;

  public static final int test_navigation_bar_item_layout = 0x7f0d02b7;

  public static final int test_reflow_chipgroup = 0x7f0d02b8;

  public static final int test_toolbar = 0x7f0d02b9;

  public static final int test_toolbar_custom_background = 0x7f0d02ba;

  public static final int test_toolbar_elevation = 0x7f0d02bb;

  public static final int test_toolbar_surface = 0x7f0d02bc;

  public static final int text_view_with_line_height_from_appearance = 0x7f0d02bd;

  public static final int text_view_with_line_height_from_layout = 0x7f0d02be;

  public static final int text_view_with_line_height_from_style = 0x7f0d02bf;

  public static final int text_view_with_theme_line_height = 0x7f0d02c0;

  /**
   * The four "text_view_with_" names at 0x02bd through 0x02c0 come first, because "with_" sorts
   * below "witho" ('_' is lower than 'o'). This entry gets 0x02c1 = 705.
   */
  public static final int text_view_without_line_height = 0x7f0d02c1;

  public static final int title_bar_layout = 0x7f0d02c2;

  public static final int trtcvoiceroom_activity_main = 0x7f0d02c3;

  public static final int trtcvoiceroom_audio_bgm_entry_item = 0x7f0d02c4;

  public static final int trtcvoiceroom_audio_effect_panel = 0x7f0d02c5;

  public static final int trtcvoiceroom_audio_main_entry_item = 0x7f0d02c6;

  public static final int trtcvoiceroom_dialog_confirm = 0x7f0d02c7;

  public static final int trtcvoiceroom_dialog_create_voice_room = 0x7f0d02c8;

  public static final int trtcvoiceroom_dialog_input_text = 0x7f0d02c9;

  public static final int trtcvoiceroom_dialog_more_action = 0x7f0d02ca;

  public static final int trtcvoiceroom_item_audience = 0x7f0d02cb;

  public static final int trtcvoiceroom_item_msg = 0x7f0d02cc;

  public static final int trtcvoiceroom_item_seat_layout = 0x7f0d02cd;

  public static final int trtcvoiceroom_item_select = 0x7f0d02ce;

  public static final int trtcvoiceroom_view_bottom_dialog = 0x7f0d02cf;

  public static final int trtcvoiceroom_view_select = 0x7f0d02d0;

  public static final int tt_appdownloader_notification_layout = 0x7f0d02d1;

  /**
   * "tt_appdownloader_notification_layout" at 0x02d1 comes first because "tt_" sorts below "ttd".
   * This entry gets 0x02d2 = 722.
   */
  public static final int ttdownloader_activity_app_detail_info = 0x7f0d02d2;

  public static final int ttdownloader_activity_app_privacy_policy = 0x7f0d02d3;

  public static final int ttdownloader_dialog_appinfo = 0x7f0d02d4;

  public static final int ttdownloader_dialog_select_operation = 0x7f0d02d5;

  public static final int ttdownloader_item_permission = 0x7f0d02d6;

  public static final int ucrop_activity_multiple = 0x7f0d02d7;

  public static final int ucrop_activity_photobox = 0x7f0d02d8;

  public static final int ucrop_aspect_ratio = 0x7f0d02d9;

  public static final int ucrop_controls = 0x7f0d02da;

  public static final int ucrop_fragment_photobox = 0x7f0d02db;

  public static final int ucrop_gallery_adapter_item = 0x7f0d02dc;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d02dd;

  public static final int ucrop_layout_scale_wheel = 0x7f0d02de;

  public static final int ucrop_view = 0x7f0d02df;

  public static final int umeng_socialize_oauth_dialog = 0x7f0d02e0;

  public static final int umeng_socialize_share = 0x7f0d02e1;

  public static final int upsdk_app_dl_progress_dialog = 0x7f0d02e2;

  public static final int upsdk_ota_update_view = 0x7f0d02e3;

  public static final int utils_toast_view = 0x7f0d02e4;

  public static final int video_brightness = 0x7f0d02e5;

  public static final int video_layout_ad = 0x7f0d02e6;

  public static final int video_layout_custom = 0x7f0d02e7;

  public static final int video_layout_normal = 0x7f0d02e8;

  public static final int video_layout_sample_ad = 0x7f0d02e9;

  public static final int video_layout_standard = 0x7f0d02ea;

  public static final int video_progress_dialog = 0x7f0d02eb;

  public static final int video_volume_dialog = 0x7f0d02ec;

  /**
   * Every "video_" name comes before "videocall_" because '_' is lower than 'c'. This entry gets
   * 0x02ed = 749.
   */
  public static final int videocall_activity_online_call = 0x7f0d02ed;

  public static final int videocall_item_user_user_layout = 0x7f0d02ee;

  /**
   * This follows the "videocall_" entries because "vid" sorts below "vie". Its value is 0x02ef =
   * 751.
   */
  public static final int view_dialog = 0x7f0d02ef;

  public static final int widget_empty_page = 0x7f0d02f0;

  public static final int widget_error_page = 0x7f0d02f1;

  public static final int widget_loading_page = 0x7f0d02f2;

  public static final int widget_pns_action_bar = 0x7f0d02f3;

  public static final int widget_pns_optional_viewgroup = 0x7f0d02f4;

  public static final int widget_pns_protocol = 0x7f0d02f5;

  public static final int windows_view = 0x7f0d02f6;

  /**
   * This is the highest value in the class. Its low half is 0x02f7 = 2 × 256 + 15 × 16 + 7 = 759,
   * and its full value is 2,131,558,400 + 759 = 2,131,559,159. The low half still has 0xffff −
   * 0x02f7 = 64,776 steps left before it would carry into the shared 0x7f0d prefix.
   */
  public static final int yw_view_load_more = 0x7f0d02f7;

  /**
   * The constructor is empty and private, and nothing in the class calls it. Code outside cannot
   * create an R$layout, so the constants above are used only as static fields.
   */
  private R$layout() {}
}
