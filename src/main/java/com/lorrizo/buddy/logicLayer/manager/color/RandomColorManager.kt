/*
 * Returns one of thirteen fixed hex color strings at random on every read, since the getter
 * rebuilds the array each time.
 */
package com.lorrizo.buddy.logicLayer.manager.color

import org.apache.commons.lang3.RandomUtils

object RandomColorManager {
    @JvmStatic
    val randomBackgroundColor: String
         get() {
            val colorList = arrayOf(
                "#C62B2A",
                "#D55587",
                "#E68400",
                "#F5D53A",
                "#ADC824",
                "#5DCCFF",
                "#9B90C1",
                "#E9A5A1",
                "#ADD7FF",
                "#CBCCFF",
                "#872C37",
                "#000000",
                "#FFEDD1"
            )
            // nextInt excludes its upper bound, so the index runs from 0 to 12.
            return colorList[RandomUtils.nextInt(0, colorList.size)]
        }
}
