/*
 * Returns one of thirteen fixed hex color strings, chosen at random, as a background color.
 */
package com.lorrizo.buddy.old.logicLayer.manager.color

import org.apache.commons.lang3.RandomUtils

object RandomColorManager {

    @JvmStatic
    fun getRandomBackgroundColor() :String{
        val bgColorList = arrayListOf("#C62B2A","#D55587","#E68400","#F5D53A","#ADC824","#5DCCFF","#9B90C1","#E9A5A1","#ADD7FF","#CBCCFF","#872C37","#000000","#FFEDD1")
        // The upper bound is exclusive, so indices run from 0 to 12.
        return bgColorList[RandomUtils.nextInt(0,bgColorList.size)]
    }
}
