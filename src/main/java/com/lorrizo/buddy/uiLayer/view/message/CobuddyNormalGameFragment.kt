/*
 * Shows a paged list of cobuddy comics for one friend and opens a different screen for a tapped
 * item depending on its type. Refresh and load-more gestures ask the presenter for a page, and
 * renderCobuddyComicList or renderCobuddyComicListIsEnd fill the adapter and end the gesture.
 * Transaction items first load their URL into the DWebView with a JavaScript bridge and open
 * BudTranscationActivity once the page reports loading end. Chat items open
 * CobuddyNativeChatActivity, and every other type goes through the presenter to fetch a friend
 * image and prepare resources, while the seven-argument navigateToComicPage builds the comic
 * bundle and opens NewComicPageActivity.
 */
package com.lorrizo.buddy.uiLayer.view.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.comic.ComicType
import com.lorrizo.buddy.logicLayer.manager.header.Headermanager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean.MultiBoneBean
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.presenter.CobuddyNormalGamePresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.utils.FragmentTag
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.listener.cobuddy.GetFirstFriendPeopleImage
import com.lorrizo.buddy.uiLayer.listener.cobuddy.PrepareResourcesForCobuddyCallback
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.budtranscation.BudJsEchoApi
import com.lorrizo.buddy.uiLayer.view.budtranscation.BudTranscationActivity
import com.lorrizo.buddy.uiLayer.view.budtranscation.bean.BudTranscationData
import com.lorrizo.buddy.uiLayer.view.budtranscation.callback.BudJsEchoCallback
import com.lorrizo.buddy.uiLayer.view.cobuddy.callback.LoadingWebViewCallback
import com.lorrizo.buddy.uiLayer.view.cobuddychat.CobuddyNativeChatActivity
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

