/*
 * Renders a right-side panel of a live screen: a coin counter, an assets counter and four image
 * buttons, all inflated from one layout resource. setLiveBuddyRightBean chooses each icon and text
 * colour from a LiveBuddyRightBean according to its 0/1 flags, then stores the bean. The click
 * handlers installed by setLiveBuddyRightClickListener read that stored bean on every tap, so
 * flags can change later without registering the handlers again. Counts are pushed separately
 * through setCoinNum and setBookNum.
 */
package com.lorrizo.buddy.uiLayer.core.layout.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.layout.assets.AssetsTotalLayout
import com.lorrizo.buddy.uiLayer.core.layout.coin.BudCoinLayout

class LiveBuddyRightLayout : ConstraintLayout {
    /**
     * Starts as a default bean with every flag at 1, so taps already pass their checks before
     * setLiveBuddyRightBean is first called.
     */
    private var liveBuddyRightBean = LiveBuddyRightBean()

    /**
     * Both constructors inflate the same layout into this view, and every findViewById call below
     * relies on those child ids being present.
     */
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_live_buddy_right, this)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_live_buddy_right, this)
    }

    /**
     * Each element takes the bean's own resource when its flag is 0 and a fixed resource
     * otherwise, so any non-zero value selects the fixed one. Example: isCoinClick = 0 with
     * default values gives coin text #CCCCCC and icon live_coin_n, while isCoinClick = 1 gives
     * #F6B13C and face_coin.
     */
    fun setLiveBuddyRightBean(liveBuddyRightBean: LiveBuddyRightBean) {
        val coinNumTextColor = if (liveBuddyRightBean.isCoinClick == 0) {
            liveBuddyRightBean.coinNumTextColor
        } else {
            "#F6B13C"
        }
        findViewById<BudCoinLayout>(R.id.bcl_live_buddy)
            .setBudCoinTextColor(coinNumTextColor)

        val coinLeftIcon =
            if (liveBuddyRightBean.isCoinClick == 0) {
                liveBuddyRightBean.coinLeftIcon
            } else {
                R.mipmap.face_coin
            }
        findViewById<BudCoinLayout>(R.id.bcl_live_buddy)
            .setBudCoinLeftIcon(coinLeftIcon)

        val bookLeftIcon =
            if (liveBuddyRightBean.isCoinClick == 0) {
                liveBuddyRightBean.bookLeftIcon
            } else {
                R.mipmap.game_icon_list
            }
        findViewById<AssetsTotalLayout>(R.id.atl_live_buddy)
            .setBudAssetsLeftIcon(bookLeftIcon)

        val bookNumTextColor =
            if (liveBuddyRightBean.isCoinClick == 0) liveBuddyRightBean.bookNumTextColor else "#836C96"
        findViewById<AssetsTotalLayout>(R.id.atl_live_buddy)
            .setBudAssetsTextColor(bookNumTextColor)

        val liveBookBg =
            if (liveBuddyRightBean.isLivediaryClick == 0) liveBuddyRightBean.liveBookBg else R.mipmap.icon_list
        findViewById<ImageView>(R.id.iv_live_diary).setImageResource(liveBookBg)
        val liveStoryBg =
            if (liveBuddyRightBean.isCoinClick == 0) liveBuddyRightBean.liveStoryBg else R.mipmap.icon_lack
        findViewById<ImageView>(R.id.iv_live_livebook).setImageResource(liveStoryBg)
        val liveBookRankBg =
            if (liveBuddyRightBean.isLiveRankClick == 0) liveBuddyRightBean.liveBookRankBg else R.mipmap.icon_live_matierialcoinrank
        findViewById<ImageView>(R.id.iv_coin_ranking).setImageResource(liveBookRankBg)
        val liveCaptureBg =
            if (liveBuddyRightBean.isCaptureClick == 0) liveBuddyRightBean.liveCaptureBg else R.mipmap.icon_capture
        findViewById<ImageView>(R.id.iv_capture).setImageResource(liveCaptureBg)

        // Stored only after all views are updated; the click handlers read this field when a tap
        // happens, not when they are registered.
        this.liveBuddyRightBean = liveBuddyRightBean
    }

    /**
     * Independent of the bean: the count goes straight to the coin widget.
     */
    fun setCoinNum(coinNum: Int) {
        findViewById<BudCoinLayout>(R.id.bcl_live_buddy).setBudCoinNum(coinNum)
    }

    fun setBookNum(bookNum: Int) {
        findViewById<AssetsTotalLayout>(R.id.atl_live_buddy)
            .setBudAssetsNum(bookNum)
    }

    /**
     * Calling this again replaces the handlers on all six views. Every handler except the assets
     * one forwards a tap only when its flag in the current bean equals exactly 1, so 0 or any
     * other value drops the tap.
     */
    fun setLiveBuddyRightClickListener(onLiveBuddyRightClickListener: onLiveBuddyRightClickListener) {
        findViewById<BudCoinLayout>(R.id.bcl_live_buddy).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (liveBuddyRightBean.isCoinClick == 1) {
                    onLiveBuddyRightClickListener.onCoinViewClick()
                }
            }
        })
        // The assets counter has no flag check, so onBookClick fires on every tap.
        findViewById<AssetsTotalLayout>(R.id.atl_live_buddy).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                onLiveBuddyRightClickListener.onBookClick()
            }
        })
        findViewById<ImageView>(R.id.iv_live_diary).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (liveBuddyRightBean.isLivebookClick == 1) {
                    onLiveBuddyRightClickListener.onLiveDiaryClick()
                }
            }
        })
        findViewById<ImageView>(R.id.iv_live_livebook).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (liveBuddyRightBean.isLivediaryClick == 1) {
                    onLiveBuddyRightClickListener.onLiveBookClick()
                }
            }
        })
        findViewById<ImageView>(R.id.iv_coin_ranking).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (liveBuddyRightBean.isLiveRankClick == 1) {
                    onLiveBuddyRightClickListener.onRankingClick()
                }
            }
        })
        findViewById<ImageView>(R.id.iv_capture).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (liveBuddyRightBean.isCaptureClick == 1) {
                    onLiveBuddyRightClickListener.onCaptureClick()
                }
            }
        })
    }

    /**
     * Lets callers change the red dot or diary icon directly, but a later setLiveBuddyRightBean
     * call resets the diary icon's image.
     */
    fun getLiveDiaryRedpoint(): ImageView {
        return findViewById<ImageView>(R.id.iv_livediary_red_point)
    }

    fun getLiveDiaryIcon(): ImageView{
        return findViewById(R.id.iv_live_diary)
    }

    /**
     * One callback per tappable element, with no View argument passed.
     */
    interface onLiveBuddyRightClickListener{
        fun onCoinViewClick()
        fun onBookClick()
        fun onLiveDiaryClick()
        fun onLiveBookClick()
        fun onRankingClick()
        fun onCaptureClick()
    }

    /**
     * Holds the resources used for the flag-0 state and the flags themselves; colours are hex
     * strings handed to the widgets as they are.
     */
    class LiveBuddyRightBean {
        var coinNumTextColor = "#CCCCCC"
        var bookNumTextColor = "#CCCCCC"
        var coinNum = 0
        var bookNum = 0
        var coinLeftIcon = R.mipmap.live_coin_n
        var coinRightIcon = R.mipmap.face_coin_button_return
        var bookLeftIcon = R.mipmap.live_list_n
        var liveBookBg = R.mipmap.icon_list_n
        var liveStoryBg = R.mipmap.icon_lack_n
        var liveBookRankBg = R.mipmap.icon_live_matierialcoinrank_n
        var liveCaptureBg = R.mipmap.icon_capture_n

        var isCoinClick = 1//是 1 否 0
        var isLivebookClick = 1
        var isLivediaryClick = 1
        var isLiveRankClick = 1
        var isCaptureClick = 1
    }
}
