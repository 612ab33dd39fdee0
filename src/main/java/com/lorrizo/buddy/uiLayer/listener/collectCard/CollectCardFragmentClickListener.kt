/*
 * Receives the collect-card fragment's button taps; neither callback takes arguments.
 */
package com.lorrizo.buddy.uiLayer.listener.collectCard

/**
 * 点击事件为
 * 1、点击了回退按钮
 * 2、点击了聚合按钮
 * */
interface CollectCardFragmentClickListener {
    fun onClickBack()
    fun onClickAggregate()
}
