/*
 * Presenter for the joint design view; it adds no behaviour beyond what BasePresenter provides.
 */
package com.lorrizo.buddy.logicLayer.presenter.jointdesign

import android.content.Context
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.jointdesign.JointDesignView

class JointDesignPresenter(context: Context?, mvpView: JointDesignView?) : BasePresenter<JointDesignView>(context, mvpView)
