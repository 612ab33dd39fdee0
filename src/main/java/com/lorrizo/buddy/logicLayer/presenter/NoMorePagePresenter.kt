package com.lorrizo.buddy.logicLayer.presenter

import android.content.Context
import com.lorrizo.buddy.uiLayer.view.noMorePage.NoMorePageView

/**
 * 漫画结尾block页相关逻辑
 */
class NoMorePagePresenter(context: Context, mvpView: NoMorePageView) :
    BasePresenter<NoMorePageView>(context, mvpView)
