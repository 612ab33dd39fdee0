package com.lorrizo.buddy.feature.ugc.utils

import android.view.View
import android.view.ViewGroup

object MarginUtils {

    /**
     * 设置动态的View的 margin值
     *
     * @param v Margin 改变的 View 对象
     * @param l l
     * @param t t
     * @param r r
     * @param b b
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // If the layout params are null or lack margins, nothing changes.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            // Changing the params in place does not trigger a relayout on its own.
            v.requestLayout()
        }
    }
}
