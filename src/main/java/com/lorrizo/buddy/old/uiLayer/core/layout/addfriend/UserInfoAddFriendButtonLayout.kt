/*
 * Variant of the add-friend button that inflates the same layout but uses its own nested
 * AddFriendType and bean types. Because of that, its beans and enum values cannot be used with
 * AddFriendButtonLayout. The constructors inflate first so the synthetic view lookups resolve.
 * setAddFriendButtonBean renders the text, colour and background from the bean, and nothing stores
 * the bean.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.addfriend

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R
import kotlinx.android.synthetic.main.add_friend_button_layout.view.*

class UserInfoAddFriendButtonLayout : ConstraintLayout {

    enum class AddFriendType {
        POSITIVE,
        NEGATIVE,
        USERINFO_NEGATIVE
    }

    class AddFriendButtonBean {
        var addFriendType: AddFriendType = AddFriendType.POSITIVE
        var content: String = ""

        /**
         * All three backgrounds default to the same drawable. With the defaults, only the text
         * colour differs: white for POSITIVE and light grey for the other two types.
         */
        var positiveBgRes: Int = R.drawable.user_info_addfriend_positive_bg
        var nagativeBgRes: Int = R.drawable.user_info_addfriend_positive_bg
        var userInfoNagativeBgRes: Int = R.drawable.user_info_addfriend_positive_bg

        /**
         * The var properties already produce JVM setters named setContent and setAddFriendType, so
         * these methods take other JVM names to avoid a clash. Kotlin callers still call them as
         * setContent and setAddFriendType.
         */
        @JvmName("putContent") fun setContent(content: String) { this.content = content }
        @JvmName("putAddFriendType") fun setAddFriendType(type: AddFriendType) { this.addFriendType = type }
    }


    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.add_friend_button_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.add_friend_button_layout, this)
    }

    fun setAddFriendButtonBean(addFriendButtonBean: AddFriendButtonBean) {
        tv_user_info_add_friend.text = addFriendButtonBean.content
        // Covers every enum constant, and each branch reads only its own background field.
        when (addFriendButtonBean.addFriendType) {
            AddFriendType.POSITIVE -> {
                tv_user_info_add_friend.setTextColor(Color.parseColor("#FFFFFF"))
                csl_add_friend_button.setBackgroundResource(addFriendButtonBean.positiveBgRes)
            }
            AddFriendType.NEGATIVE -> {
                tv_user_info_add_friend.setTextColor(Color.parseColor("#CCCCCC"))
                csl_add_friend_button.setBackgroundResource(addFriendButtonBean.nagativeBgRes)
            }
            AddFriendType.USERINFO_NEGATIVE -> {
                tv_user_info_add_friend.setTextColor(Color.parseColor("#CCCCCC"))
                csl_add_friend_button.setBackgroundResource(addFriendButtonBean.userInfoNagativeBgRes)
            }
        }
    }
}
