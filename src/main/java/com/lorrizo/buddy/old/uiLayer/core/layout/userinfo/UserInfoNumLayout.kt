/*
 * Builds a horizontal row of three equal-width columns in code, each a bold 16sp black count above
 * a 12sp grey label, and keeps only the count views for later updates. Data arrives either as a
 * UserInfoNumData or, through setSocialInfo, as a UserInfo.SocialInfo. Both paths end in
 * setUserInfoNumData, which formats each count with toBudCommonNumString.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.userinfo

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo

/**
 * The row of counts on a profile: purchases, fans and likes, each a number over its label.
 */
class UserInfoNumLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * All three counts default to 0, so UserInfoNumData() gives the zero row shown at
     * construction.
     */
    class UserInfoNumData(var buyNum: Int = 0, var fansNum: Int = 0, var supportNum: Int = 0)

    private val buyNumText: TextView
    private val fansNumText: TextView
    private val supportNumText: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Columns are added left to right in call order, so this order puts purchases, fans and
        // likes on screen in that sequence.
        buyNumText = addColumn("购买数")
        fansNumText = addColumn("粉丝")
        supportNumText = addColumn("获赞")
        setUserInfoNumData(UserInfoNumData())
    }

    private fun addColumn(label: String): TextView {
        val column = LinearLayout(context)
        column.orientation = VERTICAL
        column.gravity = Gravity.CENTER
        val num = TextView(context)
        num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        num.setTypeface(num.typeface, Typeface.BOLD)
        num.setTextColor(Color.BLACK)
        num.gravity = Gravity.CENTER
        val name = TextView(context)
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        name.setTextColor(Color.GRAY)
        name.gravity = Gravity.CENTER
        name.text = label
        column.addView(num, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        column.addView(name, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Width 0 with weight 1 splits the row evenly, so each of the three columns gets a third
        // of it.
        addView(column, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        return num
    }

    fun setUserInfoNumData(data: UserInfoNumData) {
        buyNumText.text = data.buyNum.toBudCommonNumString()
        fansNumText.text = data.fansNum.toBudCommonNumString()
        supportNumText.text = data.supportNum.toBudCommonNumString()
    }

    /**
     * Copies the three SocialInfo counts into a UserInfoNumData and reuses setUserInfoNumData.
     */
    fun setSocialInfo(socialInfo: UserInfo.SocialInfo) {
        setUserInfoNumData(UserInfoNumData(socialInfo.buyNum, socialInfo.fansNum, socialInfo.supportNum))
    }
}
