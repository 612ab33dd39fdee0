/*
 * Tells whether the current time of day falls strictly between two HH:mm:ss strings. All three
 * times are parsed with the same pattern, so each keeps only hour, minute and second, and they are
 * compared on one shared day.
 */
package com.lorrizo.buddy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间类
 */
public class TimeUtils {
    public static boolean isBetweenTime(String startH, String endH) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

            //设置开始时间
            Date curDate = new SimpleDateFormat("HH:mm:ss").parse(startH);
            Calendar date = Calendar.getInstance();
            date.setTime(curDate);
            date.add(Calendar.DATE, +1);

            //设置结束时间
            Date endTime = new SimpleDateFormat("HH:mm:ss").parse(endH);
            Calendar end = Calendar.getInstance();
            end.setTime(endTime);
            end.add(Calendar.DATE, +1);

            //设置当前时间
            String time = sdf.format(Calendar.getInstance().getTime());
            Date nowTime = new SimpleDateFormat("HH:mm:ss").parse(time);
            Calendar now = Calendar.getInstance();
            now.setTime(nowTime);
            now.add(Calendar.DATE, +1);

            //处于开始时间之后，和结束时间之前的判断
            if (nowTime.getTime() > curDate.getTime() && nowTime.getTime() < endTime.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            // A bound that does not match HH:mm:ss prints the stack trace and the method returns
            // false.
            e.printStackTrace();
        }
        return false;
    }
}
