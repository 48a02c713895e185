/*
 * Declares int constants used as Android color resource identifiers, grouped by name into material
 * text and ripple colors, notification colors, and a long range_ block with light and dark-theme
 * variants for date, time, button and done-label colors. The class only declares fields and
 * computes nothing. Each field is static final with a constant initializer, so Java copies its
 * value into every class that reads it, and a changed value reaches those classes only after they
 * are recompiled.
 */
package app.feedback;

public final class ColorRes {
    /**
     * The material entries are not sorted by value: the light secondary text id is one above the
     * dark one declared after it.
     */
    public static final int ripple_material_light = 0x7f06015f;
    public static final int secondary_text_default_material_light = 0x7f060163;
    public static final int secondary_text_default_material_dark = 0x7f060162;
    public static final int primary_text_default_material_dark = 0x7f06012e;
    /**
     * The three notification ids are consecutive, but action_color_filter, the lowest of them, is
     * declared last.
     */
    public static final int notification_icon_bg_color = 0x7f060123;
    public static final int notification_material_background_media_default_color = 0x7f060124;
    public static final int notification_action_color_filter = 0x7f060122;
    /**
     * From here to range_white the ids rise by exactly one per field, 0x7f060133 through
     * 0x7f06015b, so a field inserted inside this run with a sequential value would repeat its
     * neighbour's id.
     */
    public static final int range_accent_color = 0x7f060133;
    public static final int range_accent_color_dark = 0x7f060134;
    public static final int range_accent_color_focused = 0x7f060135;
    public static final int range_ampm_text_color = 0x7f060136;
    public static final int range_background_color = 0x7f060137;
    public static final int range_button_color = 0x7f060138;
    public static final int range_button_selected = 0x7f060139;
    public static final int range_calendar_header = 0x7f06013a;
    public static final int range_calendar_selected_date_text = 0x7f06013b;
    public static final int range_circle_background = 0x7f06013c;
    public static final int range_circle_background_dark_theme = 0x7f06013d;
    public static final int range_circle_color = 0x7f06013e;
    public static final int range_dark_gray = 0x7f06013f;
    public static final int range_date_picker_month_day = 0x7f060140;
    public static final int range_date_picker_month_day_dark_theme = 0x7f060141;
    public static final int range_date_picker_selector = 0x7f060142;
    public static final int range_date_picker_text_disabled = 0x7f060143;
    public static final int range_date_picker_text_disabled_dark_theme = 0x7f060144;
    public static final int range_date_picker_text_highlighted = 0x7f060145;
    public static final int range_date_picker_text_highlighted_dark_theme = 0x7f060146;
    public static final int range_date_picker_text_normal = 0x7f060147;
    public static final int range_date_picker_text_normal_dark_theme = 0x7f060148;
    public static final int range_date_picker_view_animator = 0x7f060149;
    public static final int range_date_picker_view_animator_dark_theme = 0x7f06014a;
    public static final int range_date_picker_year_selector = 0x7f06014b;
    public static final int range_done_disabled_dark = 0x7f06014c;
    public static final int range_done_text_color = 0x7f06014d;
    public static final int range_done_text_color_dark = 0x7f06014e;
    public static final int range_done_text_color_dark_disabled = 0x7f06014f;
    public static final int range_done_text_color_dark_normal = 0x7f060150;
    public static final int range_done_text_color_disabled = 0x7f060151;
    public static final int range_done_text_color_normal = 0x7f060152;
    public static final int range_light_gray = 0x7f060153;
    public static final int range_line_background = 0x7f060154;
    public static final int range_line_dark = 0x7f060155;
    public static final int range_neutral_pressed = 0x7f060156;
    public static final int range_numbers_text_color = 0x7f060157;
    public static final int range_red = 0x7f060158;
    public static final int range_red_focused = 0x7f060159;
    public static final int range_transparent_black = 0x7f06015a;
    public static final int range_white = 0x7f06015b;
}
