/*
 * Binds playlist entries with a Glide-loaded icon, a title, and a spinner overlay. The spinner
 * runs only on the row whose adapter position equals playListLoadingIndex. That index is set from
 * outside and no refresh follows here, so it takes effect the next time each row is bound. A
 * negative index resets every row to the played outline with the spinner hidden.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.playlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.PlayList
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils

/**
 * CoBuddy播放的列表
 */
class PlayListAdapter(data: List<PlayList.PlayListBean>) : BaseQuickAdapter<PlayList.PlayListBean, BaseViewHolder>(R.layout.play_list_item, data) {

    /**
     * 当前正在加载的位置，用来区分正在加载列表中的哪一个
     * position >= 0调用了加载动画，需要进行更新
     * position < 0 不需要进行加载，只初始化
     */
    private var playListLoadingIndex = -1

    /**
     * Stores the index only, so visible rows pick it up only after a notify call.
     */
    fun setPlayListLoadingIndex(playListLoadingIndex: Int) {
        this.playListLoadingIndex = playListLoadingIndex
    }

    override fun getItemCount(): Int {
        val data = data
        // Null or empty data gives 0 rows.
        if (CollectionUtils.isEmpty(data)) {
            return 0
        }
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Negative, so no row takes the base adapter's header, loading, footer or empty type
        // (273, 546, 819, 1365) or RecyclerView.INVALID_TYPE (-1).
        return -position - 2
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun convert(helper: BaseViewHolder, playListBean: PlayList.PlayListBean) {
        //初始化图片
        val playListIconUrl = playListBean.icon
        val playListIcon = helper.getView<ImageView>(R.id.iv_playlist_icon)
        // The icon load is skipped when the URL is empty. The placeholder and the error image use
        // the same loading drawable.
        if (!StringUtils.isEmpty(playListIconUrl) && playListIcon != null) {
            Glide.with(mContext).load(playListIconUrl).placeholder(R.mipmap.cobuddy_icon_load).error(R.mipmap.cobuddy_icon_load).into(playListIcon)
        }
        //初始化文字
        val playListTitle = playListBean.title
        val playListTitleView = helper.getView<TextView>(R.id.tv_playlist_item_title)
        playListTitleView.text = playListTitle
        // Sets the default outline, which only the loading row replaces with a transparent
        // background below.
        playListIcon.setBackgroundResource(R.drawable.cubuddy_icon_circle_outline_played)
        val loadingIcon = helper.getView<ImageView>(R.id.iv_playlist_loading_view)
        if (loadingIcon != null && playListIcon != null) {
            if (playListLoadingIndex < 0) {
                playListIcon.setBackgroundResource(R.drawable.cubuddy_icon_circle_outline_played)
                loadingIcon.clearAnimation()
                loadingIcon.visibility = View.INVISIBLE
            } else {
                // Example: with index 2, row 2 gets the spinner, while rows 0, 1 and 3 have it
                // cleared and hidden.
                if (helper.adapterPosition == playListLoadingIndex) {
                    playCobuddyLoadingAnimation(playListIcon, loadingIcon)
                } else {
                    loadingIcon.clearAnimation()
                    loadingIcon.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * 开启加载动画
     */
    private fun playCobuddyLoadingAnimation(outlineView: ImageView, loadingView: ImageView) {
        // Clears the outline background while the loading view is shown and rotating.
        outlineView.setBackgroundResource(R.color.transparent)
        loadingView.visibility = View.VISIBLE
        AnimationUtils.rotateLoading(loadingView)
    }
}
