/*
 * Binds friend status rows in two layouts, one for the current user and one for friends, and each
 * row embeds a five-column emoji grid inside a pull-to-refresh layout. Every row's grid shows one
 * emoji list held by this adapter. The host fills that list through setNativeEmojiItems, which
 * records whether the page came from a refresh or a load-more and whether it was the last page,
 * then rebinds all rows. In convert, each row builds its grid and listeners once per view; on
 * later binds it only hands over the shared list and closes the matching spinner. Grid taps, long
 * presses, pulls and load-more requests go out through the registered BudNeighborCallback.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.feature.feedbackemoji.NeighborhoodEmojiAdapter
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The constructor list becomes the row data, and each row's view type selects one of the two
 * layouts registered in init.
 */
class BudNeighborhoodAdapter(personalStatusList: MutableList<FriendPersonalStatus>) : BaseMultiItemQuickAdapter<FriendPersonalStatus, BaseViewHolder>(personalStatusList) {


    /**
     * Every use goes through a safe call, so grid events that happen before setBudNeighborCallback
     * is called are silently dropped.
     */
    private var budNeighborCallback: BudNeighborCallback? = null

    /**
     * The select methods receive a non-empty emoji and the cell view that was touched. The refresh
     * and load-more methods ask the host for a page, and the host answers by calling
     * setNativeEmojiItems.
     */
    interface  BudNeighborCallback{
        fun selectEmoji(emoji: String, view: View)
        fun longSelectEmoji(emoji: String, view: View)
        fun refreshEmoji()
        fun loadMoreEmoji()
    }

    fun setBudNeighborCallback( budNeighborCallback: BudNeighborCallback){
        this.budNeighborCallback = budNeighborCallback
    }

    /**
     * Shared by the emoji grid of every row; only setNativeEmojiItems changes its contents, and
     * convert passes it to each embedded adapter.
     */
    private val nativeEmojiItems = mutableListOf<NativeEmojiBean.NativeEmojiItem>()

    /**
     * A value of 1 means the last page has arrived; any other value leaves load-more enabled.
     */
    private var isEnd:Int = 0

    /**
     * This flag and finishLoadMore record which kind of delivery came last; setNativeEmojiItems
     * sets exactly one of them to 1.
     */
    private var finishRefresh = 0

    private var finishLoadMore = 0


    init {
        //设置多布局
        addItemType(FriendPersonalStatus.ME, R.layout.bud_neighborhood_me_item)
        addItemType(FriendPersonalStatus.FRIEND, R.layout.bud_neighborhood_item)

    }

