/*
 * Runs an H5 game inside a DSBridge webview. It loads the "h5GameUrl" argument and registers a
 * BudH5GameJsEchoApi whose callback answers the page's requests: saving and reading per-game data
 * through H5GameDataHelper, opening the ranking screen, showing coin and stamp dialogs, and
 * closing the screen. Each page request that carries a CompletionHandler is completed so the
 * JavaScript call gets its answer. The fragment lifecycle is mirrored into the page: onPause sends
 * "pause" and onResume sends "backH5". Closing the host activity relies on the callback given
 * through setFragmentConnectActivityCallback.
 */
package com.lorrizo.buddy.uiLayer.view.h5game

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.dataLayer.datahelper.h5game.H5GameDataHelper
import com.lorrizo.buddy.logicLayer.bean.rank.RankType
import com.lorrizo.buddy.logicLayer.manager.header.Headermanager
import com.lorrizo.buddy.logicLayer.presenter.h5game.BudH5GamePresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.gameView.GameRankActivity
import com.lorrizo.buddy.uiLayer.listener.AddCoinCallback
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.budpoints.BudPointsAchievementActivity
import com.lorrizo.buddy.uiLayer.view.dialog.AddCoinDialog
import com.lorrizo.buddy.uiLayer.view.dialog.stamppopup.StampPopupDialog
import com.lorrizo.buddy.uiLayer.view.h5game.h5api.BudH5GameJsEchoApi
import kotlinx.android.synthetic.main.fragment_bud_h5_game.*
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.OnReturnValue

/**
 * 加载BudH5Game fragment
 */
class BudH5GameFragment : MvpFragment<BudH5GamePresenter>(), BudH5GameView {
    /**
     * Load failures from the presenter are ignored on this screen.
     */
    override fun requestDataFailed(msg: String?) {
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_bud_h5_game
    }

