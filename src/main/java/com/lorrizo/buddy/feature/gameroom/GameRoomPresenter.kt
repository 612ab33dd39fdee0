/*
 * Loads paged game room lists and joins rooms, passing each result to a GameRoomView. Paging is
 * kept in cookie and isEnd: each successful getRooms stores the server's cookie and sends it on
 * the next call, and a first request clears both to start over. joinRoom wraps the request in
 * start and finish calls on the view, using one of two loading styles.
 */
package com.lorrizo.buddy.feature.gameroom

import android.content.Context
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

/**
 * 游戏房间
 */
class GameRoomPresenter : BasePresenter<GameRoomView> {
    constructor(context: Context?, mvpView: GameRoomView) : super(context, mvpView)

    /**
     * Paging token passed to getGameRooms; it is replaced after each successful load and left as
     * it was on failure, so a retry requests the same page.
     */
    private var cookie = ""
    /**
     * Server end flag; a value of 1 makes onSuccess call setNoMoreData.
     */
    private var isEnd = 0

    /**
     * 获取游戏房间列表，首次请求时重置分页 cookie
     */
    fun getRooms(gameId: Int, isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        addSubscription(
            apiStores.getGameRooms(gameId, cookie),
            object :
                ApiCallback<GameRoomBean>() {
                override fun onSuccess(code: Int, msg: String?, gameRoomBean: GameRoomBean) {
                    gameRoomBean.backgroundUrl.let {
                        if (it.isNotEmpty()) {
                            view?.setBackgroundUrl(it)
                        }
                    }
                    view?.setRoomStyle(gameRoomBean.iconUrl, gameRoomBean.topicColor)
                    // A null roomList skips rendering but still resets the refresh and load-more
                    // state, and the cookie is stored in either case.
                    gameRoomBean.roomList?.let {
                        view?.renderGameRooms(it, isFirstRequestData)
                    } ?: run { view?.resetRefreshAndLoadMore() }
                    cookie = gameRoomBean.cookie
                    isEnd = gameRoomBean.isEnd
                    if (isEnd == 1) {
                        view?.setNoMoreData()
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            })
    }


    /**
     * 加入房间，根据 isDialogLoading 选择加载提示方式
     */
    fun joinRoom(
            roomId: String, clientId: String, gameId: Int,
            position: Int, isDialogLoading: Boolean
    ) {
        // The same flag picks the matching finish call in onFinish, so the entering indicator and
        // the per-position indicator are each closed by their own method.
        if (isDialogLoading) {
            view?.joinRoomStartFromEntering()
        } else {
            view?.joinRoomStart(position)
        }
        addSubscription(
            apiStores.joinRoom(roomId, clientId, gameId),
            object :
                ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    view?.joinRoomSuccess(roomId, clientId)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    if (isDialogLoading) {
                        view?.joinRoomFinishedFromEntering()
                    } else {
                        view?.joinRoomFinished(position)
                    }
                }
            })
    }
}
