/*
 * Connection callback that RongyunTokenObserver passes along with a fetched token. On success it
 * starts message receiving and then notifies the optional init callback.
 */
package com.lorrizo.buddy.feature.im

class NextInitRongYunConnectCallback(private val initRongYunCallback: RongyunManager.InitRongYunCallback?) :
    RongyunManager.ConnectRongYunCallback {

    override fun connectRongYunSuccess() {
        RongyunManager.receivedRongYunMessage()
        initRongYunCallback?.onSuccess()
    }

    override fun connectRongYunFailed(errorMessage: String) {
        initRongYunCallback?.onError(errorMessage)
    }

}
