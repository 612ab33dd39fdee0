/*
 * Shows a game room's waiting screen: it loads the room through the presenter, then fills a
 * four-column player grid and a chat list. Empty seats up to the room capacity are padded with
 * placeholder players. Chat and member updates arrive as WS_MESSAGE events on LiveEventBus and are
 * routed by type and subType. A Handler loop sends a heartbeat JSON over the websocket every 2000
 * ms while clientId, roomId and uid are all set; it starts in onActivityCreated and is stopped by
 * exitRoom or onDestroy. Soft-keyboard callbacks switch between a read-only chat TextView and the
 * EditText, and resize the chat list.
 */
package com.lorrizo.buddy.feature.gameroom

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.websocket.WSCustomResult
import com.lorrizo.buddy.feature.websocket.WebSocketServerManager
import com.lorrizo.buddy.feature.websocket.WebSocketType
import com.lorrizo.buddy.logicLayer.bean.realm.Token
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.recyclerview.CustomRecyclerViewHorizontalMargin
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

class GameWaitingFragment : MvpFragment<GameWaitingPresenter>(), GameWaitingView {

    internal lateinit var fragmentConnectActivityCallback: FragmentConnectActivityCallback
    private var roomId = ""
    private var gameId = 0
    private var gameWaitingPlayerAdapter: GameWaitingPlayerAdapter? = null
    private var gameWaitingChatAdapter: GameWaitingChatAdapter? = null
    /**
     * Set only by renderRoomInfo; if a member update arrives before room info, this is still 0 and
     * no placeholder seats are added.
     */
    private var roomCapacity = 0

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): GameWaitingPresenter {
        return GameWaitingPresenter(mContext, this)
    }

    /**
     * Used by the heartbeat. It is replaced whenever an UPDATE_CLIENTID event arrives, while
     * sending and quitting re-read MMKV directly.
     */
    private var clientId = ""
    private var uid = ""

    /**
     * Order matters here: ids and uid are read before the room request and the heartbeat, and both
     * adapters are created before the WS_MESSAGE observer. Without that, incoming updates would
     * hit null adapters and be dropped by the ?. calls.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing argument leaves roomId empty, which also keeps every heartbeat tick from
        // sending.
        roomId = arguments?.getString("roomId", "") ?: ""
        gameId = arguments?.getInt("gameId", 0) ?: 0

        clientId = MMKV.defaultMMKV().decodeString(MMKVTag.WS_CLIENTID.name, "")
        val realmHelper = RealmHelper()
        // uid comes from the last Token stored in Realm, and the helper is closed straight after
        // the read.
        val tokenBean: Token = realmHelper.lastToken
        uid = tokenBean.userId
        realmHelper.close()

        presenter.getRoomInfo(roomId, gameId)

        initPlayerRV()
        initChatRV()
        registerLiveEvent()
        initTextBox()

        // Handles the keyboard's send action. The text is read, the field is cleared, and the
        // message is sent with the clientId read from MMKV at that moment.
        view?.findViewById<EditText>(R.id.edt_gamewaiting_chat_msg)?.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //在这里调用发送消息的接口
                    val content = view?.findViewById<EditText>(R.id.edt_gamewaiting_chat_msg)?.text.toString()

                    // Empty input is not sent, but the send action is still consumed by returning
                    // true.
                    if (content.isNotEmpty()) {
                        view?.findViewById<EditText>(R.id.edt_gamewaiting_chat_msg)?.setText("")
                        val clientId = MMKV.defaultMMKV().decodeString(MMKVTag.WS_CLIENTID.name, "")
                        presenter.sendMessage(content, roomId, clientId)
                    }

                    return true
                }

                return false
            }
        })

        // Copies every edit into tv_gamewaiting_chat, so the collapsed chat bar shows the unsent
        // draft while the EditText is hidden.
        view?.findViewById<EditText>(R.id.edt_gamewaiting_chat_msg)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val content = view?.findViewById<EditText>(R.id.edt_gamewaiting_chat_msg)?.text.toString()
                view?.findViewById<TextView>(R.id.tv_gamewaiting_chat)?.text = content
            }
        })

        view?.findViewById<ImageView>(R.id.iv_gamewaiting_back)?.setOnClickListener(
            BackClickListener(this)
        )

        // The first ping goes out 2000 ms after setup, not immediately.
        initWSSendPingTask()

        // The observer is bound to this fragment's lifecycle. It only swaps the field used by the
        // heartbeat, so the next tick sends the new clientId.
        LiveEventBus
            .get("UPDATE_CLIENTID", String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(message: String) {
                    LogUtils.d("test2 ---> 更新clientId $message")
                    this@GameWaitingFragment.clientId = message
                }
            })

        // Uses height changes of the background view to resize the chat list. Growth is treated as
        // the keyboard closing and shrinkage as the keyboard opening. oldHeight starts at 300 dp.
        view?.findViewById<View>(R.id.v_gamewaiting_chat_adjust_bg)?.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                val newHeight = bottom - top
                if (newHeight != oldHeight) { // 布局高度改变(键盘可能弹出) 影响整个layout的高度
                    // Keyboard closed: the chat list takes exactly the new height, then scrolls to
                    // the end if it has messages.
                    if (newHeight > oldHeight) { //键盘收起 直接应用新高度
                        oldHeight = newHeight

                        var vLayoutParams: ViewGroup.LayoutParams? =
                            view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_chat)?.layoutParams
                        vLayoutParams?.height = newHeight

                        view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_chat)?.layoutParams = vLayoutParams
                        view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_chat)?.requestLayout()

                        val size = gameWaitingChatAdapter?.data?.size ?: 0
                        if (size > 0) {
                            view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_chat)
                                ?.smoothScrollToPosition(size)
                        }
                    } else { //键盘唤起
                        // Keyboard opened: the chat list gets the new height plus the player
                        // grid's height. For example, a 500 px background with a 400 px grid gives
                        // a 900 px chat list, so it can cover the grid.
                        oldHeight = newHeight

                        val vHeight = view!!.findViewById<RecyclerView>(R.id.rv_gamewaiting_people).height
                        var vLayoutParams: ViewGroup.LayoutParams? =
                            view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_chat)?.layoutParams
                        vLayoutParams?.height = newHeight + vHeight

                        view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_chat)?.layoutParams = vLayoutParams
                        view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_chat)?.requestLayout()

                        val size = gameWaitingChatAdapter?.data?.size ?: 0
                        if (size > 0) {
                            view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_chat)
                                ?.smoothScrollToPosition(size)
                        }
                    }
                }
            }
        })

        // Swaps the input views on keyboard changes. A positive height shows the EditText and its
        // background and hides the read-only TextView; zero reverses this.
        mContext?.let {
            KeyboardUtils.registerSoftInputChangedListener(
                it as AppCompatActivity,
                object : KeyboardUtils.OnSoftInputChangedListener {
                    override fun onSoftInputChanged(height: Int) {
                        if (height > 0) { //键盘弹出
                            view?.findViewById<EditText>(R.id.edt_gamewaiting_chat_msg)?.visibility = View.VISIBLE
                            view?.findViewById<TextView>(R.id.tv_gamewaiting_chat)?.visibility = View.INVISIBLE
                            view?.findViewById<View>(R.id.v_game_waiting_chat_msg_bg)?.visibility = View.VISIBLE
                        } else { //键盘收起
                            view?.findViewById<EditText>(R.id.edt_gamewaiting_chat_msg)?.visibility = View.INVISIBLE
                            view?.findViewById<TextView>(R.id.tv_gamewaiting_chat)?.visibility = View.VISIBLE
                            view?.findViewById<View>(R.id.v_game_waiting_chat_msg_bg)?.visibility = View.INVISIBLE
                        }
                    }
                })
        }

        // Tapping the collapsed chat text opens the input. It reveals the EditText, focuses it,
        // and asks for the keyboard, whose callback then keeps the views in that state.
        view?.findViewById<TextView>(R.id.tv_gamewaiting_chat)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view?.findViewById<EditText>(R.id.edt_gamewaiting_chat_msg)?.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.v_game_waiting_chat_msg_bg)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_gamewaiting_chat)?.visibility = View.INVISIBLE
                view?.findViewById<EditText>(R.id.edt_gamewaiting_chat_msg)?.requestFocus()
                KeyboardUtils.showSoftInput()
            }
        })
    }

    /**
     * The last height seen by the layout listener; it is compared on every layout change to tell
     * opening from closing.
     */
    private var oldHeight = ConvertUtils.dp2px(300f)

    private val HEART_BEAT_RATE = 2000L
    private val mHandler = Handler()
    /**
     * Each tick reuses the same two request objects. The content object is serialized to JSON and
     * stored as the outer message with type 0, and the outer object is then serialized again. The
     * wire payload therefore carries JSON inside a JSON string.
     */
    private val sendPingBeatRunnable = object : Runnable {
        override fun run() {
            // A ping is sent only when all three identifiers are non-empty.
            if (clientId.isNotEmpty() && roomId.isNotEmpty() && uid.isNotEmpty()) {
                LogUtils.d("test2 --> ws sendPing 心跳任务")
                webSocketSendContent.clientId = clientId
                webSocketSendContent.systemId = "10001"
                webSocketSendContent.roomId = roomId
                webSocketSendContent.uid = uid
                webSocketSendContent.gameId = gameId.toString()
                webSocketSend.message = GsonUtils.toJson(webSocketSendContent)
                webSocketSend.type = 0
                val send = GsonUtils.toJson(webSocketSend)
                LogUtils.d("test2 --> ws sendPing 心跳任务 $webSocketSend")
                WebSocketServerManager.sendWsMessage(send)
            }

            // The next ping is queued on every tick, so a tick with an empty clientId, roomId or
            // uid sends nothing but keeps the loop running until its callbacks are removed.
            mHandler.postDelayed(this, HEART_BEAT_RATE)
        }
    }

    /**
     * These are created once and overwritten on every tick, so they always hold the latest ids.
     */
    private val webSocketSend = WebSocketSend()
    private val webSocketSendContent = WebSocketSendContent()

    /**
     * The heartbeat is stopped before the quit request, so no ping follows the request to leave.
     * quitRoomSuccess later announces the exit.
     */
    fun exitRoom() {
        LogUtils.d("test2 ---> exitRoom")
        mHandler.removeCallbacks(sendPingBeatRunnable)

        val clientId = MMKV.defaultMMKV().decodeString(MMKVTag.WS_CLIENTID.name, "")
        presenter.quitRoom(roomId, clientId)
    }

    private fun initWSSendPingTask() {
        mHandler.postDelayed(sendPingBeatRunnable, HEART_BEAT_RATE)
    }

    /**
     * The span count 4 is given to both the spacing decoration and the GridLayoutManager, so the
     * 10 dp gaps match the columns.
     */
    private fun initPlayerRV() {
        view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_people)
            ?.addItemDecoration(GridSpacingItemDecoration(4, ConvertUtils.dp2px(10f), true))
        val layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_people)?.layoutManager = layoutManager
        gameWaitingPlayerAdapter = GameWaitingPlayerAdapter(arrayListOf())
        gameWaitingPlayerAdapter?.setOnItemClickListener(PlayerItemClickListener(this))
        view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_people)?.adapter = gameWaitingPlayerAdapter
    }

    private fun initChatRV() {
        view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_chat)?.addItemDecoration(
            CustomRecyclerViewHorizontalMargin(
                ConvertUtils.dp2px(8f),
                0, false
            )
        )

        // stackFromEnd anchors messages to the bottom, so a short conversation sits next to the
        // input instead of at the top.
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        layoutManager.reverseLayout = false
        layoutManager.stackFromEnd = true
        view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_chat)?.layoutManager = layoutManager
        gameWaitingChatAdapter = GameWaitingChatAdapter(arrayListOf())
        gameWaitingChatAdapter?.setOnItemChildClickListener(ChatItemChildClickListener)
        view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_chat)?.adapter = gameWaitingChatAdapter
    }

    /**
     * Only MMO_ROOM events with a non-null data and message are handled. The message object is
     * turned back into JSON and parsed into the bean for its subType. Unknown subtypes are
     * ignored.
     */
    private fun registerLiveEvent() {
        LiveEventBus
            .get("WS_MESSAGE", WSCustomResult::class.java)
            .observe(this, Observer { wsCustomResult ->
                if (wsCustomResult.data != null) {

                    val type = wsCustomResult.data?.type
                    val subType = wsCustomResult.data?.subType

                    if (type == WebSocketType.MMO_ROOM.type) { // 服务器主动返回的类型
                        if (subType == GameRoomWSSubtype.UPDATE_CHAT.subtype) {
                            if (wsCustomResult.data?.message != null) {
                                val roomChat = GsonUtils.fromJson(
                                    GsonUtils.toJson(wsCustomResult.data?.message),
                                    GameWaitingRoomChatBean::class.java
                                )
                                // Merges consecutive messages from the same sender. For example,
                                // if the last item is uid A saying "hi" and A then sends "yo",
                                // that item becomes "hi\nyo" and only it is redrawn. A message
                                // from another uid, or the first message, is appended and the list
                                // scrolls to it.
                                val allSize = gameWaitingChatAdapter?.data?.size ?: 0
                                val dataLast = gameWaitingChatAdapter?.data?.getOrNull(allSize - 1)
                                if (dataLast != null) {
                                    if (dataLast.uid == roomChat.uid) {
                                        dataLast.content = dataLast.content + "\n" + roomChat.content
                                        gameWaitingChatAdapter?.notifyItemChanged(allSize - 1)
                                    } else {
                                        gameWaitingChatAdapter?.addData(roomChat)
                                        if ((gameWaitingChatAdapter?.data?.size ?: 0) > 0) {
                                            view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_chat)
                                                ?.smoothScrollToPosition(gameWaitingChatAdapter?.data?.size ?: 0)
                                        }
                                    }
                                } else {
                                    gameWaitingChatAdapter?.addData(roomChat)
                                    if ((gameWaitingChatAdapter?.data?.size ?: 0) > 0) {
                                        view?.findViewById<RecyclerView>(R.id.rv_gamewaiting_chat)
                                            ?.smoothScrollToPosition(gameWaitingChatAdapter?.data?.size ?: 0)
                                    }
                                }
                            }
                        } else if (subType == GameRoomWSSubtype.UPDATE_ROOM_MEMBERS.subtype) {
                            if (wsCustomResult.data?.message != null) {
                                // A member update replaces the whole grid, but only when the list
                                // is non-empty; an empty or null list leaves the current grid
                                // untouched.
                                val roomMembers = GsonUtils.fromJson(
                                    GsonUtils.toJson(wsCustomResult.data?.message),
                                    GameWaitingRoomMembersBean::class.java
                                )

                                roomMembers.roomMembers?.let { roomMembersList ->
                                    if (roomMembersList.isNotEmpty()) {
                                        gameWaitingPlayerAdapter?.setNewData(roomMembersList)
                                        // Pads the grid to the room capacity. With capacity 6 and
                                        // 4 members, 2 placeholder players with only a nick set
                                        // are appended, so the grid shows 6 seats.
                                        val wz = roomCapacity - roomMembersList.size
                                        if (wz > 0) {
                                            val listW = arrayListOf<GameRoomBean.RoomItem.Player>()
                                            for (i in 1..wz) {
                                                val buP = GameRoomBean.RoomItem.Player()
                                                buP.nick = "等待玩家"
                                                listW.add(buP)
                                            }
                                            gameWaitingPlayerAdapter?.addData(listW)
                                        }
                                    }
                                }
                            }
                        } else if (subType == GameRoomWSSubtype.UPDATE_ROOM_STATUS.subtype) {
                            if (wsCustomResult.data?.message != null) {
                                val roomStatus = GsonUtils.fromJson(
                                    GsonUtils.toJson(wsCustomResult.data?.message),
                                    GameWaitingRoomStatusBean::class.java
                                )
                                roomStatus?.roomstate
                            }
                        }
                    }
                }
            })
    }

    private fun initTextBox() {
        mContext?.let {
            KeyboardUtils.registerSoftInputChangedListener(
                it as AppCompatActivity,
                object : KeyboardUtils.OnSoftInputChangedListener {
                    override fun onSoftInputChanged(height: Int) {
                        if (height > 0) {
                            val mLayoutParams =
                                (view?.findViewById<EditText>(R.id.edt_gamewaiting_chat_msg)?.layoutParams as
                                        ConstraintLayout.LayoutParams?)
                            if (mLayoutParams != null) {
                                mLayoutParams.setMargins(0, 0, 0, height)

                                view!!.findViewById<EditText>(R.id.edt_gamewaiting_chat_msg).requestLayout()
                            }
                        } else {
                            val mLayoutParams =
                                (view?.findViewById<EditText>(R.id.edt_gamewaiting_chat_msg)?.layoutParams as
                                        ConstraintLayout.LayoutParams?)
                            if (mLayoutParams != null) {
                                mLayoutParams.setMargins(0, 0, 0, 0)

                                view!!.findViewById<EditText>(R.id.edt_gamewaiting_chat_msg).requestLayout()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Shows the bottom text, hides the refresh footer, and tells the refresh layout that no more
     * pages will load.
     */
    override fun setNoMoreData() {
        view?.findViewById<TextView>(R.id.bud_bottom_text)?.text = "没有了"
        view?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.VISIBLE
        view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.GONE

        view?.findViewById<SmartRefreshLayout>(R.id.srl_gameroom)?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Posts true on EXIT_ROOM so observers elsewhere can react once the presenter reports that the
     * quit succeeded.
     */
    override fun quitRoomSuccess() {
        LiveEventBus
            .get<Any>("EXIT_ROOM")
            .post(true)
    }

    /**
     * Called by the presenter with the room returned by getRoomInfo. It fills the title, the
     * room-number subtitle with its copy button, the capacity, the padded player grid, the
     * background, the player item colour and any earlier chat.
     */
    override fun renderRoomInfo(roomItem: GameRoomBean.RoomItem) {
        val roomName = roomItem.roomName
        view?.findViewById<TextView>(R.id.tv_gamewaiting_title)?.text = roomName
        val roomId = roomItem.roomId
        view?.findViewById<TextView>(R.id.tv_gamewaiting_subtitle)?.text = "$roomId" + "房"

        view?.findViewById<ImageView>(R.id.iv_gamewaiting_copy)?.setOnClickListener(
            CopyRoomIdClickListener(roomId)
        )

        // Must be stored before the padding below, which uses it the same way member updates do
        // later.
        roomCapacity = roomItem.capacity

        val players = roomItem.players
        // An empty or null player list leaves the grid empty and adds no placeholders either.
        if (!players.isNullOrEmpty()) {
            gameWaitingPlayerAdapter?.setNewData(players)
            val wz = roomCapacity - players.size
            if (wz > 0) {
                val listW = arrayListOf<GameRoomBean.RoomItem.Player>()
                for (i in 1..wz) {
                    val buP = GameRoomBean.RoomItem.Player()
                    buP.nick = "等待玩家"
                    listW.add(buP)
                }
                gameWaitingPlayerAdapter?.addData(listW)
            }
        }

        // The background is loaded with Glide only when a context exists and the URL is non-empty.
        val backgroundUrl = roomItem.backgroundUrl
        if (mContext != null && backgroundUrl.isNotEmpty()) {
            Glide.with(mContext!!)
                .load(backgroundUrl)
                .into(view!!.findViewById<ImageView>(R.id.iv_gamewaiting_bg))
        }

        val topicColor = roomItem.topicColor
        gameWaitingPlayerAdapter?.setGameWaitingPlayerItemStyle(topicColor)

        // Earlier room messages replace the chat list only when there is at least one. A null or
        // empty list keeps whatever is already shown.
        val roomMessage = roomItem.roomMessage
        roomMessage?.let {
            if(it.isNotEmpty()){
                gameWaitingChatAdapter?.setNewData(roomMessage)
            }
        }
    }

    override fun requestDataFailed(msg: String?) {
        view?.findViewById<SmartRefreshLayout>(R.id.srl_favorites_detail)?.finishRefresh()
        ToastUtils.showShort(msg)
    }

    override fun sendMsgSuccess() {
    }

    override fun addFriendSuccess() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The runnable reposts itself every tick and holds this fragment, so its callbacks must be
     * removed here or it would keep sending pings after destruction.
     */
    override fun onDestroy() {
        mHandler.removeCallbacks(sendPingBeatRunnable)
        super.onDestroy()
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_gamewaiting
    }
}
