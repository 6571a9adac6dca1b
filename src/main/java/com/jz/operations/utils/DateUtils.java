/*
 * Formats a Date's time of day as 24-hour HH:mm, such as 09:05, with a new formatter on each call.
 */
package com.jz.operations.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getHM(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }
}
