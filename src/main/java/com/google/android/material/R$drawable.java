/*
 * Maps each drawable name to a fixed int ID that callers pass wherever a drawable reference is
 * expected. The class only holds static fields and cannot be instantiated from outside. Most
 * fields are constant variables initialized in their declarations, so javac copies their values
 * into any class that reads them. Ten fields are blank finals set in the static block below, and
 * those are read from this class at run time. Every value begins with 0x7f08, and the values rise
 * strictly in declaration order, which keeps every ID unique.
 */
package com.google.android.material;

/**
 * Declared final and given only a private constructor, so it serves purely as a namespace for
 * static fields. The dollar sign is an ordinary identifier character here, and code refers to the
 * class as R$drawable.
 */
public final class R$drawable {
  /**
   * A constant variable: a reference such as R$drawable.abc_ab_share_pack_mtrl_alpha elsewhere
   * compiles to the literal 0x7f080023. Editing this value therefore does not reach already
   * compiled callers until they are rebuilt, and reading it does not trigger this class's static
   * initializer.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080023;
  
  public static final int abc_action_bar_item_background_material = 0x7f080024;
  
  public static final int abc_btn_borderless_material = 0x7f080025;
  
  public static final int abc_btn_check_material = 0x7f080026;
  
  public static final int abc_btn_check_material_anim = 0x7f080027;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080028;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080029;
  
  public static final int abc_btn_colored_material = 0x7f08002a;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08002b;
  
  public static final int abc_btn_radio_material = 0x7f08002c;
  
  public static final int abc_btn_radio_material_anim = 0x7f08002d;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002e;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002f;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080030;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080031;
  
  public static final int abc_cab_background_internal_bg = 0x7f080032;
  
  public static final int abc_cab_background_top_material = 0x7f080033;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080034;
  
  public static final int abc_control_background_material = 0x7f080035;
  
  public static final int abc_dialog_material_background = 0x7f080036;
  
  public static final int abc_edit_text_material = 0x7f080037;
  
  public static final int abc_ic_ab_back_material = 0x7f080038;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080039;
  
  public static final int abc_ic_clear_material = 0x7f08003a;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003b;
  
  public static final int abc_ic_go_search_api_material = 0x7f08003c;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003d;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003e;
  
  public static final int abc_ic_menu_overflow_material = 0x7f08003f;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080040;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080041;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080042;
  
  public static final int abc_ic_search_api_material = 0x7f080043;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080044;
  
  public static final int abc_item_background_holo_dark = 0x7f080045;
  
  public static final int abc_item_background_holo_light = 0x7f080046;
  
  public static final int abc_list_divider_material = 0x7f080047;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080048;
  
  public static final int abc_list_focused_holo = 0x7f080049;
  
  public static final int abc_list_longpressed_holo = 0x7f08004a;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08004b;
  
  public static final int abc_list_pressed_holo_light = 0x7f08004c;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004d;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08004e;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08004f;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080050;
  
  public static final int abc_list_selector_holo_dark = 0x7f080051;
  
  public static final int abc_list_selector_holo_light = 0x7f080052;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080053;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080054;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080055;
  
  public static final int abc_ratingbar_material = 0x7f080056;
  
  public static final int abc_ratingbar_small_material = 0x7f080057;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080058;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080059;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005a;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005b;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005c;
  
  public static final int abc_seekbar_thumb_material = 0x7f08005d;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f08005e;
  
  public static final int abc_seekbar_track_material = 0x7f08005f;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080060;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080061;
  
  public static final int abc_star_black_48dp = 0x7f080062;
  
  public static final int abc_star_half_black_48dp = 0x7f080063;
  
  public static final int abc_switch_thumb_material = 0x7f080064;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080065;
  
  public static final int abc_tab_indicator_material = 0x7f080066;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080067;
  
  public static final int abc_text_cursor_material = 0x7f080068;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f080069;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08006a;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f08006b;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006c;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08006d;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006e;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006f;
  
  public static final int abc_textfield_search_material = 0x7f080070;
  
  public static final int abc_vector_test = 0x7f080071;
  
  public static final int avd_hide_password = 0x7f080072;
  
  public static final int avd_show_password = 0x7f080073;
  
  /**
   * The sequence jumps from 0x7f080073 to 0x7f08007a here. IDs are not consecutive, so a
   * neighbour's ID cannot be found by adding or subtracting one.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08007a;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007b;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08007c;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007d;
  
  public static final int btn_radio_off_mtrl = 0x7f08007e;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007f;
  
  public static final int btn_radio_on_mtrl = 0x7f080080;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080081;
  
  public static final int design_fab_background = 0x7f080082;
  
  public static final int design_ic_visibility = 0x7f080083;
  
  public static final int design_ic_visibility_off = 0x7f080084;
  
  /**
   * Blank final with no initializer; the static block assigns it 0x7f080085, which still sits
   * between its neighbours 0x7f080084 and 0x7f080086. Unlike the literal-initialized fields it is
   * not a compile-time constant, so it cannot serve as a switch case label. Each read also loads
   * it from this class, initializing the class first if needed.
   */
  public static final int design_password_eye;
  
