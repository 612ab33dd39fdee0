/*
 * Notification warning banner. Callers set its text and background colour. A click on the root
 * goes to the open listener. A click on the close icon goes to the close listener, and then the
 * banner hides itself. Only the two-argument constructor inflates the banner layout.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.notification

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.uiLayer.listener.notification.ONNotificationWarningCloseListener
import com.lorrizo.buddy.old.uiLayer.listener.notification.OnNotificationOpenClickedListener

class NotificationOpenLayout : LinearLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.notification_warning_layout, this)
    }

    fun setOnCloseListener(onNotificationWarningCloseListener: ONNotificationWarningCloseListener) {
        setOnCustomClickListener(findViewById<ImageView>(R.id.iv_comic_notification_warning_close)) {
            onNotificationWarningCloseListener.onCloseClicked()
            // Visibility is set only after the listener returns, so the listener sees the banner
            // still visible. GONE also removes the banner's space from the parent's layout.
            visibility = View.GONE
        }
    }

    fun setWarningText(warningText: String) {
        findViewById<TextView>(R.id.tv_comic_notification_waring_text).text = warningText
    }

    /**
     * This String overload colours the inner ll_root, not this view. Color.parseColor accepts
     * forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException for strings it cannot
     * parse.
     */
    fun setBackgroundColor(colorString: String) {
        findViewById<LinearLayout>(R.id.ll_root).setBackgroundColor(Color.parseColor(colorString))
    }

    fun setOnOpenListener(onNotificationOpenClickedListener: OnNotificationOpenClickedListener) {
        setOnCustomClickListener(findViewById<LinearLayout>(R.id.ll_root)) {
            onNotificationOpenClickedListener.onNotificationOpenClicked()
        }
    }
}
