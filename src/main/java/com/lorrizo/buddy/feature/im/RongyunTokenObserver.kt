/*
 * Rx observer for a token response that starts a RongyunManager connection with the fetched token
 * and passes the reconnect flag through. An empty token, null data and any error all end silently,
 * and the init callback is never notified in those cases.
 */
package com.lorrizo.buddy.feature.im

import com.lorrizo.buddy.old.logicLayer.bean.Response
import rx.Observer

class RongyunTokenObserver(
    private val isReconnect: Boolean,
    private val initRongYunCallback: RongyunManager.InitRongYunCallback?,
) : Observer<Response<RongyunToken>> {

    override fun onCompleted() {

    }

    override fun onError(e: Throwable) {

    }

    override fun onNext(t: Response<RongyunToken>) {
        t.data?.run {
            if (token.isNotEmpty()) {
                RongyunManager.connectRongYun(
                    token,
                    NextInitRongYunConnectCallback(initRongYunCallback),
                    isReconnect
                )
            }
        }
    }

}
