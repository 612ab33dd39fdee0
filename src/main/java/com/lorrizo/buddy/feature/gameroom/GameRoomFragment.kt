/*
 * Shows a paged list of rooms for one game and lets the user refresh, page, create a room, join by
 * code, join from a row, or open rankings. onActivityCreated wires every listener, builds the list
 * and fires the first fetch, and the presenter answers through the GameRoomView overrides below,
 * which update the adapter, the refresh layout and its footer. Both join paths read the stored
 * client id from MMKV and pass it to presenter.joinRoom, and joinRoomSuccess opens
 * GameWaitingActivity. Any "EXIT_ROOM" event reloads the first page.
 */
package com.lorrizo.buddy.feature.gameroom

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.rank.RankType
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.recyclerview.CustomRecyclerViewHorizontalMargin
import com.lorrizo.buddy.uiLayer.gameView.GameRankActivity
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.mmkv.MMKV

class GameRoomFragment : MvpFragment<GameRoomPresenter>(), GameRoomView {

    /**
     * Used by every fetch and launch here; onActivityCreated takes it from the "comicId" argument,
     * if given, before the first request.
     */
    var gameID = 763

    /**
     * Collects the background url, topic colour and icon url as the presenter delivers them.
     */
    private var roomApperance = RoomApperance()