  public static final int design_snackbar_background = 0x7f080086;
  
  /**
   * Another break in the sequence, from 0x7f080086 to 0x7f080097; the strict ascending order still
   * holds across it.
   */
  public static final int ic_clock_black_24dp = 0x7f080097;
  
  public static final int ic_keyboard_black_24dp = 0x7f08009e;
  
  public static final int ic_m3_chip_check = 0x7f0800a2;
  
  public static final int ic_m3_chip_checked_circle = 0x7f0800a3;
  
  public static final int ic_m3_chip_close = 0x7f0800a4;
  
  public static final int ic_mtrl_checked_circle = 0x7f0800a6;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0800a7;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800a8;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0800a9;
  
  /**
   * The largest jump in the sequence, from 0x7f0800a9 to 0x7f080115, again without breaking the
   * ascending order.
   */
  public static final int m3_appbar_background = 0x7f080115;
  
  public static final int m3_popupmenu_background_overlay = 0x7f080116;
  
  public static final int m3_radiobutton_ripple = 0x7f080117;
  
  public static final int m3_selection_control_ripple = 0x7f080118;
  
  public static final int m3_tabs_background = 0x7f080119;
  
  public static final int m3_tabs_line_indicator = 0x7f08011a;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f08011b;
  
  public static final int m3_tabs_transparent_background = 0x7f08011c;
  
  public static final int material_cursor_drawable = 0x7f08011d;
  
  /**
   * Blank final set to 0x7f08011e in the static block, filling the slot between 0x7f08011d above
   * and 0x7f08011f below.
   */
  public static final int material_ic_calendar_black_24dp;
  
  public static final int material_ic_clear_black_24dp = 0x7f08011f;
  
  /**
   * Blank final given 0x7f080120 in the static block, after 0x7f08011f and before 0x7f080121.
   */
  public static final int material_ic_edit_black_24dp;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080121;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080122;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080123;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080124;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080125;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080126;
  
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080127;
  
  /**
   * This and the next two fields are blank finals that the static block sets to the three
   * consecutive values 0x7f080128, 0x7f080129 and 0x7f08012a. The run continues straight on to the
   * literal 0x7f08012b below.
   */
  public static final int mtrl_checkbox_button;
  
  public static final int mtrl_checkbox_button_checked_unchecked;
  
  public static final int mtrl_checkbox_button_icon;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08012b;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08012c;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08012d;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08012e;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08012f;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080130;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080131;
  
  public static final int mtrl_dialog_background = 0x7f080132;
  
  /**
   * Blank final given 0x7f080133, between the 0x7f080132 above and the 0x7f080134 below.
   */
  public static final int mtrl_dropdown_arrow;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f080134;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f080135;
  
