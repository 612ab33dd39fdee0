package com.lorrizo.buddy.old.uiLayer.view.wardrobe.tools

import android.graphics.Color

/**
 * A fixed palette of 58 colours, grouped by blank lines.
 */
class WardrobeToolMethod {
    /**
     * Builds and parses a new list on every call, so changes to one returned list never reach
     * another.
     */
    fun createColorArray():ArrayList<Int>{
        val defColors = arrayListOf<Int>()
        // The trailing numbers are 1-based, so entry n sits at list index n-1. Each six-digit
        // string parses with alpha 0xFF, so #2B2B2B becomes 0xFF2B2B2B. A malformed string makes
        // parseColor throw IllegalArgumentException.
        defColors.add(Color.parseColor("#2B2B2B"))//1 primary black
        defColors.add(Color.parseColor("#4C4C4E"))//2 primary gray
        defColors.add(Color.parseColor("#A8A8A8"))//3 low gray
        defColors.add(Color.parseColor("#E2E2E2"))//4 silver gray
        defColors.add(Color.parseColor("#FFFFFF"))//5 primary white

        // Only the hex value sets the colour. The names in these comments carry no meaning for the
        // code.
        defColors.add(Color.parseColor("#411B23"))//6 ruined red
        defColors.add(Color.parseColor("#623D33"))//7 smoke red
        defColors.add(Color.parseColor("#9B8779"))//8 dry pink
        defColors.add(Color.parseColor("#A88754"))//9 coffee brown red
        defColors.add(Color.parseColor("#D0B58C"))//10
        defColors.add(Color.parseColor("#F0E8D6"))//11 low white

        defColors.add(Color.parseColor("#C62B2A"))//12 Antique red
        defColors.add(Color.parseColor("#CF4B38"))//13 orange red
        defColors.add(Color.parseColor("#E90432"))//14 red
        defColors.add(Color.parseColor("#FB4667"))//15 dark pink
        defColors.add(Color.parseColor("#D2434D"))//16
        defColors.add(Color.parseColor("#BE8C8D"))//17 Low poly red
        defColors.add(Color.parseColor("#DCB8B4"))//18 Egg pink
        defColors.add(Color.parseColor("#E9A5A1"))//19 lip color
        defColors.add(Color.parseColor("#FFCFD0"))//20 powder pink

        defColors.add(Color.parseColor("#C94189"))//21 pink
        defColors.add(Color.parseColor("#D5557B"))//22 pink red
        defColors.add(Color.parseColor("#DC799F"))//23 light red
        defColors.add(Color.parseColor("#E9A6BB"))//24
        defColors.add(Color.parseColor("#EDC1C0"))//25 Egg shell white
        defColors.add(Color.parseColor("#FFCCDC"))//26 powder pink

        defColors.add(Color.parseColor("#9A4216"))//27 roasted orange
        defColors.add(Color.parseColor("#D36500"))//28 Dark orange
        defColors.add(Color.parseColor("#EF7A35"))//29 brick
        defColors.add(Color.parseColor("#E39600"))//30 orange peel
        defColors.add(Color.parseColor("#F4AF20"))//31 color orange
        defColors.add(Color.parseColor("#F1BD41"))//32 Fuji orange
        defColors.add(Color.parseColor("#F4D302"))//33 lemon yellow
        defColors.add(Color.parseColor("#FDEB00"))//34 orpiment
        defColors.add(Color.parseColor("#FFF09D"))//35

        defColors.add(Color.parseColor("#007350"))//36 deep bottle green
        defColors.add(Color.parseColor("#566E36"))//37 Midnight Green
        defColors.add(Color.parseColor("#568066"))//38 Jurassic deep green
        defColors.add(Color.parseColor("#04974A"))//39 green
        defColors.add(Color.parseColor("#4EA22A"))//40
        defColors.add(Color.parseColor("#8DB823"))//41 green lime
        defColors.add(Color.parseColor("#7FC9A5"))//42 mint flavor
        defColors.add(Color.parseColor("#B4D7C6"))//43 cyan
        defColors.add(Color.parseColor("#CCDCCC"))//44 lake green
        defColors.add(Color.parseColor("#CBEECA"))//45 tender green

        defColors.add(Color.parseColor("#004C68"))//46 Prussian blue
        defColors.add(Color.parseColor("#076393"))//47 cerulean blue
        defColors.add(Color.parseColor("#2C5EB9"))//48 utramarine
        defColors.add(Color.parseColor("#648AC7"))//49 elegant blue
        defColors.add(Color.parseColor("#AFEEEF"))//50 pale blue
        defColors.add(Color.parseColor("#C1EDEE"))//51
        // Entries 43 and 52 are both named cyan, and entries 20 and 26 are both named powder pink.
        // Their values differ, so each one is a separate colour.
        defColors.add(Color.parseColor("#CAFFFE"))//52 cyan

        defColors.add(Color.parseColor("#6A3785"))//53 Aristocratic purple
        defColors.add(Color.parseColor("#6E6FAB"))//54 grape purple
        defColors.add(Color.parseColor("#9B90C1"))//55 cyan purple
        defColors.add(Color.parseColor("#B999C4"))//56 pale purple
        defColors.add(Color.parseColor("#C7AFD0"))//57 lavender purple
        defColors.add(Color.parseColor("#CBCCFF"))//58 sky purple

        return defColors
    }
}
