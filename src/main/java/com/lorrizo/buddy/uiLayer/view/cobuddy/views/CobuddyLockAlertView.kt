/*
 * Shows an unlock confirmation overlay that compares the coins an unlock costs with the user's
 * coin balance, and switches the unlock button between a ready state and a not-enough state. The
 * attribute constructor inflates the layout and wires the background and think button to cancel
 * and the unlock button to confirm. It then takes the balance from cached MMKV data and refreshes
 * it over the network. Both the network reply and updateUnlockCoinCount end in updateSureButtonUI,
 * which keeps sureButtonStatus in step with the button. The confirm tap is forwarded whatever
 * sureButtonStatus holds.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddy.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrizo.buddy.R
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton
import com.lorrizo.buddy.uiLayer.core.utils.mmkv.MMKVUtils

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CobuddyLockAlertView : ConstraintLayout {


    /**
     * 初始化交易确认弹框View
     * @param context 上下文
     * @param attrs 属性集合 样式文件
     * */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.cobuddy_lock_alert_view, this)
        // A clickable content area consumes its own taps, so they do not pass through to views
        // behind it, such as the background that cancels.
        this.cobuddyAlertContentView().setClickable(true)
        this.cobuddyAlertBGView().setOnClickListener {
            actionCallBack?.onCancelButtonCLick()
        }
        // Prepare and loading states show the same unlock label, while the none state shows a
        // separate earn-coins label; all use the same loading icon.
        val bean: CoinCosumeLoadingButton.StateBean = CoinCosumeLoadingButton.StateBean()
        bean.preparetext = "解锁"
        bean.loadingText = "解锁"
        bean.stateNonetext = "去赚BUD币"
        bean.loadingIcon = R.mipmap.btn_load
        bean.stateNoneLoadingIcon = R.mipmap.btn_load
        findViewById<CoinCosumeLoadingButton>(R.id.cclb_unlock_button)
            .setStateBean(bean)
        findViewById<CoinCosumeLoadingButton>(R.id.cclb_unlock_button).setOnClickListener {
            actionCallBack?.onSureButtonClick()
        }
        this.cobuddyThinkButton().setOnClickListener {
            actionCallBack?.onCancelButtonCLick()
        }

        // Property initializers run before a secondary constructor body, so this cached value is
        // not reset by the "= 0" declared below; with no cached data the balance starts at 0.
        this.totalCoin = MMKVUtils.getBudCoinData()?.coinTotal ?: 0
        // Fetches on the IO scheduler and delivers on the main thread. Errors are ignored, so the
        // cached balance stays in use, and a null observable skips the request.
        RetrofitManager.remoteService().totalCoin?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<Response<Total>?> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {}
                override fun onNext(responseObjectResponse: Response<Total>?) {
                    // A reply without data leaves the balance unchanged; a null coinTotal counts
                    // as 0, which then reads as not enough for any positive cost.
                    if (responseObjectResponse?.data != null) {
                        totalCoin = responseObjectResponse.data?.coinTotal ?: 0
                        updateSureButtonUI()
                    }
                }
            })
    }

    /**
     * Stays 0 until updateUnlockCoinCount runs, so any balance counts as enough until then.
     */
    private var unlockNeedCoin: Int = 0
    private var totalCoin: Int = 0

    /** 更新需要解锁的coin数量
     * */
    fun updateUnlockCoinCount(coinCount: Int, coinString: String) {
        // The cost is stored before the refresh so the comparison uses the new value; the count is
        // shown as decimal text and coinString is shown as given.
        this.unlockNeedCoin = coinCount
        this.cobuddyAlertCointCount().setText("" + coinCount)
        this.cobuddyAlertCoinTip().setText(coinString)
        updateSureButtonUI()
    }

    private fun updateSureButtonUI() {
        // Example: a cost of 30 with a balance of 20 shows the warning, sets StateRequestFail and
        // sets status 1. A cost of 20 with a balance of 20 counts as enough and sets status 0.
        if (unlockNeedCoin > totalCoin) {
            this.cobuddyNoEnoughTextView().visibility = View.VISIBLE
            this.cobuddyUnlockButton().state = CoinCosumeLoadingButton.CoinCosumeType.StateRequestFail
            this.sureButtonStatus = 1
        } else {
            // INVISIBLE rather than GONE keeps the warning's space, so the layout does not shift
            // when it toggles.
            this.cobuddyNoEnoughTextView().visibility = View.INVISIBLE
            this.cobuddyUnlockButton().state = CoinCosumeLoadingButton.CoinCosumeType.StatePrepare
            this.sureButtonStatus = 0
        }
    }

    /**
     * 是否可以点击确定按钮 1不可以 0可以
     * */
    var sureButtonStatus : Int = 0

    /**
     * Null until setActionListener is called; taps before that are dropped by the safe calls.
     */
    private var actionCallBack: CobuddyLockActionListener? = null

    /**
     * 设置Action回调
     * @param callback
     *
     * */
    fun setActionListener(callback: CobuddyLockActionListener) {
        this.actionCallBack = callback
    }

    /**
     * Each accessor looks its view up again on every call instead of caching it.
     */
    fun cobuddyUnlockButton() = findViewById<CoinCosumeLoadingButton>(R.id.cclb_unlock_button)
    fun cobuddyThinkButton() = findViewById<Button>(R.id.cobuddy_think_button)
    fun cobuddyAlertBGView() = findViewById<ConstraintLayout>(R.id.lock_bgview);
    fun cobuddyAlertContentView() = findViewById<ConstraintLayout>(R.id.lock_Contentview);
    fun cobuddyAlertCoinTip() = findViewById<TextView>(R.id.lock_textview_tip);
    fun cobuddyAlertCointCount() = findViewById<TextView>(R.id.cobuddy_lock_coin_count);
    fun cobuddyNoEnoughTextView() = findViewById<TextView>(R.id.lock_noenough_tip)



}
