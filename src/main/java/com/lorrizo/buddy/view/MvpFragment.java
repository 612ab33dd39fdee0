/*
 * Fragment counterpart of the presenter base: the presenter is created in onCreate and detached in
 * onDestroy.
 */
package com.lorrizo.buddy.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorrizo.buddy.BaseFragment;
import com.lorrizo.buddy.presenter.BasePresenter;

public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {

    protected P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Unlike the activity base, both loading hooks here do nothing unless a subclass overrides
     * them.
     */
    public void hideLoading() {
    }

    public void showLoading() {
    }
}
