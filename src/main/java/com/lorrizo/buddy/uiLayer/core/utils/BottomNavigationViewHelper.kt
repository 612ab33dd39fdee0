package com.lorrizo.buddy.uiLayer.core.utils

import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Makes the bottom tab bar plain: every tab keeps its label and place when selected, labels do
 * not grow, and icons have one fixed size.
 */
object BottomNavigationViewHelper {

    /**
     * Tabs no longer shift or hide their labels when another tab is selected.
     */
    @JvmStatic
    fun disableShiftingMode(view: BottomNavigationView) {
        view.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        view.isItemHorizontalTranslationEnabled = false
    }

    /**
     * The selected tab's label keeps the size of the others (its large label takes the small
     * label's text size).
     */
    @JvmStatic
    fun disableItemScale(view: BottomNavigationView) {
        val menuView = view.getChildAt(0) as? BottomNavigationMenuView ?: return
        for (i in 0 until menuView.childCount) {
            val item = menuView.getChildAt(i) as? BottomNavigationItemView ?: continue
            val small = item.findViewById<android.widget.TextView>(com.google.android.material.R.id.smallLabel)
            val large = item.findViewById<android.widget.TextView>(com.google.android.material.R.id.largeLabel)
            if (small != null && large != null) {
                large.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, small.textSize)
            }
        }
    }

    /**
     * Sets every tab icon to width x height pixels.
     */
    @JvmStatic
    fun setImageSize(view: BottomNavigationView, width: Int, height: Int) {
        view.itemIconSize = maxOf(width, height)
        val menuView = view.getChildAt(0) as? BottomNavigationMenuView ?: return
        for (i in 0 until menuView.childCount) {
            val item = menuView.getChildAt(i) as? BottomNavigationItemView ?: continue
            val icon = item.findViewById<android.view.View>(com.google.android.material.R.id.icon) ?: continue
            val params: ViewGroup.LayoutParams = icon.layoutParams ?: continue
            params.width = width
            params.height = height
            icon.layoutParams = params
        }
    }
}
