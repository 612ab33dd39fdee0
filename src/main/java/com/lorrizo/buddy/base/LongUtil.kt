/*
 * Formats Long counts with a w suffix for ten-thousands, with different thresholds and rounding
 * for stats and coin displays.
 */
package com.lorrizo.buddy.base

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 转为统计卡片数字，1w
 */
fun Long.toBudCommonNumString(): String {
    return if (this < 10000) {
        this.toString()
    } else {
        // "0.#" drops a zero decimal, so 10000 gives "1w" and 15999 gives "1.5w".
        val df = DecimalFormat("0.#")
        df.roundingMode = RoundingMode.FLOOR
        df.format(this.toDouble() / 10000) + "w"
    }
}

/**
 * 转为统计卡片数字，1w
 */
fun Long.toBudCoinString(): String {
    // Whole division: 123456 shows "12w+".
    return if (this < 100000) {
        this.toString()
    } else {
        "${this / 10000}w+"
    }
}

fun Long.toBudCoinDialogString(): String {
    return if (this < 100000) {
        this.toString()
    } else {
        "${this / 10000}w"
    }
}
