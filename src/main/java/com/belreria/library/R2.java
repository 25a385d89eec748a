/*
 * Supplies fixed integer identifiers for three kinds of Android resource: dimensions, attributes
 * and view ids. Each kind sits in its own nested class, and every field carries the matching
 * support annotation so lint can check where the numbers are passed. There is no state and no
 * behaviour; other code only reads the static final fields. Because each field is initialised with
 * a literal, each is a constant expression, so it can appear in annotation elements and in switch
 * case labels.
 */
package com.belreria.library;
import android.support.annotation.AttrRes;
import android.support.annotation.DimenRes;
import android.support.annotation.IdRes;

/**
 * The three nested runs of values never overlap. Every dimen value begins 0x7f08, every attr value
 * 0x7f04 and every id value 0x7f0b, so a number taken from one class cannot equal a number from
 * another, and any mix of them is legal in a single switch. javac copies constant values into the
 * classes that read them. After a value here is changed, classes built earlier keep the old number
 * until they are recompiled too.
 */
public final class R2 {

    public static final class dimen {
        /**
         * The 63 abc_ entries run from 0x7f080010 to 0x7f08004e. Several share a stem with later
         * unprefixed entries, such as abc_dialog_fixed_height_major here at 0x7f08001e and
         * dialog_fixed_height_major at 0x7f0800d9. These are separate constants with different
         * values, so the prefix must be written exactly as declared.
         */
        @DimenRes public static final int abc_action_button_min_width_material = 0x7f080010;
        @DimenRes public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        @DimenRes public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
        @DimenRes public static final int abc_alert_dialog_button_dimen = 0x7f080013;
        @DimenRes public static final int abc_button_inset_horizontal_material = 0x7f080014;
        @DimenRes public static final int abc_button_inset_vertical_material = 0x7f080015;
        @DimenRes public static final int abc_button_padding_horizontal_material = 0x7f080016;
        @DimenRes public static final int abc_button_padding_vertical_material = 0x7f080017;
        @DimenRes public static final int abc_cascading_menus_min_smallest_width = 0x7f080018;
        /**
         * abc_config_prefDialogWidth keeps its mixed-case tail. It sits between
         * abc_cascading_menus_min_smallest_width (0x7f080018) and abc_control_corner_material
         * (0x7f08001a) because names are compared character by character, and "conf" comes before
         * "cont".
         */
        @DimenRes public static final int abc_config_prefDialogWidth = 0x7f080019;
        @DimenRes public static final int abc_control_corner_material = 0x7f08001a;
        @DimenRes public static final int abc_control_inset_material = 0x7f08001b;
        @DimenRes public static final int abc_control_padding_material = 0x7f08001c;
        @DimenRes public static final int abc_dialog_corner_radius_material = 0x7f08001d;
        /**
         * The four abc_dialog_fixed_* entries take 0x7f08001e through 0x7f080021, ordered
         * height_major, height_minor, width_major, width_minor. They are not interchangeable with
         * the dialog_fixed_* group later in this class.
         */
        @DimenRes public static final int abc_dialog_fixed_height_major = 0x7f08001e;
        @DimenRes public static final int abc_dialog_fixed_height_minor = 0x7f08001f;
        @DimenRes public static final int abc_dialog_fixed_width_major = 0x7f080020;
        @DimenRes public static final int abc_dialog_fixed_width_minor = 0x7f080021;
        @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080022;
        @DimenRes public static final int abc_dialog_list_padding_top_no_title = 0x7f080023;
        @DimenRes public static final int abc_dialog_list_padding_vertical_material = 0x7f080024;
        @DimenRes public static final int abc_dialog_min_width_major = 0x7f080025;
        @DimenRes public static final int abc_dialog_min_width_minor = 0x7f080026;
        @DimenRes public static final int abc_dialog_padding_material = 0x7f080027;
        @DimenRes public static final int abc_dialog_padding_top_material = 0x7f080028;
        @DimenRes public static final int abc_dialog_title_divider_material = 0x7f080029;
        /**
         * The dark and light alpha entries form adjacent pairs, 0x7f08002a and 0x7f08002b. The
         * unprefixed disabled_alpha_material_dark and _light further down are a different pair at
         * 0x7f0800dd and 0x7f0800de.
         */
        @DimenRes public static final int abc_disabled_alpha_material_dark = 0x7f08002a;
        @DimenRes public static final int abc_disabled_alpha_material_light = 0x7f08002b;
        @DimenRes public static final int abc_dropdownitem_icon_width = 0x7f08002c;
        @DimenRes public static final int abc_dropdownitem_text_padding_left = 0x7f08002d;
        @DimenRes public static final int abc_dropdownitem_text_padding_right = 0x7f08002e;
        @DimenRes public static final int abc_edit_text_inset_bottom_material = 0x7f08002f;
        @DimenRes public static final int abc_edit_text_inset_horizontal_material = 0x7f080030;
        @DimenRes public static final int abc_edit_text_inset_top_material = 0x7f080031;
        @DimenRes public static final int abc_floating_window_z = 0x7f080032;
        @DimenRes public static final int abc_list_item_padding_horizontal_material = 0x7f080033;
        @DimenRes public static final int abc_panel_menu_list_width = 0x7f080034;
        @DimenRes public static final int abc_progress_bar_height_material = 0x7f080035;
        @DimenRes public static final int abc_search_view_preferred_height = 0x7f080036;
        @DimenRes public static final int abc_search_view_preferred_width = 0x7f080037;
        @DimenRes public static final int abc_search_view_text_min_width = 0x7f080038;
        @DimenRes public static final int abc_seekbar_track_background_height_material = 0x7f080039;
        @DimenRes public static final int abc_seekbar_track_progress_height_material = 0x7f08003a;
        @DimenRes public static final int abc_select_dialog_padding_start_material = 0x7f08003b;
        @DimenRes public static final int abc_switch_padding = 0x7f08003c;
        /**
         * The text-size entries take 0x7f08003d through 0x7f08004e. The numbered display sizes
         * count up by one: abc_text_size_display_1_material is 0x7f080041 and display_4 is three
         * higher at 0x7f080044.
         */
        @DimenRes public static final int abc_text_size_body_1_material = 0x7f08003d;
        @DimenRes public static final int abc_text_size_body_2_material = 0x7f08003e;
        @DimenRes public static final int abc_text_size_button_material = 0x7f08003f;
        @DimenRes public static final int abc_text_size_caption_material = 0x7f080040;
        @DimenRes public static final int abc_text_size_display_1_material = 0x7f080041;
        @DimenRes public static final int abc_text_size_display_2_material = 0x7f080042;
        @DimenRes public static final int abc_text_size_display_3_material = 0x7f080043;
        @DimenRes public static final int abc_text_size_display_4_material = 0x7f080044;
        @DimenRes public static final int abc_text_size_headline_material = 0x7f080045;
        @DimenRes public static final int abc_text_size_large_material = 0x7f080046;
        @DimenRes public static final int abc_text_size_medium_material = 0x7f080047;
        @DimenRes public static final int abc_text_size_menu_header_material = 0x7f080048;
        @DimenRes public static final int abc_text_size_menu_material = 0x7f080049;
        @DimenRes public static final int abc_text_size_small_material = 0x7f08004a;
        @DimenRes public static final int abc_text_size_subhead_material = 0x7f08004b;
        @DimenRes public static final int abc_text_size_subtitle_material_toolbar = 0x7f08004c;
        @DimenRes public static final int abc_text_size_title_material = 0x7f08004d;
        @DimenRes public static final int abc_text_size_title_material_toolbar = 0x7f08004e;
        /**
         * The 82 activity_ entries run from 0x7f08004f to 0x7f0800a0. Numbers inside their names
         * are compared as text, not by size. The listed order, and so the value order, follows
         * character codes rather than the magnitude the suffix suggests.
         */
        @DimenRes public static final int activity_bottom_bar = 0x7f08004f;
        @DimenRes public static final int activity_button_chat_height = 0x7f080050;
        @DimenRes public static final int activity_button_drug_height = 0x7f080051;
        @DimenRes public static final int activity_button_drug_width = 0x7f080052;
        @DimenRes public static final int activity_button_height = 0x7f080053;
        @DimenRes public static final int activity_button_height_normal = 0x7f080054;
        @DimenRes public static final int activity_button_height_small = 0x7f080055;
        @DimenRes public static final int activity_button_heighter = 0x7f080056;
        @DimenRes public static final int activity_button_width_small = 0x7f080057;
        @DimenRes public static final int activity_chat_toolbar = 0x7f080058;
        /**
         * The numbered fonts activity_font_12, _13, _25, _30 and _40 take 0x7f080059 to
         * 0x7f08005d. The worded sizes big, middle, minimum, small, smaller and top follow from
         * 0x7f08005e, because digits sort before letters.
         */
        @DimenRes public static final int activity_font_12 = 0x7f080059;
        @DimenRes public static final int activity_font_13 = 0x7f08005a;
        @DimenRes public static final int activity_font_25 = 0x7f08005b;
        @DimenRes public static final int activity_font_30 = 0x7f08005c;
        @DimenRes public static final int activity_font_40 = 0x7f08005d;
        @DimenRes public static final int activity_font_big = 0x7f08005e;
        @DimenRes public static final int activity_font_middle = 0x7f08005f;
        @DimenRes public static final int activity_font_minimum = 0x7f080060;
        @DimenRes public static final int activity_font_small = 0x7f080061;
        @DimenRes public static final int activity_font_smaller = 0x7f080062;
        @DimenRes public static final int activity_font_top = 0x7f080063;
        @DimenRes public static final int activity_icon_height = 0x7f080064;
        /**
         * activity_img_100 (0x7f080065) comes before activity_img_40 (0x7f080066) because the
         * character 1 sorts before 4. Neither the listed position nor the value tracks the number
         * in the name.
         */
        @DimenRes public static final int activity_img_100 = 0x7f080065;
        @DimenRes public static final int activity_img_40 = 0x7f080066;
        @DimenRes public static final int activity_img_48 = 0x7f080067;
        @DimenRes public static final int activity_img_56 = 0x7f080068;
        @DimenRes public static final int activity_img_72 = 0x7f080069;
        @DimenRes public static final int activity_img_84 = 0x7f08006a;
        @DimenRes public static final int activity_img_arrow = 0x7f08006b;
        @DimenRes public static final int activity_img_arrow_2 = 0x7f08006c;
        @DimenRes public static final int activity_img_arrow_3 = 0x7f08006d;
        @DimenRes public static final int activity_img_back = 0x7f08006e;
        @DimenRes public static final int activity_img_big = 0x7f08006f;
        @DimenRes public static final int activity_img_face = 0x7f080070;
        @DimenRes public static final int activity_img_group = 0x7f080071;
        @DimenRes public static final int activity_img_group_chat = 0x7f080072;
        @DimenRes public static final int activity_img_head = 0x7f080073;
        @DimenRes public static final int activity_img_hexon = 0x7f080074;
        @DimenRes public static final int activity_img_mine = 0x7f080075;
        @DimenRes public static final int activity_img_no_data = 0x7f080076;
        @DimenRes public static final int activity_img_normal = 0x7f080077;
        @DimenRes public static final int activity_img_normal_big = 0x7f080078;
        @DimenRes public static final int activity_img_popular = 0x7f080079;
        @DimenRes public static final int activity_img_qrcode = 0x7f08007a;
        @DimenRes public static final int activity_img_small = 0x7f08007b;
        @DimenRes public static final int activity_img_smallest = 0x7f08007c;
        @DimenRes public static final int activity_img_talk = 0x7f08007d;
        /**
         * The three activity_layout_heght_* entries and the activity_layout_height* entries are
         * distinct constants. The heght ones take 0x7f08007e to 0x7f080080 and sit ahead of
         * activity_layout_height at 0x7f080081. A reference must use whichever spelling is
         * declared, or it will not compile.
         */
        @DimenRes public static final int activity_layout_heght_36 = 0x7f08007e;
        @DimenRes public static final int activity_layout_heght_40 = 0x7f08007f;
        @DimenRes public static final int activity_layout_heght_48 = 0x7f080080;
        @DimenRes public static final int activity_layout_height = 0x7f080081;
        @DimenRes public static final int activity_layout_height_32 = 0x7f080082;
        @DimenRes public static final int activity_layout_height_80 = 0x7f080083;
        @DimenRes public static final int activity_layout_height_normal = 0x7f080084;
        @DimenRes public static final int activity_line = 0x7f080085;
        @DimenRes public static final int activity_line_2 = 0x7f080086;
        @DimenRes public static final int activity_line_4 = 0x7f080087;
        @DimenRes public static final int activity_line_normal = 0x7f080088;
        /**
         * activity_margin_8 is 0x7f080093 and comes after activity_margin_72 (0x7f080092). Text
         * ordering puts 8 after 7, so numeric margin names cannot be located by size.
         */
        @DimenRes public static final int activity_margin_10 = 0x7f080089;
        @DimenRes public static final int activity_margin_12 = 0x7f08008a;
        @DimenRes public static final int activity_margin_16 = 0x7f08008b;
        @DimenRes public static final int activity_margin_24 = 0x7f08008c;
        @DimenRes public static final int activity_margin_28 = 0x7f08008d;
        @DimenRes public static final int activity_margin_32 = 0x7f08008e;
        @DimenRes public static final int activity_margin_40 = 0x7f08008f;
        @DimenRes public static final int activity_margin_48 = 0x7f080090;
        @DimenRes public static final int activity_margin_60 = 0x7f080091;
        @DimenRes public static final int activity_margin_72 = 0x7f080092;
        @DimenRes public static final int activity_margin_8 = 0x7f080093;
        @DimenRes public static final int activity_margin_less = 0x7f080094;
        @DimenRes public static final int activity_margin_shin = 0x7f080095;
        @DimenRes public static final int activity_normal_margin = 0x7f080096;
        @DimenRes public static final int activity_padding = 0x7f080097;
        @DimenRes public static final int activity_padding_middle = 0x7f080098;
        @DimenRes public static final int activity_padding_small = 0x7f080099;
        /**
         * The polygon image entries run from the unsuffixed name through _2, _3 and _80, at
         * 0x7f08009a to 0x7f08009d.
         */
        @DimenRes public static final int activity_polygon_image = 0x7f08009a;
        @DimenRes public static final int activity_polygon_image_2 = 0x7f08009b;
        @DimenRes public static final int activity_polygon_image_3 = 0x7f08009c;
        @DimenRes public static final int activity_polygon_image_80 = 0x7f08009d;
        @DimenRes public static final int activity_status_bar = 0x7f08009e;
        @DimenRes public static final int activity_table_item = 0x7f08009f;
        @DimenRes public static final int activity_top_bar = 0x7f0800a0;
        /**
         * The three cardview_ entries occupy 0x7f0800a1 to 0x7f0800a3, directly after
         * activity_top_bar.
         */
        @DimenRes public static final int cardview_compat_inset_shadow = 0x7f0800a1;
        @DimenRes public static final int cardview_default_elevation = 0x7f0800a2;
        @DimenRes public static final int cardview_default_radius = 0x7f0800a3;
        /**
         * The seven compat_ entries take 0x7f0800a4 to 0x7f0800aa. Their button stems match
         * abc_button_* names earlier in the class, but the values differ, so one group cannot
         * stand in for the other.
         */
        @DimenRes public static final int compat_button_inset_horizontal_material = 0x7f0800a4;
        @DimenRes public static final int compat_button_inset_vertical_material = 0x7f0800a5;
        @DimenRes public static final int compat_button_padding_horizontal_material = 0x7f0800a6;
        @DimenRes public static final int compat_button_padding_vertical_material = 0x7f0800a7;
        @DimenRes public static final int compat_control_corner_material = 0x7f0800a8;
        @DimenRes public static final int compat_notification_large_icon_max_height = 0x7f0800a9;
        @DimenRes public static final int compat_notification_large_icon_max_width = 0x7f0800aa;
        /**
         * def_height is a lone entry at 0x7f0800ab, between the compat_ and design_ groups.
         */
        @DimenRes public static final int def_height = 0x7f0800ab;
        /**
         * The 45 design_ entries run from 0x7f0800ac to 0x7f0800d8, grouped by stem: bottom
         * navigation, bottom sheet, fab, navigation, snackbar, tab and text input.
         */
        @DimenRes public static final int design_appbar_elevation = 0x7f0800ac;
        @DimenRes public static final int design_bottom_navigation_active_item_max_width = 0x7f0800ad;
        @DimenRes public static final int design_bottom_navigation_active_item_min_width = 0x7f0800ae;
        @DimenRes public static final int design_bottom_navigation_active_text_size = 0x7f0800af;
        @DimenRes public static final int design_bottom_navigation_elevation = 0x7f0800b0;
        @DimenRes public static final int design_bottom_navigation_height = 0x7f0800b1;
        @DimenRes public static final int design_bottom_navigation_icon_size = 0x7f0800b2;
        @DimenRes public static final int design_bottom_navigation_item_max_width = 0x7f0800b3;
        @DimenRes public static final int design_bottom_navigation_item_min_width = 0x7f0800b4;
        @DimenRes public static final int design_bottom_navigation_margin = 0x7f0800b5;
        @DimenRes public static final int design_bottom_navigation_shadow_height = 0x7f0800b6;
        @DimenRes public static final int design_bottom_navigation_text_size = 0x7f0800b7;
        @DimenRes public static final int design_bottom_sheet_modal_elevation = 0x7f0800b8;
        @DimenRes public static final int design_bottom_sheet_modal_peek_height = 0x7f0800b9;
        @DimenRes public static final int design_bottom_sheet_peek_height_min = 0x7f0800ba;
        @DimenRes public static final int design_fab_border_width = 0x7f0800bb;
        @DimenRes public static final int design_fab_elevation = 0x7f0800bc;
        @DimenRes public static final int design_fab_image_size = 0x7f0800bd;
        @DimenRes public static final int design_fab_size_mini = 0x7f0800be;
        @DimenRes public static final int design_fab_size_normal = 0x7f0800bf;
        @DimenRes public static final int design_fab_translation_z_hovered_focused = 0x7f0800c0;
        @DimenRes public static final int design_fab_translation_z_pressed = 0x7f0800c1;
        @DimenRes public static final int design_navigation_elevation = 0x7f0800c2;
        @DimenRes public static final int design_navigation_icon_padding = 0x7f0800c3;
        @DimenRes public static final int design_navigation_icon_size = 0x7f0800c4;
        @DimenRes public static final int design_navigation_item_horizontal_padding = 0x7f0800c5;
        @DimenRes public static final int design_navigation_item_icon_padding = 0x7f0800c6;
        @DimenRes public static final int design_navigation_max_width = 0x7f0800c7;
        @DimenRes public static final int design_navigation_padding_bottom = 0x7f0800c8;
        @DimenRes public static final int design_navigation_separator_vertical_padding = 0x7f0800c9;
        /**
         * The snackbar entries span 0x7f0800ca to 0x7f0800d3.
         * design_snackbar_padding_vertical_2lines follows design_snackbar_padding_vertical because
         * a longer name with the same start sorts after the shorter one.
         */
        @DimenRes public static final int design_snackbar_action_inline_max_width = 0x7f0800ca;
        @DimenRes public static final int design_snackbar_background_corner_radius = 0x7f0800cb;
        @DimenRes public static final int design_snackbar_elevation = 0x7f0800cc;
        @DimenRes public static final int design_snackbar_extra_spacing_horizontal = 0x7f0800cd;
        @DimenRes public static final int design_snackbar_max_width = 0x7f0800ce;
        @DimenRes public static final int design_snackbar_min_width = 0x7f0800cf;
        @DimenRes public static final int design_snackbar_padding_horizontal = 0x7f0800d0;
        @DimenRes public static final int design_snackbar_padding_vertical = 0x7f0800d1;
        @DimenRes public static final int design_snackbar_padding_vertical_2lines = 0x7f0800d2;
        @DimenRes public static final int design_snackbar_text_size = 0x7f0800d3;
        @DimenRes public static final int design_tab_max_width = 0x7f0800d4;
        @DimenRes public static final int design_tab_scrollable_min_width = 0x7f0800d5;
        @DimenRes public static final int design_tab_text_size = 0x7f0800d6;
        @DimenRes public static final int design_tab_text_size_2line = 0x7f0800d7;
        @DimenRes public static final int design_textinput_caption_translate_y = 0x7f0800d8;
        /**
         * The four dialog_fixed_* entries take 0x7f0800d9 to 0x7f0800dc. They repeat the stems of
         * abc_dialog_fixed_* at 0x7f08001e to 0x7f080021 but are separate constants.
         */
        @DimenRes public static final int dialog_fixed_height_major = 0x7f0800d9;
        @DimenRes public static final int dialog_fixed_height_minor = 0x7f0800da;
        @DimenRes public static final int dialog_fixed_width_major = 0x7f0800db;
        @DimenRes public static final int dialog_fixed_width_minor = 0x7f0800dc;
        @DimenRes public static final int disabled_alpha_material_dark = 0x7f0800dd;
        @DimenRes public static final int disabled_alpha_material_light = 0x7f0800de;
        /**
         * dp_10, dp_4, dp_40 and dp_72 take 0x7f0800df to 0x7f0800e2 in text order. dp_4 therefore
         * lies between dp_10 and dp_40.
         */
        @DimenRes public static final int dp_10 = 0x7f0800df;
        @DimenRes public static final int dp_4 = 0x7f0800e0;
        @DimenRes public static final int dp_40 = 0x7f0800e1;
        @DimenRes public static final int dp_72 = 0x7f0800e2;
        /**
         * The three fastscroll_ entries occupy 0x7f0800e3 to 0x7f0800e5.
         */
        @DimenRes public static final int fastscroll_default_thickness = 0x7f0800e3;
        @DimenRes public static final int fastscroll_margin = 0x7f0800e4;
        @DimenRes public static final int fastscroll_minimum_range = 0x7f0800e5;
        @DimenRes public static final int header_footer_left_right_padding = 0x7f0800e6;
        @DimenRes public static final int header_footer_top_bottom_padding = 0x7f0800e7;
        /**
         * The seven highlight_ and hint_ alpha entries run from 0x7f0800e8 to 0x7f0800ee, each
         * dark name directly before its light partner.
         */
        @DimenRes public static final int highlight_alpha_material_colored = 0x7f0800e8;
        @DimenRes public static final int highlight_alpha_material_dark = 0x7f0800e9;
        @DimenRes public static final int highlight_alpha_material_light = 0x7f0800ea;
        @DimenRes public static final int hint_alpha_material_dark = 0x7f0800eb;
        @DimenRes public static final int hint_alpha_material_light = 0x7f0800ec;
        @DimenRes public static final int hint_pressed_alpha_material_dark = 0x7f0800ed;
        @DimenRes public static final int hint_pressed_alpha_material_light = 0x7f0800ee;
        /**
         * The three indicator_ entries take 0x7f0800ef to 0x7f0800f1, and the three
         * item_touch_helper_ entries follow at 0x7f0800f2 to 0x7f0800f4.
         */
        @DimenRes public static final int indicator_corner_radius = 0x7f0800ef;
        @DimenRes public static final int indicator_internal_padding = 0x7f0800f0;
        @DimenRes public static final int indicator_right_padding = 0x7f0800f1;
        @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800f2;
        @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800f3;
        @DimenRes public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800f4;
        /**
         * The 48 mtrl_ entries run from 0x7f0800f5 to 0x7f080124.
         * mtrl_bottomappbar_fabOffsetEndMode comes before mtrl_bottomappbar_fab_cradle_margin
         * because an uppercase O has a lower character code than an underscore.
         */
        @DimenRes public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0800f5;
        @DimenRes public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0800f6;
        @DimenRes public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0800f7;
        @DimenRes public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0800f8;
        @DimenRes public static final int mtrl_bottomappbar_height = 0x7f0800f9;
        /**
         * The 22 mtrl_btn_ entries occupy 0x7f0800fa to 0x7f08010f. mtrl_btn_z, the last of them,
         * follows mtrl_btn_text_size because z sorts after t.
         */
        @DimenRes public static final int mtrl_btn_corner_radius = 0x7f0800fa;
        @DimenRes public static final int mtrl_btn_dialog_btn_min_width = 0x7f0800fb;
        @DimenRes public static final int mtrl_btn_disabled_elevation = 0x7f0800fc;
        @DimenRes public static final int mtrl_btn_disabled_z = 0x7f0800fd;
        @DimenRes public static final int mtrl_btn_elevation = 0x7f0800fe;
        @DimenRes public static final int mtrl_btn_focused_z = 0x7f0800ff;
        @DimenRes public static final int mtrl_btn_hovered_z = 0x7f080100;
        @DimenRes public static final int mtrl_btn_icon_btn_padding_left = 0x7f080101;
        @DimenRes public static final int mtrl_btn_icon_padding = 0x7f080102;
        @DimenRes public static final int mtrl_btn_inset = 0x7f080103;
        @DimenRes public static final int mtrl_btn_letter_spacing = 0x7f080104;
        @DimenRes public static final int mtrl_btn_padding_bottom = 0x7f080105;
        @DimenRes public static final int mtrl_btn_padding_left = 0x7f080106;
        @DimenRes public static final int mtrl_btn_padding_right = 0x7f080107;
        @DimenRes public static final int mtrl_btn_padding_top = 0x7f080108;
        @DimenRes public static final int mtrl_btn_pressed_z = 0x7f080109;
        @DimenRes public static final int mtrl_btn_stroke_size = 0x7f08010a;
        @DimenRes public static final int mtrl_btn_text_btn_icon_padding = 0x7f08010b;
        @DimenRes public static final int mtrl_btn_text_btn_padding_left = 0x7f08010c;
        @DimenRes public static final int mtrl_btn_text_btn_padding_right = 0x7f08010d;
        @DimenRes public static final int mtrl_btn_text_size = 0x7f08010e;
        @DimenRes public static final int mtrl_btn_z = 0x7f08010f;
        @DimenRes public static final int mtrl_card_elevation = 0x7f080110;
        @DimenRes public static final int mtrl_card_spacing = 0x7f080111;
        @DimenRes public static final int mtrl_chip_pressed_translation_z = 0x7f080112;
        @DimenRes public static final int mtrl_chip_text_size = 0x7f080113;
        @DimenRes public static final int mtrl_fab_elevation = 0x7f080114;
        @DimenRes public static final int mtrl_fab_translation_z_hovered_focused = 0x7f080115;
        @DimenRes public static final int mtrl_fab_translation_z_pressed = 0x7f080116;
        @DimenRes public static final int mtrl_navigation_elevation = 0x7f080117;
        @DimenRes public static final int mtrl_navigation_item_horizontal_padding = 0x7f080118;
        @DimenRes public static final int mtrl_navigation_item_icon_padding = 0x7f080119;
        @DimenRes public static final int mtrl_snackbar_background_corner_radius = 0x7f08011a;
        @DimenRes public static final int mtrl_snackbar_margin = 0x7f08011b;
        /**
         * The eight mtrl_textinput_ entries take 0x7f08011c to 0x7f080123, ahead of
         * mtrl_toolbar_default_height at 0x7f080124.
         */
        @DimenRes public static final int mtrl_textinput_box_bottom_offset = 0x7f08011c;
        @DimenRes public static final int mtrl_textinput_box_corner_radius_medium = 0x7f08011d;
        @DimenRes public static final int mtrl_textinput_box_corner_radius_small = 0x7f08011e;
        @DimenRes public static final int mtrl_textinput_box_label_cutout_padding = 0x7f08011f;
        @DimenRes public static final int mtrl_textinput_box_padding_end = 0x7f080120;
        @DimenRes public static final int mtrl_textinput_box_stroke_width_default = 0x7f080121;
        @DimenRes public static final int mtrl_textinput_box_stroke_width_focused = 0x7f080122;
        @DimenRes public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f080123;
        @DimenRes public static final int mtrl_toolbar_default_height = 0x7f080124;
        /**
         * The ten normal_ entries take 0x7f080125 to 0x7f08012e. Worded sizes five, font_12,
         * font_14, one, ten and two come before the width_100 to width_200 entries, again in text
         * order.
         */
        @DimenRes public static final int normal_five = 0x7f080125;
        @DimenRes public static final int normal_font_12 = 0x7f080126;
        @DimenRes public static final int normal_font_14 = 0x7f080127;
        @DimenRes public static final int normal_one = 0x7f080128;
        @DimenRes public static final int normal_ten = 0x7f080129;
        @DimenRes public static final int normal_two = 0x7f08012a;
        @DimenRes public static final int normal_width_100 = 0x7f08012b;
        @DimenRes public static final int normal_width_120 = 0x7f08012c;
        @DimenRes public static final int normal_width_160 = 0x7f08012d;
        @DimenRes public static final int normal_width_200 = 0x7f08012e;
        /**
         * notification_action_icon_size holds the highest dimen value, 0x7f08012f, which is
         * 0x7f080010 plus 287 positions.
         */
        @DimenRes public static final int notification_action_icon_size = 0x7f08012f;
    }

