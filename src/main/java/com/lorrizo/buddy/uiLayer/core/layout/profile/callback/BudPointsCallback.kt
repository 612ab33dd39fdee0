/*
 * Declares three parameterless hooks that an implementer supplies to receive bud points events.
 */
package com.lorrizo.buddy.uiLayer.core.layout.profile.callback

interface BudPointsCallback {
    fun onBudPointsCallback()
    fun onBudPointsAchievementCallback()
    fun onBudPointsCounterCallback()
}
