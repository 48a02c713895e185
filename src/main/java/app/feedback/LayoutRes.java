/*
 * Declares int constants used as Android layout resource identifiers: notification action and
 * template layouts for big, media and custom views, and range_ layouts for the date and time
 * picker dialogs, headers, selected dates, animators, done button and year label. They are
 * compile-time constants, so Java copies each value into the classes that read it.
 */
package app.feedback;

public final class LayoutRes {
    /**
     * Notification layouts take one value per field, in name order, from 0x7f0d0115 to 0x7f0d0123.
     */
    public static final int notification_action = 0x7f0d0115;
    public static final int notification_action_tombstone = 0x7f0d0116;
    public static final int notification_media_action = 0x7f0d0117;
    public static final int notification_media_cancel_action = 0x7f0d0118;
    public static final int notification_template_big_media = 0x7f0d0119;
    public static final int notification_template_big_media_custom = 0x7f0d011a;
    public static final int notification_template_big_media_narrow = 0x7f0d011b;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d011c;
    public static final int notification_template_custom_big = 0x7f0d011d;
    public static final int notification_template_icon_group = 0x7f0d011e;
    public static final int notification_template_lines_media = 0x7f0d011f;
    public static final int notification_template_media = 0x7f0d0120;
    public static final int notification_template_media_custom = 0x7f0d0121;
    public static final int notification_template_part_chronometer = 0x7f0d0122;
    public static final int notification_template_part_time = 0x7f0d0123;
    /**
     * The range_ layouts run from 0x7f0d0125 to 0x7f0d012f, eleven values in step with their
     * alphabetical order.
     */
    public static final int range_date_picker_dialog = 0x7f0d0125;
    public static final int range_date_picker_header_view = 0x7f0d0126;
    public static final int range_date_picker_selected_date = 0x7f0d0127;
    public static final int range_date_picker_selected_date_end = 0x7f0d0128;
    public static final int range_date_picker_view_animator = 0x7f0d0129;
    public static final int range_date_picker_view_animator_end = 0x7f0d012a;
    public static final int range_done_button = 0x7f0d012b;
    public static final int range_time_header_label = 0x7f0d012c;
    public static final int range_time_header_label_end = 0x7f0d012d;
    public static final int range_time_picker_dialog = 0x7f0d012e;
    public static final int range_year_label_text_view = 0x7f0d012f;
}