  public static final class attr {
    /**
     * ratingBarStyleSmall has the lowest attr value. Every later attr value can be checked by
     * counting from it; for example recyclerPaddingTop is six fields on, at 0x7f040283.
     */
    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f04027d;
  
    /**
     * The six recycler* entries take 0x7f04027e to 0x7f040283. recyclerPadding comes before its
     * Bottom, Left, Right and Top variants because a shorter name sorts ahead of a longer one with
     * the same start.
     */
    @AttrRes
    public static final int recyclerClipToPadding = 0x7f04027e;
  
    @AttrRes
    public static final int recyclerPadding = 0x7f04027f;
  
    @AttrRes
    public static final int recyclerPaddingBottom = 0x7f040280;
  
    @AttrRes
    public static final int recyclerPaddingLeft = 0x7f040281;
  
    @AttrRes
    public static final int recyclerPaddingRight = 0x7f040282;
  
    @AttrRes
    public static final int recyclerPaddingTop = 0x7f040283;
  
    /**
     * The three remove_* entries occupy 0x7f040284 to 0x7f040286, followed by reverseLayout at
     * 0x7f040287.
     */
    @AttrRes
    public static final int remove_animation_duration = 0x7f040284;
  
    @AttrRes
    public static final int remove_enabled = 0x7f040285;
  
