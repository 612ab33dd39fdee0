/*
 * Shows a full-screen DialogX CustomDialog built from avatar_detail_menu and returns it. Two rows
 * forward to AvatarSelectCallback and then dismiss; the cancel row and the outside area only
 * dismiss. With automatic unsafe-area padding switched off, a bottom spacer is sized to the
 * navigation bar height so the menu sits above it.
 */
package com.lorrizo.buddy.feature.clockin.view

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrizo.buddy.R

object AvatarDetailSelectDialog{

    @JvmStatic
    fun show(
        avatarSelectCallback: AvatarSelectCallback
    ) : CustomDialog    {
         return CustomDialog.build().apply {
             setCustomView(object : OnBindView<CustomDialog>(R.layout.avatar_detail_menu) {
                 override fun onBind(dialog: CustomDialog, v: View) {
                     val actionSelect = v.findViewById<View>(R.id.tvActionSelect) as TextView
                     val albumSelect = v.findViewById<View>(R.id.tvAlbumSelect) as TextView
                     val cancel = v.findViewById<View>(R.id.tvAvatarCancel) as TextView
                     val outSide = v.findViewById<View>(R.id.avatarDetailOutside) as RelativeLayout
                     val spMargin = v.findViewById<Space>(R.id.sp_margin)

                     // The callback runs before dismiss, so the caller's new screen starts while
                     // the dialog is still up.
                     actionSelect.setOnClickListener {
                         avatarSelectCallback.onActionSelect()
                         dialog.dismiss()
                     }
                     albumSelect.setOnClickListener {
                         avatarSelectCallback.onAlbumSelect()
                         dialog.dismiss()
                     }
                     cancel.setOnClickListener {
                         dialog.dismiss()
                     }
                     outSide.setOnClickListener {
                         dialog.dismiss()
                     }
                     // The height comes from BarUtils. requestLayout is needed so the changed
                     // layout params take effect on the spacer.
                     val navBarHeight = BarUtils.getNavBarHeight()
                     val layoutParams = spMargin.layoutParams
                     layoutParams.height = navBarHeight
                     spMargin.requestLayout()

                 }
             })
                 .setMaskColor(Color.parseColor("#4D000000"))
                 .setCancelable(true)
                 .setFullScreen(true)
                 .setAutoUnsafePlacePadding(false)
                 .show()
        }


    }

    /**
     * onActionSelect fires for the tvActionSelect row and onAlbumSelect for the tvAlbumSelect row,
     * each just before the dialog closes.
     */
    interface AvatarSelectCallback {
        fun onActionSelect()
        fun onAlbumSelect()
    }

}
