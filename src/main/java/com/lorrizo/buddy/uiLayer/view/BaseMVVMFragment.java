/*
 * Gives MVVM fragments a base that creates a view model and data-binding layout, then calls the
 * subclass's init() from onActivityCreated. That call comes after onViewCreated, so the loading
 * dialog, the view model and the binding are all set up before init() runs. A progress dialog is
 * built only when the host is an AppCompatActivity and the fragment is attached. showLoading and
 * hideLoading quietly do nothing if no dialog was built. Page start and end events go to the
 * analytics agent in onResume and onPause.
 */
package com.lorrizo.buddy.uiLayer.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.CustomDialog;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog;
import com.lorrizo.buddy.uiLayer.viewmodel.BaseViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.ExecutionException;

public abstract class BaseMVVMFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    protected VM viewModel;
    protected DB dataBinding;
    protected Context mContext;

    /**
     * Built in onViewCreated; stays null if the host is not an AppCompatActivity, so the loading
     * helpers turn into no-ops.
     */
    private CustomDialog customDialog;

    protected abstract int getContentViewId();

    protected abstract VM createViewModel();

    /**
     * Subclasses may block on futures here; the caller catches ExecutionException and
     * InterruptedException and only prints them.
     */
    public abstract void init() throws ExecutionException, InterruptedException;

    protected void showLoading() {
        if (customDialog != null) {
            customDialog.show();
        }
    }

    protected void hideLoading() {
        if (customDialog != null) {
            customDialog.doDismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
        // Runs in onCreate so the view model exists before the layout is inflated and before
        // init().
        viewModel = createViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        // Binding LiveData is observed with the fragment itself as lifecycle owner.
        dataBinding.setLifecycleOwner(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs the concrete subclass's full class name each time a view is created.
        LogUtils.d(this.getClass().getName());
        // Both the host type and mContext are checked, so the dialog is only built while attached
        // to an AppCompatActivity.
        if (null != getActivity() && getActivity() instanceof AppCompatActivity) {
            if (mContext != null) {
                // mContext is the context passed to onAttach, cast here to the activity that the
                // dialog helper needs.
                customDialog = NormalProgressDialog.getNormalDialog((AppCompatActivity) mContext);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Runs each time the host activity is created, after onViewCreated, so viewModel,
            // dataBinding and customDialog are already set.
            init();
        } catch (ExecutionException | InterruptedException e) {
            // Failures in init() are printed and swallowed, so the fragment stays on screen even
            // when init() did not finish.
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept until onDetach; onViewCreated reads it to build the dialog.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page under its simple class name; onPause closes the same page.
        MobclickAgent.onPageStart(TAG); // 统计页面，第一个参数为页面名称
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

}
