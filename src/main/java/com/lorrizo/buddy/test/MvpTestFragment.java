/*
 * Test fragment that inflates fragment_mvp_test with an MvpTestPresenter. It binds gesture
 * handling from the root layout to the background image. The querySuccess and getDataFail
 * callbacks do nothing, so results and failures from the presenter have no visible effect.
 */
package com.lorrizo.buddy.test;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.jarvislau.destureviewbinder.GestureViewBinder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;

public class MvpTestFragment extends MvpFragment<MvpTestPresenter> implements MvpTestView {

    @BindView(R.id.iv_background)
    ImageView backgroundView;
    @BindView(R.id.cl_root_view)
    ConstraintLayout rootView;

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_mvp_test;
    }

    @Override
    protected MvpTestPresenter createPresenter() {
        return new MvpTestPresenter(mContext, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gestures on rootView drive backgroundView, as wired by GestureViewBinder.
        GestureViewBinder.bind(mContext, rootView, backgroundView);
    }

    @Override
    public void querySuccess(int code, Object o) {

    }

    @Override
    public void getDataFail(String message) {

    }
}
