/*
 * Redraws the icons of a BottomNavigationView by replacing each item's children with a freshly
 * inflated custom layout. selectItem first paints every BottomViewType with its unselected icon,
 * then repaints the chosen one with its selected icon, so one item ends up selected. Each item is
 * found in the menu view through its type's index.
 */
package com.lorrizo.buddy.old.logicLayer.manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.bottomview.BottomViewType

object BottomViewManager {

    //底部这是选择
    @JvmStatic
    fun selectItem(
        context: Context,
        bottomNavigationView: BottomNavigationView,
        index: Int
    ) {
        profileSelectStatus = false
        for (bottomViewType in BottomViewType.values()) {
            setBottomView(context, bottomNavigationView, bottomViewType, false)
        }
        // index selects from BottomViewType.values(), not from the menu; an out-of-range value
        // throws after every item has already been reset.
        val bottomViewType = BottomViewType.values()[index]
        setBottomView(context, bottomNavigationView, bottomViewType, true)
    }

    private var profileSelectStatus = false

    //设置底部布局
    private fun setBottomView(
        context: Context,
        bottomNavigationView: BottomNavigationView,
        bottomViewType: BottomViewType,
        isSelected: Boolean
    ) {
        // The cast expects the menu view to be the navigation view's first child and throws if it
        // is not.
        val menuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val v = menuView.getChildAt(bottomViewType.index) as BottomNavigationItemView
        // Clearing the item first keeps repeated calls from stacking one layout on another.
        v.removeAllViews()
        val bottomView = LayoutInflater.from(context)
            .inflate(R.layout.custom_bottom_item_layout, menuView, false)
        val iconImg = bottomView.findViewById<ImageView>(R.id.iv_icon)
        //按选中状态设置图标
        if (isSelected) {
            iconImg.setImageResource(bottomViewType.iconClick)
        } else {
            iconImg.setImageResource(bottomViewType.iconNotClick)
        }
        v.addView(bottomView)
    }


}