class CobuddyNormalGameFragment: MvpFragment<CobuddyNormalGamePresenter>(), CobuddyNormalGameView {

    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
    private var messageComicListAdapter: MessageComicListAdapter? = null
    /**
     * Empty until onActivityCreated reads the "friendUserId" argument; it stays empty when that
     * argument is absent, and it is passed on as toUid and fromUid.
     */
    private var friendUserId : String = ""
    /**
     * Becomes true after the first transaction page finishes loading and is never reset, so later
     * transaction taps for any URL skip loadDWebView and open BudTranscationActivity at once.
     */
    private var isWebViewReady = false

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback){
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): CobuddyNormalGamePresenter {
        return CobuddyNormalGamePresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_cobuddy_normal_game
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        friendUserId = arguments?.getString("friendUserId", "") ?: ""
        // A pull-to-refresh shows the loading footer again and hides the end text, undoing
        // renderCobuddyComicListIsEnd, then asks for the first page with true so the list is
        // replaced.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_message_create_game)?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                requireView().findViewById<BudNewRefreshLayout>(R.id.bud_message_newrefreshLayout)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.bud_message_bottom_text)?.visibility = View.GONE
                presenter.getCobuddyComicList(true)
            }
        })

        // Passing false asks for the next page, which renderCobuddyComicList appends instead of
        // replacing.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_message_create_game)?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                presenter.getCobuddyComicList(false)
            }
        })
        
        // The adapter must exist before the first request: the render methods reach it through a
        // safe call, so a page arriving earlier would be dropped silently.
        initMessageComicList()
        //First request data
        presenter.getCobuddyComicList(true)

    }

    private fun initMessageComicList(){
        val linearLayoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rv_message_create_game)?.layoutManager = linearLayoutManager
        messageComicListAdapter = MessageComicListAdapter(mutableListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_message_create_game)?.adapter = messageComicListAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_message_create_game)?.isNestedScrollingEnabled = false
        // Both the icon and the create button mark a selection (head or tail) before navigating,
        // and both always pass isRecovery as false; each navigation path later calls
        // setDefaultHeadAndTailSelectPosition to clear it.
        messageComicListAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                when (view.id) {
                    R.id.civ_cobuddy_comic_icon -> {
                        messageComicListAdapter?.setHeadSelectPosition(position)
                        messageComicListAdapter!!.getItem(position)?.let { caricatureListBean ->  
                            navigateCobuddy(caricatureListBean, false)
                        }
                    }
                    R.id.tv_cobuddy_comic_create -> {
                        messageComicListAdapter?.setTailSelectPosition(position)
                        messageComicListAdapter!!.getItem(position)?.let { caricatureListBean ->
                            navigateCobuddy(caricatureListBean, false)
                        }
                    }
                }
            }
        })
    }

    /**
     * Does nothing for a null item; isRecovery only matters on the comic path, where it reaches
     * startComic.
     */
    private fun navigateCobuddy(caricatureListBean: Caricature.CaricatureListBean?, isRecovery:Boolean){
        caricatureListBean?.let {
            when(it.type){
                ComicType.COBUDDY_TRANSCATION.comicType -> {
                    val webUrl = it.resourceUrl
                    if (isWebViewReady) {
                        navigateToWebView(webUrl)
                    } else {
                        // The completion callback sets isWebViewReady and then navigates, so the
                        // first transaction tap opens the activity only after the page reports
                        // onLoadingEnd.
                        loadDWebView(webUrl, object : LoadingWebViewCallback {
                            override fun onLoadWebViewStart() {
                            }

                            override fun onLoadWebViewCompleted() {
                                isWebViewReady = true
                                navigateToWebView(webUrl)
                            }
                        })
                    }
                }
                // Both chat types open the same activity with no extras; when there is no context,
                // nothing happens and the selection stays marked.
                ComicType.COBUDDY_NATIVE_CHAT.comicType, ComicType.COBUDDY_CHAT.comicType -> {
                    if (mContext != null){
                        messageComicListAdapter?.setDefaultHeadAndTailSelectPosition()
                        val intent = Intent(mContext, CobuddyNativeChatActivity::class.java)
                        mContext?.startActivity(intent)
                    }
                }
                else ->{
                    startComic(it.comicId, isRecovery)
                }
            }
        }
    }

    /**
     * The transaction data is serialised to JSON under "transcation_data" in a bundle sent as the
     * "bundle" extra, with the current user as fromUid and the friend as toUid.
     */
    private fun navigateToWebView(webUrl: String) {
        if (mContext != null){
            messageComicListAdapter?.setDefaultHeadAndTailSelectPosition()
            val bundle = Bundle()
            bundle.putString("transcation_data", GsonUtils.toJson(BudTranscationData().apply {
                this.webUrl = webUrl
                this.fromUid = RealmManager.getUserId()
                this.toUid = friendUserId
            }))
            val intent = Intent(mContext, BudTranscationActivity::class.java)
            intent.putExtra("bundle", bundle)
            mContext?.startActivity(intent)
        }
    }

    /**
     * The bridge object is added before loadUrl so the page can call it while loading. If mContext
     * is null, no callback is set on it, so onLoadWebViewCompleted never fires and isWebViewReady
     * stays false.
     */
    private fun loadDWebView(webUrl: String, loadWebViewCompletedCallback: LoadingWebViewCallback){
        val mBudJsEchoApi = BudJsEchoApi()
        mContext?.let {
            loadWebViewCompletedCallback.onLoadWebViewStart()
            mBudJsEchoApi.setBudJsEchoCallback(it, object : BudJsEchoCallback{
                override fun onGetParameter(handler: CompletionHandler<String?>) {
                    // The page asks for parameters through the bridge and receives the header
                    // parameters as a JSON string.
                    handler.complete(GsonUtils.toJson(Headermanager.sendParameterToJs()))
                }
                override fun onLoadingEnd() {
                    loadWebViewCompletedCallback.onLoadWebViewCompleted()
                }
                override fun onClose() {}
                override fun onSendTo() {}
                override fun onGoToComic() {}
                override fun onGetUids() {}
                override fun onEnd() {}
            })
        }
        requireView().findViewById<DWebView>(R.id.dwv_cobuddy_normal_game)?.addJavascriptObject(mBudJsEchoApi, null)
        requireView().findViewById<DWebView>(R.id.dwv_cobuddy_normal_game)?.loadUrl(webUrl)
    }

    /**
     * A failed friend-image lookup still goes on to resource preparation, with an empty ImageJson
     * and null for the other friends.
     */
    private fun startComic(comicId: Int, isRecovery:Boolean) {
        presenter.getFirstFriendPeopleImage(object : GetFirstFriendPeopleImage {
            override fun getFirstFriendSuccess(
                friendJson: ImageJson,
                otherFriendsData: List<PeopleImage>
            ) {
                navigateToComicPage(comicId, friendJson, isRecovery, otherFriendsData)
            }

            override fun getFirstFriendFailed(errorMessage: String) {
                navigateToComicPage(comicId, ImageJson(), isRecovery, null)
            }
        })
    }


    /**
     * Shows loading only for recovery. Either outcome of the preparation resets the list
     * selection, and this method never opens the comic itself.
     */
    private fun navigateToComicPage(comicId: Int, friendImagejson: ImageJson, isRecovery:Boolean, otherFriendsData: List<PeopleImage>?){
        if (isRecovery){
            showLoading()
        }
        presenter.prepareResourcesForCobuddy(comicId, friendImagejson, otherFriendsData, object : PrepareResourcesForCobuddyCallback {
            override fun prepareResourceForCobuddySuccess() {
                messageComicListAdapter?.setDefaultHeadAndTailSelectPosition()
            }

            override fun prepareResourcesForCobuddyFaield(errorMessage: String) {
                messageComicListAdapter?.setDefaultHeadAndTailSelectPosition()
            }

        })
    }

    override fun renderCobuddyComicList(
        cobuddyComicLists: List<Caricature.CaricatureListBean>,
        isFirstRequestData: Boolean
    ) {
        // true replaces the whole list and ends the pull-to-refresh; false appends the page and
        // ends the load-more.
        if (isFirstRequestData) {
            messageComicListAdapter?.setNewData(cobuddyComicLists)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_message_create_game)?.finishRefresh()
        }else {
            messageComicListAdapter?.addData(cobuddyComicLists)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_message_create_game)?.finishLoadMore()
        }
    }

    /**
     * Swaps the loading footer for the bottom text and marks the refresh layout as having no more
     * data, so load-more stops until a refresh is done.
     */
    override fun renderCobuddyComicListIsEnd() {
        requireView().findViewById<TextView>(R.id.bud_message_bottom_text)?.text = "没有了"
        requireView().findViewById<TextView>(R.id.bud_message_bottom_text)?.visibility = View.VISIBLE
        requireView().findViewById<BudNewRefreshLayout>(R.id.bud_message_newrefreshLayout)?.visibility = View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_message_create_game)?.finishLoadMoreWithNoMoreData()
    }

    override fun setNoMoreData() {
    }

    /**
     * Uses view? rather than requireView, so a failure that arrives after the view is gone does
     * not throw. Both gestures are ended because either may be in progress, and the refresh is
     * marked as failed.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
        view?.findViewById<SmartRefreshLayout>(R.id.srl_message_create_game)?.finishRefresh(false)
        view?.findViewById<SmartRefreshLayout>(R.id.srl_message_create_game)?.finishLoadMore()
    }

    override fun navigateToComicPage(
        comicId: Int,
        friendImageJson: ImageJson,
        zipName: String, contentName: String,
        title: String, subTitle: String,
        multiBoneBean: MultiBoneBean
    ) {

        // Goes on only when both names are non-empty: for example, zipName "a.zip" with an empty
        // contentName does nothing. zipName is only checked and is never put in the bundle.
        if (!StringUtils.isEmpty(zipName) && !StringUtils.isEmpty(contentName)) {
            val realmHelper = RealmHelper()
            val bundle = Bundle()
            bundle.putString("comic_name", contentName)
            bundle.putInt("comic_id", comicId)
            bundle.putInt("isHot", 0)
            bundle.putInt("isCobuddy", 1)
            bundle.putInt("isFinish", 0)
            bundle.putString("title", title)
            bundle.putString("subTitle", subTitle)
            bundle.putString("nickName", realmHelper.getLastPeopleImage().nick)
            bundle.putString("userID", realmHelper.getLastPeopleImage().userId)
            bundle.putString("path", "")
            bundle.putString("headUrl", realmHelper.getLastPeopleImage().headUrl)
            // Stores the enum position, not its name, so the receiver has to match by ordinal.
            bundle.putInt("fromWhichFragment", FragmentTag.COBUDDY_FRAGMENT.ordinal)
            bundle.putString("imageJson", GsonUtils.toJson(friendImageJson))
            bundle.putString("roleMapString", multiBoneBean.roleMapString)
            bundle.putBoolean("newLogic", multiBoneBean.newLogic)
            bundle.putString("fromUid", friendUserId)
            // The helper is closed after the three getLastPeopleImage reads and before navigation,
            // so no reads may be added after this line.
            realmHelper.close()
            comicnavigation(bundle)
        }
    }

    private fun comicnavigation(bundle: Bundle) {
        // Starts the activity only when a context is attached; any exception thrown while starting
        // it is caught and ignored.
        if (mContext != null){
            try {
                val intent = Intent(mContext, NewComicPageActivity::class.java)
                intent.putExtra("bundle", bundle)
                mContext?.startActivity(intent)
            }catch (e: Exception){
                
            }
        }
    }
}
