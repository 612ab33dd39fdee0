/*
 * Shows a paged five-column grid of emojis, lets the user pick one and submits the pick through
 * InLogoEmojiPresenter. onActivityCreated reads the type and any preset emoji from the arguments,
 * sets up the grid and listeners, then asks for the first page. Pull-to-refresh reloads from the
 * start, and load-more appends pages. The presenter reports back through renderInLogoData,
 * showNoMoreData, requestDataFailed and setEmojiSuccess. selectEmoji and preSelectPosition carry
 * the current pick from one tap to the next.
 */
package com.lorrizo.buddy.feature.interactivelogo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import kotlinx.android.synthetic.main.fragment_inlogo_emoji.*
import org.greenrobot.eventbus.EventBus

class InLogoEmojiFragment : MvpFragment<InLogoEmojiPresenter>(), InLogoEmojiView {

    /**
     * This is the picked emoji code. While it is empty, the OK button sends nothing.
     */
    private var selectEmoji: String = ""

    /**
     * This stays null until the host calls the setter. Without it, back and a successful set do
     * not close the screen.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    private val inlogoEmojiAdapter: InLogoEmojiAdapter by lazy {
        InLogoEmojiAdapter(ArrayList())
    }

    /**
     * This is sent unchanged with every list request and with the set request. It defaults to 0
     * when the argument is missing.
     */
    private var friendEmojiType: Int = 0

    /**
     * This is the index whose flag is cleared on the next tap. It is reset to 0 whenever a fresh
     * first page replaces the data.
     */
    private var preSelectPosition = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // arguments may be null, so each read falls back to a default.
        friendEmojiType = arguments?.getInt("friendEmojiType", 0) ?: 0
        selectEmoji = arguments?.getString("emojiCode", "") ?: ""
        initRV()
        iv_inlogo_emoji_back?.setOnCustomClickListener {
            fragmentConnectActivityCallback?.onFinish()
        }
        // A refresh hides the footer text that showNoMoreData revealed and brings back the loading
        // footer before asking for page one.
        srl_inlogo_emoji?.setOnRefreshListener {
            bud_bottom_text?.visibility = View.GONE
            bud_newrefreshLayout?.visibility = View.VISIBLE
            presenter.getInLogoEmojiList(true, friendEmojiType)
        }
        srl_inlogo_emoji?.setOnLoadMoreListener {
            presenter.getInLogoEmojiList(false, friendEmojiType)
        }
        tv_inlogo_emoji_ok?.setOnCustomClickListener {
            if (selectEmoji.isNotEmpty()) {
                // Only the code and the type are sent. The screen stays open until setEmojiSuccess
                // arrives.
                presenter.setEmoji(SetEmoji().apply {
                    emoji = selectEmoji
                    this.friendEmojiType = this@InLogoEmojiFragment.friendEmojiType
                })
            }
        }
        // A preset emoji from the arguments is shown as the title before any tap.
        if (selectEmoji.isNotEmpty()) tv_inlogo_emoji_title?.text = selectEmoji
        presenter.getInLogoEmojiList(true, friendEmojiType)
    }

    private fun initRV() {
        // This puts 10dp of spacing around each of 5 columns, matching the span count of the
        // layout manager below.
        val divider = GridSpacingItemDecoration(5, ConvertUtils.dp2px(10f), true)
        rv_inlogo_emoji?.addItemDecoration(divider)
        val layoutManager = GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false)
        rv_inlogo_emoji?.layoutManager = layoutManager
        inlogoEmojiAdapter.setOnItemClickListener { _, _, position ->
            val data = inlogoEmojiAdapter.data
            val emoji = data[position].emoji
            // An item with an empty code ignores taps, so it can never become the selection.
            if (emoji.isNotEmpty()) {
                tv_inlogo_emoji_title?.text = emoji
                selectEmoji = emoji
                // Clear the previous selection before marking the new one, so re-tapping the same item keeps it selected
                data[preSelectPosition].selectStatus = 0
                data[position].selectStatus = 1
                // Both positions are redrawn, the new one and the old one. When they are equal,
                // the same item is notified twice.
                inlogoEmojiAdapter.notifyItemChanged(position)
                inlogoEmojiAdapter.notifyItemChanged(preSelectPosition)
                preSelectPosition = position
            }
        }
        rv_inlogo_emoji?.adapter = inlogoEmojiAdapter
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_inlogo_emoji
    }

    override fun createPresenter(): InLogoEmojiPresenter {
        return InLogoEmojiPresenter(mContext, this)
    }

    override fun renderInLogoData(isFirstRequestData: Boolean, nativeEmojis: List<NativeEmojiBean.NativeEmojiItem>) {
        if (isFirstRequestData) {
            inlogoEmojiAdapter.setNewData(nativeEmojis)
            // New data starts its tracking at index 0, because the old index refers to the
            // replaced list.
            preSelectPosition = 0
            srl_inlogo_emoji?.finishRefresh()
        } else {
            inlogoEmojiAdapter.addData(nativeEmojis)
            srl_inlogo_emoji?.finishLoadMore()
        }
    }

    override fun requestDataFailed(msg: String?) {
        if (!msg.isNullOrEmpty()) BudToastUtils.showShort(msg)
    }

    override fun showNoMoreData() {
        bud_bottom_text?.text = "没有更多了"
        bud_bottom_text?.visibility = View.VISIBLE
        bud_newrefreshLayout?.visibility = View.GONE
        srl_inlogo_emoji?.finishLoadMoreWithNoMoreData()
    }

    /**
     * The toast and the closing happen first. The chosen code is then posted on the default
     * EventBus under SET_EMOJI_SUCCESS.
     */
    override fun setEmojiSuccess(setEmoji: SetEmoji) {
        BudToastUtils.showShort("设置成功")
        fragmentConnectActivityCallback?.onFinish()
        val emoji = setEmoji.emoji
        EventBus.getDefault().post(MessageEvent(null, EventbusUtils.SET_EMOJI_SUCCESS, emoji))
    }
}
