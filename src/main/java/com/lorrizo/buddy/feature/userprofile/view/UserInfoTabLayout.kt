/*
 * Draws a row of four tabs (project, material, team and status) and reports taps on them.
 * setPosition highlights one tab: it gives that tab white text and a visible underline, and dims
 * the other three. Taps only reach the UserInfoTabCallback given to setUserInfoTabCallback. The
 * view never calls setPosition on its own, so the caller decides when to move the highlight,
 * usually from inside those callbacks. Every child lookup uses a safe call, so a missing view is
 * skipped rather than crashing.
 */
package com.lorrizo.buddy.feature.userprofile.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R

/**
 * Holds no state of its own; the tab's colours and underline visibility live on the child views.
 */
class UserInfoTabLayout:ConstraintLayout {
    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet?):super(context,attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.user_info_tab_layout, this)
    }

    /**
     * 设置当前页面是项目列表还是，物料，团队或是状态
     */
    fun setPosition(position:Int) {
        // The indices map to tabs as 0 project, 1 material, 2 team and 3 status. Any other value
        // matches no branch, so the previous highlight stays as it was. Each branch sets all eight
        // views, so the result does not depend on the earlier selection. For example,
        // setPosition(2) turns team white with its line shown, and turns the other three grey with
        // their lines hidden.
        when(position) {
            0 -> {      //项目
                // White (#FFFFFF) marks the selected tab and grey (#9E9E9E) the others. To change
                // these colours, edit all four branches.
                findViewById<TextView>(R.id.tvUserInfoTabProjectIcon)?.setTextColor(Color.parseColor("#FFFFFF"))     //选中的文字颜色
                findViewById<TextView>(R.id.tvUserInfoTabMaterialIcon)?.setTextColor(Color.parseColor("#9E9E9E"))     //未选中项的文字颜色
                findViewById<TextView>(R.id.tvUserInfoTabTeamIcon)?.setTextColor(Color.parseColor("#9E9E9E"))         //未选中项的文字颜色
                findViewById<TextView>(R.id.tvUserInfoTabStatusIcon)?.setTextColor(Color.parseColor("#9E9E9E"))       //未选中项的文字颜色
                // INVISIBLE still reserves the line's space, so switching tabs does not shift the
                // layout the way GONE could.
                findViewById<View?>(R.id.vUserInfoTabMaterialLine)?.visibility = View.INVISIBLE         //设置材料下方的线不显示
                findViewById<View?>(R.id.vUserInfoTabProjectLine)?.visibility = View.VISIBLE          //设置项目下方的线显示
                findViewById<View?>(R.id.vUserInfoTabTeamLine)?.visibility = View.INVISIBLE             //设置团队下方的线不显示
                findViewById<View?>(R.id.vUserInfoTabStatusLine)?.visibility = View.INVISIBLE           //设置状态下方的线不显示
            }
            1 -> {      //材料
                findViewById<TextView>(R.id.tvUserInfoTabProjectIcon)?.setTextColor(Color.parseColor("#9E9E9E"))     //未选中项的文字颜色
                findViewById<TextView>(R.id.tvUserInfoTabMaterialIcon)?.setTextColor(Color.parseColor("#FFFFFF"))     //选中的文字颜色
                findViewById<TextView>(R.id.tvUserInfoTabTeamIcon)?.setTextColor(Color.parseColor("#9E9E9E"))         //未选中项的文字颜色
                findViewById<TextView>(R.id.tvUserInfoTabStatusIcon)?.setTextColor(Color.parseColor("#9E9E9E"))       //未选中项的文字颜色
                findViewById<View?>(R.id.vUserInfoTabMaterialLine)?.visibility = View.VISIBLE         //设置材料下方的线显示
                findViewById<View?>(R.id.vUserInfoTabProjectLine)?.visibility = View.INVISIBLE          //设置项目下方的线不显示
                findViewById<View?>(R.id.vUserInfoTabTeamLine)?.visibility = View.INVISIBLE             //设置团队下方的线不显示
                findViewById<View?>(R.id.vUserInfoTabStatusLine)?.visibility = View.INVISIBLE           //设置状态下方的线不显示
            }
            2 -> {      //团队
                findViewById<TextView>(R.id.tvUserInfoTabProjectIcon)?.setTextColor(Color.parseColor("#9E9E9E"))     //未选中项的文字颜色
                findViewById<TextView>(R.id.tvUserInfoTabMaterialIcon)?.setTextColor(Color.parseColor("#9E9E9E"))     //未选中项的文字颜色
                findViewById<TextView>(R.id.tvUserInfoTabTeamIcon)?.setTextColor(Color.parseColor("#FFFFFF"))         //选中的文字颜色
                findViewById<TextView>(R.id.tvUserInfoTabStatusIcon)?.setTextColor(Color.parseColor("#9E9E9E"))       //未选中项的文字颜色
                findViewById<View?>(R.id.vUserInfoTabMaterialLine)?.visibility = View.INVISIBLE         //设置材料下方的线不显示
                findViewById<View?>(R.id.vUserInfoTabProjectLine)?.visibility = View.INVISIBLE          //设置项目下方的线不显示
                findViewById<View?>(R.id.vUserInfoTabTeamLine)?.visibility = View.VISIBLE             //设置团队下方的线显示
                findViewById<View?>(R.id.vUserInfoTabStatusLine)?.visibility = View.INVISIBLE           //设置状态下方的线不显示
            }
            3 -> {          //状态
                findViewById<TextView>(R.id.tvUserInfoTabProjectIcon)?.setTextColor(Color.parseColor("#9E9E9E"))     //未选中项的文字颜色
                findViewById<TextView>(R.id.tvUserInfoTabMaterialIcon)?.setTextColor(Color.parseColor("#9E9E9E"))     //未选中项的文字颜色
                findViewById<TextView>(R.id.tvUserInfoTabTeamIcon)?.setTextColor(Color.parseColor("#9E9E9E"))         //未选中项的文字颜色
                findViewById<TextView>(R.id.tvUserInfoTabStatusIcon)?.setTextColor(Color.parseColor("#FFFFFF"))       //选中的文字颜色
                findViewById<View?>(R.id.vUserInfoTabMaterialLine)?.visibility = View.INVISIBLE         //设置材料下方的线不显示
                findViewById<View?>(R.id.vUserInfoTabProjectLine)?.visibility = View.INVISIBLE          //设置项目下方的线不显示
                findViewById<View?>(R.id.vUserInfoTabTeamLine)?.visibility = View.INVISIBLE             //设置团队下方的线不显示
                findViewById<View?>(R.id.vUserInfoTabStatusLine)?.visibility = View.VISIBLE           //设置状态下方的线显示
            }
        }
    }

    /**
     * 设置点击监听
     */
    fun setUserInfoTabCallback(userInfoTabCallback:UserInfoTabCallback) {
        // The listeners go on the four ConstraintLayout containers, so a tap anywhere in a tab
        // counts. Calling this again replaces the earlier listeners. The callback object is held
        // by these listeners for as long as the view lives.
        findViewById<ConstraintLayout?>(R.id.cslUserInfoTabProject)?.setOnClickListener(){
            userInfoTabCallback.projectClick()
        }
        findViewById<ConstraintLayout?>(R.id.cslUserInfoTabMaterial)?.setOnClickListener(){
            userInfoTabCallback.materialClick()
        }
        findViewById<ConstraintLayout?>(R.id.cslUserInfoTabTeam)?.setOnClickListener(){
            userInfoTabCallback.teamClick()
        }
        findViewById<ConstraintLayout?>(R.id.cslUserInfoTabStatus)?.setOnClickListener(){
            userInfoTabCallback.statusClick()
        }
    }

    /**
     * Has one method per tab in the same order as setPosition's indices. The methods only report a
     * tap and do not change the highlight themselves.
     */
    interface UserInfoTabCallback{
        fun projectClick()
        fun materialClick()
        fun teamClick()
        fun statusClick()
    }
}
