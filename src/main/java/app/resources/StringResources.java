/*
 * Declares named int constants so other code can refer to each value by name instead of by
 * literal. Down the list the names run in alphabetical order and the values rise strictly, so
 * every value is distinct, with gaps between some neighbours. Most fields are compile-time
 * constants set from hex literals; three are blank finals filled in by the static block at the
 * end. The class has no methods and no instance state and is used only through its static fields.
 */
package app.resources;

/**
 * Being final with only static members, the class serves as a holder of names, though the implicit
 * public no-argument constructor still exists.
 */
public final class StringResources {
    /**
     * A static final int set from a literal is a constant variable, so the compiler copies its
     * value into each class that reads it; changing a value here means recompiling those readers
     * as well.
     */
    public static final int abc_action_bar_home_description = 0x7f110002;
    public static final int abc_action_bar_up_description = 0x7f110003;
    public static final int abc_action_menu_overflow_description = 0x7f110004;
    public static final int abc_action_mode_done = 0x7f110005;
    public static final int abc_activity_chooser_view_see_all = 0x7f110006;
    public static final int abc_activitychooserview_choose_application = 0x7f110007;
    public static final int abc_capital_off = 0x7f110008;
    public static final int abc_capital_on = 0x7f110009;
    public static final int abc_menu_alt_shortcut_label = 0x7f11000a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f11000b;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000c;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000d;
    public static final int abc_menu_function_shortcut_label = 0x7f11000e;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000f;
    public static final int abc_menu_shift_shortcut_label = 0x7f110010;
    public static final int abc_menu_space_shortcut_label = 0x7f110011;
    public static final int abc_menu_sym_shortcut_label = 0x7f110012;
    public static final int abc_prepend_shortcut_label = 0x7f110013;
    public static final int abc_search_hint = 0x7f110014;
    public static final int abc_searchview_description_clear = 0x7f110015;
    public static final int abc_searchview_description_query = 0x7f110016;
    public static final int abc_searchview_description_search = 0x7f110017;
    public static final int abc_searchview_description_submit = 0x7f110018;
    public static final int abc_searchview_description_voice = 0x7f110019;
    public static final int abc_shareactionprovider_share_with = 0x7f11001a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f11001b;
    public static final int abc_toolbar_collapse_description = 0x7f11001c;
    /**
     * The jump from 0x7f11001c to 0x7f110022 shows the values are not contiguous, so deriving one
     * constant from another by adding an offset would land on values not declared here.
     */
    public static final int app_name = 0x7f110022;
    public static final int appbar_scrolling_view_behavior = 0x7f110024;
    public static final int bottom_sheet_behavior = 0x7f110027;
    public static final int character_counter_content_description = 0x7f11002f;
    public static final int character_counter_overflowed_content_description = 0x7f110030;
    public static final int character_counter_pattern = 0x7f110031;
    public static final int chip_text = 0x7f110032;
    public static final int clear_text_end_icon_content_description = 0x7f110036;
    /**
     * A blank final: it has no initializer here and gets its value only in the static block, which
     * the compiler requires to assign it exactly once.
     */
    public static final int default_dialogue_title;
    public static final int error_icon_content_description = 0x7f11006c;
    public static final int exposed_dropdown_menu_content_description = 0x7f11006f;
    public static final int fab_transformation_scrim_behavior = 0x7f110070;
    public static final int fab_transformation_sheet_behavior = 0x7f110071;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f11008a;
    public static final int icon_bell_outline = 0x7f11008d;
    public static final int icon_bus_fill = 0x7f11008e;
    public static final int icon_calendar_outline = 0x7f11008f;
    public static final int icon_clock_outline = 0x7f110090;
    public static final int icon_close_fill = 0x7f110091;
    public static final int icon_close_fill_red = 0x7f110092;
    public static final int icon_content_description = 0x7f110093;
    public static final int icon_down_arrow = 0x7f110094;
    public static final int icon_edit_outline = 0x7f110095;
    public static final int icon_ixvitia = 0x7f110096;
    public static final int icon_map_path_outline = 0x7f110097;
    public static final int icon_marker = 0x7f110098;
    public static final int icon_next_arrow = 0x7f110099;
    public static final int icon_phone_fill = 0x7f11009a;
    public static final int icon_profile_fill = 0x7f11009b;
    public static final int icon_profile_outline = 0x7f11009c;
    public static final int icon_qq = 0x7f11009d;
    public static final int icon_scan = 0x7f11009e;
    public static final int icon_search_outline = 0x7f11009f;
    public static final int icon_sos_fill = 0x7f1100a0;
    public static final int icon_sos_fill_red = 0x7f1100a1;
    public static final int icon_student_drop_all_fill = 0x7f1100a2;
    public static final int icon_student_drop_fill = 0x7f1100a3;
    public static final int icon_student_pick_fill = 0x7f1100a4;
    public static final int icon_tick_fill = 0x7f1100a5;
    public static final int icon_tick_fill_box = 0x7f1100a6;
    public static final int icon_tick_fill_green = 0x7f1100a7;
    /**
     * Because this is read at run time, reading it from another class makes the JVM initialize
     * StringResources first, which reading a constant such as chip_text does not trigger.
     */
    public static final int loading;
    public static final int mtrl_badge_numberless_content_description = 0x7f1100b8;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1100b9;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1100ba;
    public static final int mtrl_picker_a11y_next_month = 0x7f1100bb;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1100bc;
    public static final int mtrl_picker_announce_current_selection = 0x7f1100bd;
    public static final int mtrl_picker_cancel = 0x7f1100be;
    public static final int mtrl_picker_confirm = 0x7f1100bf;
    public static final int mtrl_picker_date_header_selected = 0x7f1100c0;
    public static final int mtrl_picker_date_header_title = 0x7f1100c1;
    public static final int mtrl_picker_date_header_unselected = 0x7f1100c2;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1100c3;
    public static final int mtrl_picker_invalid_format = 0x7f1100c4;
    public static final int mtrl_picker_invalid_format_example = 0x7f1100c5;
    public static final int mtrl_picker_invalid_format_use = 0x7f1100c6;
    public static final int mtrl_picker_invalid_range = 0x7f1100c7;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1100c8;
    public static final int mtrl_picker_out_of_range = 0x7f1100c9;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1100ca;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1100cb;
    public static final int mtrl_picker_range_header_selected = 0x7f1100cc;
    public static final int mtrl_picker_range_header_title = 0x7f1100cd;
    public static final int mtrl_picker_range_header_unselected = 0x7f1100ce;
    public static final int mtrl_picker_save = 0x7f1100cf;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1100d0;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100d1;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100d2;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1100d3;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1100d4;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1100d5;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100d6;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100d7;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100d8;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100d9;
    public static final int nav_app_bar_navigate_up_description = 0x7f1100db;
    public static final int nav_app_bar_open_drawer_description = 0x7f1100dc;
    /**
     * Because ok is not a constant expression, it cannot serve as a switch case label or an
     * annotation element value, unlike the literal-initialized fields around it.
     */
    public static final int ok;
    public static final int password_toggle_content_description = 0x7f1100f1;
    public static final int path_password_eye = 0x7f1100f2;
    public static final int path_password_eye_mask_strike_through = 0x7f1100f3;
    public static final int path_password_eye_mask_visible = 0x7f1100f4;
    public static final int path_password_strike_through = 0x7f1100f5;
    /**
     * The step from 0x7f1100f5 to this 0x7f110119 is the widest gap in the list, 36.
     */
    public static final int search_menu_title = 0x7f110119;
    /**
     * Fields are public, so any class can read them, but being final none can be reassigned after
     * initialization.
     */
    public static final int status_bar_notification_info_overflow = 0x7f110122;

    // assigned at class initialization, so these are not compile-time constants
    static {
        // Each value falls between its alphabetical neighbours: 0x7f110058 lies between
        // clear_text_end_icon_content_description at 0x7f110036 and error_icon_content_description
        // at 0x7f11006c.
        default_dialogue_title = 0x7f110058;
        // 0x7f1100af sits between icon_tick_fill_green at 0x7f1100a7 and
        // mtrl_badge_numberless_content_description at 0x7f1100b8.
        loading = 0x7f1100af;
        // 0x7f1100ec sits between nav_app_bar_open_drawer_description at 0x7f1100dc and
        // password_toggle_content_description at 0x7f1100f1, and the three assignments keep the
        // same name order as their declarations.
        ok = 0x7f1100ec;
    }
}
