/*
 * Shows a friend's status panel (avatar, name, time text and a connect button) above a five-column
 * emoji grid inside a pull-to-refresh layout. Both constructors inflate the same layout and then
 * wire the grid, so the adapter exists before any data arrives. The caller passes profile data and
 * a callback through setStatusFriendBottomData. The grid's click, long-click, refresh and
 * load-more listeners forward to that stored callback. Pages come back through setEmojiListData,
 * and setIsEnd marks the end; between them they close whichever refresh or load-more state the
 * gestures opened.
 */
package com.lorrizo.buddy.uiLayer.core.layout.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.feature.feedbackemoji.NeighborhoodEmojiAdapter
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import de.hdodenhof.circleimageview.CircleImageView

class StatusFriendBottomLayout:ConstraintLayout {

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_status_friend_bottom, this)
        initRv()
    }

    constructor(context: Context,attrs: AttributeSet?):super(context,attrs){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_status_friend_bottom, this)
        initRv()
    }

    /**
     * Created once by initRv during construction, and every page of emoji data goes through this
     * adapter.
     */
    private var emojiAdapter:NeighborhoodEmojiAdapter?=null

    /**
     * Null until setStatusFriendBottomData runs, so emoji taps and refresh or load-more gestures
     * made before then reach no one.
     */
    private var statusFriendBottomCallback:StatusFriendBottomCallback?=null
    fun setStatusFriendBottomData(statusFriendBottomData: StatusFriendBottomData, statusFriendBottomCallback: StatusFriendBottomCallback){
        Glide.with(this.context)
            .load(statusFriendBottomData.headUrl)
            .into(findViewById<CircleImageView>(R.id.civ_game_feedback_top_item))

        findViewById<TextView>(R.id.tv_status_friend_name).text=statusFriendBottomData.name
        findViewById<TextView>(R.id.tv_status_friend_time).text=statusFriendBottomData.timeToast
        // This listener uses the callback passed to this call, not the stored field. Calling again
        // replaces the listener with the newer callback.
        findViewById<ImageView>(R.id.iv_status_friend_connect)?.setOnClickListener {
            statusFriendBottomCallback.onConnectCallback()
        }
        this.statusFriendBottomCallback=statusFriendBottomCallback

        // With an empty headIconUrl the cover image is not touched, so whatever it showed before
        // stays in place.
        if(statusFriendBottomData.headIconUrl.isNotEmpty()){
            Glide.with(this.context)
                .load(statusFriendBottomData.headIconUrl)
                .into(findViewById<ImageView>(R.id.iv_game_feedback_top_item_cover))
        }

    }

    fun hideConnectButton(){
        findViewById<ImageView>(R.id.iv_status_friend_connect)?.visibility=View.INVISIBLE
        findViewById<ImageView>(R.id.iv_status_friend_connect_icon)?.visibility=View.INVISIBLE
        findViewById<TextView>(R.id.tv_status_friend_connect_text)?.visibility=View.INVISIBLE
    }

    /**
     * True replaces the whole list and ends the pull-to-refresh; false appends the page and ends
     * the load-more. The flag must match the gesture that asked for the page, or that gesture's
     * spinner is left running.
     */
    fun setEmojiListData(nativeEmojiItems:List<NativeEmojiBean.NativeEmojiItem>,isFirstRequest:Boolean){
        if(isFirstRequest){
            emojiAdapter?.setNewData(nativeEmojiItems)
            findViewById<SmartRefreshLayout>(R.id.srl_emoji_neighborhood)?.finishRefresh()
        }else{
            emojiAdapter?.addData(nativeEmojiItems)
            findViewById<SmartRefreshLayout>(R.id.srl_emoji_neighborhood)?.finishLoadMore()
        }
    }

    /**
     * Swaps the loading footer for the fixed end text and tells the refresh layout no more data
     * remains. The refresh listener below hides that text and shows the footer again.
     */
    fun setIsEnd(){
        findViewById<TextView>(R.id.bud_bottom_text)?.text="到底了"
        findViewById<TextView>(R.id.bud_bottom_text)?.visibility=View.VISIBLE
        findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility=View.GONE
        findViewById<SmartRefreshLayout>(R.id.srl_emoji_neighborhood)?.finishLoadMoreWithNoMoreData()
    }



    private fun initRv(){
        // Five columns with 10dp spacing converted to pixels, matching the five spans of the grid
        // manager below; changing one without the other misaligns the spacing.
        val itemDecoration=GridSpacingItemDecoration(5,ConvertUtils.dp2px(10f),true)
        findViewById<RecyclerView>(R.id.rv_emoji_neighborhood_list)?.addItemDecoration(itemDecoration)
        val gridLayoutManager= GridLayoutManager(this.context,5,GridLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_emoji_neighborhood_list)?.layoutManager=gridLayoutManager
        emojiAdapter= NeighborhoodEmojiAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.rv_emoji_neighborhood_list)?.adapter=emojiAdapter
        // Reads the tapped item from the adapter's data by position, and items whose emoji string
        // is empty are ignored.
        emojiAdapter?.setOnItemClickListener { adapter, view, position ->
            val item=adapter.data[position] as NativeEmojiBean.NativeEmojiItem
            val itemString=item.emoji
            if(itemString.isNotEmpty()){
                statusFriendBottomCallback?.onSelectEmoji(itemString,view)
            }
        }

        emojiAdapter?.setOnItemLongClickListener { adapter, view, position ->
            var item=adapter.data[position] as NativeEmojiBean.NativeEmojiItem
            val itemString=item.emoji
            if(itemString.isNotEmpty()){
                statusFriendBottomCallback?.onLongSelectEmoji(itemString,view)
            }
            // Returns true, so the long press is consumed and no item click follows.
            true
        }

        // A refresh first restores the loading footer that setIsEnd hid, then asks the caller for
        // fresh data.
        findViewById<SmartRefreshLayout>(R.id.srl_emoji_neighborhood)?.setOnRefreshListener {
            findViewById<TextView>(R.id.bud_bottom_text).visibility=View.GONE
            findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility=View.VISIBLE
            statusFriendBottomCallback?.refreshEmojiList()
        }

        // The caller is expected to answer with setEmojiListData using isFirstRequest false, or
        // with setIsEnd.
        findViewById<SmartRefreshLayout>(R.id.srl_emoji_neighborhood)?.setOnLoadMoreListener {
            statusFriendBottomCallback?.loadMoreEmojiList()
        }
    }


    /**
     * Plain holder filled by the caller, with every field defaulting to an empty string. Only
     * headIconUrl is checked for emptiness before loading.
     */
    class StatusFriendBottomData{
        var headUrl:String=""
        var name:String=""
        var timeToast:String=""
        var headIconUrl:String=""
    }

    interface StatusFriendBottomCallback{
        fun onConnectCallback()
        fun onSelectEmoji(emoji:String,view: View)
        fun onLongSelectEmoji(emoji: String,view: View)
        fun refreshEmojiList()
        fun loadMoreEmojiList()
    }

}
