/*
 * Declares int constants used as Android dimension resource identifiers in three name groups:
 * compat button insets, padding and corner; notification icon sizes, margins and paddings; and
 * range_ sizes for the date and time picker, its buttons, labels and dialog. Nothing is computed,
 * and the fields are compile-time constants, so Java copies each value into the classes that use
 * it and a changed value reaches them only when they are recompiled. Within each group the names
 * are alphabetical and the values ascend by one in the same order, so a new field keeps the
 * pattern only if its value fits its alphabetical place.
 */
package app.feedback;

public final class DimenRes {
    /**
     * The five compat entries occupy 0x7f07006c to 0x7f070070, well below the other two groups,
     * which start at 0x7f0701a0.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07006c;
    public static final int compat_button_inset_vertical_material = 0x7f07006d;
    public static final int compat_button_padding_horizontal_material = 0x7f07006e;
    public static final int compat_button_padding_vertical_material = 0x7f07006f;
    public static final int compat_control_corner_material = 0x7f070070;
    /**
     * Notification entries run unbroken from 0x7f0701a0 to 0x7f0701ae, fifteen values for fifteen
     * fields.
     */
    public static final int notification_action_icon_size = 0x7f0701a0;
    public static final int notification_action_text_size = 0x7f0701a1;
    public static final int notification_big_circle_margin = 0x7f0701a2;
    public static final int notification_content_margin_start = 0x7f0701a3;
    public static final int notification_large_icon_height = 0x7f0701a4;
    public static final int notification_large_icon_width = 0x7f0701a5;
    public static final int notification_main_column_padding_top = 0x7f0701a6;
    public static final int notification_media_narrow_margin = 0x7f0701a7;
    public static final int notification_right_icon_size = 0x7f0701a8;
    public static final int notification_right_side_padding_top = 0x7f0701a9;
    public static final int notification_small_icon_background_padding = 0x7f0701aa;
    public static final int notification_small_icon_size_as_large = 0x7f0701ab;
    public static final int notification_subtext_size = 0x7f0701ac;
    public static final int notification_top_pad = 0x7f0701ad;
    public static final int notification_top_pad_large_text = 0x7f0701ae;
    /**
     * The range_ group runs from 0x7f0701b2 to 0x7f0701d6, thirty-seven values for thirty-seven
     * fields.
     */
    public static final int range_ampm_label_size = 0x7f0701b2;
    public static final int range_ampm_left_padding = 0x7f0701b3;
    public static final int range_date_picker_component_width = 0x7f0701b4;
    public static final int range_date_picker_header_height = 0x7f0701b5;
    public static final int range_date_picker_header_text_size = 0x7f0701b6;
    public static final int range_date_picker_view_animator_height = 0x7f0701b7;
    public static final int range_day_number_select_circle_radius = 0x7f0701b8;
    public static final int range_day_number_size = 0x7f0701b9;
    public static final int range_dialog_height = 0x7f0701ba;
    public static final int range_done_button_height = 0x7f0701bb;
    public static final int range_done_label_size = 0x7f0701bc;
    public static final int range_extra_time_label_margin = 0x7f0701bd;
    public static final int range_footer_height = 0x7f0701be;
    public static final int range_header_height = 0x7f0701bf;
    public static final int range_left_side_width = 0x7f0701c0;
    public static final int range_material_button_height = 0x7f0701c1;
    public static final int range_material_button_minwidth = 0x7f0701c2;
    public static final int range_material_button_textpadding_horizontal = 0x7f0701c3;
    public static final int range_material_button_textsize = 0x7f0701c4;
    public static final int range_minimum_margin_sides = 0x7f0701c5;
    public static final int range_minimum_margin_top_bottom = 0x7f0701c6;
    public static final int range_month_day_label_text_size = 0x7f0701c7;
    public static final int range_month_label_size = 0x7f0701c8;
    public static final int range_month_list_item_header_height = 0x7f0701c9;
    public static final int range_month_select_circle_radius = 0x7f0701ca;
    public static final int range_picker_dimen = 0x7f0701cb;
    public static final int range_selected_calendar_layout_height = 0x7f0701cc;
    public static final int range_selected_date_day_size = 0x7f0701cd;
    public static final int range_selected_date_height = 0x7f0701ce;
    public static final int range_selected_date_month_size = 0x7f0701cf;
    public static final int range_selected_date_year_size = 0x7f0701d0;
    public static final int range_separator_padding = 0x7f0701d1;
    public static final int range_time_label_size = 0x7f0701d2;
    public static final int range_time_picker_header_text_size = 0x7f0701d3;
    public static final int range_time_picker_height = 0x7f0701d4;
    public static final int range_year_label_height = 0x7f0701d5;
    /**
     * This is the highest value declared in the class.
     */
    public static final int range_year_label_text_size = 0x7f0701d6;
}
