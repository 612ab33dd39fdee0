/*
 * Shows a paged list of comics for a chat friend and opens a CC game with that friend for the
 * comic whose icon or create button is tapped. On activity creation it loads the friend's id, head
 * URL and nick, builds the list, asks the presenter for the first page and listens for the ready
 * event. The presenter sends pages back through the view methods. A tap marks the row, fetches
 * comic info, combines it with the friend's and the local user's profile into a GameInfo and hands
 * that to PushManager. A failed fetch, a failed open or the ready event clears the row selection.
 */
package com.lorrizo.buddy.uiLayer.view.message

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.GetComicInfoCallback
import com.lorrizo.buddy.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.logicLayer.presenter.CobuddyCCGamePresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.fragment_cobuddy_cc_game.*

class CobuddyCCGameFragment : MvpFragment<CobuddyCCGamePresenter>(), CobuddyCCGameView {

    // Created in initMessageComicList, so every use is null-safe in case a callback arrives before
    // the list is built.
    private var messageComicListAdapter: MessageComicListAdapter? = null
    // The friend fields default to empty strings when the argument or MMKV entry is absent, and
    // CcGameInfoCallback copies them into each game request.
    private var friendUserId: String = ""
    private var friendNick: String = ""
    private var friendHeadUrl = ""
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): CobuddyCCGamePresenter {
        return CobuddyCCGamePresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_cobuddy_cc_game
    }

    // The friend fields are set before the list and first request, so any tap already sees them.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        friendUserId = arguments?.getString("friendUserId", "") ?: ""
        friendHeadUrl = MMKV.defaultMMKV().decodeString(MMKVTag.COBUDDY_FRIEND_HEADURL.name, "")
        friendNick = MMKV.defaultMMKV().decodeString(MMKVTag.COBUDDY_FRIEND_NICK.name, "")
        initMessageComicList()
        // True marks the first page, so renderCobuddyComicList replaces the data instead of
        // appending.
        presenter.getCobuddyComicList(true)
        initCCGameReadyListener()
    }

    private fun initCCGameReadyListener() {
        // The observer is bound to this fragment's lifecycle, and the posted Boolean is ignored,
        // so any post clears the selection.
        LiveEventBus.get("READY_CC_GAME", Boolean::class.java).observe(this, ReadyObserver(this))
    }

    // Clears the head/tail selection on the UI thread once the CC game reports ready
    private class ReadyObserver(val fragment: CobuddyCCGameFragment) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            ThreadUtils.runOnUiThread(ReadyRunnable(this))
        }

        private class ReadyRunnable(val observer: ReadyObserver) : Runnable {
            override fun run() {
                observer.fragment.messageComicListAdapter?.setDefaultHeadAndTailSelectPosition()
            }
        }

    }

    private fun initMessageComicList() {
        val layout =
            LinearLayoutManager(mContext)
        rv_message_create_game?.layoutManager = layout
        messageComicListAdapter =
            MessageComicListAdapter(ArrayList())
        rv_message_create_game?.adapter = messageComicListAdapter
        rv_message_create_game?.isNestedScrollingEnabled = false
        // Both children mark the row before the asynchronous info fetch, with the icon setting the
        // head selection and the button the tail selection, so the row shows as selected while
        // loading.
        messageComicListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.civ_cobuddy_comic_icon -> {
                    messageComicListAdapter?.setHeadSelectPosition(position)
                    messageComicListAdapter?.getItem(position)?.let {
                        prepareCCGame(it.comicId)
                    }
                }
                R.id.tv_cobuddy_comic_create -> {
                    messageComicListAdapter?.setTailSelectPosition(position)
                    messageComicListAdapter?.getItem(position)?.let {
                        prepareCCGame(it.comicId)
                    }
                }
            }
        }
    }

    private fun prepareCCGame(comicid: Int) {
        // The result arrives later through CcGameInfoCallback, which holds this fragment to read
        // the friend fields and reset the adapter.
        PrepareComicContentManager.getComicInfo(comicid, 0, CcGameInfoCallback(this))
    }

    private class CcGameInfoCallback(val fragment: CobuddyCCGameFragment) : GetComicInfoCallback {

        override fun getComicInfoSuccess(caricatureInfo: CaricatureInfo) {
            // A comic without a creatorSource opens no game and leaves the row selection as it is.
            caricatureInfo.creatorSource?.let { creatorSource ->
                val gameInfo = PushManager.GameInfo()
                gameInfo.gameId = caricatureInfo.id
                gameInfo.categoryId = caricatureInfo.categoryId
                val cobuddyInfo = PushManager.GameInfo.CobuddyGameInfo()
                cobuddyInfo.apply {
                    touid = fragment.friendUserId
                    friendHeadUrl = fragment.friendHeadUrl
                    friendNick = fragment.friendNick
                }
                // The Realm helper is opened only to copy the last stored own head URL, nick and
                // user id, and is closed right after.
                val realmHelper = RealmHelper()
                realmHelper.apply {
                    cobuddyInfo.headUrl = lastPeopleImage.headUrl
                    cobuddyInfo.nick = lastPeopleImage.nick
                    cobuddyInfo.myUid = lastPeopleImage.userId
                    this.close()
                }
                gameInfo.cobuddyGameInfo = cobuddyInfo
                // If the fragment has no context, no game is opened and the selection stays set.
                fragment.mContext?.let {
                    PushManager.openCCGame(
                        it,
                        creatorSource,
                        gameInfo,
                        openCCGameCallback = OpenCallback(fragment, creatorSource, gameInfo)
                    )
                }
            }

        }

        private class OpenCallback(
            private val fragment: CobuddyCCGameFragment,
            private val creatorSource: CaricatureInfo.CreatorSource,
            private val gameInfo: PushManager.GameInfo
        ) : PushManager.OpenCCGameCallback {
            override fun onSuccess() {

            }

            /**
             * Any open failure clears the head and tail selection, and the message is not shown.
             */
            override fun onFailed(messsage: String) {
                fragment.messageComicListAdapter?.setDefaultHeadAndTailSelectPosition()
            }
        }

        /**
         * A failed info fetch likewise clears the selection, so the row does not stay marked.
         */
        override fun getComicInfoFailed(errormessage: String) {
            fragment.messageComicListAdapter?.setDefaultHeadAndTailSelectPosition()
        }

    }

    override fun renderCobuddyComicList(
        cobuddyComicLists: MutableList<Caricature.CaricatureListBean>,
        isFirstRequestData: Boolean
    ) {
        // For example, a first page of 10 items replaces the list and ends the refresh, and a
        // following page of 10 makes 20 rows and ends the load-more.
        if (isFirstRequestData) {
            messageComicListAdapter?.setNewData(cobuddyComicLists)
            srl_message_create_game?.finishRefresh()
        } else {
            messageComicListAdapter?.addData(cobuddyComicLists)
            srl_message_create_game?.finishLoadMore()
        }
    }

    // Shows the bottom text, hides the refresh layout and stops any further load-more requests.
    override fun renderCobuddyComicListIsEnd() {
        bud_message_bottom_text?.text = "没有了"
        bud_message_bottom_text?.visibility = View.VISIBLE
        bud_message_newrefreshLayout?.visibility = View.GONE
        srl_message_create_game?.finishLoadMoreWithNoMoreData()
    }

    override fun setNoMoreData() {
    }

    // Shows the presenter's message as a short toast.
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }
}