    @AttrRes
    public static final int remove_mode = 0x7f040286;
  
    @AttrRes
    public static final int reverseLayout = 0x7f040287;
  
    /**
     * The eight right* entries run from 0x7f040288 to 0x7f04028f. Within the rightImage* names the
     * uppercase letters I, R, V and W decide the order.
     */
    @AttrRes
    public static final int rightColor = 0x7f040288;
  
    @AttrRes
    public static final int rightHint = 0x7f040289;
  
    @AttrRes
    public static final int rightImageIcon = 0x7f04028a;
  
    @AttrRes
    public static final int rightImageRedVisible = 0x7f04028b;
  
    @AttrRes
    public static final int rightImageVisible = 0x7f04028c;
  
    @AttrRes
    public static final int rightImageWH = 0x7f04028d;
  
    @AttrRes
    public static final int rightRedTextCount = 0x7f04028e;
  
    @AttrRes
    public static final int rightValue = 0x7f04028f;
  
    @AttrRes
    public static final int rippleColor = 0x7f040290;
  
    /**
     * The twelve riv_ entries take 0x7f040291 to 0x7f04029c. They differ by one letter from the
     * rv_ entries starting at 0x7f0402a3, so a mistyped prefix may still compile yet point at a
     * different attribute.
     */
    @AttrRes
    public static final int riv_border_color = 0x7f040291;
  
