/*
 * Gives MVVM fragments a base that runs the subclass's init() once per created view, on the first
 * onResume after that view exists. onCreate styles the system bars and builds the view model.
 * onCreateView inflates the data-binding layout. init() therefore can use both viewModel and
 * dataBinding. onDestroyView re-arms the flag, so a rebuilt view runs init() again, while later
 * resumes of the same view skip it.
 */
package com.lorrizo.buddy.uiLayer.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.utils.LoadingProgressDialog;
import com.lorrizo.buddy.uiLayer.viewmodel.BaseViewModel;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseLazyFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    protected VM viewModel;
    protected DB dataBinding;
    protected Context mContext;

    /**
     * True until init() has run for the current view; onResume clears it and onDestroyView sets it
     * again.
     */
    private boolean isFirstLoad = true; // 是否第一次加载

    protected abstract int getContentViewId();

    protected abstract VM createViewModel();

    public abstract void init();

    /**
     * Does nothing while the fragment is detached, because mContext is only non-null between
     * onAttach and onDetach.
     */
    protected void showLoading() {
        if (mContext != null) {
            LoadingProgressDialog.show(mContext);
        }
    }

    /**
     * Uses the same attached check as showLoading, so a detached fragment never dismisses the
     * shared dialog.
     */
    protected void hideLoading() {
        if (mContext != null) {
            LoadingProgressDialog.dismiss();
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
        // Created before onCreateView, so bindings and init() see a ready view model.
        viewModel = createViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        // Ties LiveData updates in the binding to this fragment's lifecycle so observers stop when
        // it is no longer active.
        dataBinding.setLifecycleOwner(this);
        return dataBinding.getRoot();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next onResume call init() for the newly inflated view, for example when
        // returning from the back stack.
        isFirstLoad = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so each visible stretch is reported under the class's
        // simple name.
        MobclickAgent.onPageStart(TAG); // 统计页面，第一个参数为页面名称
        if (isFirstLoad) {
            // The flag is cleared only after init() returns, so an exception in init() leaves it
            // true and the next resume retries.
            init();
            isFirstLoad = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
