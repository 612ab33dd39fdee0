/*
 * Shows a friend's header (avatar, name, time text, optional cover image and a connect button)
 * above a pull-to-refresh, five-column emoji grid, and forwards taps and paging requests to one
 * StatusFriendBottomCallback. Both constructors inflate the same layout and run initRv, which
 * wires the grid, item clicks and refresh listeners at once. setStatusFriendBottomData fills the
 * header and stores the callback, and until it runs, grid events find a null callback and are
 * ignored. The owner feeds pages through setEmojiListData and calls setIsEnd when paging is over.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.feature.feedbackemoji.NeighborhoodEmojiAdapter
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.layout_status_friend_bottom.view.*

class StatusFriendBottomLayout : ConstraintLayout {

    // Set only by setStatusFriendBottomData. The listeners from initRv read this field each time
    // they fire, so a callback stored later still reaches them.
    private var statusFriendBottomCallback: StatusFriendBottomCallback? = null
    private val emojiAdapter: NeighborhoodEmojiAdapter by lazy {
        NeighborhoodEmojiAdapter(
            arrayListOf()
        )
    }

    // Repeats the work of the two-argument constructor rather than delegating to it, so the two
    // must be kept in step.
    constructor(context: Context) : super(context) {
        val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_status_friend_bottom, this)
        initRv()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_status_friend_bottom, this)
        initRv()
    }

    fun setStatusFriendBottomData(statusFriendBottomData:StatusFriendBottomData,statusFriendBottomCallback: StatusFriendBottomCallback){
        Glide.with(context).load(statusFriendBottomData.headUrl).into(civ_game_feedback_top_item)
        tv_status_friend_name.text = statusFriendBottomData.name
        tv_status_friend_time.text = statusFriendBottomData.timeToast
        // The connect click calls the callback passed to this call directly, not the stored field.
        iv_status_friend_connect?.setOnCustomClickListener {
            statusFriendBottomCallback.onConnectCallback()
        }
        this.statusFriendBottomCallback = statusFriendBottomCallback
        // The cover image loads only when its URL is non-empty. With an empty URL the view keeps
        // whatever it showed before.
        if (statusFriendBottomData.headIconUrl.isNotEmpty()) Glide.with(context).load(statusFriendBottomData.headIconUrl).into(iv_game_feedback_top_item_cover)
    }

    // INVISIBLE rather than GONE keeps the connect views' space in the layout, so the rest of the
    // header does not shift.
    fun hideConnectButton(){
        iv_status_friend_connect?.visibility = View.INVISIBLE
        iv_status_friend_connect_icon?.visibility = View.INVISIBLE
        tv_status_friend_connect_text?.visibility = View.INVISIBLE
    }

    @Suppress("unused")
    fun setEmojiListData(
        nativeEmojiItems: MutableList<NativeEmojiBean.NativeEmojiItem>,
        isFirstRequest: Boolean
    ) {
        // A first request replaces the list and ends the refresh, while later pages are appended
        // and end the load-more.
        if (isFirstRequest) {
            emojiAdapter.setNewData(nativeEmojiItems)
            srl_emoji_neighborhood?.finishRefresh()
        } else {
            emojiAdapter.addData(nativeEmojiItems)
            srl_emoji_neighborhood?.finishLoadMore()
        }
    }

    // Shows a fixed end-of-list text instead of the footer view and disables further load-more. A
    // later pull-down refresh reverses the text and footer change.
    fun setIsEnd(){
        bud_bottom_text?.text ="到底了"
        bud_bottom_text?.visibility = View.VISIBLE
        bud_newrefreshLayout?.visibility = View.GONE
        srl_emoji_neighborhood?.finishLoadMoreWithNoMoreData()
    }
    private fun initRv() {
        // The column count of 5 matches the GridLayoutManager below, so the spacing is laid out
        // per column.
        val itemDecoration = GridSpacingItemDecoration(5, ConvertUtils.dp2px(10f), true)
        rv_emoji_neighborhood_list?.addItemDecoration(itemDecoration)
        val layoutManager =
            GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
        rv_emoji_neighborhood_list?.layoutManager = layoutManager
        rv_emoji_neighborhood_list?.adapter = emojiAdapter
        emojiAdapter.setOnItemClickListener { adapter, view, i ->
            val emoji = adapter.data[i] as NativeEmojiBean.NativeEmojiItem
            // Items whose emoji string is empty are ignored on click, and the same check guards
            // the long-press handler below.
            if(emoji.emoji.isNotEmpty())statusFriendBottomCallback?.onSelectEmoji(emoji.emoji,view)
        }
        emojiAdapter.setOnItemLongClickListener { adapter, view, i ->
            val emoji = adapter.data[i] as NativeEmojiBean.NativeEmojiItem
            if(emoji.emoji.isNotEmpty())statusFriendBottomCallback?.onLongSelectEmoji(emoji.emoji,view)
            // Returns false, so this listener does not consume the long press.
            false
        }
        srl_emoji_neighborhood?.setOnRefreshListener {
            bud_bottom_text.visibility = View.GONE
            bud_newrefreshLayout.visibility = View.VISIBLE
            statusFriendBottomCallback?.refreshEmojiList()
        }
        srl_emoji_neighborhood?.setOnLoadMoreListener {
            statusFriendBottomCallback?.loadMoreEmojiList()
        }
    }

    // Holds the header values. Every field defaults to an empty string, and only whether
    // headIconUrl is empty changes behaviour.
    class StatusFriendBottomData{
        var headUrl: String = ""
        var name: String = ""
        var timeToast: String = ""
        var headIconUrl: String = ""
    }
    // The header's connect action is wired when data is set, while the emoji and paging methods
    // are wired in initRv.
    interface StatusFriendBottomCallback {
        fun onConnectCallback()
        fun onSelectEmoji(emoji:String,view:View)
        fun onLongSelectEmoji(emoji:String,view:View)
        fun refreshEmojiList()
        fun loadMoreEmojiList()
    }
}
