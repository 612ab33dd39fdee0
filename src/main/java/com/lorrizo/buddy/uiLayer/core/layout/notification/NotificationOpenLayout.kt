/*
 * A LinearLayout warning bar that inflates its content into itself and looks up each child by id
 * whenever a method is called, instead of caching it. Callers set the warning text and background
 * colour and attach two listeners. One listener fires on a tap on ll_root; the other fires on the
 * close icon, which also hides the bar.
 */
package com.lorrizo.buddy.uiLayer.core.layout.notification

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.listener.notification.ONNotificationWarningCloseListener
import com.lorrizo.buddy.uiLayer.listener.notification.OnNotificationOpenClickedListener

class NotificationOpenLayout : LinearLayout {
    constructor(context: Context?) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.notification_warning_layout, this)
    }

    /**
     * 关闭的监听
     */
    fun setOnCloseListener(onNotificationWarningCloseListener: ONNotificationWarningCloseListener) {
        // Calling this again replaces the earlier click listener on the close icon, so only the
        // newest listener is told.
        findViewById<ImageView>(R.id.iv_comic_notification_warning_close).setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                onNotificationWarningCloseListener.onCloseClicked()
                // The callback runs before the bar sets itself to GONE, so the listener still sees
                // the bar as visible.
                visibility = View.GONE
            }

        })
    }

    /**
     * 设置警告的文案
     */
    fun setWarningText(warningText: String) {
        findViewById<TextView>(R.id.tv_comic_notification_waring_text).text = warningText
    }

    /**
     * 设置背景颜色
     */
    fun setBackgroundColor(colorString: String) {
        // parseColor throws IllegalArgumentException for a string it cannot parse. Only ll_root is
        // coloured, not this layout itself.
        findViewById<LinearLayout>(R.id.ll_root).setBackgroundColor(Color.parseColor(colorString))
    }

    /**
     * 设置打开时候的监听
     */
    fun setOnOpenListener(onNotificationOpenClickedListener: OnNotificationOpenClickedListener) {
        // This listener is set on ll_root, not on this layout. Setting it again replaces the
        // previous one.
        findViewById<LinearLayout>(R.id.ll_root).setOnClickListener(object : OnClickListener{
            override fun onClick(view: View?) {
                onNotificationOpenClickedListener.onNotificationOpenClicked()
            }

        })
    }
}
