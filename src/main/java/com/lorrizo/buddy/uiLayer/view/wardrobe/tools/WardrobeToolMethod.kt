/*
 * Builds a fixed palette of 58 opaque colour ints, grouped by colour family in a set order so that
 * each colour's index stays stable. Color.parseColor turns each six-digit hex string into an ARGB
 * int with full alpha.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.tools

import android.graphics.Color

class WardrobeToolMethod {
    fun createColorArray(): @JvmSuppressWildcards ArrayList<Int> {
        val array = ArrayList<Int>()
        // 暗灰
        array.add(Color.parseColor("#2B2B2B"))
        array.add(Color.parseColor("#4C4C4E"))
        array.add(Color.parseColor("#A8A8A8"))
        array.add(Color.parseColor("#E2E2E2"))
        array.add(Color.parseColor("#FFFFFF"))
        // 卡其色
        array.add(Color.parseColor("#411B23"))
        array.add(Color.parseColor("#623D33"))
        array.add(Color.parseColor("#9B8779"))
        array.add(Color.parseColor("#A88754"))
        array.add(Color.parseColor("#D0B58C"))
        array.add(Color.parseColor("#F0E8D6"))
        // 红色
        array.add(Color.parseColor("#C62B2A"))
        array.add(Color.parseColor("#CF4B38"))
        array.add(Color.parseColor("#E90432"))
        array.add(Color.parseColor("#FB4667"))
        // 红闪
        array.add(Color.parseColor("#D2434D"))
        array.add(Color.parseColor("#BE8C8D"))
        array.add(Color.parseColor("#DCB8B4"))
        array.add(Color.parseColor("#E9A5A1"))
        array.add(Color.parseColor("#FFCFD0"))
        // 粉红
        array.add(Color.parseColor("#C94189"))
        array.add(Color.parseColor("#D5557B"))
        array.add(Color.parseColor("#DC799F"))
        array.add(Color.parseColor("#E9A6BB"))
        array.add(Color.parseColor("#EDC1C0"))
        array.add(Color.parseColor("#FFCCDC"))
        // 橙色
        array.add(Color.parseColor("#9A4216"))
        array.add(Color.parseColor("#D36500"))
        array.add(Color.parseColor("#EF7A35"))
        array.add(Color.parseColor("#E39600"))
        array.add(Color.parseColor("#F4AF20"))
        array.add(Color.parseColor("#F1BD41"))
        array.add(Color.parseColor("#F4D302"))
        array.add(Color.parseColor("#FDEB00"))
        array.add(Color.parseColor("#FFF09D"))
        // 绿色
        array.add(Color.parseColor("#007350"))
        array.add(Color.parseColor("#566E36"))
        array.add(Color.parseColor("#568066"))
        array.add(Color.parseColor("#04974A"))
        array.add(Color.parseColor("#4EA22A"))
        array.add(Color.parseColor("#8DB823"))
        array.add(Color.parseColor("#7FC9A5"))
        array.add(Color.parseColor("#B4D7C6"))
        array.add(Color.parseColor("#CCDCCC"))
        array.add(Color.parseColor("#CBEECA"))
        // 蓝色
        array.add(Color.parseColor("#004C68"))
        array.add(Color.parseColor("#076393"))
        array.add(Color.parseColor("#2C5EB9"))
        array.add(Color.parseColor("#648AC7"))
        array.add(Color.parseColor("#AFEEEF"))
        array.add(Color.parseColor("#C1EDEE"))
        array.add(Color.parseColor("#CAFFFE"))
        // 紫色
        array.add(Color.parseColor("#6A3785"))
        array.add(Color.parseColor("#6E6FAB"))
        array.add(Color.parseColor("#9B90C1"))
        array.add(Color.parseColor("#B999C4"))
        array.add(Color.parseColor("#C7AFD0"))
        array.add(Color.parseColor("#CBCCFF"))

        return array
    }

}
