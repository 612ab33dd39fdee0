/*
 * Base for libGDX-backed fragments that use a presenter. The presenter is built in onCreate
 * through createPresenter and detached in onDestroy. mContext holds the attached Context, which
 * showLoading uses to display the loading dialog.
 */
package com.lorrizo.buddy.view;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.badlogic.gdx.backends.android.GdxFragmentApplication;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.BasePresenter;
import com.lorrizo.buddy.utils.MyProgressDialog;

public abstract class MvpGdxFragment<P extends BasePresenter> extends GdxFragmentApplication {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected Context mContext;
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

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is non-null only between onAttach and onDetach, and showLoading depends on it
        // being set.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    public void hideLoading() {
        MyProgressDialog.dismiss();
    }

    public void showLoading() {
        // Uses mContext, so this call is valid only while the fragment is attached.
        MyProgressDialog.show(mContext, R.string.loading);
    }
}
