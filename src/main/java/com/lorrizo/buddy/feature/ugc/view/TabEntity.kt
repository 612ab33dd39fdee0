package com.lorrizo.buddy.feature.ugc.view

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * One tab of a FlycoTabLayout CommonTabLayout: its title and the icons for the selected and
 * unselected states (0 when the tab shows no icon).
 */
class TabEntity(
    var title: String,
    var selectedIcon: Int,
    var unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
