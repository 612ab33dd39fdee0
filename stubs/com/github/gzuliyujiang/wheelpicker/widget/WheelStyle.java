// Helper for the AndroidPicker WheelPicker stand-ins (com.github.gzuliyujiang.wheelpicker): applies the text colours and size the app sets to NumberPicker wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.graphics.Color;
import android.os.Build;
import android.widget.NumberPicker;

final class WheelStyle {
    int textColor = Color.GRAY;
    int selectedTextColor = Color.BLACK;
    float textSizePx = 0;

    void apply(NumberPicker picker) {
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(selectedTextColor);
            if (textSizePx > 0) {
                picker.setTextSize(textSizePx);
            }
        }
    }
}
