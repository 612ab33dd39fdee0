/*
 * Gives libGDX fragments an MVP base: the presenter is made in onCreate and detached in onDestroy.
 * Unlike the MVVM bases, the progress dialog and the system-bar styling are set up in
 * onViewCreated, only once the view exists. mContext holds the attach context between onAttach and
 * onDetach. The dialog is built only when the host is an AppCompatActivity, and the loading
 * helpers do nothing without it.
 */
package com.lorrizo.buddy.uiLayer.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.badlogic.gdx.backends.android.GdxFragmentApplication;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog;

public abstract class MvpGdxFragment<P extends BasePresenter>
        extends GdxFragmentApplication {

    public P presenter;

    /**
     * Public, and null whenever the fragment is detached.
     */
    public Context mContext;

    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Stays null if onViewCreated ran while detached or with a host that is not an
     * AppCompatActivity.
     */
    protected CustomDialog customDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    // 由子类提供具体实现方法
    protected abstract P createPresenter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != getActivity() && getActivity() instanceof AppCompatActivity) {
            if (mContext != null) {
                // mContext is cast to the activity type; the check above confirms getActivity() is
                // an AppCompatActivity.
                customDialog = NormalProgressDialog.getNormalDialog((AppCompatActivity) mContext);
            }
        }
        // Styling is applied after the view exists: dark status-bar text, dark navigation icons
        // and a white navigation bar, not full screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detached in onDestroy, not onDestroyView, so the presenter outlives a view rebuilt
            // on the back stack.
            presenter.detachView();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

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
