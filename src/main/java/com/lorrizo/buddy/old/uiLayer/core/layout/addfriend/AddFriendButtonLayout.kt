/*
 * Custom ConstraintLayout that inflates add_friend_button_layout into itself and restyles it from
 * an AddFriendButtonBean. Both constructors inflate before anything else, so the synthetic view
 * references used later can resolve. A bean can be applied by assigning the property, which stores
 * the bean and renders it. It can also be applied by calling setAddFriendButtonBean directly,
 * which renders the bean but leaves the property unchanged.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.addfriend

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R
import kotlinx.android.synthetic.main.add_friend_button_layout.view.*

class AddFriendButtonLayout : ConstraintLayout {

    enum class AddFriendType {
        POSITIVE,
        NEGATIVE,
        USERINFO_NEGATIVE
    }

    // The background fields default to drawables but can be overridden per bean. Both negative
    // kinds share the same default drawable.
    class AddFriendButtonBean {
        var addFriendType: AddFriendType = AddFriendType.POSITIVE
        var content: String = ""

        var positiveBgRes: Int = R.drawable.add_friend_positive_bg
        var nagativeBgRes: Int = R.drawable.add_friend_negative_bg
        var userInfoNagativeBgRes: Int = R.drawable.add_friend_negative_bg
    }


    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.add_friend_button_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.add_friend_button_layout, this)
    }

    // Property form: assigning a bean shows it through setAddFriendButtonBean.
    var addFriendButtonBean: AddFriendButtonBean? = null
        // On the JVM this setter and setAddFriendButtonBean would share one signature, so the
        // setter gets another name. Assigning null stores null and keeps the last rendering.
        @JvmName("assignAddFriendButtonBean") set(value) {
            field = value
            value?.let { setAddFriendButtonBean(it) }
        }

    fun setAddFriendButtonBean(addFriendButtonBean: AddFriendButtonBean) {
        tv_user_info_add_friend.text = addFriendButtonBean.content
        // Only the background field that matches the type is read. The two negative types use the
        // same grey text and differ only in which background field they read.
        if (addFriendButtonBean.addFriendType == AddFriendType.POSITIVE) {
            tv_user_info_add_friend.setTextColor(Color.parseColor("#FFFFFF"))
            csl_add_friend_button.setBackgroundResource(addFriendButtonBean.positiveBgRes)
        } else if (addFriendButtonBean.addFriendType == AddFriendType.NEGATIVE) {
            tv_user_info_add_friend.setTextColor(Color.parseColor("#9E9E9E"))
            csl_add_friend_button.setBackgroundResource(addFriendButtonBean.nagativeBgRes)
        } else if (addFriendButtonBean.addFriendType == AddFriendType.USERINFO_NEGATIVE) {
            tv_user_info_add_friend.setTextColor(Color.parseColor("#9E9E9E"))
            csl_add_friend_button.setBackgroundResource(addFriendButtonBean.userInfoNagativeBgRes)
        }
    }
}
