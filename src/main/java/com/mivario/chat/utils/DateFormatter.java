package com.mivario.chat.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a picked date ("yyyy-MM-dd", as Datepicker gives it) into the profile's date of birth
 * form "dd-MM-yyyy". A text that is no such date comes back unchanged.
 */
public class DateFormatter {

    public static final String PICKED_PATTERN = "yyyy-MM-dd";
    public static final String PROFILE_PATTERN = "dd-MM-yyyy";

    private static DateFormatter instance;

    public static DateFormatter getInstance() {
        if (instance == null) instance = new DateFormatter();
        return instance;
    }

    public String format(String date) {
        if (date == null) return "";
        SimpleDateFormat in = new SimpleDateFormat(PICKED_PATTERN, Locale.US);
        in.setLenient(false);
        try {
            Date parsed = in.parse(date);
            return new SimpleDateFormat(PROFILE_PATTERN, Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
