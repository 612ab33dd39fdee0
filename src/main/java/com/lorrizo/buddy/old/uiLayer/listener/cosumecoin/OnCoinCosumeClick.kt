package com.lorrizo.buddy.old.uiLayer.listener.cosumecoin

/**
 * One handler serves both buttons. The flag tells the buttons apart.
 */
interface OnCoinCosumeClick {
    /**
     * 返回点击的时候下的是哪个按钮，
     * @param isMoneyEnough 钱够的时候是true，钱不够的时候是false ，点击isMoneyEnough判断够不够钱
     */
    fun onCoinCosumeClick(isMoneyEnough: Boolean)
}
