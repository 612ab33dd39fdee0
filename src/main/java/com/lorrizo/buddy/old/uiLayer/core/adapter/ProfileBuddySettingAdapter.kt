/*
 * Binds the rows of the profile settings list. Each row's tag string selects which right-side
 * views it shows. A birthday string held in the adapter fills the "birthday" row, and BindManager
 * decides how the "bind" row looks and what its button does. Each bind first resets the right text
 * and bind button to hidden, then the matching branch turns on what that row needs. Tags are
 * matched exactly and case-sensitively, and any unlisted tag falls to the branch that hides
 * everything.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter

import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.logicLayer.bean.BuddySettingBean
import com.lorrizo.buddy.old.logicLayer.manager.bind.BindManager
import com.lorrizo.buddy.old.uiLayer.view.bindAccount.BindAccountActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * Description: 我的-BUD设置页列表
 */

class ProfileBuddySettingAdapter(data: MutableList<BuddySettingBean>?) :
    BaseQuickAdapter<BuddySettingBean, BaseViewHolder>(R.layout.buddy_setting_item, data) {


    /**
     * One value shared by every row. setBirthDay only stores it, so rows already on screen keep
     * the old text until the adapter rebinds them.
     */
    private var birthday: String = ""
    fun setBirthDay(birthDay: String) {
        birthday = birthDay
    }


    override fun convert(helper: BaseViewHolder, item: BuddySettingBean) {
        helper.getView<TextView>(R.id.tv_buddy_setting).text = item.name
        val rightText: TextView = helper.getView(R.id.tv_right_text)
        val rightIcon: ImageView = helper.getView(R.id.iv_right_icon)
        val bindTV: TextView = helper.getView(R.id.tv_bind)                //绑定按钮
        // Reset on every bind because recycled holders may still show the text or button of the
        // row bound before.
        rightText.visibility = View.INVISIBLE
        bindTV.visibility = View.GONE
        when (item.tag) {
            "changbio" -> {                                                            //修改个性签名
                rightIcon.visibility = View.VISIBLE
            }
            "birthday" -> {                                                            //个人生日
                rightIcon.visibility = View.VISIBLE
                // An empty birthday shows the prompt "点击输入" (tap to enter) instead of a date.
                if (StringUtils.isEmpty(birthday)) {
                    rightIcon.visibility = View.VISIBLE
                    rightText.visibility = View.VISIBLE
                    rightText.text = "点击输入"
                } else {
                    rightIcon.visibility = View.VISIBLE
                    rightText.visibility = View.VISIBLE
                    rightText.text = birthday
                }
            }
            "changeName" -> {
                rightIcon.visibility = View.VISIBLE
            }
            "bind" -> {
                // Bind state is read here when the row is drawn, and read again when the button is
                // clicked, since it may change in between.
                if (BindManager.isBind()) {
                    rightIcon.visibility = View.GONE
                    rightText.visibility = View.VISIBLE
                    rightText.text = "已绑定"
                    // The 12dp size set here stays on the view; only the fallback branch sets the
                    // text size (14dp) again.
                    rightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)                   //设置字体大小
                } else {
                    bindTV.visibility = View.VISIBLE
                    bindTV.text = "绑定"
                    bindTV.setTextColor(Color.parseColor("#FFFFFF"))
                    bindTV.setBackgroundResource(R.drawable.bind_bg)
                    rightIcon.visibility = View.GONE
                    rightText.visibility = View.INVISIBLE
                }
                // A new listener replaces the old one on each bind of this row. It is attached
                // even while the button is hidden, in which case it cannot be tapped.
                bindTV.setOnCustomClickListener {
                    if (BindManager.isBind()) {
                        BudToastUtils.showShort("账号已绑定")
                    } else {
                        //跳转去绑定界面，
                        val intent = Intent(mContext, BindAccountActivity::class.java)
                        mContext.startActivity(intent)
                    }

                }
            }
            "privacy" -> {
                rightIcon.visibility = View.VISIBLE
            }
            "feedback" -> {
                rightIcon.visibility = View.VISIBLE
            }
            "youth" -> {
                rightIcon.visibility = View.VISIBLE
            }
            "agree" -> {
                rightIcon.visibility = View.VISIBLE
            }
            "inlogo" -> {
                rightIcon.visibility = View.VISIBLE
            }
            "REMAKE" -> {
                rightIcon.visibility = View.VISIBLE
            }
            else -> {                                                                   //没有图标和显示的
                rightIcon.visibility = View.INVISIBLE
                rightText.visibility = View.INVISIBLE
                rightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)                   //设置字体大小
            }
        }
    }
}
