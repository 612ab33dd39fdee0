/*
 * Runs an emoji search screen with three parts: a three-column grid of single emojis from the
 * presenter, with pull-to-refresh and load-more; a hot-search tag header; and a two-tab pager of
 * single and double child fragments. Each grid item's zip is downloaded and unzipped, then built
 * into an atlas using the latest stored people image id and handed to an embedded CaptureFragment.
 * That fragment's render-success callback routes back by render type to redraw this grid or to
 * tell one child to render. The children send their own items to the same capture fragment through
 * connect interfaces. An optional JSON push argument pre-fills the search keyword, picks which
 * child shows a dialog and can open the double tab.
 */
package com.lorrizo.buddy.uiLayer.view.emojisearch

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.EmojiShare
import com.lorrizo.buddy.logicLayer.bean.EmojiTagBean
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.push.EmojiUpdatePush
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressGenerCallback
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel
import com.lorrizo.buddy.logicLayer.presenter.emojisearch.EmojiSearchPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.BudEmojiListAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.FragAdapter
import com.lorrizo.buddy.uiLayer.core.layout.emojisearch.HotSearchView
import com.lorrizo.buddy.uiLayer.core.layout.emojisearch.SearchBarLayout
import com.lorrizo.buddy.uiLayer.core.layout.emojisearch.callback.OnSearchCallback
import com.lorrizo.buddy.uiLayer.core.layout.loading.NewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.lorrizo.buddy.uiLayer.view.emojisearch.connect.EmojiSearchDoubleManConnectInterface
import com.lorrizo.buddy.uiLayer.view.emojisearch.connect.EmojiSearchSingleManConnectInterface
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import me.gujun.android.taggroup.TagGroup

import org.greenrobot.eventbus.EventBus

/**
 * Implements EmojiSearchView so the presenter can deliver tag lists, emoji pages, the end of the
 * list and error messages back into this fragment.
 */
class EmojiSearchFragment : MvpFragment<EmojiSearchPresenter>(), EmojiSearchView {

    /**
     * Found in the child fragment manager by makeupEmijiSearchFragment. Render requests from this
     * grid and from both children all go to it, and every ?. call skips silently while it is null.
     */
    private var captureEmojiSearchFragment: CaptureFragment? = null
    /**
     * Created once in onActivityCreated and reused on later calls through the null check there; it
     * is page 0 of the pager.
     */
    private var emojiSearchSingleManFragment: EmojiSearchSingleManFragment? = null
    /**
     * Created once in onActivityCreated in the same way as the single child; it is page 1 of the
     * pager.
     */
    private var emojiSearchDoubleManFragment: EmojiSearchDoubleManFragment? = null
    /**
     * Pager pages in tab order, single first and double second; it is cleared and refilled each
     * time onActivityCreated runs.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Built empty in initTopRv; pages from the presenter that arrive while it is null are dropped
     * by the ?. calls.
     */
    private var emojisearchListAdapter: BudEmojiListAdapter? = null
    /**
     * Tag row inside the hot-search header; any tag result that arrives while this is null is
     * ignored.
     */
    private var tagGroup: TagGroup? = null


    override fun createPresenter()= EmojiSearchPresenter(requireContext(), this)


    /**
     * Prefixes each tag name with '#', so a tag named cat shows as #cat; the tag click handler
     * removes the first '#' again before it searches.
     */
    override fun getEmojiTagListSuccess(emojiTagList: MutableList<out EmojiTagBean.EmojiTagListBean>) {
        val tags=ArrayList<String>()
        for ( item in emojiTagList) {
            tags.add("#"+item.tagName)
        }
        tagGroup?.setTags(tags)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_emoji_search
    }

    /**
     * Parsed from the emojiPushData argument in onViewCreated and null when that argument is
     * missing or empty. A multiPerson value of 1 or 2 selects the single or double flow in
     * onActivityCreated; any other value leaves both tabs in their default state.
     */
    private var emojiUpdatePush: EmojiUpdatePush? = null


