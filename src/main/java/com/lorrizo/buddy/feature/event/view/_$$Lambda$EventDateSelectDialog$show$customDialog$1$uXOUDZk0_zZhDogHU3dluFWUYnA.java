/*
 * Adapts a wheel-picker selection to EventDateSelectDialog$show$customDialog$1. It stores the two
 * indices, the layout and the two lists given at construction. On each selection it passes them,
 * with the chosen position and item, to that class's static handler.
 */
package com.lorrizo.buddy.feature.event.view;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.ArrayList;

public final class _$$Lambda$EventDateSelectDialog$show$customDialog$1$uXOUDZk0_zZhDogHU3dluFWUYnA implements OnOptionSelectedListener {
    public final int firstIndex;
    public final OptionWheelLayout layout;
    public final ArrayList firstList;
    public final int secondIndex;
    public final ArrayList secondList;

    public _$$Lambda$EventDateSelectDialog$show$customDialog$1$uXOUDZk0_zZhDogHU3dluFWUYnA(int firstIndex, OptionWheelLayout optionWheelLayout, ArrayList firstList, int secondIndex, ArrayList secondList) {
        this.firstIndex = firstIndex;
        this.layout = optionWheelLayout;
        this.firstList = firstList;
        this.secondIndex = secondIndex;
        this.secondList = secondList;
    }

    @Override
    public final void onOptionSelected(int position, Object item) {
        // All the work happens in the static handler; this class keeps no state beyond the
        // captured values.
        EventDateSelectDialog$show$customDialog$1._lambda$uXOUDZk0_zZhDogHU3dluFWUYnA(this.firstIndex, this.layout, this.firstList, this.secondIndex, this.secondList, position, item);
    }
}
