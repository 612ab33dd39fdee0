/*
 * Shows a vertical list of friend emoji records, opens a tapped record in InLogoEmojiActivity, and
 * offers a reset that must be confirmed in a dialog. onActivityCreated wires the top bar's back
 * icon to the host's callback, builds the RecyclerView, then asks the presenter for data with
 * isFirstRequest true, so renderInLogoData replaces the adapter contents. A successful reset
 * reloads the list and posts RELOAD_MESSAGE on EventBus. The fragment is registered on EventBus
 * from onCreate to onDestroy and reloads when SET_EMOJI_SUCCESS arrives.
 */
package com.lorrizo.buddy.feature.interactivelogo

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord
import com.lorrizo.buddy.old.uiLayer.core.dialog.gamefeedback.GameFeedbackQuitDialog
import com.lorrizo.buddy.old.uiLayer.core.dialog.general.bean.GeneralAskingBean
import com.lorrizo.buddy.old.uiLayer.core.dialog.general.callback.GeneralAskingCallback
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.recyclerview.CustomRecyclerViewHorizontalMargin
import com.lorrizo.buddy.old.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InteractiveLogoFragment : MvpFragment<InteractiveLogoPresenter>(), InteractiveLogoView {

    /**
     * Stays null until the host calls setInLogoCallback; until then the back icon does nothing.
     */
    private var inLogoCallback: InLogoCallback? = null

    fun setInLogoCallback(inLogoCallback: InLogoCallback) {
        this.inLogoCallback = inLogoCallback
    }

    interface InLogoCallback {
        fun onBackClick()
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_inlogo
    }

    override fun createPresenter(): InteractiveLogoPresenter {
        return InteractiveLogoPresenter(mContext, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the view or this id lookup returns null, no listener is attached and no error is
        // raised.
        view?.findViewById<TopBarLayout>(R.id.tbl_inlogo)?.setOnLeftIconClickListener(object :
                TitleBarLeftIconClickListener {
                override fun onLeftIconClicked() {
                    inLogoCallback?.onBackClick()
                }
            })
        initRV()
        // Passing true makes renderInLogoData replace the list instead of appending to it.
        presenter.getInLogo(true)
        view?.findViewById<TextView>(R.id.tv_inlogo_reset)?.setOnCustomClickListener() {
            val bean = GeneralAskingBean(
                "决定重置emoji吗？",
                "",
                "决定",
                "再想想"
            )
            // 重置确认对话框
            GameFeedbackQuitDialog.showGenernalAskingDialog(
                mContext as AppCompatActivity,
                bean,
                object : GeneralAskingCallback {
                    // Only the left button starts the reset; the right button's handler is empty.
                    override fun leftButtonClicked(customDialog: CustomDialog) {
                        presenter.resetEmoji()
                    }

                    override fun rightButtonClicked(customDialog: CustomDialog) {
                    }

                })
        }
    }

    /**
     * Starts with an empty list and is first created when initRV sets the item click listener.
     */
    private val inLogoAdapter by lazy { InLogoAdapter(ArrayList()) }

    private fun initRV() {
        // The 10dp margin is converted to pixels before it is given to the decoration.
        val itemDecoration = CustomRecyclerViewHorizontalMargin(ConvertUtils.dp2px(10f), 0, false)
        view?.findViewById<RecyclerView>(R.id.rv_inlogo)?.addItemDecoration(itemDecoration)
        val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.rv_inlogo)?.layoutManager =
            linearLayoutManager

        inLogoAdapter.setOnItemClickListener { _, _, position ->
            val friendEmoji = inLogoAdapter.data[position] as CobuddyRecord.FriendEmoji
            mContext?.apply {
                val intent = Intent(this,InLogoEmojiActivity::class.java)
                val bundle = Bundle().apply {
                    putString("emojiCode",friendEmoji.emojiCode)
                    putInt("friendEmojiType",friendEmoji.friendEmojiType)
                }
                // The extras are nested in a Bundle under the key "bundle", so the receiving
                // activity must read them from that bundle and not from the top-level intent
                // extras.
                intent.putExtra("bundle",bundle)
                startActivity(intent)

            }

        }

        view?.findViewById<RecyclerView>(R.id.rv_inlogo)?.adapter = inLogoAdapter

    }

    override fun renderInLogoData(isFirstRequestData: Boolean,friendEmojis: List<CobuddyRecord.FriendEmoji>) {
        // true calls setNewData to replace the list, and false calls addData to append. The
        // presenter never calls this with a null or empty list.
        if (isFirstRequestData){
            inLogoAdapter.setNewData(friendEmojis)
        }else{
            inLogoAdapter.addData(friendEmojis)
        }
    }

    override fun resetEmojiSuccess() {
        com.lorrizo.buddy.old.util.toast.BudToastUtils.showShort("重置成功")
        // Reloads the list as a first request, so the reset data replaces the old rows. The posted
        // event is for other subscribers; this fragment's handler ignores RELOAD_MESSAGE.
        presenter.getInLogo(true)
        EventBus.getDefault().post(MessageEvent<Any>(null, EventbusUtils.RELOAD_MESSAGE, null))
    }
    override fun requestDataFailed(msg: String?) {
        // A null or empty message shows no toast.
        if (msg?.isNotEmpty() == true){
            com.lorrizo.buddy.old.util.toast.BudToastUtils.showShort(msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is paired with the unregister in onDestroy, so events are delivered for the whole
        // lifetime of the fragment object.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Delivered on the main thread, so the presenter call and the adapter updates it leads to run
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            // Any other event code is ignored.
            EventbusUtils.SET_EMOJI_SUCCESS -> presenter.getInLogo(true)

        }
    }


}
