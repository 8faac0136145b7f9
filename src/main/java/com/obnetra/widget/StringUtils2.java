/*
 * Formats epoch milliseconds as year-month-day text in the device's default time zone, using a new
 * formatter on every call.
 */
package com.obnetra.widget;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtils2 {

    public static String dateToString(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time);
        return sdf.format(date);
    }

}
