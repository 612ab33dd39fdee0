/*
 * Marks a range of text without changing its measuring or drawing, and carries the text it was
 * created with for reading back through getShowText.
 */
package com.lorrizo.buddy.feature.ugc.data;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

public class CustomTextSpan extends MetricAffectingSpan {

    private String showText;


    public String getShowText() {
        return showText;
    }

    public CustomTextSpan(String showText) { this.showText = showText; }

    @Override
    public void updateMeasureState(@NonNull TextPaint tp) {
    }

    @Override
    public void updateDrawState(@NonNull TextPaint tp) {

    }
}
