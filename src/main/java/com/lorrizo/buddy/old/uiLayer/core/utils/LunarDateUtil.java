package com.lorrizo.buddy.old.uiLayer.core.utils;

import java.util.Calendar;

public class LunarDateUtil {

    /**
     * 获取公历的 月 份
     * @return MONTH 月份，从 1 开始
     */
    public static int getSolarMonth(){
        Calendar cal  = Calendar.getInstance();

        // Calendar.MONTH is zero-based, so January (0) becomes 1 and the result is 1–12.
        return cal.get(Calendar.MONTH)+1;
    }

    /**
     *  获取公历 日
     */

    public static int getSolarDay() {
        Calendar cal  = Calendar.getInstance();
        // Day of the month, 1–31, in the default time zone.
        return cal.get(Calendar.DAY_OF_MONTH);
    }
}