    /**
     * Read at tap time by the top bar's left icon, so it may be set after onActivityCreated; while
     * null that tap does nothing.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    private var gameRoomAdapter: GameRoomAdapter? = null

    override fun createPresenter(): GameRoomPresenter {
        return GameRoomPresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_gameroom
    }

    /**
     * gameID is read from the arguments before the first getRooms, so the initial fetch uses the
     * passed id; the listeners read the field when they fire.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null Bundle or a missing "comicId" key both leave the current value, 763 by default.
        gameID = arguments?.getInt("comicId", gameID) ?: gameID

        view?.findViewById<TopBarLayout>(R.id.tbl_gameroom)?.setLeftIcon(R.mipmap.new_button_white_left)
        view?.findViewById<TopBarLayout>(R.id.tbl_gameroom)?.setOnLeftIconClickListener(object : TitleBarLeftIconClickListener{
            override fun onLeftIconClicked() {
                fragmentConnectActivityCallback?.onFinish()
            }
        })

        // The !! throws if the view or the layout is missing. A refresh hides the bottom text that
        // setNoMoreData shows, brings back the loading footer and asks for the first page again.
        view?.findViewById<SmartRefreshLayout>(R.id.srl_gameroom)!!
            .setOnRefreshListener(object : OnRefreshListener{
                override fun onRefresh(it: RefreshLayout) {
                    view?.findViewById<TextView>(R.id.bud_bottom_text)!!.visibility = View.GONE
                    view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)!!.visibility = View.VISIBLE
                    presenter.getRooms(gameID, true)
                }
            })
        view?.findViewById<SmartRefreshLayout>(R.id.srl_gameroom)!!
            .setOnLoadMoreListener(object : OnLoadMoreListener{
                override fun onLoadMore(it: RefreshLayout) {
                    // false asks for the next page, which renderGameRooms appends instead of
                    // replacing.
                    presenter.getRooms(gameID, false)
                }
            })

        // initRV must run before the first request, because renderGameRooms goes through
        // gameRoomAdapter?. and would drop results that arrive while it is still null.
        initRV()
        presenter.getRooms(gameID, true)

        view?.findViewById<TextView>(R.id.tv_gameroom_create)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // With no context, the tap does nothing.
                mContext?.apply {
                    val bundle = Bundle()
                    bundle.putInt("gameID", gameID)
                    val intent = Intent(this, CreateRoomActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            }
        })

        view?.findViewById<TextView>(R.id.tv_gameroom_find)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mContext?.apply {
                    // The host context must be an AppCompatActivity, or this cast throws.
                    joinRoomDialog = JoinRoomDialog.showGenernalAskingDialog(this as AppCompatActivity
                    ,object : JoinRoomDialog.JoinRoomDialogCallback{
                            override fun confirm(confirmText: String) {
                                val clientId =
                                    MMKV.defaultMMKV().decodeString(MMKVTag.WS_CLIENTID.name, "")
                                // Joining by typed code passes -1 as the position and true, while
                                // a row join passes its real position and false.
                                presenter.joinRoom(confirmText, clientId, gameID, -1, true)
                            }

                            override fun setJoinRoomDialogLoadingCallback(joinRoomDialogLoadingCallback: JoinRoomDialog.JoinRoomDialogLoadingCallback) {
                                // Keeps the dialog's loading hooks so that
                                // joinRoomStartFromEntering and joinRoomFinishedFromEntering can
                                // drive its spinner.
                                dialogLoadingCallback = joinRoomDialogLoadingCallback
                            }

                        })
                }
            }
        })

        view?.findViewById<View>(R.id.v_gameroom_rank_bg)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mContext?.apply {
                    val intent = Intent(this, GameRankActivity::class.java)
                    intent.putExtra("rankingType", RankType.GAME_FRIEND.rankType)
                    intent.putExtra("rankingWorldType", RankType.GAME_WORLD.rankType)
                    intent.putExtra("isLandScape", 0)
                    intent.putExtra("rankingCategoryType", 0)
                    intent.putExtra("rankingComicId", gameID)
                    intent.putExtra("rankingTitle", "")

                    this@GameRoomFragment.startActivity(intent)
                }
            }
        })

        initExitRoomMessageLineListener()
    }

    /**
     * The fragment is the lifecycle owner, so delivery follows its lifecycle. The Boolean payload
     * is ignored: any post resets the footer and reloads page one.
     */
    private fun initExitRoomMessageLineListener() {
        LiveEventBus.get(
            "EXIT_ROOM",
            Boolean::class.java
        ).observe(this, object : Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                view?.findViewById<TextView>(R.id.bud_bottom_text)!!.visibility = View.GONE
                view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)!!.visibility = View.VISIBLE
                presenter.getRooms(gameID, true)

            }
        })
    }

    private fun initRV() {
        // Adds a 15dp horizontal margin to each list item.
        val ci = CustomRecyclerViewHorizontalMargin(ConvertUtils.dp2px(15f), 0, false)
        view?.findViewById<RecyclerView>(R.id.rv_gameroom)?.addItemDecoration(ci)
        val lm = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.rv_gameroom)?.setLayoutManager(lm)

        gameRoomAdapter = GameRoomAdapter(ArrayList())
        gameRoomAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, out BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Only taps on a row's join button are handled.
                if (view.id == R.id.tv_gameroom_join) {
                    val item: GameRoomBean.RoomItem =
                        (gameRoomAdapter?.data?.get(position)) as GameRoomBean.RoomItem
                    val roomId = item.roomId
                    // Rows with an empty roomId are ignored, so no join request is sent for them.
                    if (roomId.isNotEmpty()) {
                        val clientId = MMKV.defaultMMKV().decodeString(MMKVTag.WS_CLIENTID.name, "")
                        presenter.joinRoom(roomId, clientId, gameID, position, false)
                    }
                }

            }
        })
        view?.findViewById<RecyclerView>(R.id.rv_gameroom)?.setAdapter(gameRoomAdapter)
    }

    /**
     * Called with true, the list is replaced and pull-to-refresh ends. Called with false, the rows
     * are appended and load-more ends. For example, a 10-room first page followed by a 10-room
     * page leaves 20 rows.
     */
    override fun renderGameRooms(roomList: List<GameRoomBean.RoomItem>, isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            gameRoomAdapter?.setNewData(roomList)
            view?.findViewById<SmartRefreshLayout>(R.id.srl_gameroom)!!.finishRefresh()
        } else {
            gameRoomAdapter?.addData(roomList)
            view?.findViewById<SmartRefreshLayout>(R.id.srl_gameroom)?.finishLoadMore()
        }
    }

    /**
     * The image goes into the background view and the url is also kept in roomApperance.
     */
    override fun setBackgroundUrl(backgroundUrl: String) {
        mContext?.let { Glide.with(it).load(backgroundUrl).into(view?.findViewById<ImageView>(R.id.iv_gameroom_bg)!!) }
        roomApperance.backgroundUrl = backgroundUrl
    }

    /**
     * Switches the footer from the loading view to the text and puts the layout into its
     * no-more-data state.
     */
    override fun setNoMoreData() {
        view?.findViewById<TextView>(R.id.bud_bottom_text)?.text = "没有了"
        view?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.VISIBLE
        view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.GONE
        view?.findViewById<SmartRefreshLayout>(R.id.srl_gameroom)?.finishLoadMoreWithNoMoreData()
    }

    /**
     * The id travels inside a Bundle under the "bundle" extra, the same wrapping the create-room
     * launch uses.
     */
    override fun joinRoomSuccess(roomId: String, cliendId: String) {
        val bundle = Bundle()
        bundle.putString("roomId", roomId)
        bundle.putInt("gameId", gameID)
        mContext?.apply {
            val intent = Intent(mContext, GameWaitingActivity::class.java)
            intent.putExtra("bundle", bundle)
            mContext?.startActivity(intent)
        }

    }

    /**
     * Ends both the refresh and the load-more animation, whichever one is running.
     */
    override fun resetRefreshAndLoadMore() {
        view?.findViewById<SmartRefreshLayout>(R.id.srl_gameroom)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.srl_gameroom)?.finishLoadMore()
    }

    override fun setTopicColor(topicColor: String) {
        roomApperance.topicColor = topicColor
    }

    /**
     * Shows the icon in the rank area and passes the icon and colour on, so adapter rows are
     * styled to match.
     */
    override fun setRoomStyle(iconUrl: String, topicColor: String) {
        mContext?.let {
            Glide.with(it).load(iconUrl).into(view?.findViewById<ImageView>(R.id.iv_gameroom_rank_icon)!!)
        }
        gameRoomAdapter?.setItemStyle(iconUrl, topicColor)
        roomApperance.iconUrl = iconUrl
    }

    /**
     * Highlights the row being joined; joinRoomFinished clears it with -1.
     */
    override fun joinRoomStart(position: Int) {
        gameRoomAdapter?.setSelectPosition(position)
    }

    override fun joinRoomFinished(position: Int) {
        gameRoomAdapter?.setSelectPosition(-1)
    }

    /**
     * Set only through the find-room dialog's callback and never cleared here, so it keeps
     * pointing at the last dialog opened.
     */
    internal var dialogLoadingCallback: JoinRoomDialog.JoinRoomDialogLoadingCallback? = null
    internal var joinRoomDialog: CustomDialog? = null
    override fun joinRoomStartFromEntering() {
        dialogLoadingCallback?.showLoading()
    }

    override fun joinRoomFinishedFromEntering() {
        dialogLoadingCallback?.hideLoading()
    }

    /**
     * Ends pull-to-refresh and shows msg as a short toast.
     */
    override fun requestDataFailed(msg: String?) {
        view?.findViewById<SmartRefreshLayout>(R.id.srl_gameroom)?.finishRefresh()
        ToastUtils.showShort(msg)
    }
}