    /**
     * Stays null until the host sets it. onClose calls it with a safe call, so when it is unset
     * the host is not finished.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): BudH5GamePresenter {
        return BudH5GamePresenter(mContext, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val h5GameUrl = arguments?.getString("h5GameUrl")
        // A null or empty URL leaves the webview unconfigured and nothing is loaded.
        if (!StringUtils.isEmpty(h5GameUrl)) {
            val budH5GameJsEchoApi = BudH5GameJsEchoApi()
            // The bridge is set up only while a context is available. The captured context "it" is
            // later used by onClose for navigation.
            mContext?.let {
                budH5GameJsEchoApi.setBudCoinEchoCallback(it, object : BudH5GameJsEchoApi.BudH5GameJSCallback {
                    override fun onLoadingEnd() {
                    }

                    // Opens GameRankActivity with the friend and world rank types plus the page's
                    // category, game id and title, then completes with no return value.
                    override fun onJumpRanking(rankInfo: BudH5GameJsEchoApi.RankInfo, handler: CompletionHandler<String>?) {

                        mContext?.let {
                            val intent = Intent(it, GameRankActivity::class.java)
                            intent.putExtra("rankingType", RankType.GAME_FRIEND.rankType)
                            intent.putExtra("rankingWorldType", RankType.GAME_WORLD.rankType)
                            intent.putExtra("rankingCategoryType", rankInfo.categoryType)
                            intent.putExtra("rankingComicId", rankInfo.gameId)
                            intent.putExtra("rankingTitle", rankInfo.title)
                            it.startActivity(intent)
                            handler?.complete()
                        }
                    }


                    // Stores the page's data string under its gameId, then completes with no value
                    // to acknowledge the save.
                    override fun onSetData(gameId: Int, gameData: String, handler: CompletionHandler<String>?) {

                        H5GameDataHelper.saveH5GameData(gameId, gameData)
                        handler?.complete()
                    }

                    // Returns whatever is stored for gameId as the JavaScript call's result.
                    override fun onGetData(gameId: Int, handler: CompletionHandler<String>?) {
                        handler?.complete(H5GameDataHelper.getH5GameData(gameId))

                    }

                    override fun onAddCoin(addCoinInfo: BudH5GameJsEchoApi.AddCoinInfo, handler: CompletionHandler<String>?) {
                        //Buddy币数量小于等于0的时候不弹框
                        try {

                            // Only a positive amount shows the dialog, so 0 or -5 shows nothing.
                            // The cast of mContext and any dialog error are caught, so completion
                            // below still runs.
                            if (addCoinInfo.gameAddCoin > 0) {
                                AddCoinDialog.getAddCoinDialog(
                                    mContext as AppCompatActivity,
                                    "银行动账消息", "你有一笔新的收入",
                                    addCoinInfo.gameAddCoin, object : AddCoinCallback {
                                        // Confirming the coin dialog triggers nothing further.
                                        override fun onOKclicked() {}
                                    })
                            }
                        } catch (e: Exception) {

                        }
                        //调用完成，必须
                        handler?.complete()
                    }

                    // Navigates up from the captured context, asks the host to finish, and then
                    // completes the page's call.
                    override fun onClose(handler: CompletionHandler<String>?) {
                        NavigationUtils.navigationUp(it)
                        fragmentConnectActivityCallback?.onFinish()
                        //调用完成，必须
                        handler?.complete()
                    }

                    override fun onGetParameter(gameId: Int, handler: CompletionHandler<String>?) {
                        //获取h5需要的参数,这里我们将gameId那到数据，然后带到h5那里做处理
                        val sendParameterToJs = Headermanager.sendParameterToJs()
                        val h5GameData = H5GameDataHelper.getH5GameData(gameId)
                        sendParameterToJs.data = h5GameData
                        handler?.complete(GsonUtils.toJson(sendParameterToJs))
                    }

                    // Page navigation requests are ignored.
                    override fun jumpToPage(msg: String) {}

                    // Maps the stamp's url, name and desc to the popup's icon, big title and small
                    // title. Confirming opens BudPointsAchievementActivity.
                    override fun showStampDialog(stampInfo: BudH5GameJsEchoApi.StampInfo) {

                        val stampPopupBean = StampPopupDialog.StampPopupBean()
                        //这里的icon，是一个图片地址
                        stampPopupBean.icon = stampInfo.url
                        stampPopupBean.bigTitle = stampInfo.name
                        stampPopupBean.smallTitle = stampInfo.desc

                        StampPopupDialog.showStampPopupDialog(mContext as AppCompatActivity, stampPopupBean,
                            object : StampPopupDialog.StampPopupCallback {
                                override fun okClick() {
                                    val stampPage = Intent(mContext as AppCompatActivity, BudPointsAchievementActivity::class.java)
                                    startActivity(stampPage)
                                }

                                override fun closeClick() {}
                            })
                    }
                })
                // Lets game audio and video start without a user tap.
                dwv_bud_h5_game.settings.mediaPlaybackRequiresUserGesture = false
                // Registers the bridge object without a namespace, so the page calls its methods
                // by their plain names.
                dwv_bud_h5_game.addJavascriptObject(budH5GameJsEchoApi, null)
                // A fixed 100 percent text zoom keeps the page's text size independent of the
                // system font scaling.
                dwv_bud_h5_game.settings.textZoom = 100
                dwv_bud_h5_game.loadUrl(h5GameUrl)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Tells the page it went to the background, so it can pause itself.
        pauseH5page()
    }

    override fun onResume() {
        super.onResume()
        // Tells the page the user has come back to it.
        backH5Page()
    }

    //刷新h5页面
    fun refreshH5Page() {
        // Calls the page's "refresh" handler with no arguments and only logs the returned value.
        dwv_bud_h5_game.callHandler("refresh", arrayOf(), object : OnReturnValue<Int> {
            override fun onValue(retValue: Int?) {
                LogUtils.d(retValue)
            }
        })
    }

    //页面停留在后台
    fun pauseH5page() {
        // Calls the page's "pause" handler and logs its return value.
        dwv_bud_h5_game.callHandler("pause", arrayOf(), object : OnReturnValue<Int> {
            override fun onValue(retValue: Int?) {
                LogUtils.d(retValue)
            }
        })
    }

    //用户从后台返回时
    fun backH5Page() {
        // Calls the page's "backH5" handler and logs its return value.
        dwv_bud_h5_game.callHandler("backH5", arrayOf(), object : OnReturnValue<Int> {
            override fun onValue(retValue: Int?) {
                LogUtils.d(retValue)
            }
        })
    }
}