    @AttrRes
    public static final int riv_border_width = 0x7f040292;
  
    @AttrRes
    public static final int riv_corner_radius = 0x7f040293;
  
    @AttrRes
    public static final int riv_corner_radius_bottom_left = 0x7f040294;
  
    @AttrRes
    public static final int riv_corner_radius_bottom_right = 0x7f040295;
  
    @AttrRes
    public static final int riv_corner_radius_top_left = 0x7f040296;
  
    @AttrRes
    public static final int riv_corner_radius_top_right = 0x7f040297;
  
    @AttrRes
    public static final int riv_mutate_background = 0x7f040298;
  
    @AttrRes
    public static final int riv_oval = 0x7f040299;
  
    @AttrRes
    public static final int riv_tile_mode = 0x7f04029a;
  
    @AttrRes
    public static final int riv_tile_mode_x = 0x7f04029b;
  
    @AttrRes
    public static final int riv_tile_mode_y = 0x7f04029c;
  
    /**
     * The six round* entries take 0x7f04029d to 0x7f0402a2. roundProgressColor precedes
     * roundTextColor because P sorts before T.
     */
    @AttrRes
    public static final int roundColor = 0x7f04029d;
  
    @AttrRes
    public static final int roundMax = 0x7f04029e;
  
    @AttrRes
    public static final int roundProgressColor = 0x7f04029f;
  
