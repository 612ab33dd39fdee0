/*
 * Shows the first screen for about a second, then opens LoginActivity and finishes. A Handler
 * posts the delayed step, and onDestroy removes it, so leaving early cancels the launch. The
 * presenter and the two bound views are set up, but nothing else here uses them.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.login.LoginActivity;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.FirstScreenPresenter;

public class FirstScreenActivity extends MvpActivity<FirstScreenPresenter> implements FirstScreenView {

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
        ButterKnife.bind(this);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(FirstScreenActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        },1000);
    }

    @Override
    protected void onDestroy() {
        // Removes every pending post, so a destroyed activity never starts the login screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected FirstScreenPresenter createPresenter() {
        return new FirstScreenPresenter(this,this);
    }

    @Override
    public void getDataFail(String errorMsg) {

    }
}
