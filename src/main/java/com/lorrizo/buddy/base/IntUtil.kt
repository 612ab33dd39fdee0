/*
 * Extension helpers that turn Int counts into short display strings and convert dp sizes and
 * scroll distances to pixels, the latter using the app screen height.
 */
package com.lorrizo.buddy.base

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 转为普通的评论数
 */
fun Int.toBudCommonNumString(): String {
    return if (this < 10000) {
        this.toString()
    } else {
        // The pattern keeps exactly one decimal and FLOOR truncates, so 12345 gives 1.2345 and
        // then "1.2w", and 19999 gives "1.9w".
        val df = DecimalFormat("0.0")
        df.roundingMode = RoundingMode.FLOOR
        df.format(this / 10000.0) + "w"
    }
}

/**
 * The same as [Int.toBudCommonNumString], called with the number as argument.
 */
@JvmName("toBudCommonNumStringOf")
fun toBudCommonNumString(num: Int): String = num.toBudCommonNumString()

/**
 * 转为信息红点数字+评论数
 */
fun Int.toBudInformString(): String {
    return if (this <= 99) {
        this.toString()
    } else {
        "99+"
    }
}

/**
 * int类型的dp2px
 */
val Int.dp: Int
    get() = ConvertUtils.dp2px(this.toFloat()
    )

/**
 * Integer division: with a 1920 screen height, 2000 scrolls 1500 and 1000 scrolls 500.
 */
val Int.commentScroll: Int
    get() = if (this >= ScreenUtils.getAppScreenHeight()) {
        this * 3 / 4
    } else {
        this / 2
    }
