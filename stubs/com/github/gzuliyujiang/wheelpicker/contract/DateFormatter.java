// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker) DateFormatter: how year, month and day values are written on the wheels. Written from this app's calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
