package com.gallavio.util;

import java.util.Calendar;
import java.util.TimeZone;

/** Date helpers of the sync core. */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Parses a basic ISO 8601 date-time "yyyyMMddTHHmmss", optionally ending with "Z" (UTC);
     * the "-" and ":" of the extended form are accepted too. Without "Z" the time is local.
     */
    public static Calendar parseDateTime(String value) {
        if (value == null) {
            throw new IllegalArgumentException("Null date");
        }
        // Dropping '-' and ':' turns the extended form into the basic one: yyyy-MM-ddTHH:mm:ss
        // becomes yyyyMMddTHHmmss.
        String s = value.trim().replace("-", "").replace(":", "");
        boolean utc = s.endsWith("Z");
        if (utc) {
            s = s.substring(0, s.length() - 1);
        }
        // Fractional seconds are cut off after the Z is removed; any zone offset other than Z
        // fails the pattern below.
        int dot = s.indexOf('.');
        if (dot >= 0) {
            s = s.substring(0, dot);
        }
        // Accepts a date alone, or with HHmm and optional ss; a date alone gives midnight.
        if (!s.matches("\\d{8}(T\\d{4}(\\d{2})?)?")) {
            throw new IllegalArgumentException("Not a date: " + value);
        }
        Calendar cal = Calendar.getInstance(utc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
        // clear() zeroes the milliseconds and every field not set below.
        cal.clear();
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (s.length() > 8) {
            hour = Integer.parseInt(s.substring(9, 11));
            minute = Integer.parseInt(s.substring(11, 13));
            if (s.length() > 13) {
                second = Integer.parseInt(s.substring(13, 15));
            }
        }
        // Calendar months are 0-based, hence the -1.
        cal.set(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)) - 1,
                Integer.parseInt(s.substring(6, 8)), hour, minute, second);
        return cal;
    }
}
