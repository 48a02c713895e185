/*
 * Maps each drawable name to a fixed int id, with no methods or instance state. Most fields take a
 * constant initializer, while eight are blank finals that the static block at the end assigns once
 * when the class is initialized. In declaration order the values rise strictly, static block
 * values included, from 2131230727 to 2131231135, but they skip ranges, so no id can be derived
 * from a neighbour by counting across a gap.
 */
package app.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {
    /**
     * This holds the smallest value. The next 62 fields each add one, so within this run the field
     * n places below has 2131230727 + n; for example, abc_btn_check_material, three places down,
     * is 2131230730. javac copies constant values into the classes that use them, so changing one
     * means recompiling those classes too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    /**
     * The run breaks here: 2131230789 is followed by 2131230792, and no field in this class holds
     * the two values between.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    /**
     * The values jump from 2131230796 to 2131230800, then rise by one per field to 2131230805.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The values jump from 2131230805 to 2131230813; this field and the next are consecutive.
     */
    public static final int avd_hide_password = 2131230813;
    public static final int avd_show_password = 2131230814;
    /**
     * The values jump from 2131230814 to 2131230857. The eight fields from here run consecutively
     * up to 2131230864.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230857;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230858;
    public static final int btn_checkbox_unchecked_mtrl = 2131230859;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230860;
    public static final int btn_radio_off_mtrl = 2131230861;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230862;
    public static final int btn_radio_on_mtrl = 2131230863;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230864;
    /**
     * Declared without a value, so this is a blank final and not a compile-time constant. The
     * static block assigns 2131230914, which keeps the order intact because the next field holds
     * 2131230915. Other classes read it at run time, and it cannot be a switch case label.
     */
    public static final int design_bottom_navigation_item_background;
    public static final int design_fab_background = 2131230915;
    public static final int design_ic_visibility = 2131230916;
    public static final int design_ic_visibility_off = 2131230917;
    /**
     * Also a blank final. Its static value, 2131230918, sits exactly between
     * design_ic_visibility_off at 2131230917 and design_snackbar_background at 2131230919.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131230919;
    /**
     * The values jump from 2131230919 to 2131230961, then to 2131230983, then to 2131230998, where
     * four consecutive values follow.
     */
    public static final int ic_clock_black_24dp = 2131230961;
    public static final int ic_keyboard_black_24dp = 2131230983;
    public static final int ic_mtrl_checked_circle = 2131230998;
    public static final int ic_mtrl_chip_checked_black = 2131230999;
    public static final int ic_mtrl_chip_checked_circle = 2131231000;
    public static final int ic_mtrl_chip_close_circle = 2131231001;
    /**
     * The values jump from 2131231001 to 2131231054. The ten fields from here run consecutively to
     * 2131231063, and the two blank finals among them keep that run intact.
     */
    public static final int material_cursor_drawable = 2131231054;
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131231056;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231058;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231059;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231060;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231061;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231062;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231063;
    /**
     * The values jump from 2131231063 to 2131231067 and then run consecutively to 2131231076. Four
     * of these ten fields are blank finals whose values come from the static block.
     */
    public static final int mtrl_dialog_background = 2131231067;
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 2131231070;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 2131231072;
    public static final int mtrl_popupmenu_background = 2131231073;
    public static final int mtrl_popupmenu_background_dark = 2131231074;
    public static final int mtrl_tabs_default_indicator = 2131231075;
    public static final int navigation_empty_icon;
    /**
     * One value is skipped: navigation_empty_icon holds 2131231076 and this field holds
     * 2131231078. The twelve fields from here run consecutively to 2131231089.
     */
    public static final int notification_action_background = 2131231078;
    public static final int notification_bg = 2131231079;
    public static final int notification_bg_low = 2131231080;
    public static final int notification_bg_low_normal = 2131231081;
    public static final int notification_bg_low_pressed = 2131231082;
    public static final int notification_bg_normal = 2131231083;
    public static final int notification_bg_normal_pressed = 2131231084;
    public static final int notification_icon_background = 2131231085;
    public static final int notification_template_icon_bg = 2131231086;
    public static final int notification_template_icon_low_bg = 2131231087;
    public static final int notification_tile_bg = 2131231088;
    public static final int notify_panel_notification_icon_bg = 2131231089;
    /**
     * The values jump from 2131231089 to 2131231129, then to 2131231134. The last field, at
     * 2131231135, is the largest value in the class.
     */
    public static final int test_custom_background = 2131231129;
    public static final int tooltip_frame_dark = 2131231134;
    public static final int tooltip_frame_light = 2131231135;

    static {
        // Java requires each blank final above to be assigned exactly once here, so dropping a
        // line or assigning a field twice stops compilation. Each assigned value falls in the one
        // slot its declared neighbours leave free, which keeps the ascending order.
        design_bottom_navigation_item_background = 2131230914;
        design_password_eye = 2131230918;
        material_ic_calendar_black_24dp = 2131231055;
        material_ic_edit_black_24dp = 2131231057;
        mtrl_dropdown_arrow = 2131231068;
        mtrl_ic_arrow_drop_down = 2131231069;
        mtrl_ic_cancel = 2131231071;
        // This is the last assignment. It fills 2131231076, which lies between
        // mtrl_tabs_default_indicator at 2131231075 and notification_action_background at
        // 2131231078.
        navigation_empty_icon = 2131231076;
    }
}
