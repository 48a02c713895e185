/*
 * Static helpers that turn date and time parts or strings into display strings.
 */
package app.media.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatHelper {

  /**
   * Parses with oldFormat and prints with newFormat, both in the device locale, so month and day
   * names follow that locale. An unparseable input returns "" instead of throwing.
   */
  public static String reformatDate(String date, String oldFormat, String newFormat) {
    SimpleDateFormat formatter = new SimpleDateFormat(oldFormat, Locale.getDefault());
    Date value;
    try {
      value = formatter.parse(date);
    } catch (ParseException e) {
      return "";
    }

    SimpleDateFormat dateFormatter = new SimpleDateFormat(newFormat, Locale.getDefault());
    return dateFormatter.format(value);
  }

  @SuppressLint("DefaultLocale")
  public static String formatTime(int hour, int minute, int amPm) {
    // Any amPm other than 0 gives PM, and hour is only zero-padded, never converted: formatTime(9,
    // 5, 1) gives "09:05 PM".
    String am_pm = amPm == 0 ? "AM" : "PM";
    String timeSet = String.format("%02d", hour);
    timeSet += ":" + String.format("%02d", minute);
    timeSet += " " + am_pm;

    return timeSet;
  }

  // year-MM-dd, month is zero-based
  public static String formatDate(int year, int month, int day) {
    String date;
    int today = day;
    // Adds 1 to the zero-based month; day and month are padded to two digits, while year is not
    // padded. For example, formatDate(5, 0, 5) gives "5-01-05".
    int thisMonth = month + 1;
    int thisYear = year;

    if (today < 10) {
      date = "0" + today;
    } else {
      date = "" + today;
    }
    if (thisMonth < 10) {
      date = thisYear + "-" + "0" + thisMonth + "-" + date;
    } else {
      date = thisYear + "-" + thisMonth + "-" + date;
    }

    return date;
  }
}
