/*
 * Shows a list of MomentInfoAtData entries in one of two RecyclerViews inside the inflated
 * receive_status_list layout: a plain list for five or fewer items, or a list inside
 * srlReceiveStatusList that supports pull-to-refresh and load-more paging. initRecyclerView must
 * run before loadData, because it attaches the layout managers, adapters, footers and all click,
 * refresh and load-more listeners. loadData then picks the list from the first page's size and
 * records the choice in mode. Both adapters share lockUids, and every user action is passed out
 * through ReceiveStatusCallback.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.budneighborhood.data.MomentInfoAtData
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import kotlinx.android.synthetic.main.receive_status_list.view.*

class ReceiveStatusFollowListLayout : ConstraintLayout {

    // Both constructors inflate the same layout with this view as the root, so the synthetic view
    // properties used below resolve to children of this view.
    constructor(context: Context) : super(context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.receive_status_list, this
        )

    }

    // Constructor used when the view is created from XML; it inflates the same layout as the
    // code-only constructor.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.receive_status_list, this
        )
    }


    // On a first page, the size of data picks the list: 5 items go to the plain list (mode 0),
    // while 6 items go to the pageable list (mode 1), which also receives isEnd. On later pages,
    // items are appended only in mode 1; in mode 0 the page is dropped and finishLoadMore is not
    // called.
    fun loadData(data: List<MomentInfoAtData>, isFirstRequestData: Boolean, isEnd: Int) {
        if (isFirstRequestData) {
            // The threshold is inclusive, so exactly five items still use the plain list.
            if (data.size <= 5) {
                mode = 0
                rvReceiveStatusListLess?.visibility = View.VISIBLE
                srlReceiveStatusList?.visibility = View.INVISIBLE
                receiveStatusLessAtAdapter.setNewData(data)
                // This ends a running pull-to-refresh even though the refresh layout has just been
                // hidden.
                srlReceiveStatusList?.finishRefresh()
            } else {
                mode = 1
                rvReceiveStatusListLess?.visibility = View.INVISIBLE
                srlReceiveStatusList?.visibility = View.VISIBLE
                receiveStatusAtAdapter.setIsEnd(isEnd)
                receiveStatusAtAdapter.setNewData(data)
                srlReceiveStatusList?.finishRefresh()
            }
        } else {
            // Only the pageable list grows by paging; the plain list has no load-more step.
            if (mode == 1) {
                receiveStatusAtAdapter.setIsEnd(isEnd)
                receiveStatusAtAdapter.addData(data)
                srlReceiveStatusList?.finishLoadMore()
            }
        }
    }

    // Marks the end of paging: it shows the bottom text with the no-more message, hides the
    // BudNewRefreshLayout view and tells srlReceiveStatusList to stop load-more. The refresh
    // listener reverses the two visibility changes.
    fun isEnd() {
        findViewById<TextView>(R.id.bud_bottom_text)?.text = "没有更多了"
        findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.VISIBLE
        findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.GONE
        srlReceiveStatusList?.finishLoadMoreWithNoMoreData()
    }

    //已经点击了关注 的全部成员
    private val lockUids = mutableListOf<String>()

    // Created lazily on first use, which is normally inside initRecyclerView; the lazy value also
    // backs loadData.
    private val receiveStatusLessAtAdapter by lazy {
        LessReceiveStatusFollowAtDataItemAdapter(
            mutableListOf()
        )
    }

    private val receiveStatusAtAdapter by lazy {
        ReceiveStatusFollowAtDataItemAdapter(
            mutableListOf()
        )
    }
    // 0 means the plain list and 1 means the pageable list. It starts at 0, so load-more pages
    // that arrive before any first page are ignored.
    private var mode = 0;

    // Sets up both lists with the same initial data and the same callback. Calling it again would
    // add a second footer to each adapter.
    fun initRecyclerView(
        data: List<MomentInfoAtData>,
        receiveStatusCallback: ReceiveStatusCallback
    ) {
        run {
            rvReceiveStatusList.layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL, false
                )
            rvReceiveStatusList.adapter = receiveStatusAtAdapter
            rvReceiveStatusListLess.layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL, false
                )
            rvReceiveStatusListLess.adapter = receiveStatusLessAtAdapter
            // Child clicks are routed by view id. position indexes adapter.data, which holds only
            // the items, so the footer added below never reaches this code.
            receiveStatusAtAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tvReceiveStatusAddFriend) {
                    val momentInfoAtData = receiveStatusAtAdapter.data[position]
                    momentInfoAtData?.let {
                        // Only type 0 entries, which are people according to the comment below,
                        // have a follow action.
                        if (it.type == 0) {
                            val atId = it.atId
                            //避免点击完关注，刷新界面造成关注按钮再次刷新
                            if (!lockUids.contains(atId)) {
                                // The uid is locked before the callback runs and is never removed.
                                // A second tap on the same atId, in either list, does nothing for
                                // the life of this view.
                                lockUids.add(atId)
                                receiveStatusCallback.clickItem(it)
                                // The status is advanced locally without waiting for the callback:
                                // UnFollowed becomes Follow and Followed becomes EachFollowed. Any
                                // other status is left as it is, but clickItem has still been
                                // called.
                                when (it.followStatus) {
                                    FollowStatusEnum.UnFollowed.followStatus -> {
                                        it.followStatus = FollowStatusEnum.Follow.followStatus
                                    }
                                    FollowStatusEnum.Followed.followStatus -> {
                                        it.followStatus =
                                            FollowStatusEnum.EachFollowed.followStatus
                                    }
                                }
                                // Redraws only the tapped row so that it shows the new follow
                                // status.
                                receiveStatusAtAdapter.notifyItemChanged(position)

                            }
                        }
                    }
                } else if (view.id == R.id.civReceiveStatusAtDataIcon || view.id == R.id.rivReceiveStatusAtDataIcon) {
                    val momentInfoAtData = receiveStatusAtAdapter.data[position]
                    momentInfoAtData?.let {
                        // Type 0 opens the user page with atId, types 1 and 2 go to clickItem, and
                        // any other type is ignored.
                        when (it.type) {
                            0 -> {
                                //  点击的是人
                                receiveStatusCallback.toUserPage(it.atId)
                            }
                            1 -> {
                                receiveStatusCallback.clickItem(it)
                            }
                            2 -> {
                                receiveStatusCallback.clickItem(it)
                            }
                        }
                    }
                } else if (view.id == R.id.tvReceiveStatusCheck) {
                    val momentInfoAtData = receiveStatusAtAdapter.data[position]
                    momentInfoAtData?.let {
                        // The check button reacts only for types 1 and 2; a person entry gets no
                        // action here.
                        when (it.type) {
                            1 -> {
                                receiveStatusCallback.clickItem(it)
                            }
                            2 -> {
                                receiveStatusCallback.clickItem(it)
                            }
                        }
                    }
                } else if (view.id == R.id.vReceiveStatusTop) {
                    // Tapping the top strip is treated the same as tapping outside the list.
                    receiveStatusCallback.clickOutSide()
                }
            }
            // The initial data goes into both adapters; loadData later decides which list becomes
            // visible.
            receiveStatusAtAdapter.setNewData(data)
            //添加footerView
            val cancelLayout = ReceiveCancelLayout(context)
            cancelLayout.setOnCustomClickListener {
                receiveStatusCallback.clickOutSide()
            }

            // The cancel row is added as a footer after the items, and tapping it also reports
            // clickOutSide.
            receiveStatusAtAdapter.addFooterView(cancelLayout)


            // Same routing as the pageable list, except that there is no vReceiveStatusTop branch.
            receiveStatusLessAtAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tvReceiveStatusAddFriend) {
                    val momentInfoAtData = receiveStatusLessAtAdapter.data[position]
                    momentInfoAtData?.let {
                        if (it.type == 0) {
                            val atId = it.atId
                            //避免点击完关注，刷新界面造成关注按钮再次刷新
                            if (!lockUids.contains(atId)) {
                                lockUids.add(atId)
                                receiveStatusCallback.clickItem(it)
                                when (it.followStatus) {
                                    FollowStatusEnum.UnFollowed.followStatus -> {
                                        it.followStatus = FollowStatusEnum.Follow.followStatus
                                    }
                                    FollowStatusEnum.Followed.followStatus -> {
                                        it.followStatus =
                                            FollowStatusEnum.EachFollowed.followStatus
                                    }
                                }
                                receiveStatusLessAtAdapter.notifyItemChanged(position)

                            }
                        }
                    }
                } else if (view.id == R.id.civReceiveStatusAtDataIcon || view.id == R.id.rivReceiveStatusAtDataIcon) {
                    val momentInfoAtData = receiveStatusLessAtAdapter.data[position]
                    momentInfoAtData?.let {
                        when (it.type) {
                            0 -> {
                                //  点击的是人
                                receiveStatusCallback.toUserPage(it.atId)
                            }
                            1 -> {
                                receiveStatusCallback.clickItem(it)
                            }
                            2 -> {
                                receiveStatusCallback.clickItem(it)
                            }
                        }
                    }
                } else if (view.id == R.id.tvReceiveStatusCheck) {
                    val momentInfoAtData = receiveStatusLessAtAdapter.data[position]
                    momentInfoAtData?.let {
                        when (it.type) {
                            1 -> {
                                receiveStatusCallback.clickItem(it)
                            }
                            2 -> {
                                receiveStatusCallback.clickItem(it)
                            }
                        }
                    }
                }
            }
            receiveStatusLessAtAdapter.setNewData(data)
            //添加footerView
            val cancelLayoutLess = ReceiveCancelLayout(context)
            cancelLayoutLess.setOnCustomClickListener {
                receiveStatusCallback.clickOutSide()
            }

            // The plain list gets its own footer instance, because one view cannot be attached to
            // two adapters.
            receiveStatusLessAtAdapter.addFooterView(cancelLayoutLess)
        }
        // Taps on the outer container close the view through the same clickOutSide path.
        clReceiveStatusOutside?.setOnCustomClickListener {
            receiveStatusCallback.clickOutSide()
        }

        //下拉刷新
        srlReceiveStatusList?.setOnRefreshListener {
            // Undoes the visibility changes made by isEnd, so the load-more footer can show again
            // after a refresh.
            findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.GONE
            findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.VISIBLE
            receiveStatusCallback.refresh()
        }

//上拉加载更多
        srlReceiveStatusList?.setOnLoadMoreListener {
            // The next page is expected back through loadData with isFirstRequestData set to
            // false.
            receiveStatusCallback.loadmore()
        }
    }


    // Implemented by the host to carry out paging and navigation. This view changes only the local
    // follow status and the visibility of its own views.
    interface ReceiveStatusCallback {
        fun loadmore()

        fun clickOutSide()

        fun clickItem(momentInfoAtData: MomentInfoAtData)

        fun refresh()

        fun toUserPage(toUid: String)
    }
}
