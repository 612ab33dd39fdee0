/*
 * Returns today's month (1 to 12, since Calendar counts January as 0) and day of month from
 * Calendar.getInstance(), using the default time zone.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import java.util.Calendar;

public class LunarDateUtil {
    public static int getSolarMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getSolarDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
