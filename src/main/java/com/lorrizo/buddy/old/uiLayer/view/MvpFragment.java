/*
 * Fragment base for the MVP pages: the presenter lives from onCreate to onDestroy, so it survives
 * view recreation, and its detachView then drops the view and cancels its pending requests.
 */
package com.lorrizo.buddy.old.uiLayer.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.old.uiLayer.BaseFragment;

public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {

    public P presenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    // 由子类提供具体实现方法
    protected abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when createPresenter returned null.
        if (presenter != null) {
            presenter.detachView();
        }
    }

}
