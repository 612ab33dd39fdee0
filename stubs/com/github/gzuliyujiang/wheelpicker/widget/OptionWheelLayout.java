// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker) OptionWheelLayout: one NumberPicker wheel over the given options; turning it reports the index and item. Written from this app's calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends LinearLayout {
    private final NumberPicker wheel;
    private final WheelStyle style = new WheelStyle();
    private final List<Object> data = new ArrayList<>();
    private OnOptionSelectedListener listener;
    private int indicatorColor;
    private float indicatorSize;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null && newVal < data.size()) {
                listener.onOptionSelected(newVal, data.get(newVal));
            }
        });
    }

    public void setData(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        String[] shown = new String[Math.max(1, data.size())];
        shown[0] = "";
        for (int i = 0; i < data.size(); i++) {
            shown[i] = String.valueOf(data.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(0);
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position <= wheel.getMaxValue()) {
            wheel.setValue(position);
        }
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int color) {
        // This stub only stores the colour: WheelStyle.apply paints every row with the selected
        // colour, and only from Android 10, whereas AndroidPicker uses this colour for unselected
        // rows.
        style.textColor = color;
        style.apply(wheel);
    }

    public void setSelectedTextColor(int color) {
        style.selectedTextColor = color;
        style.apply(wheel);
    }

    public void setTextSize(float px) {
        style.textSizePx = px;
        style.apply(wheel);
    }

    public void setIndicatorColor(int color) {
        // Kept but never drawn in this stub, unlike AndroidPicker, which draws the indicator.
        indicatorColor = color;
    }

    public void setIndicatorSize(float size) {
        indicatorSize = size;
    }
}