  /**
   * Blank final given 0x7f080136, which keeps the run from 0x7f080134 to 0x7f080137 unbroken.
   */
  public static final int mtrl_ic_cancel;
  
  public static final int mtrl_ic_check_mark = 0x7f080137;
  
  public static final int mtrl_ic_checkbox_checked = 0x7f080138;
  
  public static final int mtrl_ic_checkbox_unchecked = 0x7f080139;
  
  public static final int mtrl_ic_error = 0x7f08013a;
  
  public static final int mtrl_ic_indeterminate = 0x7f08013b;
  
  /**
   * Blank final assigned 0x7f08013c in the static block. Because it is not a constant expression,
   * it cannot be used where Java demands one, such as a case label or an annotation element value.
   */
  public static final int mtrl_navigation_bar_item_background;
  
  public static final int mtrl_popupmenu_background = 0x7f08013d;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f08013e;
  
  public static final int mtrl_switch_thumb = 0x7f08013f;
  
  public static final int mtrl_switch_thumb_checked = 0x7f080140;
  
  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080141;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080142;
  
  public static final int mtrl_switch_thumb_pressed = 0x7f080143;
  
  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080144;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080145;
  
  public static final int mtrl_switch_thumb_unchecked = 0x7f080146;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080147;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080148;
  
  public static final int mtrl_switch_track = 0x7f080149;
  
  public static final int mtrl_switch_track_decoration = 0x7f08014a;
  
  public static final int mtrl_tabs_default_indicator = 0x7f08014b;
  
  /**
   * Last of the ten blank finals, set to 0x7f08014c, between 0x7f08014b above and 0x7f08014d
   * below.
   */
  public static final int navigation_empty_icon;
  
  public static final int notification_action_background = 0x7f08014d;
  
  public static final int notification_bg = 0x7f08014e;
  
  public static final int notification_bg_low = 0x7f08014f;
  
  public static final int notification_bg_low_normal = 0x7f080150;
  
  public static final int notification_bg_low_pressed = 0x7f080151;
  
  public static final int notification_bg_normal = 0x7f080152;
  
  public static final int notification_bg_normal_pressed = 0x7f080153;
  
  public static final int notification_icon_background = 0x7f080154;
  
  public static final int notification_template_icon_bg = 0x7f080155;
  
  public static final int notification_template_icon_low_bg = 0x7f080156;
  
  public static final int notification_tile_bg = 0x7f080157;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080158;
  
  /**
   * The sequence jumps from 0x7f080158 to 0x7f0801ad, so the last three fields carry the highest
   * IDs in the class.
   */
  public static final int test_level_drawable = 0x7f0801ad;
  
  public static final int tooltip_frame_dark = 0x7f0801ae;
  
  public static final int tooltip_frame_light = 0x7f0801af;
  
  static {
    // Runs once during class initialization and assigns each of the ten blank finals exactly once.
    // Java rejects the class at compile time if any blank static final is left unassigned or
    // assigned twice here. Unlike the literal constants, the first read of any of these ten fields
    // forces this block to run if the class is not yet initialized.
    design_password_eye = 0x7f080085;
    material_ic_calendar_black_24dp = 0x7f08011e;
    material_ic_edit_black_24dp = 0x7f080120;
    mtrl_checkbox_button = 0x7f080128;
    mtrl_checkbox_button_checked_unchecked = 0x7f080129;
    mtrl_checkbox_button_icon = 0x7f08012a;
    mtrl_dropdown_arrow = 0x7f080133;
    mtrl_ic_cancel = 0x7f080136;
    mtrl_navigation_bar_item_background = 0x7f08013c;
    navigation_empty_icon = 0x7f08014c;
  }
  
  /**
   * Private and empty, so no code outside this class can create an instance; every field is
   * reached statically through the class name.
   */
  private R$drawable() {}
}
