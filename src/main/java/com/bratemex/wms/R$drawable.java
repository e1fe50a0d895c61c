/*
 * Maps each drawable resource name to a fixed int identifier that callers pass to resource-loading
 * or view APIs instead of a name or path. Every field is a static final int set to a constant, so
 * javac copies the value into any class that reads it, and the values can serve as switch case
 * labels. Nothing is shared or mutated and no call order applies, because the class holds only
 * these constants and a private constructor. Values rise by one per field in name order, from
 * 0x7f080007 to 0x7f0801bb, so no two fields share a value.
 */
package com.bratemex.wms;

/**
 * Declared final with only static members, so code uses it as a namespace, writing
 * R$drawable.name, and never creates or extends it. Each value follows the Android resource-ID
 * layout. The top byte, 0x7f in every field, is the package. The next byte, 0x08 in every field,
 * is the resource type. The low 16 bits are the entry index within that type. For example,
 * announcement's 0x7f08005b splits into package 0x7f, type 0x08 and entry 0x005b, which is 91.
 */
public final class R$drawable {
    /**
     * Lowest identifier in the class, at entry 0x0007. Counting up from here by one reaches each
     * later field in declaration order, ending at white_circle_l_shape. Because the constant is
     * inlined at compile time, changing this number without recompiling every class that reads it
     * leaves those classes holding the old value.
     */
    public static final int aa_dialog_bg = 0x7f080007;
    /**
     * Starts a run of 79 fields sharing the abc_ prefix, 0x7f080008 through 0x7f080056 inclusive.
     * 0x56 minus 0x08 is 0x4e, which is 78, and adding one for the inclusive end gives the 79
     * entries. The run has no breaks because names are in strict character order and no name
     * outside the prefix sorts between two abc_ names.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
    public static final int abc_action_bar_item_background_material = 0x7f080009;
    public static final int abc_btn_borderless_material = 0x7f08000a;
    public static final int abc_btn_check_material = 0x7f08000b;
    public static final int abc_btn_check_material_anim = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
    public static final int abc_btn_colored_material = 0x7f08000f;
    public static final int abc_btn_default_mtrl_shape = 0x7f080010;
    public static final int abc_btn_radio_material = 0x7f080011;
    public static final int abc_btn_radio_material_anim = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
    public static final int abc_cab_background_internal_bg = 0x7f080017;
    public static final int abc_cab_background_top_material = 0x7f080018;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
    public static final int abc_control_background_material = 0x7f08001a;
    public static final int abc_dialog_material_background = 0x7f08001b;
    public static final int abc_edit_text_material = 0x7f08001c;
    public static final int abc_ic_ab_back_material = 0x7f08001d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
    public static final int abc_ic_clear_material = 0x7f08001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_go_search_api_material = 0x7f080021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_overflow_material = 0x7f080024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_search_api_material = 0x7f080028;
    public static final int abc_ic_voice_search_api_material = 0x7f080029;
    public static final int abc_item_background_holo_dark = 0x7f08002a;
    public static final int abc_item_background_holo_light = 0x7f08002b;
    public static final int abc_list_divider_material = 0x7f08002c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;
    public static final int abc_list_focused_holo = 0x7f08002e;
    public static final int abc_list_longpressed_holo = 0x7f08002f;
    public static final int abc_list_pressed_holo_dark = 0x7f080030;
    public static final int abc_list_pressed_holo_light = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080035;
    public static final int abc_list_selector_holo_dark = 0x7f080036;
    public static final int abc_list_selector_holo_light = 0x7f080037;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
    public static final int abc_popup_background_mtrl_mult = 0x7f080039;
    public static final int abc_ratingbar_indicator_material = 0x7f08003a;
    public static final int abc_ratingbar_material = 0x7f08003b;
    public static final int abc_ratingbar_small_material = 0x7f08003c;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;
    public static final int abc_seekbar_thumb_material = 0x7f080042;
    public static final int abc_seekbar_tick_mark_material = 0x7f080043;
    public static final int abc_seekbar_track_material = 0x7f080044;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;
    public static final int abc_spinner_textfield_background_material = 0x7f080046;
    public static final int abc_star_black_48dp = 0x7f080047;
    public static final int abc_star_half_black_48dp = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080050;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_material = 0x7f080055;
    public static final int abc_vector_test = 0x7f080056;
    /**
     * The anim_ names follow abc_vector_test because the second character n sorts above b. Within
     * anim_, anim_heart sorts ahead of anim_heart_border because a string comes before any longer
     * string that starts with it. That gives them 0x7f080057 and 0x7f080058, with
     * anim_loading_view next at 0x7f080059.
     */
    public static final int anim_heart = 0x7f080057;
    public static final int anim_heart_border = 0x7f080058;
    public static final int anim_loading_view = 0x7f080059;
    public static final int animation_loading = 0x7f08005a;
    public static final int announcement = 0x7f08005b;
    public static final int avd_hide_password = 0x7f08005c;
    public static final int avd_show_password = 0x7f08005d;
    public static final int background_query = 0x7f08005e;
    public static final int background_query_edit = 0x7f08005f;
    /**
     * Names sort by character, not by numeric value. battery_100 (0x7f080061) therefore sits
     * between battery_10 (0x7f080060) and battery_20 (0x7f080062). Adding 1 to battery_10 yields
     * battery_100, not battery_20, so each level has to be referenced by its field name rather
     * than by an offset.
     */
    public static final int battery_10 = 0x7f080060;
    public static final int battery_100 = 0x7f080061;
    public static final int battery_20 = 0x7f080062;
    public static final int battery_50 = 0x7f080063;
    public static final int battery_80 = 0x7f080064;
    public static final int battery_charging = 0x7f080065;
    public static final int battery_full = 0x7f080066;
    public static final int bg_bankcard = 0x7f080067;
    public static final int bg_change_clarity_checked = 0x7f080068;
    public static final int bg_change_clarity_normal = 0x7f080069;
    public static final int bg_edittext = 0x7f08006a;
    public static final int bg_go = 0x7f08006b;
    public static final int bg_go1 = 0x7f08006c;
    public static final int bg_go2 = 0x7f08006d;
    public static final int bg_go3 = 0x7f08006e;
    public static final int bg_menu = 0x7f08006f;
    public static final int bg_radius_4 = 0x7f080070;
    public static final int bg_retry = 0x7f080071;
    public static final int bg_select_default = 0x7f080072;
    public static final int bg_select_pressed = 0x7f080073;
    public static final int bg_sys_setting_item = 0x7f080074;
    public static final int bg_view_frame = 0x7f080075;
    /**
     * Order compares character codes, and underscore (0x5F) is below lowercase a (0x61). So every
     * bg_ field above, ending with bg_view_frame at 0x7f080075, precedes the four bga_ fields,
     * which take 0x7f080076 to 0x7f080079.
     */
    public static final int bga_banner_point_disabled = 0x7f080076;
    public static final int bga_banner_point_enabled = 0x7f080077;
    public static final int bga_banner_selector_point_hollow = 0x7f080078;
    public static final int bga_banner_selector_point_solid = 0x7f080079;
    public static final int border_search = 0x7f08007a;
    public static final int bt_address_intelligent = 0x7f08007b;
    public static final int btn_checkbox_checked_mtrl = 0x7f08007c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007d;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08007e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007f;
    public static final int btn_gray = 0x7f080080;
    public static final int btn_radio_off_mtrl = 0x7f080081;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080082;
    public static final int btn_radio_on_mtrl = 0x7f080083;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080084;
    public static final int btn_white = 0x7f080085;
    public static final int button_black_line = 0x7f080086;
    public static final int button_blue_line = 0x7f080087;
    public static final int button_color_f6 = 0x7f080088;
    public static final int button_color_primary = 0x7f080089;
    public static final int button_color_red = 0x7f08008a;
    public static final int button_color_red_round = 0x7f08008b;
    public static final int button_color_white = 0x7f08008c;
    public static final int button_f6_line = 0x7f08008d;
    public static final int button_home2 = 0x7f08008e;
    public static final int button_login = 0x7f08008f;
    public static final int button_menu_feedback = 0x7f080090;
    public static final int button_orange = 0x7f080091;
    public static final int button_red_delete = 0x7f080092;
    public static final int button_red_line = 0x7f080093;
    public static final int cancel_photo = 0x7f080094;
    public static final int capture = 0x7f080095;
    public static final int checkbox_shape = 0x7f080096;
    public static final int checkbox_style = 0x7f080097;
    public static final int checkbox_text = 0x7f080098;
    public static final int circle_bar_code = 0x7f080099;
    public static final int circle_bar_code_tool = 0x7f08009a;
    public static final int circle_capture = 0x7f08009b;
    public static final int circle_capture_code_tool = 0x7f08009c;
    public static final int circle_dynamic_generation_code = 0x7f08009d;
    public static final int circle_heart_circle = 0x7f08009e;
    public static final int circle_qr_code = 0x7f08009f;
    public static final int circle_qr_code_tool = 0x7f0800a0;
    public static final int clover = 0x7f0800a1;
    public static final int code_icon = 0x7f0800a2;
    public static final int crash_logo = 0x7f0800a3;
    public static final int customactivityoncrash_error_image = 0x7f0800a4;
    public static final int design_bottom_navigation_item_background = 0x7f0800a5;
    public static final int design_fab_background = 0x7f0800a6;
    public static final int design_ic_visibility = 0x7f0800a7;
    public static final int design_ic_visibility_off = 0x7f0800a8;
    public static final int design_password_eye = 0x7f0800a9;
    public static final int design_snackbar_background = 0x7f0800aa;
    public static final int divider_color_primary = 0x7f0800ab;
    public static final int edit_underline = 0x7f0800ac;
    public static final int faviconhandsome = 0x7f0800ad;
    public static final int flicker = 0x7f0800ae;
    public static final int gray_circle = 0x7f0800af;
    public static final int grid_pattern = 0x7f0800b0;
    /**
     * The ic_ run covers 53 fields, 0x7f0800b1 through 0x7f0800e5. icon_ names follow it because
     * the third character o sorts above underscore. Inside the run, ic_palyer_ entries come before
     * ic_password_flag because l sorts below s, and ic_play_circle_outline_white_48dp precedes
     * ic_player_back because underscore sorts below e.
     */
    public static final int ic_arrow = 0x7f0800b1;
    public static final int ic_arrow_drop_down_white_24dp = 0x7f0800b2;
    public static final int ic_back = 0x7f0800b3;
    public static final int ic_calendar_black_24dp = 0x7f0800b4;
    public static final int ic_camera = 0x7f0800b5;
    public static final int ic_camera_enhance_black_24dp = 0x7f0800b6;
    public static final int ic_check = 0x7f0800b7;
    public static final int ic_check_white_18dp = 0x7f0800b8;
    public static final int ic_check_white_48dp = 0x7f0800b9;
    public static final int ic_clear = 0x7f0800ba;
    public static final int ic_clear_black_24dp = 0x7f0800bb;
    public static final int ic_clear_white_48dp = 0x7f0800bc;
    public static final int ic_del = 0x7f0800bd;
    public static final int ic_done_white_18dp = 0x7f0800be;
    public static final int ic_edit_black_24dp = 0x7f0800bf;
    public static final int ic_empty_dracula = 0x7f0800c0;
    public static final int ic_empty_zhihu = 0x7f0800c1;
    public static final int ic_error_outline_white_48dp = 0x7f0800c2;
    public static final int ic_expand_more_black = 0x7f0800c3;
    /**
     * ic_flash_auto, ic_flash_off and ic_flash_on take the adjacent values 0x7f0800c4, 0x7f0800c5
     * and 0x7f0800c6 purely because of their spelling. Their order carries no meaning beyond the
     * alphabet, so code cycling through them should list the three fields by name.
     */
    public static final int ic_flash_auto = 0x7f0800c4;
    public static final int ic_flash_off = 0x7f0800c5;
    public static final int ic_flash_on = 0x7f0800c6;
    public static final int ic_gif = 0x7f0800c7;
    public static final int ic_info_outline_white_48dp = 0x7f0800c8;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0800c9;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0800ca;
    public static final int ic_launcher_foreground = 0x7f0800cb;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f0800cc;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f0800cd;
    public static final int ic_mobile_flag = 0x7f0800ce;
    public static final int ic_mtrl_checked_circle = 0x7f0800cf;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800d0;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800d1;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800d2;
    public static final int ic_palyer_brightness = 0x7f0800d3;
    public static final int ic_palyer_share = 0x7f0800d4;
    public static final int ic_palyer_volume = 0x7f0800d5;
    public static final int ic_password_flag = 0x7f0800d6;
    public static final int ic_photo = 0x7f0800d7;
    public static final int ic_photo_camera_white_24dp = 0x7f0800d8;
    public static final int ic_play_circle_outline_white_48dp = 0x7f0800d9;
    public static final int ic_player_back = 0x7f0800da;
    public static final int ic_player_center_start = 0x7f0800db;
    public static final int ic_player_enlarge = 0x7f0800dc;
    public static final int ic_player_pause = 0x7f0800dd;
    public static final int ic_player_replay = 0x7f0800de;
    public static final int ic_player_shrink = 0x7f0800df;
    public static final int ic_player_start = 0x7f0800e0;
    public static final int ic_preview_radio_off = 0x7f0800e1;
    public static final int ic_preview_radio_on = 0x7f0800e2;
    public static final int ic_switch = 0x7f0800e3;
    public static final int ic_warning_outline_white = 0x7f0800e4;
    public static final int ic_warning_white_48dp = 0x7f0800e5;
    public static final int icon_location_searching_off = 0x7f0800e6;
    public static final int icon_location_searching_on = 0x7f0800e7;
    public static final int icon_menu = 0x7f0800e8;
    public static final int icon_placeholder = 0x7f0800e9;
    public static final int icon_se_pic = 0x7f0800ea;
    public static final int idp = 0x7f0800eb;
    public static final int idq = 0x7f0800ec;
    public static final int idr = 0x7f0800ed;
    public static final int ids = 0x7f0800ee;
    public static final int idt = 0x7f0800ef;
    /**
     * Six numbered frames take 0x7f0800f0 to 0x7f0800f5. The suffixes are zero-padded to two
     * digits, so name order matches numeric order, and frame n is image_loading_01 plus n minus 1.
     * For example, frame 4 is 0x7f0800f0 + 3 = 0x7f0800f3, which is image_loading_04.
     */
    public static final int image_loading_01 = 0x7f0800f0;
    public static final int image_loading_02 = 0x7f0800f1;
    public static final int image_loading_03 = 0x7f0800f2;
    public static final int image_loading_04 = 0x7f0800f3;
    public static final int image_loading_05 = 0x7f0800f4;
    public static final int image_loading_06 = 0x7f0800f5;
    public static final int img_default = 0x7f0800f6;
    public static final int lace_blue = 0x7f0800f7;
    public static final int linecode_icon = 0x7f0800f8;
    /**
     * The bare name loading sorts ahead of loading00 because a prefix orders before any longer
     * string sharing it. That places it at 0x7f0800f9, directly before the numbered run, so it is
     * not frame zero of that sequence.
     */
    public static final int loading = 0x7f0800f9;
    /**
     * Thirty frames, loading00 to loading29, take consecutive values 0x7f0800fa to 0x7f080117.
     * Two-digit padding keeps name order equal to number order, so loading13 is 0x7f0800fa + 13 =
     * 0x7f080107. The run crosses from entry 0x00ff to 0x0100 between loading05 and loading06 with
     * no gap, since the entry part is 16 bits wide.
     */
    public static final int loading00 = 0x7f0800fa;
    public static final int loading01 = 0x7f0800fb;
    public static final int loading02 = 0x7f0800fc;
    public static final int loading03 = 0x7f0800fd;
    public static final int loading04 = 0x7f0800fe;
    public static final int loading05 = 0x7f0800ff;
    public static final int loading06 = 0x7f080100;
    public static final int loading07 = 0x7f080101;
    public static final int loading08 = 0x7f080102;
    public static final int loading09 = 0x7f080103;
    public static final int loading10 = 0x7f080104;
    public static final int loading11 = 0x7f080105;
    public static final int loading12 = 0x7f080106;
    public static final int loading13 = 0x7f080107;
    public static final int loading14 = 0x7f080108;
    public static final int loading15 = 0x7f080109;
    public static final int loading16 = 0x7f08010a;
    public static final int loading17 = 0x7f08010b;
    public static final int loading18 = 0x7f08010c;
    public static final int loading19 = 0x7f08010d;
    public static final int loading20 = 0x7f08010e;
    public static final int loading21 = 0x7f08010f;
    public static final int loading22 = 0x7f080110;
    public static final int loading23 = 0x7f080111;
    public static final int loading24 = 0x7f080112;
    public static final int loading25 = 0x7f080113;
    public static final int loading26 = 0x7f080114;
    public static final int loading27 = 0x7f080115;
    public static final int loading28 = 0x7f080116;
    public static final int loading29 = 0x7f080117;
    public static final int login_shape_corner = 0x7f080118;
    public static final int logo = 0x7f080119;
    public static final int love_red = 0x7f08011a;
    public static final int love_white = 0x7f08011b;
    public static final int ltes_down = 0x7f08011c;
    public static final int ltes_fangxing_bg = 0x7f08011d;
    public static final int material_item_background = 0x7f08011e;
    /**
     * The md_ group holds 13 fields, 0x7f08011f to 0x7f08012b. Each _dark variant lands right
     * after its base name, such as md_btn_selected at 0x7f08011f and md_btn_selected_dark at
     * 0x7f080120, because the base is a prefix of the variant. md_transparent ends the group
     * before the mtrl_ names begin.
     */
    public static final int md_btn_selected = 0x7f08011f;
    public static final int md_btn_selected_dark = 0x7f080120;
    public static final int md_btn_selector = 0x7f080121;
    public static final int md_btn_selector_dark = 0x7f080122;
    public static final int md_btn_selector_ripple = 0x7f080123;
    public static final int md_btn_selector_ripple_dark = 0x7f080124;
    public static final int md_btn_shape = 0x7f080125;
    public static final int md_item_selected = 0x7f080126;
    public static final int md_item_selected_dark = 0x7f080127;
    public static final int md_nav_back = 0x7f080128;
    public static final int md_selector = 0x7f080129;
    public static final int md_selector_dark = 0x7f08012a;
    public static final int md_transparent = 0x7f08012b;
    /**
     * The nine mtrl_ fields, 0x7f08012c to 0x7f080134, follow md_ because t sorts above d. They
     * are a separate set of identifiers from the abc_ and design_ drawables with similar names,
     * such as the two dialog backgrounds.
     */
    public static final int mtrl_dialog_background = 0x7f08012c;
    public static final int mtrl_dropdown_arrow = 0x7f08012d;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08012e;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08012f;
    public static final int mtrl_ic_cancel = 0x7f080130;
    public static final int mtrl_ic_error = 0x7f080131;
    public static final int mtrl_popupmenu_background = 0x7f080132;
    public static final int mtrl_popupmenu_background_dark = 0x7f080133;
    public static final int mtrl_tabs_default_indicator = 0x7f080134;
    public static final int navigation_empty_icon = 0x7f080135;
    public static final int next = 0x7f080136;
    public static final int next_code_tool = 0x7f080137;
    public static final int next_icon = 0x7f080138;
    public static final int no_data = 0x7f080139;
    /**
     * Eleven notification_ fields run from 0x7f08013a to 0x7f080144.
     * notify_panel_notification_icon_bg comes after them at 0x7f080145 because, after the shared
     * notif, i sorts below y, even though its name also contains notification.
     */
    public static final int notification_action_background = 0x7f08013a;
    public static final int notification_bg = 0x7f08013b;
    public static final int notification_bg_low = 0x7f08013c;
    public static final int notification_bg_low_normal = 0x7f08013d;
    public static final int notification_bg_low_pressed = 0x7f08013e;
    public static final int notification_bg_normal = 0x7f08013f;
    public static final int notification_bg_normal_pressed = 0x7f080140;
    public static final int notification_icon_background = 0x7f080141;
    public static final int notification_template_icon_bg = 0x7f080142;
    public static final int notification_template_icon_low_bg = 0x7f080143;
    public static final int notification_tile_bg = 0x7f080144;
    public static final int notify_panel_notification_icon_bg = 0x7f080145;
    public static final int orange_pulp = 0x7f080146;
    public static final int orange_pulp_frame = 0x7f080147;
    public static final int pass_gone = 0x7f080148;
    public static final int pass_visuable = 0x7f080149;
    public static final int pb_change = 0x7f08014a;
    public static final int pick_photo = 0x7f08014b;
    public static final int play = 0x7f08014c;
    public static final int player_mask_bottom = 0x7f08014d;
    public static final int player_mask_top = 0x7f08014e;
    public static final int point_gray = 0x7f08014f;
    public static final int point_orange = 0x7f080150;
    public static final int popup_imply = 0x7f080151;
    public static final int previous_icon = 0x7f080152;
    public static final int progress_hint_bg = 0x7f080153;
    public static final int round = 0x7f080154;
    public static final int rxtool_scan_ray = 0x7f080155;
    public static final int s_img = 0x7f080156;
    public static final int s_left_jiantou = 0x7f080157;
    public static final int s_light = 0x7f080158;
    public static final int sample_footer_loading = 0x7f080159;
    public static final int sample_footer_loading_progress = 0x7f08015a;
    public static final int scan_mask = 0x7f08015b;
    public static final int seat_gray = 0x7f08015c;
    public static final int seat_green = 0x7f08015d;
    public static final int seat_sold = 0x7f08015e;
    public static final int seek_progress = 0x7f08015f;
    /**
     * seek_thumb, seek_thumb_normal, seek_thumb_pressed and seekbar_thumb are four distinct
     * identifiers: 0x7f080160, 0x7f080161, 0x7f080162 and 0x7f080163. Despite the similar names,
     * each points to its own resource, and swapping one for another changes which drawable is
     * loaded.
     */
    public static final int seek_thumb = 0x7f080160;
    public static final int seek_thumb_normal = 0x7f080161;
    public static final int seek_thumb_pressed = 0x7f080162;
    public static final int seekbar_thumb = 0x7f080163;
    /**
     * select_change_clarity and select_selector precede selector_banner_point because, after the
     * shared select, underscore (0x5F) sorts below o. select_selector_txt follows select_selector
     * as its longer form.
     */
    public static final int select_change_clarity = 0x7f080164;
    public static final int select_selector = 0x7f080165;
    public static final int select_selector_txt = 0x7f080166;
    public static final int selector_banner_point = 0x7f080167;
    public static final int selector_bg = 0x7f080168;
    public static final int selector_checkbox_sure_cancle = 0x7f080169;
    public static final int selector_location = 0x7f08016a;
    public static final int selector_love = 0x7f08016b;
    public static final int selector_shadow = 0x7f08016c;
    public static final int sell_order_order_remark_list_edittext = 0x7f08016d;
    public static final int sell_order_order_remark_list_input = 0x7f08016e;
    public static final int set = 0x7f08016f;
    public static final int shadow = 0x7f080170;
    /**
     * The shape_ group holds 27 fields, 0x7f080171 to 0x7f08018b, since 0x18b minus 0x171 is 26,
     * plus one. shape_small_round_blue1 comes before shape_small_round_blue1_code_tool, which
     * comes before shape_small_round_blue_code_tool, because the digit 1 (0x31) sorts below
     * underscore.
     */
    public static final int shape_circle_blue = 0x7f080171;
    public static final int shape_circle_blue1 = 0x7f080172;
    public static final int shape_circle_border_theme = 0x7f080173;
    public static final int shape_gray_circle_bg = 0x7f080174;
    public static final int shape_round_babyblue = 0x7f080175;
    public static final int shape_round_black = 0x7f080176;
    public static final int shape_round_black_tr_15dp = 0x7f080177;
    public static final int shape_round_blue_tr_3dp = 0x7f080178;
    public static final int shape_round_gray_15dp = 0x7f080179;
    public static final int shape_round_gray_bored = 0x7f08017a;
    public static final int shape_round_green_15dp = 0x7f08017b;
    public static final int shape_round_green_8dp = 0x7f08017c;
    public static final int shape_round_hot_pink = 0x7f08017d;
    public static final int shape_round_orange = 0x7f08017e;
    public static final int shape_round_pink_15dp = 0x7f08017f;
    public static final int shape_round_theme = 0x7f080180;
    public static final int shape_round_top_white = 0x7f080181;
    public static final int shape_round_transparent = 0x7f080182;
    public static final int shape_round_white = 0x7f080183;
    public static final int shape_round_white_15dp = 0x7f080184;
    public static final int shape_round_white_3dp = 0x7f080185;
    public static final int shape_small_round_blue = 0x7f080186;
    public static final int shape_small_round_blue1 = 0x7f080187;
    public static final int shape_small_round_blue1_code_tool = 0x7f080188;
    public static final int shape_small_round_blue_code_tool = 0x7f080189;
    public static final int shape_small_round_theme = 0x7f08018a;
    public static final int shape_stroke_gray_5dp = 0x7f08018b;
    public static final int sign_ban_30 = 0x7f08018c;
    public static final int sign_check_30 = 0x7f08018d;
    public static final int skin_tips_new = 0x7f08018e;
    public static final int skin_tips_newmessage_ninetynine = 0x7f08018f;
    public static final int slibe_down = 0x7f080190;
    public static final int slibe_up = 0x7f080191;
    public static final int switch_gray_thumb = 0x7f080192;
    public static final int switch_gray_track = 0x7f080193;
    public static final int switch_green_thumb = 0x7f080194;
    public static final int switch_green_track = 0x7f080195;
    public static final int switch_thumb = 0x7f080196;
    public static final int switch_track = 0x7f080197;
    public static final int take_photo = 0x7f080198;
    public static final int test_custom_background = 0x7f080199;
    public static final int textview_border = 0x7f08019a;
    public static final int tip_anim = 0x7f08019b;
    public static final int toast_frame = 0x7f08019c;
    /**
     * Eleven tooltip_ fields take 0x7f08019d to 0x7f0801a7. The eight arrow directions are ordered
     * by spelling, with down, down_left and down_right first and up, up_left and up_right last, so
     * no direction can be computed from an offset.
     */
    public static final int tooltip_arrow_down = 0x7f08019d;
    public static final int tooltip_arrow_down_left = 0x7f08019e;
    public static final int tooltip_arrow_down_right = 0x7f08019f;
    public static final int tooltip_arrow_left = 0x7f0801a0;
    public static final int tooltip_arrow_right = 0x7f0801a1;
    public static final int tooltip_arrow_up = 0x7f0801a2;
    public static final int tooltip_arrow_up_left = 0x7f0801a3;
    public static final int tooltip_arrow_up_right = 0x7f0801a4;
    public static final int tooltip_frame_dark = 0x7f0801a5;
    public static final int tooltip_frame_light = 0x7f0801a6;
    public static final int tooltip_no_arrow = 0x7f0801a7;
    public static final int top_underline = 0x7f0801a8;
    public static final int top_underline_color_primary = 0x7f0801a9;
    public static final int transparent_bg = 0x7f0801aa;
    public static final int transparent_bg_code_tool = 0x7f0801ab;
    /**
     * Twelve ucrop_ fields take 0x7f0801ac to 0x7f0801b7. ucrop_vector_loader sorts before
     * ucrop_vector_loader_animated as its prefix. ucrop_ic_crop and ucrop_vector_ic_crop are
     * separate identifiers, 0x7f0801ad and 0x7f0801b5.
     */
    public static final int ucrop_ic_angle = 0x7f0801ac;
    public static final int ucrop_ic_crop = 0x7f0801ad;
    public static final int ucrop_ic_cross = 0x7f0801ae;
    public static final int ucrop_ic_done = 0x7f0801af;
    public static final int ucrop_ic_next = 0x7f0801b0;
    public static final int ucrop_ic_reset = 0x7f0801b1;
    public static final int ucrop_ic_rotate = 0x7f0801b2;
    public static final int ucrop_ic_scale = 0x7f0801b3;
    public static final int ucrop_shadow_upside = 0x7f0801b4;
    public static final int ucrop_vector_ic_crop = 0x7f0801b5;
    public static final int ucrop_vector_loader = 0x7f0801b6;
    public static final int ucrop_vector_loader_animated = 0x7f0801b7;
    public static final int wheel_bg = 0x7f0801b8;
    public static final int wheel_h_index = 0x7f0801b9;
    public static final int wheel_val_holo = 0x7f0801ba;
    /**
     * Highest identifier, at entry 0x01bb, or 443. With the first field at entry 7, the class
     * spans 443 − 7 + 1 = 437 entries, which matches its 437 fields, so the sequence has no gaps
     * or repeats. 0x7f0801bb is below 0x7fffffff, so every value here fits in an int as a positive
     * number.
     */
    public static final int white_circle_l_shape = 0x7f0801bb;

    /**
     * Private and empty, so no code outside the class can create an instance. With the class final
     * and every field static, an instance would hold no state of its own.
     */
    private R$drawable() {}
}
