/*
 * Lists wardrobe items (WardrobeDIYModel) in a three-column grid with pull-to-refresh and
 * load-more, driven by a presenter that answers through the WardrobeResInterface callbacks.
 * onActivityCreated wires clicks, the grid and the refresh listeners, then requests a fresh load.
 * Each fresh result rebuilds resultItemArray with an add-button entry first, followed by the
 * returned items. When a fresh load returns no items, the fragment asks for template data instead
 * and shows the empty view if that is empty too. A failure stops both refresh animations and shows
 * the empty view only when offline.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.WardrobeResPresenter
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeResModel
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeStencilModel
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeTmpModel
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCarActionListener
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCardLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.gamegroup.GameGroupActivity
import com.lorrizo.buddy.uiLayer.view.wardrobe.view.WardrobeResAdapter
import com.lorrizo.buddy.uiLayer.view.wardrobe.view.WardrobeTmpAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WardrobeResFragment: MvpFragment<WardrobeResPresenter>(), WardrobeResInterface {
    /**
     * Backing list for the grid. After a fresh load, index 0 holds the add-button placeholder and
     * the real items follow it.
     */
    private var resultItemArray = ArrayList<WardrobeDIYModel>()

    /**
     * Filled with the non-null template entries by requestTmpDataSuccess, and cleared on each
     * fresh template load.
     */
    private var tmpDataArray = ArrayList<WardrobeTmpModel>()
    private var resAdapter = WardrobeResAdapter(ArrayList<WardrobeDIYModel>())
    private var tmpAdapter = WardrobeTmpAdapter(ArrayList<WardrobeTmpModel>())
    private var emptyView: View? = null

    private var resLayoutID = R.layout.fragment_wardrobe_list
    private var recyclerView: RecyclerView? = null
    private var topResCardView: TopCardLayout? = null
    private var resRefreshLayout: SmartRefreshLayout? = null
    private var emptyButton: Button? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscription spans the whole
        // fragment lifetime rather than just its view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(resLayoutID, container, false)
        emptyButton = rootView.findViewById(R.id.wardrobe_resent_btn)
        emptyView = rootView.findViewById(R.id.wardrobe_empty_view)
        recyclerView = rootView.findViewById(R.id.rv_wardrobeResRecyclerView)
        resRefreshLayout = rootView.findViewById(R.id.wardrobe_res_refreshLayout)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        topResCardView?.setDefault()
        topResCardView?.changeAvatarToReturnUI()

        initClickAction()
        initResRecylerView()
        makeupRereshAction()

        // Runs after initResRecylerView, so the adapter already holds resultItemArray when the
        // success callback changes that list and calls notifyDataSetChanged.
        requestNewRestultData()
    }

    override fun setLayoutResouceId(): Int {
        return resLayoutID
    }

    override fun createPresenter(): WardrobeResPresenter {
        return WardrobeResPresenter(mContext, this)
    }

    override fun requestDataFailed(msg: String?) {
        // Both animations are finished because the callback does not say whether a refresh or a
        // load-more failed.
        resRefreshLayout?.finishLoadMore()
        resRefreshLayout?.finishRefresh()
        // A null or empty message shows no toast.
        if (msg?.isNotEmpty() == true) {
            ToastUtils.showShort(msg)
        }

        // The empty view, whose button retries, appears only when there is no network; other
        // failures leave the current list visible.
        if (!NetworkUtils.isConnected()) {
            emptyView?.visibility = View.VISIBLE
        }
    }

    private fun requestNewRestultData() {
        // Requests a fresh load; the matching success callback with isNew true clears the list and
        // puts the add-button entry back.
        presenter.requestWardrobeResultData(0, true)
    }

    fun showNomoreData() {
        // requireView throws if the view has not been created. The footer message is shown, the
        // loading indicator is hidden, and the refresh layout is told to stop further load-more
        // requests.
        requireView().let {
            it.findViewById<TextView>(R.id.bud_bottom_text).text = "没有库存了"
            it.findViewById<TextView>(R.id.bud_bottom_text).visibility = View.VISIBLE
            it.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.GONE
            resRefreshLayout?.finishLoadMoreWithNoMoreData()
        }
    }

    override fun requestResultDataSuccess(model: WardrobeResModel, isNew: Boolean) {
        // A fresh page rebuilds the list; for example, three returned items give four grid cells:
        // the add button plus the three items.
        if (isNew) {
            resRefreshLayout?.finishRefresh()
            resultItemArray.clear()

            val addItem = WardrobeDIYModel()
            addItem.isAddButtonType = true

            resultItemArray.add(addItem)
        } else {
            resRefreshLayout?.finishLoadMore()
        }

        // A null or empty diyList counts as zero items.
        if ((model.diyList?.size ?: 0) > 0) {
            resRefreshLayout?.visibility = View.VISIBLE
            recyclerView?.visibility = View.VISIBLE

            for (item in model.diyList!!) {
                resultItemArray.add(item)
            }
            emptyView?.visibility = View.INVISIBLE
            resAdapter.notifyDataSetChanged()

        } else {
            // Only a fresh load with no items falls back to templates; an empty load-more page
            // changes nothing.
            if (isNew) {
                resAdapter.notifyDataSetChanged()
                requestNewTmpData()
            }
        }
    }

    override fun requestTmpDataSuccess(model: WardrobeStencilModel, isNew: Boolean) {
        if (isNew) {
            tmpDataArray.clear()
        }

        // The empty view reflects only whether this template page had entries, not how many are
        // already stored.
        if (model.stencilList.isNotEmpty()) {
            emptyView?.visibility = View.INVISIBLE
        } else {
            emptyView?.visibility = View.VISIBLE
        }

        if (model.stencilList.isNotEmpty()) {
            for (item in model.stencilList) {
                // Null template entries are skipped.
                item?.let { tmpDataArray.add(it) }
            }
        }
        tmpAdapter.notifyDataSetChanged()
    }
    override fun shownoMoreData() {
        showNomoreData()
    }

    override fun showFriendMessageNum(num: Int) {
        // Zero hides the badge; any other count is shown as its decimal text, so 5 becomes "5".
        if (num == 0) {
            topResCardView?.topCardFriendNum()?.setVisibility(View.INVISIBLE)
        } else {
            topResCardView?.topCardFriendNum()?.setVisibility(View.VISIBLE)
            topResCardView?.topCardFriendNum()?.text = String.format("%d", num)
        }
    }

    override fun showWardrobeOpenLayout(activity: WardrobeResModel.Activity) {
        MMKV.defaultMMKV().decodeInt(MMKVTag.WARDROBE_ACTIVITY_ID.name, 0)
        activity.id
    }

    private fun makeupRereshAction() {
        resRefreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Undoes showNomoreData by hiding the end-of-data text and restoring the loading
                // footer, then reloads from scratch.
                requireView()?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.GONE
                requireView()?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.VISIBLE
                requestNewRestultData()
            }
        })
        resRefreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passes isNew false, so a successful page is appended instead of replacing the
                // list.
                presenter.requestWardrobeResultData(0, false)
            }
        })
    }

    private fun initClickAction() {
        // The retry button hides the empty view and starts a fresh load.
        emptyButton?.setOnClickListener {
            emptyView?.visibility = View.GONE
            requestNewRestultData()
        }

        topResCardView?.updateCardBGHiden(true)
        topResCardView?.setActionListener(object : TopCarActionListener {
            override fun onPassportClicked() {
                mContext?.let { NavigationUtils.navigation(it, R.id.budCardSelectFragment) }
            }

            override fun onChatClicked() {
            }

            override fun onFriendClicked() {
                mContext?.let { NavigationUtils.navigation(it, R.id.buddyAddFriendFragment) }
            }

            override fun onGameGroupClicked() {
                // The URL stored in MMKV is passed to GameGroupActivity as the gameGroupUrl extra.
                var gameGroupUrl = MMKV.defaultMMKV().decodeString(MMKVTag.HOME_PAGE_GAMEURL.name, "")
                val intent = Intent(mContext, GameGroupActivity::class.java)
                intent.putExtra("gameGroupUrl", gameGroupUrl)
                startActivity(intent)
            }

            override fun onSettingClicked() {
            }

            override fun onCoinClicked() {

            }

            override fun onSelfClicked() {
                mContext?.let { NavigationUtils.navigation(it, R.id.profileFragment) }
            }

            override fun onSearchBarClicked() {
                mContext?.let { NavigationUtils.navigation(it, R.id.IdSearchFragment) }

            }

            override fun onReturnButtonClicked() {
                mContext?.let { NavigationUtils.navigationUp(it) }
            }
        })

        // Asks the presenter for the friend count, which comes back through showFriendMessageNum.
        presenter.updateFriendNum()
    }

    private fun initResRecylerView() {
        // The spacing decoration uses the same three columns as the GridLayoutManager below, with
        // 9dp converted to pixels.
        var itemDecoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(9f), true)
        recyclerView?.addItemDecoration(itemDecoration)

        // Without a context, no layout manager is set.
        if (mContext != null) {
            val manager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
            recyclerView?.layoutManager = manager
        }

        recyclerView?.adapter = resAdapter
        resAdapter.setNewData(resultItemArray)
        resAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Ignores clicks at positions past the end of resultItemArray.
                if (position >= resultItemArray.size) {
                    return
                }
                val diyDataModel = resultItemArray[position]

                mContext?.let {
                    // The add-button entry opens the template screen. Any other item opens the
                    // editor, with the model serialized under diyModel and fromFragmentTag set to
                    // 0.
                    if (diyDataModel.isAddButtonType) {
                        NavigationUtils.navigation(it, R.id.wardrobeTmpFragment)
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable("diyModel", diyDataModel)
                        bundle.putInt("fromFragmentTag", 0)
                        NavigationUtils.navigation(it, R.id.wardrobeEditFragment, bundle)
                    }
                }
            }
        }
    }


    private fun requestNewTmpData() {
        presenter.requestTmpData(0, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
    }
}
