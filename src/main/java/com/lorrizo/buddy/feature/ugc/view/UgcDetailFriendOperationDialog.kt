/*
 * Shows a full-screen, cancelable custom dialog for acting on a friend. The follow button's label
 * comes from the bean's isFollow flag. Tapping it calls onFollow and then dismisses the dialog.
 * The cancel button and the outside area only dismiss. The callback does not receive the current
 * follow state, so the caller has to decide whether onFollow means follow or unfollow.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import kotlin.jvm.JvmStatic

/**
 * 描述：更多好友的操作
 */
object UgcDetailFriendOperationDialog {

    /**
     * Returns the dialog after it has been shown, so the caller can keep it and dismiss it later.
     */
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, ugcDetailFriendBean:UgcDetailFriendBean,ugcDetailFriendDialogCallback:UgcDetailFriendDialogCallback):CustomDialog{
        val show = CustomDialog.build(appCompatActivity, R.layout.ugc_detail_friend_operation_dialog, object : CustomDialog.OnBindView {
            override fun onBind(dialog: CustomDialog, view: View) {
                val tvUgcDetailFriendOperationFollow = view.findViewById<TextView>(R.id.tvUgcDetailFriendOperationFollow)
                val ugcDetailFriendOperationCancel = view.findViewById<TextView>(R.id.ugcDetailFriendOperationCancel)
                val ugcDetailFriendOperationOutside = view.findViewById<RelativeLayout>(R.id.ugcDetailFriendOperationOutside)

                ugcDetailFriendOperationCancel.setOnClickListener {
                    dialog.doDismiss()
                }

                tvUgcDetailFriendOperationFollow.setOnClickListener {
                    ugcDetailFriendDialogCallback.onFollow()
                    dialog.doDismiss()
                }

                // Taps on the surrounding layout close the dialog, because the dialog is built
                // full screen.
                ugcDetailFriendOperationOutside.setOnClickListener {
                    dialog.doDismiss()
                }


                // Example: isFollow true shows "取消关注", and false shows "关注". In both cases the
                // same onFollow callback fires.
                if(ugcDetailFriendBean.isFollow){
                    tvUgcDetailFriendOperationFollow.setText("取消关注")
                }else{
                    tvUgcDetailFriendOperationFollow.setText("关注")
                }

            }
        }).setCancelable(true).setFullScreen(true)

        show.show()
        return show
    }

    /**
     * Carries only the current follow state, and it defaults to not followed.
     */
    data class UgcDetailFriendBean(
        val isFollow:Boolean = false
    )

    interface UgcDetailFriendDialogCallback {
        fun onFollow()
    }
}
