/*
 * Custom ConstraintLayout that inflates notification_warning_layout_new into itself and shows or
 * hides its cslNotificationRoot banner. A caller passes a NotificationWarningType to
 * setWarningType, which asks NotificationManager whether that warning should appear. Both outcomes
 * post their visibility change to the root view's message queue. When the banner is shown, tapping
 * the close icon records a close time for that type and hides the banner. Tapping the banner
 * itself opens the notification settings page.
 */
package com.lorrizo.buddy.feature.im

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.logicLayer.bean.notification.NotificationWarningType
import com.lorrizo.buddy.old.logicLayer.manager.notification.NotificationManager

class NotificationWarningLayout: ConstraintLayout {
    /**
     * Both constructors inflate the same layout with this as parent, so its views become direct
     * children.
     */
    constructor(context: Context) : super(context){
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.notification_warning_layout_new, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.notification_warning_layout_new, this)
    }

    fun setWarningType(notificationWarningType: NotificationWarningType){
        if (!NotificationManager.showNotificationWarning(notificationWarningType)){
            findViewById<ConstraintLayout>(R.id.cslNotificationRoot).post {
                findViewById<ConstraintLayout>(R.id.cslNotificationRoot).visibility = View.GONE
            }
        }else{
            findViewById<ConstraintLayout>(R.id.cslNotificationRoot).post {
                findViewById<ConstraintLayout>(R.id.cslNotificationRoot).visibility = View.VISIBLE
                // The listeners are attached inside the posted block, so they are set only when
                // the banner is made visible.
                findViewById<ImageView>(R.id.ivNotificationClose).setOnCustomClickListener{
                    NotificationManager.recordCloseTime(notificationWarningType)
                    findViewById<ConstraintLayout>(R.id.cslNotificationRoot).visibility = View.GONE
                }
                findViewById<ConstraintLayout>(R.id.cslNotificationRoot).setOnCustomClickListener{
                    NotificationManager.openNotificationSettingpage(context)
                }
            }
        }
    }
}
