/*
 * Inflates a fixed button layout into this view and restyles it from a bean. The bean's text goes
 * into one TextView, and its type picks both the text color and which of the bean's three
 * background drawables is applied to the inner container. Both constructors inflate the same
 * layout, so setAddFriendButtonBean works whichever constructor created the view. A fresh bean is
 * POSITIVE with empty text, so applying an unconfigured bean gives a blank button with white text
 * on the positive background.
 */
package com.lorrizo.buddy.uiLayer.core.layout.addfriend

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R

class AddFriendButtonLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        layoutInflater.inflate(R.layout.add_friend_button_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        layoutInflater.inflate(R.layout.add_friend_button_layout, this)
    }

    fun setAddFriendButtonBean(addFriendButtonBean: AddFriendButtonBean) {

        // The text is set before the type check, so the content applies for every type.
        findViewById<TextView>(R.id.tv_user_info_add_friend).text = addFriendButtonBean.content

        // POSITIVE uses white text, and both negative types use grey #CCCCCC, differing only in
        // which drawable field is used. The three branches cover every enum value, so each call
        // resets both color and background, and reusing the view with another type keeps nothing
        // from the previous style.
        if (addFriendButtonBean.addFriendType == AddFriendType.POSITIVE) {// POSITIVE,NEGATIVE,USERINFO_NEGATIVE
            findViewById<TextView>(R.id.tv_user_info_add_friend).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<ConstraintLayout>(R.id.csl_add_friend_button).setBackgroundResource(
                addFriendButtonBean.positiveBgRes
            )
        } else if (addFriendButtonBean.addFriendType == AddFriendType.NEGATIVE) {
            findViewById<TextView>(R.id.tv_user_info_add_friend).setTextColor(Color.parseColor("#CCCCCC"))
            findViewById<ConstraintLayout>(R.id.csl_add_friend_button).setBackgroundResource(
                addFriendButtonBean.nagativeBgRes
            )
        } else if (addFriendButtonBean.addFriendType == AddFriendType.USERINFO_NEGATIVE) {
            findViewById<TextView>(R.id.tv_user_info_add_friend).setTextColor(Color.parseColor("#CCCCCC"))
            findViewById<ConstraintLayout>(R.id.csl_add_friend_button).setBackgroundResource(
                addFriendButtonBean.userInfoNagativeBgRes
            )
        }

    }

    /**
     * A mutable holder for one styling request. Callers may replace any drawable id, but only the
     * field that matches addFriendType is read.
     */
    class AddFriendButtonBean {
        var addFriendType = AddFriendType.POSITIVE
        var content = ""
        var positiveBgRes = R.drawable.add_friend_button_layout_positive_bg
        var nagativeBgRes = R.drawable.add_friend_button_layout_negative_bg
        var userInfoNagativeBgRes = R.drawable.add_friend_button_layout_userinfo_negative_bg
    }

    enum class AddFriendType{
        POSITIVE,NEGATIVE,USERINFO_NEGATIVE
    }
}
