/*
 * Base activity that pairs with a presenter. onCreate builds the presenter through the subclass's
 * createPresenter, and onDestroy detaches it. The class also shows and hides a shared loading
 * dialog.
 */
package com.lorrizo.buddy.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorrizo.buddy.BaseActivity;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.BasePresenter;
import com.lorrizo.buddy.utils.MyProgressDialog;

public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so presenter is null before this point and must not be used
        // earlier.
        presenter = createPresenter();
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against createPresenter having returned null.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void hideLoading() {
        MyProgressDialog.dismiss();
    }

    public void showLoading() {
        MyProgressDialog.show(this, R.string.loading);
    }
}
