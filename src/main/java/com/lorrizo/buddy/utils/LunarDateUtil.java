/*
 * Reads the device's current date through Calendar and returns it as lunar month and day names,
 * Gregorian month and day numbers, or a weekday label. Each method takes its own Calendar reading,
 * so separate calls made across midnight can describe different days.
 */
package com.lorrizo.buddy.utils;

import java.util.Calendar;

public class LunarDateUtil {

    public static String getLunarMonth(){
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();

        // The Gregorian date goes to DateUtil.solarToLunar with a one-based month. Index 1 of the
        // result is read as the lunar month and index 2 as the lunar day.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // 注意：月份从0开始
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 将阳历转换为农历
        int[] lunarDate = DateUtil.solarToLunar(year, month, day);

        // 输出农历月份
        return Util.getLunarNameOfMonth(lunarDate[1])+"月";

    }

    public static String getLunarDay(){
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // 注意：月份从0开始
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 将阳历转换为农历
        int[] lunarDate = DateUtil.solarToLunar(year, month, day);

        // 输出农历日
        return Util.getLunarNameOfDay(lunarDate[2]);
    }

    /**
     * 阳历月
     */
    public static int getSolarMonth(){
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        // Calendar months run from 0 to 11, so adding one gives 1 for January up to 12 for
        // December.
        return calendar.get(Calendar.MONTH) + 1; // 注意：月份从0开始
    }


    /**
     *  get 阳历日
     */
    public static int getSolarDay(){
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }


    /**
     *   获取星期
     */
    public static String getWeekday ( ) {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK counts 1 for Sunday through 7 for Saturday. The number is compared
        // as a string, replaced by its day character and prefixed with the weekday word.
        String weekday_str = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(weekday_str)){
            weekday_str = "日";
        }else if ("2".equals(weekday_str)){
            weekday_str = "一";
        }else if ("3".equals(weekday_str)){
            weekday_str = "二";
        }else if ("4".equals(weekday_str)){
            weekday_str = "三";
        }else if ("5".equals(weekday_str)){
            weekday_str = "四";
        }else if ("6".equals(weekday_str)){
            weekday_str = "五";
        }else if ("7".equals(weekday_str)){
            weekday_str = "六";
        }
        return "星期"+weekday_str;
    }
}
