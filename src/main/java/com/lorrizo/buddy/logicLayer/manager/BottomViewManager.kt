/*
 * Restyles a BottomNavigationView by replacing each item's children with a custom layout that
 * shows the item's icon and text. selectItem first draws every BottomViewType as unselected, then
 * redraws the one at index as selected. As a result, only that item shows the clicked icon and the
 * dark #333333 text.
 */
package com.lorrizo.buddy.logicLayer.manager

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.bottomview.BottomViewType

object BottomViewManager {
    private var profileSelectStatus = false

    @JvmStatic
    fun selectItem(context: Context, bottomNavigationView: BottomNavigationView, index: Int) {
        profileSelectStatus = false

        BottomViewType.values().forEach {
            setBottomView(context, bottomNavigationView, it, false)
        }

        // index is a position in BottomViewType.values(), not a menu id. An index outside that
        // range throws after every item has already been reset to unselected.
        val selectType = BottomViewType.values()[index]

        setBottomView(context,bottomNavigationView, selectType, true)

    }

    private fun setBottomView(
        context: Context,
        bottomNavigationView: BottomNavigationView,
        bottomViewType: BottomViewType,
        isSelected: Boolean
    ) {
        // Assumes the menu view is the first child and that bottomViewType.index is the item's
        // position in it. Otherwise a cast fails.
        val bottomNavigationMenuView =
            bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val itemView =
            bottomNavigationMenuView.getChildAt(bottomViewType.index) as BottomNavigationItemView

        // Clearing the children first keeps repeated calls from stacking layouts inside one item.
        itemView.removeAllViews()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.custom_bottom_item_layout, bottomNavigationMenuView, false)
        view.findViewById<ImageView>(R.id.iv_item)
            .setImageResource(if (!isSelected) bottomViewType.iconNotClick else bottomViewType.iconClick)
        view.findViewById<TextView>(R.id.tv_item).text = bottomViewType.text
        view.findViewById<TextView>(R.id.tv_item)
            .setTextColor(if (isSelected) Color.parseColor("#333333") else Color.parseColor(
                "#9B9B9B"
            )
            )
        itemView.addView(view)
    }
}
