// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker) DateWheelLayout: year, month and day NumberPicker wheels kept within a range (days follow the month length); each change reports the date. Written from this app's calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final TextView yearLabel;
    private final TextView monthLabel;
    private final TextView dayLabel;
    private final WheelStyle style = new WheelStyle();
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.today();
    private DateFormatter formatter;
    private OnDateSelectedListener listener;
    private int indicatorColor;
    private float indicatorSize;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = wheel(context);
        yearLabel = label(context);
        monthWheel = wheel(context);
        monthLabel = label(context);
        dayWheel = wheel(context);
        dayLabel = label(context);
        NumberPicker.OnValueChangeListener change = (picker, oldVal, newVal) -> {
            refresh(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
            if (listener != null) {
                listener.onDateSelected(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
            }
        };
        yearWheel.setOnValueChangedListener(change);
        monthWheel.setOnValueChangedListener(change);
        dayWheel.setOnValueChangedListener(change);
        refresh(end.getYear(), end.getMonth(), end.getDay());
    }

    private NumberPicker wheel(Context context) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        p.setWrapSelectorWheel(false);
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    private TextView label(Context context) {
        TextView t = new TextView(context);
        addView(t, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return t;
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Sets each wheel's bounds for the range and moves it to the given date, clamped. */
    private void refresh(int year, int month, int day) {
        year = Math.max(start.getYear(), Math.min(end.getYear(), year));
        int minMonth = year == start.getYear() ? start.getMonth() : 1;
        int maxMonth = year == end.getYear() ? end.getMonth() : 12;
        month = Math.max(minMonth, Math.min(maxMonth, month));
        int minDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int maxDay = year == end.getYear() && month == end.getMonth() ? end.getDay() : daysIn(year, month);
        day = Math.max(minDay, Math.min(maxDay, day));
        setWheel(yearWheel, start.getYear(), end.getYear(), year, 0);
        setWheel(monthWheel, minMonth, maxMonth, month, 1);
        setWheel(dayWheel, minDay, maxDay, day, 2);
    }

    private void setWheel(NumberPicker wheel, int min, int max, int value, int kind) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(Math.max(min, max));
        if (formatter != null) {
            String[] shown = new String[Math.max(min, max) - min + 1];
            for (int i = 0; i < shown.length; i++) {
                int v = min + i;
                shown[i] = kind == 0 ? formatter.formatYear(v) : kind == 1 ? formatter.formatMonth(v) : formatter.formatDay(v);
            }
            wheel.setDisplayedValues(shown);
        }
        wheel.setValue(value);
        style.apply(wheel);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        if (startValue != null) {
            start = startValue;
        }
        if (endValue != null) {
            end = endValue;
        }
        refresh(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
    }

    public void setDefaultValue(DateEntity value) {
        if (value != null) {
            refresh(value.getYear(), value.getMonth(), value.getDay());
        }
    }

    /**
     * The mode is ignored, so all three wheels are always shown, unlike the library, which shows
     * only the year and month wheels or only the month and day wheels in its other modes.
     */
    public void setDateMode(int dateMode) {
        // 0 shows year, month and day, which is the only mode the app uses
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        formatter = dateFormatter;
        refresh(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        listener = onDateSelectedListener;
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    public void setTextColor(int color) {
        style.textColor = color;
        refresh(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
    }

    public void setSelectedTextColor(int color) {
        style.selectedTextColor = color;
        refresh(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
    }

    public void setTextSize(float px) {
        style.textSizePx = px;
        refresh(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
    }

    /**
     * The indicator colour and size are only kept here and never drawn, unlike the library, which
     * paints the selected-row indicator with them.
     */
    public void setIndicatorColor(int color) {
        indicatorColor = color;
    }

    public float getIndicatorSize() {
        return indicatorSize;
    }

    public void setIndicatorSize(float size) {
        indicatorSize = size;
    }
}
