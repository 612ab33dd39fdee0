/*
 * Activity base for the MVP pages: the presenter is created right after the base activity's
 * onCreate and detached in onDestroy, which drops its view and cancels every request it started
 * through addSubscription.
 */
package com.lorrizo.buddy.old.uiLayer.view;

import android.os.Bundle;

import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.old.uiLayer.BaseActivity;

public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P presenter; // protected 提供子类访问权限

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    // 由子类提供具体实现方法
    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null if createPresenter returned null, so the detach is skipped.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Does nothing while no dialog has been built.
     */
    public void hideLoading() {
        if (customDialog != null) {
            customDialog.doDismiss();
        }
    }

    public void showLoading() {
        if (customDialog != null) {
            customDialog.show();
        }
    }

}
