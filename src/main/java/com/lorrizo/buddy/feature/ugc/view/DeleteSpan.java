/*
 * A span with no data that changes neither measuring nor drawing, so it serves only to mark a
 * range.
 */
package com.lorrizo.buddy.feature.ugc.view;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

public class DeleteSpan extends MetricAffectingSpan {
    @Override
    public void updateMeasureState(@NonNull TextPaint tp) {
    }

    @Override
    public void updateDrawState(@NonNull TextPaint tp) {

    }
}
