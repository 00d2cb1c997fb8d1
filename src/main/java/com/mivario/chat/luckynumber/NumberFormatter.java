/*
 * Formats whole numbers with US-style comma grouping, either as full grouped text or in a compact
 * form with a K or M suffix.
 */
package com.mivario.chat.luckynumber;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberFormatter {

    public static String formatGrouped(long value) {
        // Fixed US symbols make the separator a comma on any device locale: 1234567 becomes
        // "1,234,567".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale("en", "US"));
        DecimalFormat decimalFormat = new DecimalFormat("#,###", symbols);
        return decimalFormat.format(value);
    }

    public static String formatNumericString(String source) {
        // Null or empty input gives "0". Input that does not parse as a long, such as "12a" or a
        // value that overflows, is returned unchanged.
        if (TextUtils.isEmpty(source)) {
            return formatGrouped(0);
        }
        String result = source;
        try {
            long value = Long.parseLong(source);
            return formatGrouped(value);
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * Traced cases: 999 gives "999", 5000 gives "5K", 1000 gives "1K", 3000000 gives "3M" and
     * 7000000000 gives "7,000M".
     */
    public static String formatCompact(long value) {
        if (value < 1000) {
            return String.valueOf(value);
        }

        if (value < 1_000_000 && value % 1000 == 0) {
            return formatGrouped(value / 1000) + "K";
        }

        if (value % 1_000_000 == 0) {
            return formatGrouped(value / 1_000_000) + "M";
        }

        // Example: 1500 becomes 1.5f and gives "1.5K".
        if (value > 1_000 && value < 1_000_000) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale("en", "US"));
            DecimalFormat decimalFormat = new DecimalFormat("#,###.0", symbols);
            String s = decimalFormat.format(value / 1000f) + "K";
            return s;
        }

        if (value < 1_000_000) {
            return "0";
        }

        // Example: 1234567 becomes about 1.234567f and gives "1.23M"; 2500000 gives "2.50M".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale("en", "US"));
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00", symbols);
        return decimalFormat.format(value / 1_000_000f) + "M";
    }
}
