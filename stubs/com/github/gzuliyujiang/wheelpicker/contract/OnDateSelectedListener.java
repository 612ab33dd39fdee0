// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker) OnDateSelectedListener: told the chosen year, month and day. Written from this app's calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
