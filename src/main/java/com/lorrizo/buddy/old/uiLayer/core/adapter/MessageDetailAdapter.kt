/*
 * Binds a chat-style list of CobuddyListBean records to row layouts chosen by view type. init maps
 * each type to a layout, and convert fills the row from the record's fromUid, toastData,
 * cobuddyJson, shareData or JSON shareContent. In every branch the accent colour depends on the
 * sender: rows from the signed-in user get #FFA500 and all others get #9C77FF. One row at a time,
 * picked by messageItemIndex, can show loading. A looping animator started by setLoadingAnimation
 * writes each frame into messageCobuddyLoadingProgress and rebinds that row, where
 * updateCobuddyProgressLoading turns the value into an icon. The animator is paused and resumed as
 * the attached RecyclerView leaves and rejoins a window.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.data.StatusDetailChat
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMapBean
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMaterialBean
import com.lorrizo.buddy.feature.ugc.data.UgcNewSharePersonBean
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareTeamBean
import com.lorrizo.buddy.old.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyLoadingLevel
import com.lorrizo.buddy.old.logicLayer.bean.status.StatusSendTo
import com.lorrizo.buddy.old.logicLayer.manager.ProfileManager
import com.lorrizo.buddy.old.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * friendNick and mNick are the names that TEXT_SPECIAL and IMAGE_SPECIAL rows show for the other
 * side and for the current user. friendNick also names the other side in TEXT_START, IMAGE_START
 * and GUANMA_IMAGE rows. Every other row that shows a name takes it from the record's own nick, or
 * uses the fixed "我" for the current user.
 */