    //表情单一请求
    private var expressArrayList: MutableList<ExpressResBean> = ArrayList()
    /**
     * isForceUpdate true (the first load or a pull-to-refresh) clears the atlas cache and the grid
     * before adding the page; false appends a load-more page. Either way, every item in the page
     * starts its own download and render. An empty page returns early without finishing the
     * refresh or load-more indicator.
     */
    override fun requestSingleEmojiListSuccess(isForceUpdate: Boolean, emojiListBeans: List<Emoji.EmojiListBean>, paramModel: EmojiParamModel?) {
        if (!CollectionUtils.isEmpty(emojiListBeans)) {
            //删除非service返回的旧zip压缩文件
            ExpressManager.deleteExpressOldFiles(emojiListBeans)
            if (isForceUpdate) {
                // Drops atlases built for the previous list, so the cache only holds results for
                // the data now shown.
                expressArrayList.clear()
                // setNewData with an empty list followed by addData leaves the grid holding only
                // this page.
                emojisearchListAdapter?.setNewData(ArrayList())
                emojisearchListAdapter?.addData(emojiListBeans)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_empji_search).finishRefresh()
                downloadSingleAllFiles(emojiListBeans)
            } else {
                emojisearchListAdapter?.addData(emojiListBeans)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_empji_search).finishLoadMore()
                downloadSingleAllFiles(emojiListBeans)
            }
        }
    }

    /**
     * Starts one download-and-unzip per item into the shared express resource folder, named by
     * each item's zipName. Atlases reach expressArrayList in whatever order these callbacks
     * arrive, not in list order.
     */
    private fun downloadSingleAllFiles(listBeans: List<Emoji.EmojiListBean>) {
        for (listBean in listBeans) {
            //表情url
            val emoji_url = listBean.signSource
            //表情名称
            val zipName = listBean.zipName
            val filePath = PathManager.EXPRESS_RESOURCE
            ToolMethodManager.downloadAndUnZipFile(mContext, emoji_url, filePath, zipName, object : DownloadUnzipCallback {
                override fun downloadSuccess() {
                    renderEmojiItem(listBean, filePath)
                }

                override fun downloadOrUnzipFailed(msg: String) {
                    // A failure is shown only in debug builds and only when its message is
                    // non-empty; the item stays in the grid without an atlas.
                    if (msg.isNotEmpty() && Constant.DEBUG) ToastUtils.showShort(msg)
                }
            })
        }
    }


    /**
     * Reads the most recent people image from Realm and closes the helper before the atlas work
     * starts. The image id is passed as text, together with the fixed arguments shown. Only
     * atlases flagged isRight are cached and sent for capture rendering.
     */
    private fun renderEmojiItem(listBean: Emoji.EmojiListBean, filePath: String) {
        val realmHelper = RealmHelper()
        val peopleImage = realmHelper.getLastPeopleImage()
        val xdList = peopleImage.imageId.toString() + ""
        realmHelper.close()
        // An empty folder path skips rendering; the Realm read above has already happened by this
        // point.
        if (filePath.isEmpty()) {
            return
        }
        ExpressManager.generateExpressAtlas(listBean, xdList, "", "", "", filePath, 0, object : ExpressGenerCallback {
            override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean) {
                if (itemBean.isRight) {
                    expressArrayList.add(itemBean)
                    // This type tag decides which branch onRenderSuccessCallback takes when the
                    // capture fragment finishes rendering.
                    itemBean.type = CaptureRenderType.EmojiSingleSearch
                    captureEmojiSearchFragment?.updateCaptureItem(itemBean as SpineCaptureItem)
                }
            }
        })
    }

    /**
     * Looks up the CaptureFragment declared in the layout and wires its render callback.
     * onViewCreated calls this before the first list request, so atlases are not handed to a null
     * capture fragment and skipped.
     */
    private fun makeupEmijiSearchFragment() {
        captureEmojiSearchFragment = childFragmentManager.findFragmentById(R.id.capture_emoji_search_fragment) as CaptureFragment?
        captureEmojiSearchFragment?.updateFramePrefix("EmojiSearchFragment")
        captureEmojiSearchFragment?.setCaptureSpineCallback(object : CaptureSpineCallback {
            override fun onRenderSuccessCallback(itemBean: SpineCaptureItem) {
                // Routes by render type: this grid redraws as a whole, while the child fragments
                // are told to render. Other types, and every failure, are ignored.
                if (itemBean.type == CaptureRenderType.EmojiSingleSearch) {
                    emojisearchListAdapter?.notifyDataSetChanged()
                } else if (itemBean.type == CaptureRenderType.EmojiSingle) {
                    emojiSearchSingleManFragment?.renderSomething()
                } else if (itemBean.type == CaptureRenderType.EmojiDouble) {
                    emojiSearchDoubleManFragment?.renderSomething()
                }
            }

            override fun onRenderFailedCallback(itemBean: SpineCaptureItem) {

            }
        })
    }


    /**
     * Sets up a vertical three-column grid with 10dp spacing, converted to pixels, and creates the
     * adapter with an empty list. The click listener is attached before the adapter is set on the
     * RecyclerView.
     */
    private fun initTopRv() {
        val gridSpacingItemDecoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)
        requireView().findViewById<RecyclerView>(R.id.rv_emoji_search_list).addItemDecoration(gridSpacingItemDecoration)
        val gridLayoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_emoji_search_list).layoutManager = gridLayoutManager
        emojisearchListAdapter = BudEmojiListAdapter(ArrayList())

        emojisearchListAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Ignores positions beyond the current data list.
                if (position < adapter.data.size) {
                    val listBean = adapter.data[position] as Emoji.EmojiListBean
                    // Looks up the atlas built for this emoji among the cached results in
                    // expressArrayList.
                    val expreBean = ExpressManager.selectExpreBeanByListBean(listBean, expressArrayList, 0) as SpineCaptureItem
                    saveEmojiToLocal(expreBean)
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_emoji_search_list).adapter = emojisearchListAdapter
    }

    /**
     * Converts the rendered result to a bitmap. On success it posts OPEN_EMOJI_SHARE_DIALOG with
     * an EmojiShare holding the name, the bitmap, a numeric id and emojiType 1. Items not flagged
     * isRight, or whose bitmap is null, do nothing.
     */
    private fun saveEmojiToLocal(itemBean: SpineCaptureItem) {
        if (itemBean.isRight) {
            val bitmap = ToolMethodManager.coverResultToBitmap(itemBean.resultName)
            bitmap ?: return
            try {
                val emoji = EmojiShare()
                emoji.name = itemBean.name
                emoji.bitmap = bitmap
                var emojiId = 0
                try {
                    // If converting the id throws, emojiId stays 0 and the share still goes out.
                    emojiId = itemBean.id.toInt()
                } catch (e: Exception) {
                }
                emoji.id = emojiId
                emoji.emojiType = 1
                EventBus.getDefault().post(MessageEvent<EmojiShare>(null, EventbusUtils.OPEN_EMOJI_SHARE_DIALOG, emoji))
                // Records the last shared type and id in companion fields, which are shared by
                // every instance of this class and outlive this fragment.
                type = 1
                Companion.emojiId = emojiId
            } catch (e: Exception) {
                // Any exception while building or posting the share shows a toast instead of
                // propagating.
                ToastUtils.showShort("读取文件出错")
            }
        }

    }

    /**
     * Called when the presenter reports no further pages. It shows the bottom text and hides the
     * loading footer; the refresh listener restores both views.
     */
    override fun loadMoreEnd() {
        requireView().findViewById<TextView>(R.id.bottom_text).visibility = View.VISIBLE
        requireView().findViewById<NewRefreshLayout>(R.id.newrefreshLayout).visibility = View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_empji_search).finishLoadMoreWithNoMoreData()
    }

    /**
     * Null messages are skipped; any non-null message, even an empty one, goes to the toast.
     */
    override fun requestDataFailed(msg: String?) {
        msg?.let { ToastUtils.showShort(it) }
    }

    /**
     * The push argument is parsed first so that onActivityCreated, which the fragment lifecycle
     * calls after this method, can read it. The grid and the capture callback are set up before
     * the first page is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val emojiPushData = it.getString("emojiPushData", "")
            if (!StringUtils.isEmpty(emojiPushData)) {
                emojiUpdatePush = GsonUtils.fromJson<EmojiUpdatePush>(emojiPushData, EmojiUpdatePush::class.java)
            }
        }
        initTopRv()
        makeupEmijiSearchFragment()
        //符合人数规则的表情
        presenter!!.getSingleEmojiList()
        // If the single tab is showing, switches the pager to the double tab, then always posts
        // OPEN_FRIEND_VIEW.
        requireView().findViewById<ImageView>(R.id.iv_change_mode).setOnClickListener {
            val table=requireView().findViewById<XTabLayout>(R.id.tablayout)
            if (table.selectedTabPosition == 0) {
                requireView().findViewById<XTabLayout>(R.id.tablayout).getTabAt(1)?.select()
            }
            EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.OPEN_FRIEND_VIEW, null))
        }
    }


    /**
     * Each child is created only when null, so its push setup runs only on creation. For
     * multiPerson 1 the single child shows the dialog and the double child gets the same id and
     * keyword without it; for 2 the roles swap. Each branch that applies shows the search view
     * with the keyword filled in.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (emojiSearchSingleManFragment == null) {
            emojiSearchSingleManFragment = EmojiSearchSingleManFragment.newInstance()
            emojiSearchSingleManFragment?.setUpConnnectInterface(object : EmojiSearchSingleManConnectInterface {
                override fun needRender(itemBean: ExpressResBean) {
                    val captureItemBean =  itemBean as SpineCaptureItem
                    captureEmojiSearchFragment?.updateCaptureItem(captureItemBean)
                }
            })
            // Push fields that are missing fall back to the defaults given after the elvis
            // operators.
            if (emojiUpdatePush != null && emojiUpdatePush?.multiPerson==1) {
                var emojiNotificationBean= EmojiNotificationBean()
                emojiNotificationBean.emojiId=emojiUpdatePush?.emojiId ?: 0
                emojiNotificationBean.emojiKeyword=emojiUpdatePush?.keyword ?: ""
                emojiNotificationBean.needShowDialog=true
                emojiSearchSingleManFragment?.setEmojiData(emojiNotificationBean)

                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_empji_search).visibility = View.INVISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.csl_search_bud_view).visibility = View.VISIBLE
                requireView().findViewById<SearchBarLayout>(R.id.sbl_search_bud).setSearchText(emojiUpdatePush?.keyword ?: "")
            } else if (emojiUpdatePush != null && emojiUpdatePush?.multiPerson==2) {
                var emojiNotificationBean= EmojiNotificationBean()
                emojiNotificationBean.emojiId=emojiUpdatePush?.emojiId ?: 0
                emojiNotificationBean.emojiKeyword=emojiUpdatePush?.keyword ?: ""
                emojiNotificationBean.needShowDialog=false
                emojiSearchSingleManFragment?.setEmojiData(emojiNotificationBean)

                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_empji_search).visibility = View.INVISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.csl_search_bud_view).visibility = View.VISIBLE
                requireView().findViewById<SearchBarLayout>(R.id.sbl_search_bud).setSearchText(emojiUpdatePush?.keyword ?: "")
            }
        }
        if (emojiSearchDoubleManFragment == null) {
            emojiSearchDoubleManFragment = EmojiSearchDoubleManFragment.newInstance()
            emojiSearchDoubleManFragment?.setUpConnectInterface(object : EmojiSearchDoubleManConnectInterface {
                override fun needRender(itemBean: ExpressResBean) {
                    val captureItemBean = itemBean as SpineCaptureItem
                    captureEmojiSearchFragment?.updateCaptureItem(captureItemBean)
                }
            })
            // The double child shows the dialog only for multiPerson 2, mirroring the single
            // child, which shows it only for 1.
            if (emojiUpdatePush != null && emojiUpdatePush?.multiPerson==2) {
                var emojiNotificationBean= EmojiNotificationBean()
                emojiNotificationBean.emojiId=emojiUpdatePush?.emojiId ?: 0
                emojiNotificationBean.emojiKeyword=emojiUpdatePush?.keyword ?: ""
                emojiNotificationBean.needShowDialog=true
                 emojiSearchDoubleManFragment?.setEmojiData(emojiNotificationBean)
                requireView().findViewById<ConstraintLayout>(R.id.csl_search_bud_view).visibility = View.VISIBLE
                requireView().findViewById<SearchBarLayout>(R.id.sbl_search_bud).setSearchText(emojiUpdatePush?.keyword ?: "")
            } else if (emojiUpdatePush != null &&emojiUpdatePush?.multiPerson==1) {
                var emojiNotificationBean= EmojiNotificationBean()
                emojiNotificationBean.emojiId=emojiUpdatePush?.emojiId ?: 0
                emojiNotificationBean.emojiKeyword=emojiUpdatePush?.keyword ?: ""
                emojiNotificationBean.needShowDialog=false
                emojiSearchDoubleManFragment?.setEmojiData(emojiNotificationBean)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_empji_search).visibility = View.INVISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.csl_search_bud_view).visibility = View.VISIBLE
                requireView().findViewById<SearchBarLayout>(R.id.sbl_search_bud).setSearchText(emojiUpdatePush?.keyword ?: "")
            }
        }
        // Clearing first keeps the list at exactly two pages if this runs again.
        fragments.clear()
        fragments.add(emojiSearchSingleManFragment!!)
        fragments.add(emojiSearchDoubleManFragment!!)
        // Tab titles pair with fragments by index: the first title goes to the single child and
        // the second to the double child.
        val fragmentAdapter = FragAdapter(childFragmentManager, arrayOf("单人", "双人"), fragments)
        requireView().findViewById<ViewPager>(R.id.vp_search_bud_emoji).adapter = fragmentAdapter
        requireView().findViewById<XTabLayout>(R.id.tablayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.vp_search_bud_emoji))
        // A limit of 2 keeps both pages alive, so neither child is torn down when the user
        // switches tabs.
        requireView().findViewById<ViewPager>(R.id.vp_search_bud_emoji)?.offscreenPageLimit = 2
        requireView().findViewById<SearchBarLayout>(R.id.sbl_search_bud).setOnSearchCallback(object : OnSearchCallback {
            override fun onSearchClicked(searchContent: String) {
                searchContent(searchContent)
            }
        })
        // Cancel navigates up, but only while a context is available.
        requireView().findViewById<TextView>(R.id.tv_search_bud_cancel).setOnClickListener{
            mContext?.let { it1 -> NavigationUtils.navigationUp(it1) }
        }

        // Tag results go to getEmojiTagListSuccess, which fills the header's tag row once it
        // exists.
        presenter!!.getEmojiTagList()
        //推送为双人表情时，默认切换到双人tab
        if (emojiUpdatePush != null && emojiUpdatePush?.multiPerson==2) {
            requireView().findViewById<XTabLayout>(R.id.tablayout).getTabAt(1)?.select()
        }

        //下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_empji_search).setOnRefreshListener {
                // A refresh undoes the end-of-list views set by loadMoreEnd, then requests the
                // first page again.
                requireView().findViewById<TextView>(R.id.bottom_text).visibility = View.GONE
                requireView().findViewById<NewRefreshLayout>(R.id.newrefreshLayout).visibility = View.VISIBLE
            presenter!!.getSingleEmojiList()
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_empji_search).setOnLoadMoreListener {
            // Further pages arrive through requestSingleEmojiListSuccess with isForceUpdate false
            // and are appended to the grid.
            presenter!!.loadSingleMoreEmojiList()
        }
        // Removing existing headers first stops a second hot-search header from stacking up if
        // this runs again; the header is built only while a context exists.
        mContext?.let {
            emojisearchListAdapter?.removeAllHeaderView()
            val hotSearchView = HotSearchView(it)
            tagGroup = hotSearchView.getSearchTabBar()
            tagGroup?.setOnTagClickListener(object : TagGroup.OnTagClickListener {
                override fun onTagClick(tag: String) {
                    // Strips only the first '#', so #cat searches for cat; a tag that is just '#'
                    // becomes empty and is ignored.
                    val replaceFirst = tag.replaceFirst("#", "")
                    if (!StringUtils.isEmpty(replaceFirst)) {
                        searchContent(replaceFirst)
                        requireView().findViewById<SearchBarLayout>(R.id.sbl_search_bud).setSearchText(replaceFirst)
                    }
                }
            })
            emojisearchListAdapter?.addHeaderView(hotSearchView)
        }
        context?.let { MobUtils.stickerRecord(it) }
    }

    /**
     * Runs no query here: it broadcasts the keyword on EventBus as SEARCH_KEYWORD, then hides the
     * grid and shows the search view.
     */
    private fun searchContent(searchContent: String) {
        EventBus.getDefault().post(MessageEvent<String>(null, EventbusUtils.SEARCH_KEYWORD, searchContent))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout_empji_search).visibility = View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.csl_search_bud_view).visibility = View.VISIBLE
    }



    /**
     * Static holders of the last shared emoji's type and id; they stay -1 until saveEmojiToLocal,
     * or any other code, assigns them.
     */
    companion object {
        var type = -1
        var emojiId = -1
    }

}
