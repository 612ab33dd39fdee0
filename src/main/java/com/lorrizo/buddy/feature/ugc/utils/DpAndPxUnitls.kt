/*
 * Converts between dp and px using the system display density.
 */
package com.lorrizo.buddy.feature.ugc.utils

import android.content.res.Resources

object DpAndPxUnitls {

    /**
     * dp 转成 px
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds the result: 3 dp at density 2.75 gives 8.75, so 8
        // px.
        return (dp * density + 0.5f).toInt()
    }
    @JvmStatic
    fun px2dp(px:Float):Float{
        val density = Resources.getSystem().displayMetrics.density
        return px/density
    }

}
