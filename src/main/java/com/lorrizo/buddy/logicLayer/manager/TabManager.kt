/*
 * Decides whether the tab bar shows from the NavController's current destination. The result is
 * true only for the five listed fragment destinations, and false for any other destination.
 */
package com.lorrizo.buddy.logicLayer.manager

import androidx.navigation.NavController
import com.lorrizo.buddy.R

object TabManager {
    /**
     *  确定可以显示tab的地方
     */
    @JvmStatic
    fun isTabShown(navController: NavController): Boolean {
        // This is null before a destination is set, which yields false.
        val destination = navController.currentDestination
        return if (destination != null) {
            if (destination.id == R.id.buddyComicListFragment
                || destination.id == R.id.modelingFragment
                || destination.id == R.id.cobuddyFragment
                || destination.id == R.id.BudNeighborParentFragment
                || destination.id == R.id.MapBoxFragment
            ) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
