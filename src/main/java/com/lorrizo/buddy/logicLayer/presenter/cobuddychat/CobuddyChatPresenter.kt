/*
 * Binds the cobuddy chat view to the shared BasePresenter setup and adds no requests of its own.
 */
package com.lorrizo.buddy.logicLayer.presenter.cobuddychat

import android.content.Context

import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.cobuddychat.CobuddyChatView

class CobuddyChatPresenter(context: Context?, mvpView: CobuddyChatView) :
    BasePresenter<CobuddyChatView>(context, mvpView)
