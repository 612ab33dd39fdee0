/*
 * Reports whether the current time of day lies strictly between two "HH:mm:ss" times, returning
 * false when either string fails to parse.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    public static boolean isBetweenTime(String timeString1, String timeString2) {
        // This method requires the time format of the incoming string data to be "HH:mm:ss"
        try {
            SimpleDateFormat sdfParse = new SimpleDateFormat("HH:mm:ss");
            Date date1 = sdfParse.parse(timeString1);
            Calendar cCurrent01 = Calendar.getInstance();
            cCurrent01.setTime(date1);
            cCurrent01.add(Calendar.DATE, 1);

            Date date2 = sdfParse.parse(timeString2);
            Calendar cCurrent02 = Calendar.getInstance();
            cCurrent02.setTime(date2);
            cCurrent02.add(Calendar.DATE, 1);

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            String current = sdf.format(Calendar.getInstance().getTime());
            // Formatting now as "HH:mm:ss" and parsing it back puts it on the same base date as
            // the two parsed bounds, so the millisecond comparison compares times of day only.
            Date date3 = sdfParse.parse(current);
            Calendar cCurrentTime = Calendar.getInstance();
            cCurrentTime.setTime(date3);
            cCurrentTime.add(Calendar.DATE, 1);

            // Both bounds are exclusive: with "09:00:00" and "17:00:00", 12:30:00 gives true and
            // 09:00:00 gives false; a start later than the end, such as "22:00:00" to "06:00:00",
            // never matches.
            if (date3.getTime() > date1.getTime() && date3.getTime() < date2.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
}
