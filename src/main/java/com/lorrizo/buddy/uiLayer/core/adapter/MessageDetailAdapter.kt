/*
 * Binds a list of cobuddy messages in four view types. Every row colors a marker orange for the
 * current user's messages and purple for others, tints the text with the item's toast color, loads
 * the toast icon and sets the toast text. Only one row, chosen by messageItemIndex, can animate.
 * setLoadingAnimation starts a repeating 0–101 ValueAnimator, and each tick stores the progress
 * and calls notifyItemChanged for that row. convert then swaps the row's icon for a
 * CobuddyLoadingLevel icon matching that progress. setIsLoadingComic(false) cancels and drops
 * every running animator, and setting messageItemIndex to -1 rebinds all rows.
 */
package com.lorrizo.buddy.uiLayer.core.adapter

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyLoadingLevel
import com.lorrizo.buddy.logicLayer.manager.ProfileManager

class MessageDetailAdapter(data: MutableList<CobuddyRecordDetail.CobuddyListBean>?, private val friendHeadUrl:String) :
    BaseMultiItemQuickAdapter<CobuddyRecordDetail.CobuddyListBean, BaseViewHolder>(data) {

    /**
     * LEFT and RIGHT both inflate message_left, and convert binds them identically.
     */
    init {
        addItemType(CobuddyRecordDetail.LEFT, R.layout.message_left)
        addItemType(CobuddyRecordDetail.RIGHT, R.layout.message_left)
        addItemType(CobuddyRecordDetail.SPECIAL, R.layout.message_top_item)
        addItemType(CobuddyRecordDetail.START_TAG, R.layout.message_start_item)
    }

    /**
     * Written only by setIsLoadingComic and read by callers through getIsFrozenClicked.
     */
    private var isFrozenClicked = false

    fun getIsFrozenClicked(): Boolean {
        return isFrozenClicked
    }

    private var isLoadingComic = false

    // cobuddy对应加载进度
    private var messageCobuddyLoadingProgress = 0

    /**
     * Setting -1 rebinds every row so the animated row goes back to its plain icon; any other
     * value relies on animator ticks to refresh that row.
     */
    var messageItemIndex: Int = -1
        set(value) {
            field = value
            if (value == -1) {
                notifyDataSetChanged()
            }
        }

    /**
     * Holds every animator started by setLoadingAnimation so setIsLoadingComic(false) can stop
     * them all together.
     */
    private var valueAnimatorList = mutableListOf<ValueAnimator>()

    /**
     * The result works out to !isError: (true, false) gives true, (true, true) gives false,
     * (false, false) gives true and (false, true) gives false.
     */
    fun setIsLoadingComic(isLoadingComic: Boolean, isError: Boolean = false) {
        this.isLoadingComic = isLoadingComic
        isFrozenClicked = if (isLoadingComic && !isError) {
            true
        } else !isLoadingComic && !isError
        // Removing listeners stops further notifyItemChanged calls. Progress is not reset, so the
        // row at messageItemIndex keeps the last level icon on rebind until the index changes. Any
        // exception is swallowed.
        if (!isLoadingComic) {
            try {
                valueAnimatorList.forEach {
                    it.cancel()
                    it.removeAllUpdateListeners()
                }
                valueAnimatorList.clear()
            } catch (e: Exception) {
            }
        }
    }

    // 设置cobuddy加载动画
    fun setLoadingAnimation() {
        try {
            // Counts 0 to 101 every 800 ms and restarts at 0. Progress 0 shows no level icon, so
            // each cycle starts from the plain icon. Every call adds another animator to the list.
            val valueAnimator = ValueAnimator.ofInt(0, 101)
            valueAnimator.addUpdateListener { animation ->
                messageCobuddyLoadingProgress = animation.animatedValue as Int
                // Skips the refresh while no row is chosen, but the progress value is still
                // updated.
                if (messageItemIndex >= 0) {
                    notifyItemChanged(messageItemIndex)
                }
            }
            // 设置cobuddy生成动画
            valueAnimator.duration = 800
            valueAnimator.repeatCount = ValueAnimator.INFINITE
            valueAnimator.start()
            valueAnimatorList.add(valueAnimator)
        } catch (e: Exception) {
        }
    }

    override fun convert(helper: BaseViewHolder, item: CobuddyRecordDetail.CobuddyListBean?) {
        // A null item binds nothing, so the holder keeps its previous content.
        item?.let {
            when (helper.itemViewType) {
                CobuddyRecordDetail.LEFT -> {
                    helper.run {
                        val v_message_front_color = helper.getView<View>(R.id.v_message_front_color)
                        val iv_cobuddy_left_icon = helper.getView<ImageView>(R.id.iv_cobuddy_left_icon)
                        val tv_cobuddy_left_message = helper.getView<TextView>(R.id.tv_cobuddy_left_message)

                        // Compares the sender id with the current user's id to pick the marker
                        // color.
                        if (StringUtils.equals(it.fromUid, ProfileManager.getUserId())){
                            v_message_front_color.setBackgroundColor(Color.parseColor("#FFA500"))
                        }else{
                            v_message_front_color.setBackgroundColor(Color.parseColor("#9C77FF"))

                        }

                        // An empty toast color leaves the text color unchanged, so a recycled
                        // holder keeps the previous row's color.
                        if (!StringUtils.isEmpty(it.toastData.toastColor)) {
                            tv_cobuddy_left_message.setTextColor(Color.parseColor(it.toastData.toastColor))
                        }
                        // cobuddy图片
                        Glide.with(mContext).load(it.toastData.newToastIcon).into(iv_cobuddy_left_icon)
                        // The level icon is applied after the Glide request on the same view, so
                        // it overlays the loaded icon for the animating row.
                        tv_cobuddy_left_message.text = it.toastData.newToast

                        // cobuddy加载进度条显示
                        updateCobuddyProgressLoading(helper.adapterPosition, iv_cobuddy_left_icon)
                    }
                }
                CobuddyRecordDetail.RIGHT -> {
                    helper.run {
                        val v_message_front_color = helper.getView<View>(R.id.v_message_front_color)
                        val iv_cobuddy_left_icon = helper.getView<ImageView>(R.id.iv_cobuddy_left_icon)
                        val tv_cobuddy_left_message = helper.getView<TextView>(R.id.tv_cobuddy_left_message)


                        // Same binding as LEFT, since both types share one layout.
                        if (StringUtils.equals(it.fromUid, ProfileManager.getUserId())){
                            v_message_front_color.setBackgroundColor(Color.parseColor("#FFA500"))
                        }else{
                            v_message_front_color.setBackgroundColor(Color.parseColor("#9C77FF"))

                        }

                        if (!StringUtils.isEmpty(it.toastData.toastColor)) {
                            tv_cobuddy_left_message.setTextColor(Color.parseColor(it.toastData.toastColor))
                        }
                        // cobuddy图片
                        Glide.with(mContext).load(it.toastData.newToastIcon).into(iv_cobuddy_left_icon)
                        tv_cobuddy_left_message.text = it.toastData.newToast

                        // cobuddy加载进度条显示
                        updateCobuddyProgressLoading(helper.adapterPosition, iv_cobuddy_left_icon)

                    }
                }
                CobuddyRecordDetail.SPECIAL -> {
                    helper.run {
                        val tv_message_day = helper.getView<TextView>(R.id.tv_message_day)
                        val v_message_front_color = helper.getView<View>(R.id.v_message_front_color)
                        val iv_cobuddy_left_icon = helper.getView<ImageView>(R.id.iv_cobuddy_left_icon)
                        val tv_cobuddy_left_message = helper.getView<TextView>(R.id.tv_cobuddy_left_message)
                        val tv_message_name = helper.getView<TextView>(R.id.tv_message_name)


                        // SPECIAL and START_TAG rows also show a name: "我" in orange for the
                        // user's own messages, otherwise the sender's nick in purple.
                        if (StringUtils.equals(it.fromUid, ProfileManager.getUserId())){
                            v_message_front_color.setBackgroundColor(Color.parseColor("#FFA500"))
                            tv_message_name.setTextColor(Color.parseColor("#FFA500"))
                            tv_message_name.text = "我"
                        }else{
                            v_message_front_color.setBackgroundColor(Color.parseColor("#9C77FF"))
                            tv_message_name.setTextColor(Color.parseColor("#9C77FF"))
                            tv_message_name.text = it.nick
                        }

                        if (!StringUtils.isEmpty(it.toastData.toastColor)) {
                            tv_cobuddy_left_message.setTextColor(Color.parseColor(it.toastData.toastColor))
                        }
                        // Only SPECIAL rows carry a day label.
                        tv_message_day.text = it.timeToast
                        // cobuddy图片
                        Glide.with(mContext).load(it.toastData.newToastIcon).into(iv_cobuddy_left_icon)
                        tv_cobuddy_left_message.text = it.toastData.newToast

                        // cobuddy加载进度条显示
                        updateCobuddyProgressLoading(helper.adapterPosition, iv_cobuddy_left_icon)
                    }
                }
                CobuddyRecordDetail.START_TAG -> {
                    helper.run {
                        val v_message_front_color = helper.getView<View>(R.id.v_message_front_color)
                        val iv_cobuddy_left_icon = helper.getView<ImageView>(R.id.iv_cobuddy_left_icon)
                        val tv_cobuddy_left_message = helper.getView<TextView>(R.id.tv_cobuddy_left_message)
                        val tv_message_name = helper.getView<TextView>(R.id.tv_message_name)

                        if (StringUtils.equals(it.fromUid, ProfileManager.getUserId())){
                            v_message_front_color.setBackgroundColor(Color.parseColor("#FFA500"))
                            tv_message_name.setTextColor(Color.parseColor("#FFA500"))
                            tv_message_name.text = "我"
                        }else{
                            v_message_front_color.setBackgroundColor(Color.parseColor("#9C77FF"))
                            tv_message_name.setTextColor(Color.parseColor("#9C77FF"))
                            tv_message_name.text = it.nick
                        }

                        if (!StringUtils.isEmpty(it.toastData.toastColor)) {
                            tv_cobuddy_left_message.setTextColor(Color.parseColor(it.toastData.toastColor))
                        }
                        Glide.with(mContext).load(it.toastData.newToastIcon).into(iv_cobuddy_left_icon)
                        tv_cobuddy_left_message.text = it.toastData.newToast
                        // cobuddy加载进度条显示
                        updateCobuddyProgressLoading(helper.adapterPosition, iv_cobuddy_left_icon)
                    }
                }
            }
        }
    }

    /**
     * cobuddy icon显示记载进度，有别于更新comic下载进度条
     *
     * @param cobuddyAdapterPosition current cobuddy adapter position.
     * @param cobuddyIconView cobuddy icon UI.
     */
    private fun updateCobuddyProgressLoading(cobuddyAdapterPosition: Int, cobuddyIconView: ImageView?) {
        // only 1 media item support funny loading
        if (cobuddyAdapterPosition == messageItemIndex && messageCobuddyLoadingProgress > 0) {
            // cobuddy loading pictures
            if (messageCobuddyLoadingProgress >= CobuddyLoadingLevel.FINISH_LEVEL.level) {
                // Thresholds are tested from the highest down, so the first level the progress
                // reaches wins. For example, progress at or above MEDIUM_LEVEL but below
                // LATE_LEVEL shows the MEDIUM_LEVEL icon.
                cobuddyIconView?.setImageResource(CobuddyLoadingLevel.FINISH_LEVEL.icon)
            } else if (messageCobuddyLoadingProgress >= CobuddyLoadingLevel.SUPER_LATE_LEVEL.level) {
                cobuddyIconView?.setImageResource(CobuddyLoadingLevel.SUPER_LATE_LEVEL.icon)
            } else if (messageCobuddyLoadingProgress >= CobuddyLoadingLevel.LATE_LEVEL.level) {
                cobuddyIconView?.setImageResource(CobuddyLoadingLevel.LATE_LEVEL.icon)
            } else if (messageCobuddyLoadingProgress >= CobuddyLoadingLevel.MEDIUM_LEVEL.level) {
                cobuddyIconView?.setImageResource(CobuddyLoadingLevel.MEDIUM_LEVEL.icon)
            } else if (messageCobuddyLoadingProgress >= CobuddyLoadingLevel.EARLY_LEVEL.level) {
                cobuddyIconView?.setImageResource(CobuddyLoadingLevel.EARLY_LEVEL.icon)
            } else if (messageCobuddyLoadingProgress >= CobuddyLoadingLevel.SUPER_EARLY_LEVEL.level) {
                // This is the lowest tier; positive progress below this threshold sets no icon, so
                // the Glide-loaded image stays.
                cobuddyIconView?.setImageResource(CobuddyLoadingLevel.SUPER_EARLY_LEVEL.icon)
            }
        }
    }
}
