package com.belreria.library;
import android.support.annotation.DimenRes;

/**
 * R2 holds only int constants and no methods. Every field is static final with a constant
 * initializer, so javac copies the number into each class that reads it. Changing a value here has
 * no effect on callers that are already compiled until they are rebuilt as well. Because these are
 * compile-time constants, the fields can also serve as switch case labels and annotation
 * arguments, which non-final fields could not.
 */
public final class R2 {

    /**
     * Each field is a resource identifier, not a size. To get the dimension, pass the identifier
     * to Resources, for example getDimensionPixelSize(R2.dimen.dp_10). If the int were used
     * directly as a length, the first entry would give 0x7f080010 = 2131230736 pixels. The nested
     * class is static and never needs an instance, so callers reach the fields as R2.dimen.name.
     */
    public static final class dimen {
        @DimenRes public static final int abc_action_button_min_width_material = 0x7f080010;
        @DimenRes public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        @DimenRes public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
        @DimenRes public static final int abc_alert_dialog_button_dimen = 0x7f080013;
        @DimenRes public static final int abc_button_inset_horizontal_material = 0x7f080014;
        @DimenRes public static final int abc_button_inset_vertical_material = 0x7f080015;
        @DimenRes public static final int abc_button_padding_horizontal_material = 0x7f080016;
        @DimenRes public static final int abc_button_padding_vertical_material = 0x7f080017;
        @DimenRes public static final int abc_cascading_menus_min_smallest_width = 0x7f080018;
        @DimenRes public static final int abc_config_prefDialogWidth = 0x7f080019;
        @DimenRes public static final int abc_control_corner_material = 0x7f08001a;
        @DimenRes public static final int abc_control_inset_material = 0x7f08001b;
        @DimenRes public static final int abc_control_padding_material = 0x7f08001c;
        @DimenRes public static final int abc_dialog_corner_radius_material = 0x7f08001d;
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
         * The entries are in character-code order of their names. That order is why each prefix
         * forms one unbroken block. The abc_ entries end at 0x7f08004e and the activity_ entries
         * start at 0x7f08004f.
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
         * Digits inside names such as activity_font_12 are only part of the identifier. Nothing in
         * this class ties them to the size of the resource. The constant 0x7f080059 has no numeric
         * relation to 12, so editing the dimension itself leaves this line as it is.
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
         * activity_img_100 comes before activity_img_40 because names are compared character by
         * character, not by number, and '1' precedes '4'.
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
         * activity_layout_heght_36 and activity_layout_height_32 are separate entries, 0x7f08007e
         * and 0x7f080082. A reference must match the spelling exactly, and renaming one leaves the
         * other untouched. All the heght entries sort ahead of the height entries because 'g'
         * precedes 'i'.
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
        /**
         * activity_margin_8 sits after activity_margin_72 for the same character-order reason: '8'
         * is greater than '7'.
         */
        @DimenRes public static final int activity_margin_8 = 0x7f080093;
        @DimenRes public static final int activity_margin_less = 0x7f080094;
        @DimenRes public static final int activity_margin_shin = 0x7f080095;
        @DimenRes public static final int activity_normal_margin = 0x7f080096;
        @DimenRes public static final int activity_padding = 0x7f080097;
        @DimenRes public static final int activity_padding_middle = 0x7f080098;
        @DimenRes public static final int activity_padding_small = 0x7f080099;
        @DimenRes public static final int activity_polygon_image = 0x7f08009a;
        @DimenRes public static final int activity_polygon_image_2 = 0x7f08009b;
        @DimenRes public static final int activity_polygon_image_3 = 0x7f08009c;
        @DimenRes public static final int activity_polygon_image_80 = 0x7f08009d;
        @DimenRes public static final int activity_status_bar = 0x7f08009e;
        @DimenRes public static final int activity_table_item = 0x7f08009f;
        @DimenRes public static final int activity_top_bar = 0x7f0800a0;
        @DimenRes public static final int cardview_compat_inset_shadow = 0x7f0800a1;
        @DimenRes public static final int cardview_default_elevation = 0x7f0800a2;
        @DimenRes public static final int cardview_default_radius = 0x7f0800a3;
        @DimenRes public static final int compat_button_inset_horizontal_material = 0x7f0800a4;
        @DimenRes public static final int compat_button_inset_vertical_material = 0x7f0800a5;
        @DimenRes public static final int compat_button_padding_horizontal_material = 0x7f0800a6;
        @DimenRes public static final int compat_button_padding_vertical_material = 0x7f0800a7;
        @DimenRes public static final int compat_control_corner_material = 0x7f0800a8;
        @DimenRes public static final int compat_notification_large_icon_max_height = 0x7f0800a9;
        @DimenRes public static final int compat_notification_large_icon_max_width = 0x7f0800aa;
        @DimenRes public static final int def_height = 0x7f0800ab;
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
         * dialog_fixed_height_major (0x7f0800d9) is a different entry from
         * abc_dialog_fixed_height_major (0x7f08001e). The same holds for the other dialog_fixed_
         * names and their abc_ counterparts. Changing or removing one of a pair does not affect
         * the other, and code holding one identifier never gets the other.
         */
        @DimenRes public static final int dialog_fixed_height_major = 0x7f0800d9;
        @DimenRes public static final int dialog_fixed_height_minor = 0x7f0800da;
        @DimenRes public static final int dialog_fixed_width_major = 0x7f0800db;
        @DimenRes public static final int dialog_fixed_width_minor = 0x7f0800dc;
        /**
         * disabled_alpha_material_dark (0x7f0800dd) and abc_disabled_alpha_material_dark
         * (0x7f08002a) are likewise two separate entries. The _light pair follows the same
         * pattern, as do the highlight_ and hint_ alpha names further down.
         */
        @DimenRes public static final int disabled_alpha_material_dark = 0x7f0800dd;
        @DimenRes public static final int disabled_alpha_material_light = 0x7f0800de;
        /**
         * dp_10 sorts ahead of dp_4 because names compare character by character. As with the
         * other numbered names, the digits say nothing about the size the resource holds.
         */
        @DimenRes public static final int dp_10 = 0x7f0800df;
        @DimenRes public static final int dp_4 = 0x7f0800e0;
        @DimenRes public static final int dp_40 = 0x7f0800e1;
        @DimenRes public static final int dp_72 = 0x7f0800e2;
        @DimenRes public static final int fastscroll_default_thickness = 0x7f0800e3;
        @DimenRes public static final int fastscroll_margin = 0x7f0800e4;
        @DimenRes public static final int fastscroll_minimum_range = 0x7f0800e5;
        @DimenRes public static final int header_footer_left_right_padding = 0x7f0800e6;
        @DimenRes public static final int header_footer_top_bottom_padding = 0x7f0800e7;
        @DimenRes public static final int highlight_alpha_material_colored = 0x7f0800e8;
        @DimenRes public static final int highlight_alpha_material_dark = 0x7f0800e9;
        @DimenRes public static final int highlight_alpha_material_light = 0x7f0800ea;
        @DimenRes public static final int hint_alpha_material_dark = 0x7f0800eb;
        @DimenRes public static final int hint_alpha_material_light = 0x7f0800ec;
        @DimenRes public static final int hint_pressed_alpha_material_dark = 0x7f0800ed;
        @DimenRes public static final int hint_pressed_alpha_material_light = 0x7f0800ee;
        @DimenRes public static final int indicator_corner_radius = 0x7f0800ef;
        @DimenRes public static final int indicator_internal_padding = 0x7f0800f0;
        @DimenRes public static final int indicator_right_padding = 0x7f0800f1;
        @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800f2;
        @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800f3;
        @DimenRes public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800f4;
        /**
         * mtrl_bottomappbar_fabOffsetEndMode comes before mtrl_bottomappbar_fab_cradle_margin
         * because capital 'O' (0x4f) has a lower character code than '_' (0x5f). Renaming it to
         * all lowercase would move it in the sorted order.
         */
        @DimenRes public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0800f5;
        @DimenRes public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0800f6;
        @DimenRes public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0800f7;
        @DimenRes public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0800f8;
        @DimenRes public static final int mtrl_bottomappbar_height = 0x7f0800f9;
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
        /**
         * mtrl_fab_elevation (0x7f080114) and design_fab_elevation (0x7f0800bc) are distinct
         * identifiers. The same holds for the other mtrl_/design_ pairs with matching suffixes,
         * such as the navigation elevation and item padding names. A caller using one does not
         * pick up changes made to the other.
         */
        @DimenRes public static final int mtrl_fab_elevation = 0x7f080114;
        @DimenRes public static final int mtrl_fab_translation_z_hovered_focused = 0x7f080115;
        @DimenRes public static final int mtrl_fab_translation_z_pressed = 0x7f080116;
        @DimenRes public static final int mtrl_navigation_elevation = 0x7f080117;
        @DimenRes public static final int mtrl_navigation_item_horizontal_padding = 0x7f080118;
        @DimenRes public static final int mtrl_navigation_item_icon_padding = 0x7f080119;
        @DimenRes public static final int mtrl_snackbar_background_corner_radius = 0x7f08011a;
        @DimenRes public static final int mtrl_snackbar_margin = 0x7f08011b;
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
         * The normal_ names sort as normal_five, normal_font_12, normal_font_14, normal_one,
         * normal_ten, normal_two and then the normal_width_ entries. This is character order, not
         * the order of the number words.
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
         * This is the highest value in the class. Every identifier here falls between 0x7f080010
         * and 0x7f08012f inclusive, and all of them share the upper bits 0x7f08.
         */
        @DimenRes public static final int notification_action_icon_size = 0x7f08012f;
    }

}