    @AttrRes
    public static final int roundTextColor = 0x7f0402a0;
  
    @AttrRes
    public static final int roundTextSize = 0x7f0402a1;
  
    @AttrRes
    public static final int roundWidth = 0x7f0402a2;
  
    /**
     * The 14 rv_ entries occupy 0x7f0402a3 to 0x7f0402b0. rv_cornerRadius is followed by its _BL,
     * _BR, _TL and _TR variants at 0x7f0402a6 to 0x7f0402a9.
     */
    @AttrRes
    public static final int rv_backgroundColor = 0x7f0402a3;
  
    @AttrRes
    public static final int rv_backgroundPressColor = 0x7f0402a4;
  
    @AttrRes
    public static final int rv_cornerRadius = 0x7f0402a5;
  
    @AttrRes
    public static final int rv_cornerRadius_BL = 0x7f0402a6;
  
    @AttrRes
    public static final int rv_cornerRadius_BR = 0x7f0402a7;
  
    @AttrRes
    public static final int rv_cornerRadius_TL = 0x7f0402a8;
  
    @AttrRes
    public static final int rv_cornerRadius_TR = 0x7f0402a9;
  
    @AttrRes
    public static final int rv_isRadiusHalfHeight = 0x7f0402aa;
  
    @AttrRes
    public static final int rv_isRippleEnable = 0x7f0402ab;
  
    @AttrRes
    public static final int rv_isWidthHeightEqual = 0x7f0402ac;
  
    @AttrRes
    public static final int rv_strokeColor = 0x7f0402ad;
  
    @AttrRes
    public static final int rv_strokePressColor = 0x7f0402ae;
  
    @AttrRes
    public static final int rv_strokeWidth = 0x7f0402af;
  
    @AttrRes
    public static final int rv_textPressColor = 0x7f0402b0;
  
    /**
     * The three scrim entries take 0x7f0402b1 to 0x7f0402b3.
     */
    @AttrRes
    public static final int scrimAnimationDuration = 0x7f0402b1;
  
    @AttrRes
    public static final int scrimBackground = 0x7f0402b2;
  
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f0402b3;
  
    /**
     * scrollOffset, scroll_time and scrollbarStyle follow one another at 0x7f0402b4 to 0x7f0402b6.
     * An uppercase O sorts before an underscore, which sorts before a lowercase b.
     */
    @AttrRes
    public static final int scrollOffset = 0x7f0402b4;
  
    @AttrRes
    public static final int scroll_time = 0x7f0402b5;
  
    @AttrRes
    public static final int scrollbarStyle = 0x7f0402b6;
  
    /**
     * The twelve search* entries take 0x7f0402b7 to 0x7f0402c2. The four searchTipView* names sit
     * together at 0x7f0402bc to 0x7f0402bf.
     */
    @AttrRes
    public static final int searchButtonColor = 0x7f0402b7;
  
    @AttrRes
    public static final int searchHintIcon = 0x7f0402b8;
  
    @AttrRes
    public static final int searchIcon = 0x7f0402b9;
  
    @AttrRes
    public static final int searchImageIcon = 0x7f0402ba;
  
    @AttrRes
    public static final int searchNullTooltip = 0x7f0402bb;
  
    @AttrRes
    public static final int searchTipViewBackground = 0x7f0402bc;
  
    @AttrRes
    public static final int searchTipViewIcon = 0x7f0402bd;
  
    @AttrRes
    public static final int searchTipViewTextSize = 0x7f0402be;
  
    @AttrRes
    public static final int searchTipViewTooltip = 0x7f0402bf;
  
    @AttrRes
    public static final int searchTooltip = 0x7f0402c0;
  
    @AttrRes
    public static final int searchType = 0x7f0402c1;
  
    @AttrRes
    public static final int searchViewStyle = 0x7f0402c2;
  
    @AttrRes
    public static final int seekBarStyle = 0x7f0402c3;
  
    /**
     * selectableItemBackground and selectableItemBackgroundBorderless are adjacent at 0x7f0402c4
     * and 0x7f0402c5. They are separate attributes, so each must be named in full.
     */
    @AttrRes
    public static final int selectableItemBackground = 0x7f0402c4;
  
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f0402c5;
  
    @AttrRes
    public static final int selectedTextColor = 0x7f0402c6;
  
    @AttrRes
    public static final int selectorDrawable = 0x7f0402c7;
  
    @AttrRes
    public static final int selectorEnabled = 0x7f0402c8;
  
    @AttrRes
    public static final int shadowDrawable = 0x7f0402c9;
  
    @AttrRes
    public static final int shadowWidth = 0x7f0402ca;
  
    @AttrRes
    public static final int shouldExpand = 0x7f0402cb;
  
    /**
     * The show* entries run from showAsAction at 0x7f0402cc to show_mode at 0x7f0402d4. show_mode
     * lands after showTitle because the underscore has a higher code than an uppercase T.
     */
    @AttrRes
    public static final int showAsAction = 0x7f0402cc;
  
    @AttrRes
    public static final int showDividers = 0x7f0402cd;
  
    @AttrRes
    public static final int showMotionSpec = 0x7f0402ce;
  
    @AttrRes
    public static final int showNewsTip = 0x7f0402cf;
  
    @AttrRes
    public static final int showStatus = 0x7f0402d0;
  
    @AttrRes
    public static final int showStyle = 0x7f0402d1;
  
    @AttrRes
    public static final int showText = 0x7f0402d2;
  
    @AttrRes
    public static final int showTitle = 0x7f0402d3;
  
    @AttrRes
    public static final int show_mode = 0x7f0402d4;
  
    @AttrRes
    public static final int sidebuffer = 0x7f0402d5;
  
    /**
     * The three single* entries take 0x7f0402d6 to 0x7f0402d8, in the order of their uppercase C,
     * L and S.
     */
    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f0402d6;
  
    @AttrRes
    public static final int singleLine = 0x7f0402d7;
  
    @AttrRes
    public static final int singleSelection = 0x7f0402d8;
  
    @AttrRes
    public static final int slide_shuffle_speed = 0x7f0402d9;
  
    @AttrRes
    public static final int snackbarButtonStyle = 0x7f0402da;
  
    @AttrRes
    public static final int snackbarStyle = 0x7f0402db;
  
    @AttrRes
    public static final int sort_enabled = 0x7f0402dc;
  
    @AttrRes
    public static final int spanCount = 0x7f0402dd;
  
    @AttrRes
    public static final int spinBars = 0x7f0402de;
  
    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f0402df;
  
    @AttrRes
    public static final int spinnerStyle = 0x7f0402e0;
  
    @AttrRes
    public static final int splitTrack = 0x7f0402e1;
  
    /**
     * The 13 srb_ entries occupy 0x7f0402e2 to 0x7f0402ee. src follows srb_stepSize at 0x7f0402ef
     * because c sorts after b.
     */
    @AttrRes
    public static final int srb_clearRatingEnabled = 0x7f0402e2;
  
    @AttrRes
    public static final int srb_clickable = 0x7f0402e3;
  
    @AttrRes
    public static final int srb_drawableEmpty = 0x7f0402e4;
  
    @AttrRes
    public static final int srb_drawableFilled = 0x7f0402e5;
  
    @AttrRes
    public static final int srb_isIndicator = 0x7f0402e6;
  
    @AttrRes
    public static final int srb_minimumStars = 0x7f0402e7;
  
    @AttrRes
    public static final int srb_numStars = 0x7f0402e8;
  
    @AttrRes
    public static final int srb_rating = 0x7f0402e9;
  
    @AttrRes
    public static final int srb_scrollable = 0x7f0402ea;
  
    @AttrRes
    public static final int srb_starHeight = 0x7f0402eb;
  
    @AttrRes
    public static final int srb_starPadding = 0x7f0402ec;
  
    @AttrRes
    public static final int srb_starWidth = 0x7f0402ed;
  
    @AttrRes
    public static final int srb_stepSize = 0x7f0402ee;
  
    /**
     * src and srcCompat are adjacent but distinct, at 0x7f0402ef and 0x7f0402f0.
     */
    @AttrRes
    public static final int src = 0x7f0402ef;
  
    @AttrRes
    public static final int srcCompat = 0x7f0402f0;
  
    @AttrRes
    public static final int stackFromEnd = 0x7f0402f1;
  
