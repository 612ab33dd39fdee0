/*
 * One item cell in the bottom shop bar. Both constructors inflate the same item layout.
 * setNPCBottomData then fills the image, the count and the add marker from a NpcBottomBean.
 */
package com.lorrizo.buddy.uiLayer.core.layout.npc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.lorrizo.buddy.R

/**
 * 底部商铺每个item
 */
class NPCBottomItemLayout: ConstraintLayout {
    constructor(context: Context) : super(context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.npc_bottom_layout_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.npc_bottom_layout_item, this)

    }

    /**
     * 设置底部Item的图片和数目，不是最后一个时显示添加标识
     */
    fun setNPCBottomData(npcBottomBean: NpcBottomBean) {
        // Glide loads the image from the URL asynchronously, tied to this view's context, and puts
        // it into the image view when it is ready.
        Glide.with(context).load(npcBottomBean.url).into(findViewById<ImageView>(R.id.iv_npc_bottom_item_material))
        // The count is shown as plain digits; for example, 12 becomes "12".
        findViewById<TextView>(R.id.tv_npc_bottom_item_num).text = npcBottomBean.num.toString()
        // Only 0 shows the add marker. Any other value, whether 1 or something unexpected such as
        // 2, hides it with GONE so it takes no space.
        if (npcBottomBean.isEnd == 0) {
            findViewById<TextView>(R.id.tv_npc_bottom_item_add).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_npc_bottom_item_add).visibility = View.GONE
        }
    }


    class NpcBottomBean {
        /**
         * 图片的url
         */
        var url: String = ""

        /**
         * 显示的数目
         */
        var num: Int = 0

        /**
         * 是否是最后一个,0:不是最后一个，1:是最后一个
         */
        var isEnd: Int = 0
    }
}
