/*
 * A RelativeLayout warning banner that inflates its layout into itself and keeps references to the
 * root, icon, title, subtitle and close views. After construction, callers set a colour, an icon
 * resource and two texts, and bind a close listener. Tapping the close icon reports to that
 * listener and then hides the whole banner.
 */
package com.lorrizo.buddy.uiLayer.core.layout.notification

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.listener.notification.OnCobuddyNotificationCloseClicked

class CobuddyNotificationOpenLayout : RelativeLayout {

    /**
     * These references are found once in the attrs constructor. Each setter uses a safe call, so
     * it does nothing while its reference is null.
     */
    private var rl_root: RelativeLayout? = null

    private var iv_cobuddy_notification_warning_icon: ImageView? = null

    private var tv_cobuddy_notification_title: TextView? = null

    private var tv_cobuddy_notification_subtitle: TextView? = null

    private var iv_cobuddy_notification_close: ImageView? = null

    /**
     * Nothing is inflated here, so every reference stays null and each setter below does nothing.
     */
    constructor(context: Context?) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with this as the root attaches the layout's views under this layout, so the
        // lookups that follow search that subtree.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.notification_cobuddy_warning,
            this
        )
        rl_root = view.findViewById<RelativeLayout>(R.id.rl_root)
        iv_cobuddy_notification_warning_icon =
            view.findViewById<ImageView>(R.id.iv_cobuddy_notification_warning_icon)
        tv_cobuddy_notification_title =
            view.findViewById<TextView>(R.id.tv_cobuddy_notification_title)
        tv_cobuddy_notification_subtitle =
            view.findViewById<TextView>(R.id.tv_cobuddy_notification_subtitle)
        iv_cobuddy_notification_close =
            view.findViewById<ImageView>(R.id.iv_cobuddy_notification_close)
    }

    fun setBackgroundColor(colorString: String) {
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        rl_root?.setBackgroundColor(Color.parseColor(colorString))
    }

    fun setWarningIcon(warningIcon: Int) {
        iv_cobuddy_notification_warning_icon?.setImageResource(warningIcon)
    }

    fun setWarningTitle(warningTitle: String) {
        tv_cobuddy_notification_title?.setText(warningTitle)
    }

    fun setWarningSubtitle(warningSubTitle: String) {
        tv_cobuddy_notification_subtitle?.setText(warningSubTitle)
    }

    fun setWarningNotificationOnClickListener(onCobuddyNotificationCloseClicked: OnCobuddyNotificationCloseClicked) {
        iv_cobuddy_notification_close?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onCobuddyNotificationCloseClicked.onCobuddyNotificationClicked()
                // The listener is told first, then this banner sets itself to GONE so it takes no
                // space. Nothing in this class makes it visible again.
                visibility = View.GONE
            }
        })
    }
}
