/*
 * Shows a list of moment entries in one of two views: a short list without paging, or a paged list
 * with pull-to-refresh and load-more under a refresh layout. initRecyclerView must run first. It
 * stores the callback, attaches both RecyclerViews to their lazily built adapters, gives both
 * adapters the starting data, and hooks refresh, load-more and outside taps to the callback.
 * loadData then picks the view from the size of each first page and appends later pages only in
 * paged mode. isEnd closes paging and puts a cancel footer under the paged list.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.budneighborhood.data.MomentInfoAtData
import com.lorrizo.buddy.old.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ReceiveStatusListLayout : ConstraintLayout {

    // 0: short list without paging, 1: paged list with refresh and load more
    private var mode = 0
    /**
     * Adapter for the paged list inside the refresh layout. It is created on first use, so
     * initRecyclerView, loadData and isEnd all work on the same instance.
     */
    private val receiveStatusAtAdapter by lazy {
        ReceiveStatusAtDataItemAdapter(
            arrayListOf()
        )
    }

    /**
     * Adapter for the short list. It gets its cancel footer once, in initRecyclerView.
     */
    private val receiveStatusLessAtAdapter by lazy {
        LessReceiveStatusAtDataItemAdapter(
            arrayListOf()
        )
    }

    /**
     * Set only by initRecyclerView. Before that it is null, so the footer click added by isEnd
     * does nothing.
     */
    private var receiveStatusCallback: ReceiveStatusCallback? = null

    /**
     * Receives user actions from this layout, so the host decides what taps, refresh and load-more
     * requests lead to.
     */
    interface ReceiveStatusCallback {

        fun toUserPage(toUid: String)

        fun clickItem(momentInfoAtData: MomentInfoAtData)

        /**
         * Called for taps on the outside area, on a paged row's top view, and on either cancel
         * footer.
         */
        fun clickOutSide()

        fun loadmore()

        fun refresh()

    }


    /**
     * Both constructors inflate the same layout into this view, so the child ids looked up by the
     * methods below exist once construction ends.
     */
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.receive_status_list, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.receive_status_list, this)
    }

    /**
     * A first page picks the view from its size: 5 items give the short list and mode 0, while 6
     * give the paged list and mode 1. Later pages are appended only in mode 1; in mode 0 they are
     * dropped without any call. isEnd is handed to the paged adapter before its data changes.
     */
    fun loadData(
        data: MutableList<MomentInfoAtData>,
        isFirstRequestData: Boolean,
        isEnd: Int
    ) {
        if (isFirstRequestData) {
            if (data.size <= 5) {
                mode = 0
                findViewById<RecyclerView>(R.id.rvReceiveStatusListLess)?.visibility = View.VISIBLE
                findViewById<SmartRefreshLayout>(R.id.srlReceiveStatusList)?.visibility = View.INVISIBLE
                receiveStatusLessAtAdapter.setNewData(data)
                // Ends any running refresh animation on the paged list, even though that list is
                // now hidden.
                findViewById<SmartRefreshLayout>(R.id.srlReceiveStatusList)?.finishRefresh()
            } else {
                mode = 1
                findViewById<RecyclerView>(R.id.rvReceiveStatusListLess)?.visibility =
                    View.INVISIBLE
                findViewById<SmartRefreshLayout>(R.id.srlReceiveStatusList)?.visibility = View.VISIBLE
                receiveStatusAtAdapter.setIsEnd(isEnd)
                receiveStatusAtAdapter.setNewData(data)
                findViewById<SmartRefreshLayout>(R.id.srlReceiveStatusList)?.finishRefresh()
            }
        } else {
            // Only the paged adapter accepts appended pages, and only here is the load-more
            // indicator finished.
            if (mode == 1) {
                receiveStatusAtAdapter.setIsEnd(isEnd)
                receiveStatusAtAdapter.addData(data)
                findViewById<SmartRefreshLayout>(R.id.srlReceiveStatusList)?.finishLoadMore()
            }
        }
    }

    /**
     * Marks the paged list as complete. It shows the bottom text, hides the custom refresh view
     * and stops further load-more. Any earlier footers are removed before a new cancel footer is
     * added, so repeated calls leave exactly one footer.
     */
    fun isEnd() {
        findViewById<TextView>(R.id.bud_bottom_text)?.text = "没有更多了"
        findViewById<TextView>(R.id.bud_bottom_text)?.visibility = VISIBLE
        findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = GONE
        findViewById<SmartRefreshLayout>(R.id.srlReceiveStatusList)?.finishLoadMoreWithNoMoreData()
        val cancelView = ReceiveCancelLayout(context)
        cancelView.setOnCustomClickListener {
            receiveStatusCallback?.clickOutSide()
        }
        receiveStatusAtAdapter.removeAllFooterView()
        receiveStatusAtAdapter.addFooterView(cancelView)
    }

    fun initRecyclerView(
        data: MutableList<MomentInfoAtData>,
        receiveStatusCallback: ReceiveStatusCallback
    ) {
        this.receiveStatusCallback = receiveStatusCallback
        val linearLayoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvReceiveStatusList).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rvReceiveStatusList).adapter = receiveStatusAtAdapter
        val linearLayoutManagerLess = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvReceiveStatusListLess).layoutManager = linearLayoutManagerLess
        findViewById<RecyclerView>(R.id.rvReceiveStatusListLess).adapter = receiveStatusLessAtAdapter
        // Positions index the adapter's data directly. Type 0 entries are people: the follow
        // button and avatar act on the person. Types 1 and 2 open the entry through clickItem,
        // from either the avatar or the check text.
        receiveStatusAtAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.afblAddFriend) {
                receiveStatusAtAdapter.data[position]?.also {
                    if (it.type == 0) {
                        receiveStatusCallback.clickItem(it)
                        // The follow state is changed locally right after clickItem, without
                        // waiting for the host. Not-friend becomes followed, being-followed
                        // becomes friend, and any other state is left as it is before the row is
                        // redrawn.
                        if (it.isFriend == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType) {
                            it.isFriend = IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType
                        } else if (it.isFriend == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType) {
                            it.isFriend = IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType
                        }
                        receiveStatusAtAdapter.notifyItemChanged(position)
                    }
                }
            } else if (view.id == R.id.civReceiveStatusAtDataIcon || view.id == R.id.rivReceiveStatusAtDataIcon) {
                receiveStatusAtAdapter.data[position]?.also {
                    if (it.type == 0) {
                        receiveStatusCallback.toUserPage(it.atId)
                    } else if (it.type == 1 || it.type == 2) {
                        receiveStatusCallback.clickItem(it)
                    }
                }
            } else if (view.id == R.id.tvReceiveStatusCheck) {
                receiveStatusAtAdapter.data[position]?.also {
                    if (it.type == 1 || it.type == 2) {
                        receiveStatusCallback.clickItem(it)
                    }
                }
            } else if (view.id == R.id.vReceiveStatusTop) {
                receiveStatusCallback.clickOutSide()
            }
        }

        receiveStatusAtAdapter.setNewData(data)

        // Same routing as the paged list above, but it acts on the short list's own data and
        // redraws its own rows.
        receiveStatusLessAtAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.afblAddFriend) {
                receiveStatusLessAtAdapter.data[position]?.also {
                    if (it.type == 0) {
                        receiveStatusCallback.clickItem(it)
                        if (it.isFriend == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType) {
                            it.isFriend = IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType
                        } else if (it.isFriend == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType) {
                            it.isFriend = IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType
                        }
                        receiveStatusLessAtAdapter.notifyItemChanged(position)
                    }
                }
            } else if (view.id == R.id.civReceiveStatusAtDataIcon || view.id == R.id.rivReceiveStatusAtDataIcon) {
                receiveStatusLessAtAdapter.data[position]?.also {
                    if (it.type == 0) {
                        receiveStatusCallback.toUserPage(it.atId)
                    } else if (it.type == 1 || it.type == 2) {
                        receiveStatusCallback.clickItem(it)
                    }
                }
            } else if (view.id == R.id.tvReceiveStatusCheck) {
                receiveStatusLessAtAdapter.data[position]?.also {
                    if (it.type == 1 || it.type == 2) {
                        receiveStatusCallback.clickItem(it)
                    }
                }
            }
        }

        receiveStatusLessAtAdapter.setNewData(data)

        // The short list ends with a cancel footer from the start, while the paged list gets one
        // only when isEnd is called.
        val cancelView = ReceiveCancelLayout(this.context)
        cancelView.setOnCustomClickListener {
            receiveStatusCallback.clickOutSide()
        }
        receiveStatusLessAtAdapter.addFooterView(cancelView)

        findViewById<ConstraintLayout>(R.id.clReceiveStatusOutside)?.setOnCustomClickListener {
            receiveStatusCallback.clickOutSide()
        }
        // A pull to refresh hides the bottom text and shows the custom refresh view again,
        // reversing what isEnd set, before asking the host for new data.
        findViewById<SmartRefreshLayout>(R.id.srlReceiveStatusList)?.setOnRefreshListener {
            findViewById<TextView>(R.id.bud_bottom_text)?.visibility = GONE
            findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = VISIBLE
            receiveStatusCallback.refresh()
        }

        // The next page reaches the list through loadData with isFirstRequestData false. That call
        // appends the page and ends the load-more indicator.
        findViewById<SmartRefreshLayout>(R.id.srlReceiveStatusList)?.setOnLoadMoreListener {
            receiveStatusCallback.loadmore()
        }

    }
}