    /**
     * A first page of 20 items gives a list of 20 and finishRefresh = 1. A following page of 15
     * appends to give 35 and finishLoadMore = 1. isEnd is overwritten on every call in either
     * case.
     */
    fun setNativeEmojiItems(isFirstData:Boolean, nativeEmojiItems: List<NativeEmojiBean.NativeEmojiItem>, isEnd:Int){
        this.isEnd = isEnd
        if (isFirstData) {
            this.nativeEmojiItems.clear()
            this.nativeEmojiItems.addAll(nativeEmojiItems)
            finishRefresh = 1
            finishLoadMore = 0
        } else {
            this.nativeEmojiItems.addAll(nativeEmojiItems)
            finishLoadMore = 1
            finishRefresh = 0
        }
        // A full rebind is needed because each visible row reads the shared list and the flags
        // during convert.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, friendPersonalStatus: FriendPersonalStatus) {
        when (helper.itemViewType) {
            FriendPersonalStatus.FRIEND->{
                val userIcon : CircleImageView = helper.getView(R.id.civ_bud_neighborhood_icon)
                val userName : TextView = helper.getView(R.id.tv_bud_neighbor_name)
                val userTime : TextView = helper.getView(R.id.tv_bud_neighbor_posttime)
                val connectButton : ConstraintLayout = helper.getView(R.id.csl_connect_button)
                val emojiRecyclerView : RecyclerView = helper.getView(R.id.rv_emoji_neighborhood_list)
                val smartRefreshLayout : SmartRefreshLayout = helper.getView(R.id.srl_emoji_neighborhood)
                val endBottom : TextView = helper.getView(R.id.bud_bottom_text)
                val newRefresh : BudNewRefreshLayout = helper.getView(R.id.bud_newrefreshLayout)
                val officialIcon : ImageView = helper.getView(R.id.iv_bud_neighbor_cover_icon)
                // Clearing on an empty URL stops a recycled row from still showing the previous
                // user's avatar.
                if (friendPersonalStatus.headUrl.isNotEmpty()) {
                    Glide.with(mContext).load(friendPersonalStatus.headUrl).into(userIcon)
                } else {
                    Glide.with(mContext).clear(userIcon)
                }


                if (friendPersonalStatus.nick.isNotEmpty()) {
                    userName.text = friendPersonalStatus.nick
                } else {
                    userName.text = ""
                }

                // When postTime is empty the text view is left as it was.
                if (friendPersonalStatus.postTime.isNotEmpty()) {
                    userTime.text = friendPersonalStatus.postTime
                }
                // If officialInfo or its headIconUrl is null, the value stays empty and the icon
                // is hidden. INVISIBLE keeps the icon's layout space.
                var headIconUrl = ""
                friendPersonalStatus.officialInfo?.headIconUrl?.let {
                    headIconUrl = it
                }
                if (headIconUrl.isNotEmpty()) {
                    officialIcon.visibility = View.VISIBLE
                    Glide.with(mContext).load(headIconUrl).into(officialIcon)
                }else{
                    officialIcon.visibility = View.INVISIBLE
                }

                // Only 1 shows the button; any other value hides it but keeps its space.
                if (friendPersonalStatus.feedBackButton == 1) {
                    connectButton.visibility =  View.VISIBLE
                }else{
                    connectButton.visibility = View.INVISIBLE
                }

                // Clicks on these ids reach the outer adapter's child click listener, not
                // BudNeighborCallback.
                helper.addOnClickListener(R.id.csl_connect_button,R.id.civ_bud_neighborhood_icon)

                // A missing layout manager marks the first bind of this view, so the spacing
                // decoration is added only once and not again on every rebind. dp2px turns 10 dp
                // into about 30 px on a 3x density screen.
                if (emojiRecyclerView.layoutManager == null) {
                    val spanCount = 5
                    val spacing = 10
                    val includeEdge = true
                    emojiRecyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, ConvertUtils.dp2px(spacing.toFloat()), includeEdge))
                    emojiRecyclerView.layoutManager = GridLayoutManager(mContext, spanCount, LinearLayoutManager.VERTICAL, false)
                }
                // A missing adapter marks a fresh row view. The listeners are installed only here,
                // and they capture this row's own endBottom and newRefresh views.
                if (emojiRecyclerView.adapter == null) {
                    val emojiAdapter = NeighborhoodEmojiAdapter(mutableListOf())
                    emojiRecyclerView.adapter = emojiAdapter
                    emojiAdapter.setNewData(nativeEmojiItems)

                    // A cell with an empty emoji string produces no callback.
                    emojiAdapter.setOnItemClickListener { adapter, view, position ->
                        val emoji = (adapter.data[position] as NativeEmojiBean.NativeEmojiItem).emoji
                        if (emoji.isNotEmpty()){
                            budNeighborCallback?.selectEmoji(emoji,view)
                        }
                    }
                    emojiAdapter.setOnItemLongClickListener { adapter, view, position ->
                        val emoji = (adapter.data[position] as NativeEmojiBean.NativeEmojiItem).emoji
                        if (emoji.isNotEmpty()){
                            budNeighborCallback?.longSelectEmoji(emoji,view)
                        }
                        // Returning true consumes the long press, so no item click follows.
                        true
                    }

                    // Before asking the host for data, the end text is hidden and the custom
                    // refresh header is shown.
                    smartRefreshLayout.setOnRefreshListener {
                        endBottom.visibility = View.GONE
                        newRefresh.visibility = View.VISIBLE
                        budNeighborCallback?.refreshEmoji()
                    }
                    smartRefreshLayout.setOnLoadMoreListener {
                        budNeighborCallback?.loadMoreEmoji()
                    }
                } else {
                    // On a rebind the existing grid adapter is reused and only receives the shared
                    // list again.
                    val adapter = emojiRecyclerView.adapter
                    (adapter as NeighborhoodEmojiAdapter).setNewData(nativeEmojiItems)
                }
                // On the last page, load-more is always finished, refresh is finished only if that
                // delivery was a refresh, and setNoMoreData(true) stops further load-more
                // triggers.
                if (isEnd == 1) {
                    endBottom.text = "到底了"
                    endBottom.visibility = View.VISIBLE
                    newRefresh.visibility = View.GONE
                    if (finishRefresh == 1) smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                    smartRefreshLayout.setNoMoreData(true)

                } else {
                    // Load-more is checked before refresh. Each flag stays set until the next data
                    // delivery, so every rebound row closes its own spinner.
                    if (finishLoadMore  == 1){
                        smartRefreshLayout.finishLoadMore()
                    }
                    else if (finishRefresh ==1){
                        smartRefreshLayout.finishRefresh()
                        // Turns load-more back on after a refresh that is not the last page, for
                        // example after an earlier delivery set no-more-data.
                        smartRefreshLayout.setNoMoreData(false)
                    }

                }

            }
            // Binds like the friend row, but uses csl_connect_button_me, has no feedBackButton
            // check, and leaves the avatar and name untouched when headUrl or nick is empty.
            FriendPersonalStatus.ME->{
                val userIcon : CircleImageView = helper.getView(R.id.civ_bud_neighborhood_icon)
                val userName : TextView = helper.getView(R.id.tv_bud_neighbor_name)
                val userTime : TextView = helper.getView(R.id.tv_bud_neighbor_posttime)

                val emojiRecyclerView : RecyclerView = helper.getView(R.id.rv_emoji_neighborhood_list)
                val smartRefreshLayout : SmartRefreshLayout = helper.getView(R.id.srl_emoji_neighborhood)
                val endBottom : TextView = helper.getView(R.id.bud_bottom_text)
                val newRefresh : BudNewRefreshLayout = helper.getView(R.id.bud_newrefreshLayout)
                val officialIcon : ImageView = helper.getView(R.id.iv_bud_neighbor_cover_icon)
                if (friendPersonalStatus.headUrl.isNotEmpty()) {
                    Glide.with(mContext).load(friendPersonalStatus.headUrl).into(userIcon)
                }

                if (friendPersonalStatus.nick.isNotEmpty()) {
                    userName.text = friendPersonalStatus.nick
                }

                if (friendPersonalStatus.postTime.isNotEmpty()) {
                    userTime.text = friendPersonalStatus.postTime
                }
                var headIconUrl = ""
                friendPersonalStatus.officialInfo?.headIconUrl?.let {
                    headIconUrl = it
                }
                if (headIconUrl.isNotEmpty()) {
                    officialIcon.visibility = View.VISIBLE
                    Glide.with(mContext).load(headIconUrl).into(officialIcon)
                }else{
                    officialIcon.visibility = View.INVISIBLE
                }

                // Clicks on these ids go to the outer adapter's child click listener.
                helper.addOnClickListener(R.id.csl_connect_button_me,R.id.civ_bud_neighborhood_icon,R.id.csl_connect_button_me)

                // Same one-time grid setup as the friend row, so a rebind adds no extra
                // decoration.
                if (emojiRecyclerView.layoutManager == null) {
                    val spanCount = 5
                    val spacing = 10
                    val includeEdge = true
                    emojiRecyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, ConvertUtils.dp2px(spacing.toFloat()), includeEdge))
                    emojiRecyclerView.layoutManager = GridLayoutManager(mContext, spanCount, LinearLayoutManager.VERTICAL, false)
                }
                // A fresh row view gets its adapter, the shared list and listeners only here;
                // later binds take the else branch.
                if (emojiRecyclerView.adapter == null) {
                    val emojiAdapter = NeighborhoodEmojiAdapter(mutableListOf())
                    emojiRecyclerView.adapter = emojiAdapter
                    emojiAdapter.setNewData(nativeEmojiItems)

                    emojiAdapter.setOnItemClickListener { adapter, view, position ->
                        val emoji = (adapter.data[position] as NativeEmojiBean.NativeEmojiItem).emoji
                        if (emoji.isNotEmpty()){
                            budNeighborCallback?.selectEmoji(emoji,view)
                        }
                    }
                    emojiAdapter.setOnItemLongClickListener { adapter, view, position ->
                        val emoji = (adapter.data[position] as NativeEmojiBean.NativeEmojiItem).emoji
                        if (emoji.isNotEmpty()){
                            budNeighborCallback?.longSelectEmoji(emoji,view)
                        }
                        true
                    }


                    smartRefreshLayout.setOnRefreshListener {
                        endBottom.visibility = View.GONE
                        newRefresh.visibility = View.VISIBLE
                        budNeighborCallback?.refreshEmoji()
                    }
                    smartRefreshLayout.setOnLoadMoreListener {
                        budNeighborCallback?.loadMoreEmoji()
                    }
                } else {
                    val adapter = emojiRecyclerView.adapter
                    (adapter as NeighborhoodEmojiAdapter).setNewData(nativeEmojiItems)
                }
                // Spinner handling matches the friend row: the last page finishes load-more and
                // turns off further loading, and otherwise only the spinner for the last delivery
                // kind is closed.
                if (isEnd == 1) {
                    endBottom.text = "到底了"
                    endBottom.visibility = View.VISIBLE
                    newRefresh.visibility = View.GONE
                    if (finishRefresh == 1) smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                    smartRefreshLayout.setNoMoreData(true)

                } else {
                    if (finishLoadMore  == 1){
                        smartRefreshLayout.finishLoadMore()
                    }
                    else if (finishRefresh ==1){
                        smartRefreshLayout.finishRefresh()
                        smartRefreshLayout.setNoMoreData(false)
                    }

                }

            }
        }
    }
}