    /**
     * The five state_ entries take 0x7f0402f2 to 0x7f0402f6. statusBarBackground and
     * statusBarScrim follow at 0x7f0402f7 and 0x7f0402f8.
     */
    @AttrRes
    public static final int state_above_anchor = 0x7f0402f2;
  
    @AttrRes
    public static final int state_collapsed = 0x7f0402f3;
  
    @AttrRes
    public static final int state_collapsible = 0x7f0402f4;
  
    @AttrRes
    public static final int state_liftable = 0x7f0402f5;
  
    @AttrRes
    public static final int state_lifted = 0x7f0402f6;
  
    @AttrRes
    public static final int statusBarBackground = 0x7f0402f7;
  
    @AttrRes
    public static final int statusBarScrim = 0x7f0402f8;
  
    @AttrRes
    public static final int strokeColor = 0x7f0402f9;
  
    @AttrRes
    public static final int strokeWidth = 0x7f0402fa;
  
    /**
     * Short names such as style, theme, title, type, tint and track are ordinary Java identifiers
     * here. They are always reached through R2.attr, so they do not clash with locals of the same
     * name in calling code.
     */
    @AttrRes
    public static final int style = 0x7f0402fb;
  
    @AttrRes
    public static final int subMenuArrow = 0x7f0402fc;
  
    @AttrRes
    public static final int submitBackground = 0x7f0402fd;
  
    @AttrRes
    public static final int subtitle = 0x7f0402fe;
  
    @AttrRes
    public static final int subtitleTextAppearance = 0x7f0402ff;
  
    @AttrRes
    public static final int subtitleTextColor = 0x7f040300;
  
    @AttrRes
    public static final int subtitleTextStyle = 0x7f040301;
  
    @AttrRes
    public static final int suggestionRowLayout = 0x7f040302;
  
    /**
     * The ten switch* entries take 0x7f040303 to 0x7f04030c. switchTooltip, switchTooltipColor and
     * switchTooltipGravity are consecutive.
     */
    @AttrRes
    public static final int switchMinWidth = 0x7f040303;
  
    @AttrRes
    public static final int switchPadding = 0x7f040304;
  
    @AttrRes
    public static final int switchStyle = 0x7f040305;
  
    @AttrRes
    public static final int switchTextAppearance = 0x7f040306;
  
    @AttrRes
    public static final int switchTitle = 0x7f040307;
  
    @AttrRes
    public static final int switchTitleColor = 0x7f040308;
  
    @AttrRes
    public static final int switchTooltip = 0x7f040309;
  
    @AttrRes
    public static final int switchTooltipColor = 0x7f04030a;
  
    @AttrRes
    public static final int switchTooltipGravity = 0x7f04030b;
  
    @AttrRes
    public static final int switchValue = 0x7f04030c;
  
    /**
     * The 31 tab* entries run from 0x7f04030d to 0x7f04032b. tabBackground and tabBackground2 are
     * adjacent distinct constants at 0x7f04030d and 0x7f04030e.
     */
    @AttrRes
    public static final int tabBackground = 0x7f04030d;
  
    @AttrRes
    public static final int tabBackground2 = 0x7f04030e;
  
    @AttrRes
    public static final int tabContentStart = 0x7f04030f;
  
    @AttrRes
    public static final int tabGravity = 0x7f040310;
  
    @AttrRes
    public static final int tabIconTint = 0x7f040311;
  
    @AttrRes
    public static final int tabIconTintMode = 0x7f040312;
  
    @AttrRes
    public static final int tabIndicator = 0x7f040313;
  
    @AttrRes
    public static final int tabIndicatorAnimationDuration = 0x7f040314;
  
    @AttrRes
    public static final int tabIndicatorColor = 0x7f040315;
  
    @AttrRes
    public static final int tabIndicatorFullWidth = 0x7f040316;
  
    @AttrRes
    public static final int tabIndicatorGravity = 0x7f040317;
  
    @AttrRes
    public static final int tabIndicatorHeight = 0x7f040318;
  
    @AttrRes
    public static final int tabInlineLabel = 0x7f040319;
  
    @AttrRes
    public static final int tabMaxWidth = 0x7f04031a;
  
    @AttrRes
    public static final int tabMinWidth = 0x7f04031b;
  
    @AttrRes
    public static final int tabMode = 0x7f04031c;
  
    @AttrRes
    public static final int tabPadding = 0x7f04031d;
  
    @AttrRes
    public static final int tabPaddingBottom = 0x7f04031e;
  
    @AttrRes
    public static final int tabPaddingEnd = 0x7f04031f;
  
    @AttrRes
    public static final int tabPaddingLeftRight = 0x7f040320;
  
    @AttrRes
    public static final int tabPaddingStart = 0x7f040321;
  
    @AttrRes
    public static final int tabPaddingTop = 0x7f040322;
  
    /**
     * The three tabPager* entries take 0x7f040323 to 0x7f040325. tabPagerNormalTexColor must be
     * referenced exactly as spelled.
     */
    @AttrRes
    public static final int tabPagerIndicatorColor = 0x7f040323;
  
    @AttrRes
    public static final int tabPagerNormalTexColor = 0x7f040324;
  
    @AttrRes
    public static final int tabPagerSelectedTextColor = 0x7f040325;
  
    @AttrRes
    public static final int tabRippleColor = 0x7f040326;
  
    @AttrRes
    public static final int tabSelectedTextColor = 0x7f040327;
  
    @AttrRes
    public static final int tabStyle = 0x7f040328;
  
    @AttrRes
    public static final int tabTextAppearance = 0x7f040329;
  
    @AttrRes
    public static final int tabTextColor = 0x7f04032a;
  
    @AttrRes
    public static final int tabUnboundedRipple = 0x7f04032b;
  
    /**
     * tag_gravity sits at 0x7f04032c, after every tab* name, because g sorts after b.
     */
    @AttrRes
    public static final int tag_gravity = 0x7f04032c;
  
    /**
     * textAllCaps (0x7f04032d) and textAllCaps_ (0x7f04032e) are separate constants. So is
     * tl_textAllCaps at 0x7f04038e, and a reference picks exactly one of the three.
     */
    @AttrRes
    public static final int textAllCaps = 0x7f04032d;
  
    @AttrRes
    public static final int textAllCaps_ = 0x7f04032e;
  
    /**
     * The 21 textAppearance* entries take 0x7f04032f to 0x7f040343. Headline1 through Headline6
     * are consecutive, at 0x7f040333 to 0x7f040338.
     */
    @AttrRes
    public static final int textAppearanceBody1 = 0x7f04032f;
  
    @AttrRes
    public static final int textAppearanceBody2 = 0x7f040330;
  
    @AttrRes
    public static final int textAppearanceButton = 0x7f040331;
  
    @AttrRes
    public static final int textAppearanceCaption = 0x7f040332;
  
    @AttrRes
    public static final int textAppearanceHeadline1 = 0x7f040333;
  
    @AttrRes
    public static final int textAppearanceHeadline2 = 0x7f040334;
  
    @AttrRes
    public static final int textAppearanceHeadline3 = 0x7f040335;
  
    @AttrRes
    public static final int textAppearanceHeadline4 = 0x7f040336;
  
    @AttrRes
    public static final int textAppearanceHeadline5 = 0x7f040337;
  
    @AttrRes
    public static final int textAppearanceHeadline6 = 0x7f040338;
  
    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f040339;
  
    @AttrRes
    public static final int textAppearanceListItem = 0x7f04033a;
  
    @AttrRes
    public static final int textAppearanceListItemSecondary = 0x7f04033b;
  
    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f04033c;
  
    @AttrRes
    public static final int textAppearanceOverline = 0x7f04033d;
  
    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f04033e;
  
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f04033f;
  
    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f040340;
  
    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f040341;
  
    @AttrRes
    public static final int textAppearanceSubtitle1 = 0x7f040342;
  
    @AttrRes
    public static final int textAppearanceSubtitle2 = 0x7f040343;
  
    /**
     * The text* entries from textColor onward take 0x7f040344 to 0x7f04034f. textImage* comes
     * before textInputStyle because m sorts before n.
     */
    @AttrRes
    public static final int textColor = 0x7f040344;
  
    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f040345;
  
    @AttrRes
    public static final int textColorError = 0x7f040346;
  
    @AttrRes
    public static final int textColorSearchUrl = 0x7f040347;
  
    @AttrRes
    public static final int textEndPadding = 0x7f040348;
  
    @AttrRes
    public static final int textGravity = 0x7f040349;
  
