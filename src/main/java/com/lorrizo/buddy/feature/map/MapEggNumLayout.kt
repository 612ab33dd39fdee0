/*
 * Shows a running egg count in an inflated layout: setMapEggBean replaces the count with the
 * bean's value and addLocalEgg adds to it, and both methods rewrite the text view from localEggNum
 * after changing it.
 */
package com.lorrizo.buddy.feature.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R

class MapEggNumLayout : ConstraintLayout {
    /**
     * The count lives here rather than in the text view, and addLocalEgg builds on it; for
     * example, setting a bean with 5 and then calling addLocalEgg(3) shows 8.
     */
    var localEggNum = 0
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_map_egg_num, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)as LayoutInflater
        inflater.inflate(R.layout.layout_map_egg_num, this)
    }

    fun setMapEggBean(mapEggBean: MapEggBean)  {
        localEggNum = mapEggBean.eggNum
        findViewById<TextView>(R.id.tv_map_egg_num)?.text = localEggNum.toString()
    }

    fun addLocalEgg(eggNum: Int) {
        localEggNum += eggNum
        findViewById<TextView>(R.id.tv_map_egg_num)?.text = localEggNum.toString()
    }

    class MapEggBean {
        var eggNum: Int = 0
    }
}
