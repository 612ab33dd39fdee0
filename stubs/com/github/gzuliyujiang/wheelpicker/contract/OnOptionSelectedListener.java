// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker) OnOptionSelectedListener: told the index and item of the chosen option. Written from this app's calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