    @AttrRes
    public static final int textImageBackground = 0x7f04034a;
  
    @AttrRes
    public static final int textImageMarginLeft = 0x7f04034b;
  
    @AttrRes
    public static final int textImageMarginRight = 0x7f04034c;
  
    @AttrRes
    public static final int textInputStyle = 0x7f04034d;
  
    @AttrRes
    public static final int textIsDisplayable = 0x7f04034e;
  
    @AttrRes
    public static final int textStartPadding = 0x7f04034f;
  
    @AttrRes
    public static final int theme = 0x7f040350;
  
    @AttrRes
    public static final int thickness = 0x7f040351;
  
    @AttrRes
    public static final int thumbTextPadding = 0x7f040352;
  
    @AttrRes
    public static final int thumbTint = 0x7f040353;
  
    @AttrRes
    public static final int thumbTintMode = 0x7f040354;
  
    @AttrRes
    public static final int tickMark = 0x7f040355;
  
    @AttrRes
    public static final int tickMarkTint = 0x7f040356;
  
    @AttrRes
    public static final int tickMarkTintMode = 0x7f040357;
  
    @AttrRes
    public static final int tint = 0x7f040358;
  
    @AttrRes
    public static final int tintMode = 0x7f040359;
  
    /**
     * The 24 title* entries occupy 0x7f04035a to 0x7f040371. Camel-case and underscore forms are
     * distinct: titleBackground is 0x7f04035b but title_background is 0x7f04036e, and
     * titleTextColor is 0x7f04036c but title_textcolor is 0x7f040370.
     */
    @AttrRes
    public static final int title = 0x7f04035a;
  
    @AttrRes
    public static final int titleBackground = 0x7f04035b;
  
    @AttrRes
    public static final int titleBottomLineVisible = 0x7f04035c;
  
    @AttrRes
    public static final int titleColor = 0x7f04035d;
  
    @AttrRes
    public static final int titleEnabled = 0x7f04035e;
  
    @AttrRes
    public static final int titleLeftIcon = 0x7f04035f;
  
    @AttrRes
    public static final int titleMargin = 0x7f040360;
  
    @AttrRes
    public static final int titleMarginBottom = 0x7f040361;
  
    @AttrRes
    public static final int titleMarginEnd = 0x7f040362;
  
    @AttrRes
    public static final int titleMarginStart = 0x7f040363;
  
    @AttrRes
    public static final int titleMarginTop = 0x7f040364;
  
    @AttrRes
    public static final int titleMargins = 0x7f040365;
  
    @AttrRes
    public static final int titleName = 0x7f040366;
  
    @AttrRes
    public static final int titleRightColor = 0x7f040367;
  
    @AttrRes
    public static final int titleRightIcon = 0x7f040368;
  
    @AttrRes
    public static final int titleRightIcon2 = 0x7f040369;
  
    @AttrRes
    public static final int titleRightText = 0x7f04036a;
  
    @AttrRes
    public static final int titleTextAppearance = 0x7f04036b;
  
    @AttrRes
    public static final int titleTextColor = 0x7f04036c;
  
    @AttrRes
    public static final int titleTextStyle = 0x7f04036d;
  
    /**
     * The four title_ entries sit at 0x7f04036e to 0x7f040371, after titleTextStyle, because an
     * underscore sorts after an uppercase T.
     */
    @AttrRes
    public static final int title_background = 0x7f04036e;
  
    @AttrRes
    public static final int title_height = 0x7f04036f;
  
    @AttrRes
    public static final int title_textcolor = 0x7f040370;
  
    @AttrRes
    public static final int title_textsize = 0x7f040371;
  
    /**
     * The 33 tl_ entries run from 0x7f040372 to 0x7f040392, grouped as bar, divider, icon,
     * indicator, tab, text and underline.
     */
    @AttrRes
    public static final int tl_bar_color = 0x7f040372;
  
    @AttrRes
    public static final int tl_bar_stroke_color = 0x7f040373;
  
    @AttrRes
    public static final int tl_bar_stroke_width = 0x7f040374;
  
    @AttrRes
    public static final int tl_divider_color = 0x7f040375;
  
    @AttrRes
    public static final int tl_divider_padding = 0x7f040376;
  
    @AttrRes
    public static final int tl_divider_width = 0x7f040377;
  
    @AttrRes
    public static final int tl_iconGravity = 0x7f040378;
  
    @AttrRes
    public static final int tl_iconHeight = 0x7f040379;
  
    @AttrRes
    public static final int tl_iconMargin = 0x7f04037a;
  
    @AttrRes
    public static final int tl_iconVisible = 0x7f04037b;
  
    @AttrRes
    public static final int tl_iconWidth = 0x7f04037c;
  
    @AttrRes
    public static final int tl_indicator_anim_duration = 0x7f04037d;
  
    @AttrRes
    public static final int tl_indicator_anim_enable = 0x7f04037e;
  
    @AttrRes
    public static final int tl_indicator_bounce_enable = 0x7f04037f;
  
    @AttrRes
    public static final int tl_indicator_color = 0x7f040380;
  
    @AttrRes
    public static final int tl_indicator_corner_radius = 0x7f040381;
  
    @AttrRes
    public static final int tl_indicator_gravity = 0x7f040382;
  
    @AttrRes
    public static final int tl_indicator_height = 0x7f040383;
  
    @AttrRes
    public static final int tl_indicator_margin_bottom = 0x7f040384;
  
    @AttrRes
    public static final int tl_indicator_margin_left = 0x7f040385;
  
    @AttrRes
    public static final int tl_indicator_margin_right = 0x7f040386;
  
    @AttrRes
    public static final int tl_indicator_margin_top = 0x7f040387;
  
    @AttrRes
    public static final int tl_indicator_style = 0x7f040388;
  
    @AttrRes
    public static final int tl_indicator_width = 0x7f040389;
  
    /**
     * tl_indicator_width_equal_title follows tl_indicator_width directly, at 0x7f04038a against
     * 0x7f040389.
     */
    @AttrRes
    public static final int tl_indicator_width_equal_title = 0x7f04038a;
  
    @AttrRes
    public static final int tl_tab_padding = 0x7f04038b;
  
    @AttrRes
    public static final int tl_tab_space_equal = 0x7f04038c;
  
    @AttrRes
    public static final int tl_tab_width = 0x7f04038d;
  
    /**
     * tl_textAllCaps, tl_textBold, tl_textSelectColor and tl_textUnselectColor all come before
     * tl_textsize. Their uppercase letters sort ahead of the lowercase s.
     */
    @AttrRes
    public static final int tl_textAllCaps = 0x7f04038e;
  
    @AttrRes
    public static final int tl_textBold = 0x7f04038f;
  
    @AttrRes
    public static final int tl_textSelectColor = 0x7f040390;
  
    @AttrRes
    public static final int tl_textUnselectColor = 0x7f040391;
  
    @AttrRes
    public static final int tl_textsize = 0x7f040392;
  
    @AttrRes
    public static final int tl_underline_color = 0x7f040393;
  
    @AttrRes
    public static final int tl_underline_gravity = 0x7f040394;
  
    @AttrRes
    public static final int tl_underline_height = 0x7f040395;
  
    /**
     * The three toolbar* entries take 0x7f040396 to 0x7f040398. The tooltip* entries follow at
     * 0x7f040399 to 0x7f04039b.
     */
    @AttrRes
    public static final int toolbarId = 0x7f040396;
  
    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f040397;
  
    @AttrRes
    public static final int toolbarStyle = 0x7f040398;
  
    @AttrRes
    public static final int tooltipForegroundColor = 0x7f040399;
  
    @AttrRes
    public static final int tooltipFrameBackground = 0x7f04039a;
  
    @AttrRes
    public static final int tooltipText = 0x7f04039b;
  
    @AttrRes
    public static final int touchModeAbove = 0x7f04039c;
  
    @AttrRes
    public static final int touchModeBehind = 0x7f04039d;
  
    @AttrRes
    public static final int touchPadding = 0x7f04039e;
  
    /**
     * track, trackTint, trackTintMode and track_drag_sort are four distinct constants at
     * 0x7f04039f to 0x7f0403a2.
     */
    @AttrRes
    public static final int track = 0x7f04039f;
  
    @AttrRes
    public static final int trackTint = 0x7f0403a0;
  
    @AttrRes
    public static final int trackTintMode = 0x7f0403a1;
  
