/*
 * Stateless string helpers for display and phone input. isValidPhone depends on normalizePhone;
 * the other helpers stand alone, and those that format or change case read the default locale.
 */
package app.media.util;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.ui.dialog.CheckBoxBinder;

public final class TextUtils2 {

    /**
     * Leaves null, empty or already-capitalized text untouched, so "HELLO" stays while "hELLO"
     * becomes "Hello".
     */
    public static String capitalize(final String capital) {
        if(capital != null && !capital.isEmpty() && !Character.isUpperCase(capital.charAt(0))) {
            return capital.substring(0, 1).toUpperCase() + capital.substring(1).toLowerCase();
        }
        return capital;
    }

    public static String formatPhoneNumber(String phone) {
        if(phone == null) {
            phone = "";
        } else if(phone.length() >= 6 && phone.startsWith("09")) {
            // Splits after the second and fifth characters: "091234567" gives "09 123 4567"; null
            // becomes empty.
            phone = String.format("%s %s %s", phone.substring(0, 2), phone.substring(2, 5), phone.substring(5));
        }
        return phone;
    }

    public static String formatCount(final Double count) {
        // intValue truncates the fraction, and %,d groups digits for the default locale: 1234567.9
        // gives "1,234,567" in English. A null count throws.
        return String.format(Locale.getDefault(), "%,d", count.intValue());
    }

    public static boolean isValidPhone(final String phoneNumber) {
        final String normalizedPNumber = normalizePhone(phoneNumber);
        // The pattern must match the whole normalized string: "959123456789" normalizes to
        // "09123456789", which is 09 plus nine digits and passes.
        final kotlin.text.Regex mPhoneRegex = new kotlin.text.Regex("^(09|\\+?950?9|\\+?95950?9)\\d{7,9}$");
        return mPhoneRegex.matches(normalizedPNumber);
    }

    public static String normalizePhone(final String phoneNumber) {
        if(phoneNumber == null || phoneNumber.length() == 0) {
            return "";
        }
        // Any non-digit, such as a leading '+', returns the input unchanged and leaves
        // plus-prefixed forms to the regex.
        for(int i = 0; i < phoneNumber.length(); i++) {
            if(!Character.isDigit(phoneNumber.charAt(i))) {
                return phoneNumber;
            }
        }
        if(phoneNumber.startsWith("09")) {
            return phoneNumber;
        }
        // A leading 959 is replaced by 09, and any other all-digit number gets 09 in front: "123"
        // gives "09123".
        return "09" + (phoneNumber.startsWith("959") ? phoneNumber.substring(3) : phoneNumber);
    }

    /**
     * Drops a zero fraction as the default locale writes it, separator and digits: "12.00 USD" gives
     * "12 USD", and "12,00" with a comma decimal gives "12"; "12.50" stays.
     */
    public static String dropZeroFraction(final String formatted) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        String zero = String.valueOf(symbols.getZeroDigit());
        return formatted.replace(symbols.getDecimalSeparator() + zero + zero, "");
    }

    /**
     * Strips leading '0' and '-' characters; returns "0" if nothing else remains.
     */
    public static String stripLeadingZeros(final String input) {
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] != '0' && chars[i] != '-') {
                // For example, "-007" gives "7", and "000" gives "0".
                return input.substring(i);
            }
        }
        return "0";
    }

    /**
     * Decode "u"-separated four-digit hex escapes in each word into characters.
     */
    public static String decodeUnicode(final String input) {
        String[] parts = input.split(" ");
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < parts.length; i++) {
            String[] characters = parts[i].split("u");
            StringBuilder decoded = new StringBuilder();
            for(int j = 0; j < characters.length; j++) {
                // A four-character piece is read as hex: "u0041u0042" splits into "", "0041" and
                // "0042" and decodes to "AB".
                if(characters[j].length() == 4) {
                    try {
                        decoded.append((char) Integer.parseInt(characters[j], 16));
                    } catch (NumberFormatException nfe) {
                        if(j % 2 != 0) {
                            decoded.append("u");
                        }
                        decoded.append(characters[j]);
                    }
                } else {
                    // Other pieces are kept, and the 'u' removed by split is put back only at odd
                    // positions: "sun" splits into "s" and "n" and is rebuilt as "sun".
                    if(j % 2 != 0) {
                        decoded.append("u");
                    }
                    decoded.append(characters[j]);
                }
            }
            builder.append(decoded);
            if (i < parts.length - 1) {
                builder.append(" ");
            }
        }
        return builder.toString();
    }

    public static String textIfChecked(String text, Checkable checkable) {
        // The checkable must be a CheckBoxBinder; when the box is unchecked the method returns
        // null rather than empty text.
        return (((CheckBoxBinder) checkable).checkBox.isChecked()) ? text : null;
    }

    public interface Checkable {}

}