class MessageDetailAdapter(
    data: List<CobuddyRecordDetail.CobuddyListBean>,
    private var friendHeadUrl: String,
    private var friendNick: String,
    private var mNick: String
) :
    BaseMultiItemQuickAdapter<CobuddyRecordDetail.CobuddyListBean, BaseViewHolder>(data) {

    /**
     * 当前loading的提示index
     */
    var messageItemIndex = -1
        set(value) {
            // Setting the index rebinds every row, so the previous loading row and the new one are
            // both redrawn. The JOIN_GAME_ROOM branch toggles its spinner and
            // updateCobuddyProgressLoading swaps icons only where the row position equals this
            // value. Any negative value, such as the initial -1, stops the per-frame
            // notifyItemChanged calls in setLoadingAnimation.
            field = value
            notifyDataSetChanged()
        }
    @JvmName("putMessageItemIndex") fun setMessageItemIndex(index: Int) { messageItemIndex = index }

    /**
     * Holds the latest animator value, between 0 and 101, and only updateCobuddyProgressLoading
     * reads it. Cancelling the animator or moving messageItemIndex does not reset it. A newly
     * chosen loading row is therefore drawn with the last stored value until the next frame
     * arrives, and 0 means the icon is left as Glide loaded it.
     */
    private var messageCobuddyLoadingProgress: Int = 0


    /**
     * Holds the animator setLoadingAnimation started last.
     */
    private val valueAnimatorList: MutableList<ValueAnimator> = ArrayList()

    /**
     * While the RecyclerView is out of a window, the stored animator is paused so it stops calling
     * notifyItemChanged for a list that is not on screen. pause and resume keep the animator's
     * place in its cycle rather than restarting it from 0.
     */
    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            valueAnimatorList.forEach { it.resume() }
        }

        override fun onViewDetachedFromWindow(v: View) {
            valueAnimatorList.forEach { it.pause() }
        }
    }

    /**
     * The listener only reports later attach and detach events. When the RecyclerView is already
     * in a window at this point, no attach callback will come, so the animator is resumed here
     * directly. Resuming an animator that is not paused has no effect.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowListener)
        if (recyclerView.isAttachedToWindow) {
            valueAnimatorList.forEach { it.resume() }
        }
    }

    /**
     * The animator is paused but not cancelled, so it stays in valueAnimatorList. It can resume if
     * the adapter is attached again to a RecyclerView that is in a window. Only the next
     * setLoadingAnimation call cancels it.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        valueAnimatorList.forEach { it.pause() }
    }

    /**
     * Each view type constant is registered with the layout that convert will fill. Several types
     * share one layout: LEFT with RIGHT, each LEFT/RIGHT pair of the share, text, image and status
     * types, and both version types with the text-start layout. convert looks views up by id, so
     * any layout used by a type must contain every id that its branch asks for.
     */
    init {
        addItemType(CobuddyRecordDetail.LEFT, R.layout.message_left)
        addItemType(CobuddyRecordDetail.RIGHT, R.layout.message_left)
        // SPECIAL and START_TAG differ only in layout and in whether convert fills a date line;
        // both show the sender name.
        addItemType(CobuddyRecordDetail.SPECIAL, R.layout.message_top_item)
        addItemType(CobuddyRecordDetail.START_TAG, R.layout.message_start_item)

        addItemType(CobuddyRecordDetail.LEFT_SHARE_TAG, R.layout.message_share_left_item)
        addItemType(CobuddyRecordDetail.RIGHT_SHARE_TAG, R.layout.message_share_left_item)
        addItemType(CobuddyRecordDetail.SPECIAL_SHARE_TAG, R.layout.message_share_top_item)
        addItemType(CobuddyRecordDetail.START_SHARE_TAG, R.layout.message_share_start_item)

        addItemType(CobuddyRecordDetail.TEXT_LEFT_TAG, R.layout.message_text_left)
        addItemType(CobuddyRecordDetail.TEXT_RIGHT_TAG, R.layout.message_text_left)

        addItemType(CobuddyRecordDetail.TEXT_START_TAG, R.layout.message_text_start_item)
        addItemType(CobuddyRecordDetail.TEXT_SPECIAL_TAG, R.layout.message_text_top_item)

        addItemType(CobuddyRecordDetail.IMAGE_LEFT_TAG, R.layout.message_image_left)
        addItemType(CobuddyRecordDetail.IMAGE_RIGHT_TAG, R.layout.message_image_left)
        addItemType(CobuddyRecordDetail.IMAGE_START_TAG, R.layout.message_image_start_item)
        addItemType(CobuddyRecordDetail.IMAGE_SPECIAL_TAG, R.layout.message_image_top_item)

        addItemType(CobuddyRecordDetail.STATUS_LEFT_TAG, R.layout.message_status_left_item)
        addItemType(CobuddyRecordDetail.STATUS_RIGHT_TAG, R.layout.message_status_left_item)
        addItemType(CobuddyRecordDetail.STATUS_START_TAG, R.layout.message_status_start_item)
        addItemType(CobuddyRecordDetail.STATUS_SPECIAL_TAG, R.layout.message_status_top_item)

        addItemType(CobuddyRecordDetail.MAP_STATUS_TAG, R.layout.message_map_status_top_item)

        addItemType(CobuddyRecordDetail.SHARE_MAP_TAG, R.layout.message_share_map)
        addItemType(CobuddyRecordDetail.SHARE_MATERIAL_TAG, R.layout.message_share_material)
        addItemType(CobuddyRecordDetail.SHARE_PERSON_TAG, R.layout.message_share_person)
        addItemType(CobuddyRecordDetail.SHARE_TEAM_TAG, R.layout.message_share_team)

        addItemType(CobuddyRecordDetail.JOIN_GAME_ROOM_TAG, R.layout.message_join_room)

        // Both version types reuse the text-start layout, and convert writes a fixed notice into
        // it instead of the message content.
        addItemType(CobuddyRecordDetail.LOW_VERSION_TAG, R.layout.message_text_start_item)
        addItemType(CobuddyRecordDetail.HIGH_VERSION_TAG, R.layout.message_text_start_item)
        addItemType(CobuddyRecordDetail.GUANMA_IMAGE_TAG, R.layout.message_gunamaimage_item)
        addItemType(CobuddyRecordDetail.JOIN_EVENT_ROOM_TAG, R.layout.message_join_event)
    }

    /**
     * Starts a looping animator that drives the loading icon. Each tick stores its value in
     * messageCobuddyLoadingProgress and rebinds only the row at messageItemIndex. Each call cancels
     * the animators started before and adds the new one to valueAnimatorList.
     */
    fun setLoadingAnimation() {
        // Any exception thrown while building or starting the animator is swallowed. If it is
        // thrown before add, valueAnimatorList stays empty, and then no row animates and the
        // window listener has nothing to pause or resume.
        try {
            // Cancel comes before clear so older animators stop ticking. Dropping them from the
            // list alone would leave them running and still calling notifyItemChanged on every
            // frame.
            valueAnimatorList.forEach { it.cancel() }
            valueAnimatorList.clear()
            // 创建一个从 0 到 101 的动画
            val valueAnimator: ValueAnimator = ValueAnimator.ofInt(0, 101)
            // Each frame stores the value and, while messageItemIndex is non-negative, rebinds
            // that single row through convert. Example: the default accelerate-decelerate
            // interpolator maps the halfway point, 400 ms into a cycle, to a fraction of 0.5. The
            // int evaluator then gives 0 + 0.5 × (101 − 0) = 50.5, which is truncated to 50.
            valueAnimator.addUpdateListener { animation: ValueAnimator ->
                messageCobuddyLoadingProgress = animation.animatedValue as Int
                if (messageItemIndex >= 0) {
                    // 通知适配器更新对应的 item
                    notifyItemChanged(messageItemIndex)
                }
            }
            // One cycle lasts 800 ms. An infinite repeat count with the default RESTART mode jumps
            // back to 0 after each cycle, so the icon keeps cycling through the levels until the
            // next call cancels the animator.
            valueAnimator.duration = 800
            valueAnimator.repeatCount = ValueAnimator.INFINITE
            // ValueAnimator.start needs a thread with a Looper. Update callbacks then run on that
            // thread, which is also where notifyItemChanged gets called.
            valueAnimator.start()
            valueAnimatorList.add(valueAnimator)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 填充数据
     */
    override fun convert(helper: BaseViewHolder, item: CobuddyRecordDetail.CobuddyListBean?) {
        // With a null item nothing is bound, and the recycled row keeps whatever its previous bind
        // left in it.
        if (item == null) {
            return
        }
        // Dispatches on the row's view type, which also picked its layout in init; every type
        // registered there has a branch below.
        when (helper.itemViewType) {
            // 左侧 显示头像
            CobuddyRecordDetail.LEFT, CobuddyRecordDetail.RIGHT -> {
                // LEFT and RIGHT bind identically into the same layout. The accent bar goes first,
                // then the icon and text from toastData, then the loading-level icon override for
                // the loading row.
                val colorView = helper.getView<View>(R.id.v_message_front_color)
                val ivCobuddy = helper.getView<ImageView>(R.id.iv_cobuddy_left_icon)
                val tvCobuddy = helper.getView<TextView>(R.id.tv_cobuddy_left_message)

                // Every branch uses this same check: the record's fromUid is compared with the
                // signed-in user's id from ProfileManager. A match gets the #FFA500 accent and
                // anything else gets #9C77FF.
                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    colorView.setBackgroundColor(Color.parseColor("#FFA500"))
                } else {
                    colorView.setBackgroundColor(Color.parseColor("#9C77FF"))
                }
                // toastColor must be a string that Color.parseColor accepts, such as #RRGGBB or
                // #AARRGGBB. When it is empty the text colour is not touched, so the layout's
                // colour, or one set by an earlier bind of this recycled view, stays.
                if (!StringUtils.isEmpty(item.toastData.toastColor)) {
                    tvCobuddy.setTextColor(Color.parseColor(item.toastData.toastColor))
                }
                // Glide loads newToastIcon into the icon view asynchronously; the text is set from
                // newToast as given.
                Glide.with(mContext).load(item.toastData.newToastIcon).into(ivCobuddy)
                tvCobuddy.text = item.toastData.newToast
                // adapterPosition is the row's index in the adapter data. That is the same index
                // setLoadingAnimation passes to notifyItemChanged, so the override only applies to
                // the row at messageItemIndex.
                updateCobuddyProgressLoading(helper.adapterPosition, ivCobuddy)
            }

            // 上侧 显示头像+文本
            CobuddyRecordDetail.SPECIAL -> {
                // SPECIAL binds like LEFT and adds a date line plus a sender name coloured with
                // the same accent.
                val tvDate = helper.getView<TextView>(R.id.tv_message_day)
                val colorView = helper.getView<View>(R.id.v_message_front_color)
                val ivCobuddy = helper.getView<ImageView>(R.id.iv_cobuddy_left_icon)
                val tvCobuddy = helper.getView<TextView>(R.id.tv_cobuddy_left_message)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    colorView.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    // The current user is always named with the fixed "我" here, while the other
                    // side uses the record's nick.
                    tvName.text = "我"
                } else {
                    colorView.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }

                if (!StringUtils.isEmpty(item.toastData.toastColor)) {
                    tvCobuddy.setTextColor(Color.parseColor(item.toastData.toastColor))
                }
                // timeToast is shown as it arrives; no date formatting happens in this adapter.
                tvDate.text = item.timeToast
                Glide.with(mContext).load(item.toastData.newToastIcon).into(ivCobuddy)
                tvCobuddy.text = item.toastData.newToast

                updateCobuddyProgressLoading(helper.adapterPosition, ivCobuddy)
            }

            // 开始 显示头像+文本
            CobuddyRecordDetail.START_TAG -> {
                // Same binding as SPECIAL, including the sender name, but without the date line.
                val colorView = helper.getView<View>(R.id.v_message_front_color)
                val ivCobuddy = helper.getView<ImageView>(R.id.iv_cobuddy_left_icon)
                val tvCobuddy = helper.getView<TextView>(R.id.tv_cobuddy_left_message)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    colorView.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                } else {
                    colorView.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }

                if (!StringUtils.isEmpty(item.toastData.toastColor)) {
                    tvCobuddy.setTextColor(Color.parseColor(item.toastData.toastColor))
                }
                Glide.with(mContext).load(item.toastData.newToastIcon).into(ivCobuddy)
                tvCobuddy.text = item.toastData.newToast

                updateCobuddyProgressLoading(helper.adapterPosition, ivCobuddy)
            }

            // 左侧和上方显示 SM
            CobuddyRecordDetail.LEFT_SHARE_TAG, CobuddyRecordDetail.RIGHT_SHARE_TAG -> {
                // The share card is filled from shareData.showData: leftPic goes into the rounded
                // image, and title and intro become the two text lines.
                val vColor = helper.getView<View>(R.id.v_share_messsage_color)
                val rivIcon = helper.getView<RoundedImageView>(R.id.riv_share_message_icon)
                val tvTitle = helper.getView<TextView>(R.id.tv_share_message_title)
                val tvDescription = helper.getView<TextView>(R.id.tv_share_message_description)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                }

                // If shareData or showData is null, only the accent is set, and the card image and
                // texts keep what the layout or an earlier bind left in them.
                val smShareBean = item.shareData?.showData

                if (smShareBean != null) {
                    val smIcon = smShareBean.leftPic
                    val smTitle = smShareBean.title
                    val smDescription = smShareBean.intro

                    Glide.with(mContext).load(smIcon).into(rivIcon)
                    tvTitle.text = smTitle
                    tvDescription.text = smDescription
                }
            }

            // 上方显示 SM
            CobuddyRecordDetail.SPECIAL_SHARE_TAG -> {
                // SPECIAL_SHARE_TAG adds the sender name and the timeToast date above the same
                // share card that LEFT_SHARE_TAG fills.
                val tvDate = helper.getView<TextView>(R.id.tv_share_message_date)
                val tvName = helper.getView<TextView>(R.id.tv_share_message_name)
                val vColor = helper.getView<View>(R.id.v_share_message_color)
                val rivIcon = helper.getView<RoundedImageView>(R.id.riv_share_message_icon)
                val tvTitle = helper.getView<TextView>(R.id.tv_share_message_title)
                val tvDescription = helper.getView<TextView>(R.id.tv_share_message_description)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }
                tvDate.text = item.timeToast

                val smShareBean = item.shareData?.showData
                if (smShareBean != null) {
                    val smIcon = smShareBean.leftPic
                    val smTitle = smShareBean.title
                    val smDescription = smShareBean.intro

                    Glide.with(mContext).load(smIcon).into(rivIcon)
                    tvTitle.text = smTitle
                    tvDescription.text = smDescription
                }
            }

            // 开始 显示 SM
            CobuddyRecordDetail.START_SHARE_TAG -> {
                // Same as SPECIAL_SHARE_TAG but without the date line.
                val tvName = helper.getView<TextView>(R.id.tv_share_message_name)
                val vColor = helper.getView<View>(R.id.v_share_message_color)
                val rivIcon = helper.getView<RoundedImageView>(R.id.riv_share_message_icon)
                val tvTitle = helper.getView<TextView>(R.id.tv_share_message_title)
                val tvDescription = helper.getView<TextView>(R.id.tv_share_message_description)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }
                val smShareBean = item.shareData?.showData
                if (smShareBean != null) {
                    val smIcon = smShareBean.leftPic
                    val smTitle = smShareBean.title
                    val smDescription = smShareBean.intro

                    Glide.with(mContext).load(smIcon).into(rivIcon)
                    tvTitle.text = smTitle
                    tvDescription.text = smDescription
                }
            }

            // 单纯显示左侧的文本
            CobuddyRecordDetail.TEXT_LEFT_TAG -> {
                // In the text types, cobuddyJson holds the message text itself and is shown as is.
                // An empty value leaves the text view unchanged rather than clearing it.
                val vColor = helper.getView<View>(R.id.v_message_front_color)
                val tvText = helper.getView<TextView>(R.id.tv_message_text)
                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                }
                val cobuddy = item.cobuddyJson
                if (cobuddy.isNotEmpty()) {
                    tvText.text = cobuddy
                }
                // The bottom spacer is shown only for the row at layoutPosition 0, the first row
                // laid out. Every other row sets it to GONE so it takes no space. An exception
                // here is swallowed and the spacer keeps its previous visibility.
                try {
                    vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
                } catch (e: java.lang.Exception) {
                }
            }

            // 左侧和上方显示 文本
            CobuddyRecordDetail.TEXT_RIGHT_TAG -> {
                // Binds exactly like TEXT_LEFT_TAG into the same layout; only the registered view
                // type differs.
                val vColor = helper.getView<View>(R.id.v_message_front_color)
                val tvText = helper.getView<TextView>(R.id.tv_message_text)
                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                }
                val cobuddy = item.cobuddyJson
                if (cobuddy.isNotEmpty()) {
                    tvText.text = cobuddy
                }
                try {
                    vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
                } catch (e: java.lang.Exception) {
                }
            }

            // 上方显示 文本
            CobuddyRecordDetail.TEXT_SPECIAL_TAG -> {
                // Names come from the constructor's mNick and friendNick rather than the record's
                // nick. No text colour is set on the name, so it keeps the layout's colour.
                val vColor = helper.getView<View>(R.id.v_message_front_color)
                val tvText = helper.getView<TextView>(R.id.tv_message_text)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)
                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    tvName.text = mNick
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                } else {
                    tvName.text = friendNick
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                }

                val cobuddy = item.cobuddyJson
                if (cobuddy.isNotEmpty()) {
                    tvText.text = cobuddy
                }
                try {
                    vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
                } catch (e: java.lang.Exception) {
                }
            }

            // 开始显示 文本
            CobuddyRecordDetail.TEXT_START_TAG -> {
                // The current user is named "我" and the other side friendNick; the name and the
                // bar both take the sender's accent.
                val vColor = helper.getView<View>(R.id.v_message_front_color)
                val tvText = helper.getView<TextView>(R.id.tv_message_text)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)
                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                } else {
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = friendNick
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                }

                val cobuddy = item.cobuddyJson
                if (cobuddy.isNotEmpty()) {
                    tvText.text = cobuddy
                }
                try {
                    vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
                } catch (e: java.lang.Exception) {
                }
            }

            // 左侧和上方显示图片
            CobuddyRecordDetail.IMAGE_LEFT_TAG, CobuddyRecordDetail.IMAGE_RIGHT_TAG -> {
                // In the image types, cobuddyJson holds the image URL that Glide loads. When it is
                // empty no load starts and the view keeps its previous drawable.
                val vColor = helper.getView<View>(R.id.v_message_front_color)
                val ivImage = helper.getView<ImageView>(R.id.iv_message_image)
                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                }
                val imageUrl = item.cobuddyJson
                if (imageUrl.isNotEmpty()) {
                    Glide.with(mContext).load(imageUrl).into(ivImage)
                }
                try {
                    vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
                } catch (e: java.lang.Exception) {
                }
            }

            // 上方显示图片
            CobuddyRecordDetail.IMAGE_SPECIAL_TAG -> {
                // Names work as in TEXT_SPECIAL_TAG: mNick or friendNick, with no name colour set.
                val vColor = helper.getView<View>(R.id.v_message_front_color)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)
                val ivImage = helper.getView<ImageView>(R.id.iv_message_image)
                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    tvName.text = mNick
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                } else {
                    tvName.text = friendNick
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                }

                val imageUrl = item.cobuddyJson
                if (imageUrl.isNotEmpty()) {
                    Glide.with(mContext).load(imageUrl).into(ivImage)
                }
                try {
                    vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
                } catch (e: java.lang.Exception) {
                }
            }

            // 开始显示图片
            CobuddyRecordDetail.IMAGE_START_TAG -> {
                // Names work as in TEXT_START_TAG, with the sender's accent applied to the name.
                val vColor = helper.getView<View>(R.id.v_message_front_color)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)
                val ivImage = helper.getView<ImageView>(R.id.iv_message_image)
                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                } else {
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = friendNick
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                }

                val imageUrl = item.cobuddyJson
                if (imageUrl.isNotEmpty()) {
                    Glide.with(mContext).load(imageUrl).into(ivImage)
                }
                try {
                    vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
                } catch (e: java.lang.Exception) {
                }
            }

            // 显示Status 分享信息
            CobuddyRecordDetail.STATUS_LEFT_TAG, CobuddyRecordDetail.STATUS_RIGHT_TAG -> {
                // cobuddyJson is parsed as a StatusSendTo JSON object. Its word fills the message,
                // and statusData.pngUrl, when present, is loaded into the picture with Coil rather
                // than Glide.
                val vColor = helper.getView<View>(R.id.v_status_message_color)
                val ivMoment = helper.getView<ImageView>(R.id.iv_status_message_moment)
                val tvMessage = helper.getView<TextView>(R.id.tv_status_message_message)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                }

                // A null cobuddyJson becomes an empty string, which skips parsing and leaves the
                // message and picture untouched.
                val cobuddy = item.cobuddyJson ?: ""
                if (cobuddy.isNotEmpty()) {
                    try {
                        // Any exception from parsing or loading lands in the catch below,
                        // which clears the message and picture.
                        val statusSendTo = GsonUtils.fromJson(cobuddy, StatusSendTo::class.java)
                        val msg = statusSendTo.word
                        // A missing statusData gives an empty URL, so only the message is updated.
                        val pngUrl = statusSendTo.statusData?.pngUrl ?: ""

                        // An empty word keeps the previous message text instead of clearing it.
                        if (msg.isNotEmpty()) {
                            tvMessage.text = msg
                        }

                        if (pngUrl.isNotEmpty()) {
                            val context = ivMoment.context
                            // Coil.imageLoader returns the shared loader for the context. enqueue
                            // runs the request asynchronously and puts the result into ivMoment as
                            // its target.
                            val imageLoader = Coil.imageLoader(context)
                            val request =
                                ImageRequest.Builder(ivMoment.context)
                                    .data(pngUrl)
                                    .target(ivMoment)
                                    .build()
                            imageLoader.enqueue(request)
                        }
                    } catch (e: java.lang.Exception) {
                        tvMessage.text = ""
                        ivMoment.setImageDrawable(null)
                    }
                }
            }

            // 分享信息
            CobuddyRecordDetail.STATUS_SPECIAL_TAG -> {
                // Here the status comes from ugcNewShareMessageBean.shareContent, parsed as
                // StatusDetailChat, rather than from cobuddyJson. msg fills the text and pngUrl is
                // loaded with Glide.
                val vColor = helper.getView<View>(R.id.v_status_message_color)
                val ivMoment = helper.getView<ImageView>(R.id.iv_status_message_moment)
                val tvMessage = helper.getView<TextView>(R.id.tv_status_message_message)
                val tvName = helper.getView<TextView>(R.id.tv_status_message_name)
                
                val ugcNewDiscussCenterFeedBean = item.ugcNewShareMessageBean;
                var shareContent = "";
                // A missing bean and a null shareContent both end up as an empty string, which
                // skips parsing and leaves statusDetailChat null.
                if(ugcNewDiscussCenterFeedBean!=null){
                    shareContent = ugcNewDiscussCenterFeedBean.shareContent?:"";
                }

                val statusDetailChat = if (shareContent.isNotEmpty()) {
                    GsonUtils.fromJson(shareContent, StatusDetailChat::class.java)
                } else null;


                // With no parsed status, the picture and the message keep whatever the view held
                // before.
                if (statusDetailChat != null) {
                    val msg = statusDetailChat.msg;
                    val pngUrl = statusDetailChat.pngUrl;
                    Glide.with(mContext).load(pngUrl).into(ivMoment);
                    tvMessage.text = msg;
                }

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }

                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)
                // Same first-row spacer rule as the text rows, but without the surrounding try.
                vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
            }

            // 开始显示Status 分享信息
            CobuddyRecordDetail.STATUS_START_TAG -> {
                // Same parse and Coil load as STATUS_LEFT_TAG, plus the sender name. Here a failed
                // parse or load is swallowed without clearing the message or the picture.
                val vColor = helper.getView<View>(R.id.v_status_message_color)
                val ivMoment = helper.getView<ImageView>(R.id.iv_status_message_moment)
                val tvMessage = helper.getView<TextView>(R.id.tv_status_message_message)
                val tvName = helper.getView<TextView>(R.id.tv_status_message_name)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }

                val cobuddy = item.cobuddyJson ?: ""
                if (cobuddy.isNotEmpty()) {
                    try {
                        val statusSendTo = GsonUtils.fromJson(cobuddy, StatusSendTo::class.java)
                        val msg = statusSendTo.word
                        val pngUrl = statusSendTo.statusData?.pngUrl ?: ""

                        if (msg.isNotEmpty()) {
                            tvMessage.text = msg
                        }

                        if (pngUrl.isNotEmpty()) {
                            val context = ivMoment.context
                            val imageLoader = Coil.imageLoader(context)
                            val request =
                                ImageRequest.Builder(ivMoment.context)
                                    .data(pngUrl)
                                    .target(ivMoment)
                                    .build()
                            imageLoader.enqueue(request)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }

            // 上方显示CV的详情的分享
            CobuddyRecordDetail.MAP_STATUS_TAG -> {
                // Parses shareContent as StatusDetailChat, as STATUS_SPECIAL_TAG does. It also
                // renders feedContent into the title as HTML through ConvertFeedContentToHtmlTool,
                // passing an empty string as the second argument.
                val vColor = helper.getView<View>(R.id.v_status_message_color)
                val tvName = helper.getView<TextView>(R.id.tv_status_message_name)
                val ivIcon = helper.getView<ImageView>(R.id.iv_status_map_icon)
                val tvTitle = helper.getView<HtmlTextView>(R.id.tv_status_map_title)
                val tvMessage = helper.getView<TextView>(R.id.tv_status_map_message)
                val ugcNewDiscussCenterFeedBean = item.ugcNewShareMessageBean;
                var shareContent = "";
                if(ugcNewDiscussCenterFeedBean!=null){
                    shareContent = ugcNewDiscussCenterFeedBean.shareContent?:"";
                }
                val statusDetailChat = if (shareContent.isNotEmpty()) {
                    GsonUtils.fromJson(shareContent, StatusDetailChat::class.java)
                } else null;

                if (statusDetailChat != null) {
                    val msg = statusDetailChat.msg;
                    val pngUrl = statusDetailChat.pngUrl;
                    // A null feedContent skips the HTML step, so the title keeps its earlier
                    // content.
                    val feedContent = statusDetailChat.feedContent;
                    Glide.with(mContext).load(pngUrl).into(ivIcon);
                    tvMessage.text = msg;
                    if(feedContent!=null){
                        val htmlContent = ConvertFeedContentToHtmlTool.convertFeedContentToHtml(feedContent,"");
                        // An empty HTML result leaves the title as it was instead of setting empty
                        // HTML.
                        if(htmlContent.isNotEmpty()){
                            tvTitle.setHtml(htmlContent);
                        }
                    }
                }

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }

                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)
                vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
            }

            // 左侧和上方显示 Map
            CobuddyRecordDetail.SHARE_MAP_TAG -> {
                // Each share type parses the same shareContent field into its own bean class. This
                // one reads mapPngUrl, mapTitle and mapContent into the card's image, title and
                // description.
                val ugcNewDiscussCenterFeedBean = item.ugcNewShareMessageBean;
                var shareContent = "";
                if(ugcNewDiscussCenterFeedBean!=null){
                    shareContent = ugcNewDiscussCenterFeedBean.shareContent?:"";
                }
                // Empty content skips parsing, leaving the bean null, and the card texts and image
                // keep their previous values.
                val ugcNewShareMapBean = if (shareContent != "") {
                    GsonUtils.fromJson(shareContent, UgcNewShareMapBean::class.java)
                } else null;

                val vColor = helper.getView<View>(R.id.v_share_messsage_color)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }

                val ivSmIcon = helper.getView<ImageView>(R.id.riv_share_message_icon)
                val tvSmTitle = helper.getView<TextView>(R.id.tv_share_message_title)
                val tvSmDescription = helper.getView<TextView>(R.id.tv_share_message_description)
                if (ugcNewShareMapBean != null) {
                    val smIcon = ugcNewShareMapBean.mapPngUrl
                    val smTitle = ugcNewShareMapBean.mapTitle
                    val smDescription = ugcNewShareMapBean.mapContent
                    Glide.with(mContext).load(smIcon).into(ivSmIcon)
                    tvSmTitle.text = smTitle
                    tvSmDescription.text = smDescription
                }

                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)
                vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
            }
            // 左侧和上方显示 Material
            CobuddyRecordDetail.SHARE_MATERIAL_TAG -> {
                // Same flow as SHARE_MAP_TAG, using UgcNewShareMaterialBean and its
                // materialPngUrl, materialTitle and materialContent.
                val ugcNewDiscussCenterFeedBean = item.ugcNewShareMessageBean;
                var shareContent = "";
                if(ugcNewDiscussCenterFeedBean!=null){
                    shareContent = ugcNewDiscussCenterFeedBean.shareContent?:"";
                }
                val ugcNewShareMaterialBean = if (shareContent != "") {
                    GsonUtils.fromJson(shareContent, UgcNewShareMaterialBean::class.java)
                } else null;

                val vColor = helper.getView<View>(R.id.v_share_messsage_color)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }

                val ivSmIcon = helper.getView<ImageView>(R.id.riv_share_message_icon)
                val tvSmTitle = helper.getView<TextView>(R.id.tv_share_message_title)
                val tvSmDescription = helper.getView<TextView>(R.id.tv_share_message_description)
                if (ugcNewShareMaterialBean != null) {
                    val smIcon = ugcNewShareMaterialBean.materialPngUrl
                    val smTitle = ugcNewShareMaterialBean.materialTitle
                    val smDescription = ugcNewShareMaterialBean.materialContent
                    Glide.with(mContext).load(smIcon).into(ivSmIcon)
                    tvSmTitle.text = smTitle
                    tvSmDescription.text = smDescription
                }

                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)
                vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
            }
            // 左侧和上方显示 Person
            CobuddyRecordDetail.SHARE_PERSON_TAG -> {
                // Same flow, using UgcNewSharePersonBean: personHeadUrl, personNick and
                // personIntroduce fill the card.
                val ugcNewDiscussCenterFeedBean = item.ugcNewShareMessageBean;
                var shareContent = "";
                if(ugcNewDiscussCenterFeedBean!=null){
                    shareContent = ugcNewDiscussCenterFeedBean.shareContent?:"";
                }
                val ugcNewSharePersonBean = if (shareContent != "") {
                    GsonUtils.fromJson(shareContent, UgcNewSharePersonBean::class.java)
                } else null;

                val vColor = helper.getView<View>(R.id.v_share_messsage_color)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }

                val ivSmIcon = helper.getView<ImageView>(R.id.riv_share_message_icon)
                val tvSmTitle = helper.getView<TextView>(R.id.tv_share_message_title)
                val tvSmDescription = helper.getView<TextView>(R.id.tv_share_message_description)
                if (ugcNewSharePersonBean != null) {
                    val smIcon = ugcNewSharePersonBean.personHeadUrl
                    val smTitle = ugcNewSharePersonBean.personNick
                    val smDescription = ugcNewSharePersonBean.personIntroduce
                    Glide.with(mContext).load(smIcon).into(ivSmIcon)
                    tvSmTitle.text = smTitle
                    tvSmDescription.text = smDescription
                }

                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)
                vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
            }
            // 左侧和上方显示 Team
            CobuddyRecordDetail.SHARE_TEAM_TAG -> {
                // Same flow, using UgcNewShareTeamBean: teamPngUrl, teamNick and teamIntroduce
                // fill the card.
                val ugcNewDiscussCenterFeedBean = item.ugcNewShareMessageBean;
                var shareContent = "";
                if(ugcNewDiscussCenterFeedBean!=null){
                    shareContent = ugcNewDiscussCenterFeedBean.shareContent?:"";
                }
                val ugcNewShareTeamBean = if (shareContent != "") {
                    GsonUtils.fromJson(shareContent, UgcNewShareTeamBean::class.java)
                } else null;

                val vColor = helper.getView<View>(R.id.v_share_messsage_color)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }

                val ivSmIcon = helper.getView<ImageView>(R.id.riv_share_message_icon)
                val tvSmTitle = helper.getView<TextView>(R.id.tv_share_message_title)
                val tvSmDescription = helper.getView<TextView>(R.id.tv_share_message_description)
                if (ugcNewShareTeamBean != null) {
                    val smIcon = ugcNewShareTeamBean.teamPngUrl
                    val smTitle = ugcNewShareTeamBean.teamNick
                    val smDescription = ugcNewShareTeamBean.teamIntroduce
                    Glide.with(mContext).load(smIcon).into(ivSmIcon)
                    tvSmTitle.text = smTitle
                    tvSmDescription.text = smDescription
                }

                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)
                vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
            }

            // 加入房间
            CobuddyRecordDetail.JOIN_GAME_ROOM_TAG -> {
                // Parses shareContent as UgcNewShareMapBean and fills the card from its map
                // fields, like SHARE_MAP_TAG. It adds a join label that turns into a spinner while
                // this row is the loading row.
                val ugcNewDiscussCenterFeedBean = item.ugcNewShareMessageBean;
                var shareContent = "";
                if(ugcNewDiscussCenterFeedBean!=null){
                    shareContent = ugcNewDiscussCenterFeedBean.shareContent?:"";
                }
                val ugcNewShareMapBean = if (shareContent != "") {
                    GsonUtils.fromJson(shareContent, UgcNewShareMapBean::class.java)
                } else null;
                val vColor = helper.getView<View>(R.id.v_share_messsage_color)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)
                val ivLoading = helper.getView<ImageView>(R.id.iv_share_message_join_room_loading)
                val tvCheck = helper.getView<TextView>(R.id.tv_share_message_check)
                // This branch compares layoutPosition, whereas updateCobuddyProgressLoading uses
                // adapterPosition; the two are equal unless adapter changes are still waiting for
                // a layout pass. Because the messageItemIndex setter rebinds every row, moving the
                // index takes the spinner off the old row and puts it on the new one.
                val index = helper.layoutPosition
                if (messageItemIndex == index) {
                    // The loading row shows the spinner and an empty label. Other rows hide the
                    // spinner with INVISIBLE, which keeps its space, stop any view animation on
                    // it, and restore the "加入房间" label.
                    ivLoading.visibility = View.VISIBLE
                    AnimationUtils.rotateLoading(ivLoading)
                    tvCheck.text = ""
                } else {
                    ivLoading.visibility = View.INVISIBLE
                    ivLoading.clearAnimation()
                    tvCheck.text = "加入房间"
                }

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }

                val ivSmIcon = helper.getView<ImageView>(R.id.riv_share_message_icon)
                val tvSmTitle = helper.getView<TextView>(R.id.tv_share_message_title)
                val tvSmDescription = helper.getView<TextView>(R.id.tv_share_message_description)
                if (ugcNewShareMapBean != null) {
                    val smIcon = ugcNewShareMapBean.mapPngUrl
                    val smTitle = ugcNewShareMapBean.mapTitle
                    val smDescription = ugcNewShareMapBean.mapContent
                    Glide.with(mContext).load(smIcon).into(ivSmIcon)
                    tvSmTitle.text = smTitle
                    tvSmDescription.text = smDescription
                }

                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)
                vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
            }

            // 老版本不支持展示新版的消息,用文字提醒用户更新
            CobuddyRecordDetail.HIGH_VERSION_TAG, CobuddyRecordDetail.LOW_VERSION_TAG -> {
                // Shows a fixed update notice in place of the message content, headed by the
                // sender name and accent like the other rows.
                val vColor = helper.getView<View>(R.id.v_message_front_color)
                val tvText = helper.getView<TextView>(R.id.tv_message_text)
                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }

                // The view type is checked again to pick the notice text, because one branch
                // serves both types; each notice begins with the record's nick.
                if (helper.itemViewType == CobuddyRecordDetail.HIGH_VERSION_TAG) {
                    tvText.text = item.nick + "通过旧版本给你发了一条信息，叫TA去应用商店更新BUD吧"
                } else {
                    tvText.text = item.nick + "给你发了一条信息，请去应用商店更新BUD查看该信息📱"
                }
                try {
                    vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
                } catch (e: java.lang.Exception) {
                }
            }

            // 活动界面分享
            CobuddyRecordDetail.JOIN_EVENT_ROOM_TAG -> {
                // Also parses shareContent as UgcNewShareMapBean, but reads imgUrl, title and desc
                // instead of the map fields. It also puts subDesc into the location line.
                val ugcNewDiscussCenterFeedBean = item.ugcNewShareMessageBean;
                var shareContent = "";
                if(ugcNewDiscussCenterFeedBean!=null){
                    shareContent = ugcNewDiscussCenterFeedBean.shareContent?:"";
                }
                val ugcNewShareMapBean = if (shareContent != "") {
                    GsonUtils.fromJson(shareContent, UgcNewShareMapBean::class.java)
                } else null;
                val vColor = helper.getView<View>(R.id.v_share_messsage_color)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)
                val tvLocation = helper.getView<TextView>(R.id.tv_share_message_location);
                // A null bean or a null subDesc gives an empty string, which leaves the location
                // line as it was.
                var desc1 = ugcNewShareMapBean?.subDesc ?:"";
                if(desc1.isNotEmpty()){
                    tvLocation.text = desc1;
                }
                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                } else {
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = item.nick
                }

                val ivSmIcon = helper.getView<ImageView>(R.id.riv_share_message_icon)
                val tvSmTitle = helper.getView<TextView>(R.id.tv_share_message_title)
                val tvSmDescription = helper.getView<TextView>(R.id.tv_share_message_description)
                if (ugcNewShareMapBean != null) {
                    val smIcon = ugcNewShareMapBean.imgUrl
                    val smTitle = ugcNewShareMapBean.title
                    val smDescription = ugcNewShareMapBean.desc
                    Glide.with(mContext).load(smIcon).into(ivSmIcon)
                    tvSmTitle.text = smTitle
                    tvSmDescription.text = smDescription
                }

                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)
                vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
            }

            // 开始显示图片
            CobuddyRecordDetail.GUANMA_IMAGE_TAG -> {
                // Binds exactly like IMAGE_START_TAG: sender name and accent, with cobuddyJson
                // loaded as the image URL.
                val vColor = helper.getView<View>(R.id.v_message_front_color)
                val tvName = helper.getView<TextView>(R.id.tv_message_name)
                val ivImage = helper.getView<ImageView>(R.id.iv_message_image)
                val vSpace = helper.getView<View>(R.id.v_message_bottom_space)

                if (StringUtils.equals(item.fromUid, ProfileManager.getUserId())) {
                    tvName.setTextColor(Color.parseColor("#FFA500"))
                    tvName.text = "我"
                    vColor.setBackgroundColor(Color.parseColor("#FFA500"))
                } else {
                    tvName.setTextColor(Color.parseColor("#9C77FF"))
                    tvName.text = friendNick
                    vColor.setBackgroundColor(Color.parseColor("#9C77FF"))
                }

                val imageUrl = item.cobuddyJson
                if (imageUrl.isNotEmpty()) {
                    Glide.with(mContext).load(imageUrl).into(ivImage)
                }
                try {
                    vSpace.visibility = if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }

    /**
     * Replaces the row's icon with a loading-level icon, but only for the row at messageItemIndex
     * and only once the stored progress is above 0. Levels are tested from FINISH_LEVEL down to
     * SUPER_EARLY_LEVEL, and the first one whose level the progress reaches sets its icon. If an
     * earlier level were lower than a later one, the later one could never be chosen. Progress
     * below SUPER_EARLY_LEVEL.level sets nothing, and a null view is skipped through the safe
     * calls.
     */
    private fun updateCobuddyProgressLoading(
        cobuddyAdapterPosition: Int,
        cobuddyIconView: ImageView?
    ) {
        if (cobuddyAdapterPosition == messageItemIndex) {
            // 同一个cobuddy时，按暂存的Loading值切换图标
            if (messageCobuddyLoadingProgress > 0) {
                if (messageCobuddyLoadingProgress >= CobuddyLoadingLevel.FINISH_LEVEL.level) {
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
                    cobuddyIconView?.setImageResource(CobuddyLoadingLevel.SUPER_EARLY_LEVEL.icon)
                }
            }
        }
    }
}