    @AttrRes
    public static final int track_drag_sort = 0x7f0403a2;
  
    @AttrRes
    public static final int ttcIndex = 0x7f0403a3;
  
    @AttrRes
    public static final int type = 0x7f0403a4;
  
    @AttrRes
    public static final int underlineColor = 0x7f0403a5;
  
    @AttrRes
    public static final int underlineHeight = 0x7f0403a6;
  
    /**
     * useCompatPadding (0x7f0403a7) and use_default_controller (0x7f0403a8) are separate constants
     * with adjacent values.
     */
    @AttrRes
    public static final int useCompatPadding = 0x7f0403a7;
  
    @AttrRes
    public static final int use_default_controller = 0x7f0403a8;
  
    @AttrRes
    public static final int verticalSwipeOffset = 0x7f0403a9;
  
    @AttrRes
    public static final int viewAbove = 0x7f0403aa;
  
    @AttrRes
    public static final int viewBehind = 0x7f0403ab;
  
    @AttrRes
    public static final int viewInflaterClass = 0x7f0403ac;
  
    @AttrRes
    public static final int voiceIcon = 0x7f0403ad;
  
    /**
     * The ten wheel* entries take 0x7f0403ae to 0x7f0403b7. wheelPadding and wheelPaddingYear are
     * consecutive.
     */
    @AttrRes
    public static final int wheelFullDateTime = 0x7f0403ae;
  
    @AttrRes
    public static final int wheelLineColor = 0x7f0403af;
  
    @AttrRes
    public static final int wheelLineHeight = 0x7f0403b0;
  
    @AttrRes
    public static final int wheelMinYear = 0x7f0403b1;
  
    @AttrRes
    public static final int wheelPadding = 0x7f0403b2;
  
    @AttrRes
    public static final int wheelPaddingYear = 0x7f0403b3;
  
    @AttrRes
    public static final int wheelSelectTextColor = 0x7f0403b4;
  
    @AttrRes
    public static final int wheelTextColor = 0x7f0403b5;
  
    @AttrRes
    public static final int wheelTextSize = 0x7f0403b6;
  
    @AttrRes
    public static final int wheelYearOrder = 0x7f0403b7;
  
    /**
     * The ten window* entries occupy 0x7f0403b8 to 0x7f0403c1. windowNoTitle ends the class with
     * the highest attr value.
     */
    @AttrRes
    public static final int windowActionBar = 0x7f0403b8;
  
    @AttrRes
    public static final int windowActionBarOverlay = 0x7f0403b9;
  
    @AttrRes
    public static final int windowActionModeOverlay = 0x7f0403ba;
  
    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f0403bb;
  
    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f0403bc;
  
    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f0403bd;
  
    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f0403be;
  
    @AttrRes
    public static final int windowMinWidthMajor = 0x7f0403bf;
  
    @AttrRes
    public static final int windowMinWidthMinor = 0x7f0403c0;
  
    @AttrRes
    public static final int windowNoTitle = 0x7f0403c1;
  }

  /**
   * View ids used by the library's @BindView annotations. They only need to be constants there;
   * the _ViewBinding classes look views up through R.id.
   */
  public static final class id {
    @IdRes public static final int layout_about_us = 0x7f0b0000;
    @IdRes public static final int layout_buttons = 0x7f0b0001;
    @IdRes public static final int layout_clear_cache = 0x7f0b0002;
    /**
     * The eleven layout_et_ entries take 0x7f0b0003 to 0x7f0b000d. layout_et_pwd and
     * layout_et_pwd2 are adjacent distinct constants.
     */
    @IdRes public static final int layout_et_address = 0x7f0b0003;
    @IdRes public static final int layout_et_content = 0x7f0b0004;
    @IdRes public static final int layout_et_mobile = 0x7f0b0005;
    @IdRes public static final int layout_et_money = 0x7f0b0006;
    @IdRes public static final int layout_et_name = 0x7f0b0007;
    @IdRes public static final int layout_et_number = 0x7f0b0008;
    @IdRes public static final int layout_et_password = 0x7f0b0009;
    @IdRes public static final int layout_et_phone = 0x7f0b000a;
    @IdRes public static final int layout_et_pwd = 0x7f0b000b;
    @IdRes public static final int layout_et_pwd2 = 0x7f0b000c;
    @IdRes public static final int layout_et_valid = 0x7f0b000d;
    /**
     * The four layout_img_ entries occupy 0x7f0b000e to 0x7f0b0011. The five layout_irv_ entries
     * follow at 0x7f0b0012 to 0x7f0b0016.
     */
    @IdRes public static final int layout_img_back = 0x7f0b000e;
    @IdRes public static final int layout_img_mobile = 0x7f0b000f;
    @IdRes public static final int layout_img_password = 0x7f0b0010;
    @IdRes public static final int layout_img_valid = 0x7f0b0011;
    @IdRes public static final int layout_irv_alipay = 0x7f0b0012;
    @IdRes public static final int layout_irv_contact = 0x7f0b0013;
    @IdRes public static final int layout_irv_phone = 0x7f0b0014;
    @IdRes public static final int layout_irv_question = 0x7f0b0015;
    @IdRes public static final int layout_irv_technology = 0x7f0b0016;
    @IdRes public static final int layout_line = 0x7f0b0017;
    @IdRes public static final int layout_listview = 0x7f0b0018;
    @IdRes public static final int layout_menu = 0x7f0b0019;
    @IdRes public static final int layout_message_remind_setting = 0x7f0b001a;
    @IdRes public static final int layout_mobile = 0x7f0b001b;
    @IdRes public static final int layout_null_data_view = 0x7f0b001c;
    @IdRes public static final int layout_password_info = 0x7f0b001d;
    @IdRes public static final int layout_photoGridView = 0x7f0b001e;
    @IdRes public static final int layout_progress_bar = 0x7f0b001f;
    @IdRes public static final int layout_pull = 0x7f0b0020;
    /**
     * layout_pwd and layout_pwd2, at 0x7f0b0021 and 0x7f0b0022, are separate from layout_et_pwd
     * and layout_et_pwd2 at 0x7f0b000b and 0x7f0b000c.
     */
    @IdRes public static final int layout_pwd = 0x7f0b0021;
    @IdRes public static final int layout_pwd2 = 0x7f0b0022;
    @IdRes public static final int layout_scrollView = 0x7f0b0023;
    @IdRes public static final int layout_search_view = 0x7f0b0024;
    /**
     * The 17 layout_tv_ entries take 0x7f0b0025 to 0x7f0b0035. layout_type then follows at
     * 0x7f0b0036, because v sorts before y.
     */
    @IdRes public static final int layout_tv_all_withdraw = 0x7f0b0025;
    @IdRes public static final int layout_tv_bind = 0x7f0b0026;
    @IdRes public static final int layout_tv_can_withdraw_money = 0x7f0b0027;
    @IdRes public static final int layout_tv_content = 0x7f0b0028;
    @IdRes public static final int layout_tv_link = 0x7f0b0029;
    @IdRes public static final int layout_tv_logout = 0x7f0b002a;
    @IdRes public static final int layout_tv_menu = 0x7f0b002b;
    @IdRes public static final int layout_tv_money_dol = 0x7f0b002c;
    @IdRes public static final int layout_tv_next = 0x7f0b002d;
    @IdRes public static final int layout_tv_register = 0x7f0b002e;
    @IdRes public static final int layout_tv_save = 0x7f0b002f;
    @IdRes public static final int layout_tv_submit = 0x7f0b0030;
    @IdRes public static final int layout_tv_tooltip = 0x7f0b0031;
    @IdRes public static final int layout_tv_type = 0x7f0b0032;
    @IdRes public static final int layout_tv_upload_phone = 0x7f0b0033;
    @IdRes public static final int layout_tv_valid = 0x7f0b0034;
    @IdRes public static final int layout_tv_withdraw = 0x7f0b0035;
    @IdRes public static final int layout_type = 0x7f0b0036;
    @IdRes public static final int layout_upload_phone = 0x7f0b0037;
    @IdRes public static final int layout_valid = 0x7f0b0038;
    @IdRes public static final int layout_voice_remind = 0x7f0b0039;
    /**
     * layout_webView holds the highest id value. Any value from this class differs from every
     * dimen and attr value, since those start with 0x7f08 and 0x7f04.
     */
    @IdRes public static final int layout_webView = 0x7f0b003a;
  }
}
