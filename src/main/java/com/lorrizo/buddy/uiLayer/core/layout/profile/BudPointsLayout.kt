/*
 * A profile panel that shows a points value and an achievement red dot, and forwards taps on three
 * areas to a BudPointsCallback. The one-argument constructor delegates to the two-argument one, so
 * bud_points_layout is inflated exactly once on either path.
 */
package com.lorrizo.buddy.uiLayer.core.layout.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.layout.profile.callback.BudPointsCallback

import kotlinx.android.synthetic.main.bud_points_layout.view.*

class BudPointsLayout : ConstraintLayout {
    @JvmOverloads
    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        systemService.inflate(R.layout.bud_points_layout, this)
    }


    fun setBudPointText(budPointText:String){
        tv_bud_points_coin.text = budPointText
    }
    fun setAchievementRedpoint(isVisible:Boolean){
        // true maps to VISIBLE and false to GONE, so a hidden dot takes up no layout space.
        iv_achievement_red_point.visibility = when(isVisible){
            true->{
                View.VISIBLE
            }
            false->{
                View.GONE
            }
        }
    }

    // Each call replaces the earlier listeners. The coin area triggers onBudPointsCallback, the
    // achievement area triggers onBudPointsAchievementCallback, and the exchange counter triggers
    // onBudPointsCounterCallback.
    fun setOnBudPointClickListener(budPointsCallback: BudPointsCallback){
        csl_bud_points_coin.setOnClickListener { budPointsCallback.onBudPointsCallback() }
        csl_bud_points_achievement.setOnClickListener { budPointsCallback.onBudPointsAchievementCallback() }
        csl_exchange_counter.setOnClickListener { budPointsCallback.onBudPointsCounterCallback() }
    }

}
