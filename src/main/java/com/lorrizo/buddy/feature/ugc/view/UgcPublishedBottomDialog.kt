/*
 * Shows a full-screen bottom action sheet for a published map and reports the user's choice
 * through a callback. show inflates ugc_published_bottom_dialog and sets up the set-top row from
 * UgcPublishedBottomData. It makes each action button send its ButtonClickType and then dismiss
 * the dialog, and it returns the dialog after showing it so the caller keeps a handle to it.
 * Cancel and the blank area outside the sheet only dismiss the dialog and never call the callback.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.GetNavBarHeightUtils
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils

object UgcPublishedBottomDialog {
  
  //弹窗
  enum class ButtonClickType {
    SetTopClick,//置顶
    LookDetailClick,//查看详情
    LookStatClick,//查看统计
    EditDetailClick,//编辑详情
    UpdateGameClick,//更新游戏
    DeletePublishedMapClick,//删除已发布地图
    ShareFriendClick,//分享给好友
  }
  
  /**
   * Both fields are flags that are compared only against 1, so any other value counts as false.
   */
  data class UgcPublishedBottomData(
      var isTop: Int = 0,//是否设置地图置顶，0：非置顶，1：地图置顶
      var isMe: Int = 0,//是否本人创建的地图
  )
  
  
  @JvmStatic
  fun show(
      appCompatActivity: AppCompatActivity,
      ugcPublishedBottomData: UgcPublishedBottomData,
      buttonClick: (ButtonClickType) -> Unit
  ):CustomDialog {
    val customDialog = CustomDialog.build(appCompatActivity, R.layout.ugc_published_bottom_dialog) { dialog, v ->
      val setTopBtn = v.findViewById<TextView>(R.id.tvUgcPublishedBottomSetTop)
      val setTopLine = v.findViewById<View>(R.id.setTopLine)
      val lookDetail = v.findViewById<TextView>(R.id.lookDetail)
      val lookStat = v.findViewById<TextView>(R.id.lookStat)
      val outSideRootView = v.findViewById<RelativeLayout>(R.id.ugcPublishedBottomDialogOutside)//外部空白区域
      val cancelBtn = v.findViewById<TextView>(R.id.ugcPublishedBottomDialogCancel)
      val editDetail = v.findViewById<TextView>(R.id.editDetail)
      val deletePublishedMap = v.findViewById<TextView>(R.id.deletePublishedMap)
      val shareFriendBtn = v.findViewById<TextView>(R.id.shareFriend)
      val spMargin = v.findViewById<Space>(R.id.sp_margin)
      // The set-top row and its divider appear only for the user's own map. The label reads 取消置顶
      // when the map is already on top and 置顶 otherwise.
      if(ugcPublishedBottomData.isMe == 1){
        setTopBtn.visibility = View.VISIBLE
        setTopLine.visibility = View.VISIBLE
        if (ugcPublishedBottomData.isTop == 1) {
          setTopBtn.text = "取消置顶"
        } else {
          setTopBtn.text = "置顶"
        }
      }else{
        setTopBtn.visibility = View.GONE
        setTopLine.visibility = View.GONE
      }
      
      setTopBtn.setOnClickListener {
        // Only the set-top button is guarded by DoubleCLickUtils.isClickAllowed. The callback runs
        // and the dialog closes only when it returns true.
        if(DoubleCLickUtils.isClickAllowed(it)){
          buttonClick(ButtonClickType.SetTopClick)
          dialog.doDismiss()
        }
      }
      
      // Each action calls the callback before dismissing, so the caller's handler runs while the
      // dialog is still open.
      shareFriendBtn.setOnCustomClickListener {
        buttonClick(ButtonClickType.ShareFriendClick)
        dialog.doDismiss()
      }
      
      lookStat.setOnCustomClickListener {
        buttonClick(ButtonClickType.LookStatClick)
        dialog.doDismiss()
      }
      
      lookDetail.setOnCustomClickListener {
        buttonClick(ButtonClickType.LookDetailClick)
        dialog.doDismiss()
      }
      
      deletePublishedMap.setOnCustomClickListener {
        buttonClick(ButtonClickType.DeletePublishedMapClick)
        dialog.doDismiss()
      }
      
      editDetail.setOnCustomClickListener {
        buttonClick(ButtonClickType.EditDetailClick)
        dialog.doDismiss()
      }
      
      //取消点击
      cancelBtn.setOnCustomClickListener {
        dialog.doDismiss()
      }
      
      outSideRootView.setOnCustomClickListener {
        dialog.doDismiss()
      }
      
      /**适配底部nav高度  */
      val navigationBarSize = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
      // The bottom spacer is sized to the navigation bar height, taken from the y of the returned
      // size, so the buttons are not drawn under the bar in full-screen mode. requestLayout
      // applies the new height.
      spMargin.layoutParams.height = navigationBarSize.y
      spMargin.requestLayout()
    }.setCancelable(true).setFullScreen(true)
    customDialog.show()
    return customDialog
  }
}
