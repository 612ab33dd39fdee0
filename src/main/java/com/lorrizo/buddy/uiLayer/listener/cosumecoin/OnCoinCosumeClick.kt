package com.lorrizo.buddy.uiLayer.listener.cosumecoin

/**
 * The balance check is done before this call, and the handler only receives its result.
 */
interface OnCoinCosumeClick {

    /**
     *
     * 确认消耗BUD币的点击事件
     * @param isMoneyEnough 余额是否充足
     */
    fun onCoinCosumeClick(isMoneyEnough : Boolean)
}
