/*
 * Builds a header with two horizontally scrolling moment lists, one for friends and one for
 * follows, each with a title, a new-status view and add views, all inflated from one layout. Each
 * list has its own lazily created adapter, exposed through adapter and followAdapter so callers
 * can fill them. initRecyclerView attaches those adapters and wires layout managers, overscroll,
 * load-more and item taps to one FeedHeaderInteractiveCallback. setFriendsData sends taps on the
 * two new-status views to a separate callback. Each hide method collapses one section with GONE.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.budneighborhood.data.MomentListBean
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class BudNeighborhoodFriendHeaderLayout : ConstraintLayout {

    /**
     * Both constructors inflate the same layout with this view as root, so the child views are
     * attached here and every findViewById below searches them.
     */
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bud_neighborhood_friend_header_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bud_neighborhood_friend_header_layout, this)
    }

    /**
     * Created on first access, through either the adapter getter or initRecyclerView, so data
     * added before initRecyclerView goes into the same instance the RecyclerView later receives.
     */
    private val budNeighborFeedTopItemAdapter by lazy {
        BudNeighborFeedTopItemAdapter(ArrayList())
    }

    private val followFeedAdapter by lazy {
        BudNeighborFeedTopItemAdapter(ArrayList())
    }

    /**
     * GONE rather than INVISIBLE frees the friends section's space; the follow section is left as
     * it is.
     */
    fun hideMomentsList(){
        findViewById<CustomStrokeTextView>(R.id.tvNeighborHeaderFriendTitle)?.visibility = View.GONE
        findViewById<View>(R.id.vNeighborHeaderFriendNewStatus)?.visibility = View.GONE
        findViewById<ImageView>(R.id.ivNeighborHeaderFriendAdd)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvNeighborHeaderAddTitle)?.visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvNeighborHeaderFriend)?.visibility = View.GONE
    }

    fun hideFollowMomentsList(){
        findViewById<CustomStrokeTextView>(R.id.tvNeighborHeaderFollowTitle)?.visibility = View.GONE
        findViewById<View>(R.id.vNeighborHeaderFollowNewStatus).visibility = View.GONE
        findViewById<ImageView>(R.id.ivNeighborHeaderFollowAdd)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvNeighborHeaderAddFollowTitle)?.visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvNeighborHeaderFollow)?.visibility = View.GONE
    }

    /**
     * Only registers click listeners, so calling it again replaces the callback; ids missing from
     * the layout are skipped by the safe calls.
     */
    fun setFriendsData(budNeighborhoodFriendHeaderLayoutCallback: BudNeighborhoodFriendHeaderLayoutCallback) {
        findViewById<View>(R.id.vNeighborHeaderFriendNewStatus)?.setOnCustomClickListener {
            budNeighborhoodFriendHeaderLayoutCallback.newStatus()
        }

        findViewById<View>(R.id.vNeighborHeaderFollowNewStatus)?.setOnCustomClickListener {
            budNeighborhoodFriendHeaderLayoutCallback.newFollowStatus()
        }
    }

    val adapter: BudNeighborFeedTopItemAdapter
        get() = budNeighborFeedTopItemAdapter

    val followAdapter: BudNeighborFeedTopItemAdapter
        get() = followFeedAdapter

    /**
     * Meant to run once after inflation, because every call builds new layout managers and
     * registers the listeners on the same adapters again. Both lists are set up the same way but
     * report through different callback methods: loadMore and clickItem for friends,
     * loadFollowMore and followClick for follows.
     */
    fun initRecyclerView(feedHeaderInteractiveCallback: FeedHeaderInteractiveCallback) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvNeighborHeaderFriend)?.run {
            this.layoutManager = layoutManager
        }

        findViewById<RecyclerView>(R.id.rvNeighborHeaderFriend)?.adapter = budNeighborFeedTopItemAdapter
        OverScrollDecoratorHelper.setUpOverScroll(findViewById<RecyclerView>(R.id.rvNeighborHeaderFriend), OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
        // With nested scrolling off, this horizontal list does not pass scroll events to a
        // scrolling parent, so the page's vertical scroll is not coupled to it.
        findViewById<RecyclerView>(R.id.rvNeighborHeaderFriend)?.isNestedScrollingEnabled = false

        //设置加载更多
        budNeighborFeedTopItemAdapter.setOnLoadMoreListener({
            feedHeaderInteractiveCallback.loadMore()
        }, findViewById<RecyclerView>(R.id.rvNeighborHeaderFriend))

        //Item点击事件
        budNeighborFeedTopItemAdapter.setOnItemClickListener { _, _, position ->
            val feedBean: MomentListBean? = budNeighborFeedTopItemAdapter.data[position]
            // A null item at the tapped position is ignored, so clickItem only ever receives a
            // non-null bean together with its adapter position.
            feedBean?.run {
                feedHeaderInteractiveCallback.clickItem(this, position)
            }
        }

        val followLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvNeighborHeaderFollow)?.run {
            this.layoutManager = followLayoutManager
        }

        findViewById<RecyclerView>(R.id.rvNeighborHeaderFollow)?.adapter = followFeedAdapter
        OverScrollDecoratorHelper.setUpOverScroll(findViewById<RecyclerView>(R.id.rvNeighborHeaderFollow), OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
        findViewById<RecyclerView>(R.id.rvNeighborHeaderFollow)?.isNestedScrollingEnabled = false

        //设置加载更多
        followFeedAdapter.setOnLoadMoreListener({
            feedHeaderInteractiveCallback.loadFollowMore()
        }, findViewById<RecyclerView>(R.id.rvNeighborHeaderFollow))

        //Item点击事件
        followFeedAdapter.setOnItemClickListener { _, _, position ->
            val feedBean: MomentListBean? = followFeedAdapter.data[position]
            feedBean?.run {
                feedHeaderInteractiveCallback.followClick(this, position)
            }
        }
    }

    /**
     * The host implements this to react to both lists; the header only forwards events and does no
     * loading itself.
     */
    interface FeedHeaderInteractiveCallback {
        //点击事件回调
        fun clickItem(momentListBean: MomentListBean, position: Int)

        //关注点击事件回调
        fun followClick(momentListBean: MomentListBean, position: Int)

        //加载更多
        fun loadMore()

        //加载Follow更多
        fun loadFollowMore()
    }

    interface BudNeighborhoodFriendHeaderLayoutCallback {
        fun newStatus()
        fun newFollowStatus()
    }
}
