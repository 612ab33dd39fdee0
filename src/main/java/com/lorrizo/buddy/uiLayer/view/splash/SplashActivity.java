/*
 * Splash screen that asks its SplashPresenter to prepare resources each time it resumes. It asks
 * again whenever an UNZIP_SUCCESS event arrives on the EventBus. When the presenter calls
 * gotoNextActivity, it opens MainActivity and closes itself. EventBus registration spans onCreate
 * to onDestroy, so events are received even while the screen is paused.
 */
package com.lorrizo.buddy.uiLayer.view.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.manager.extra.MasterManager;
import com.lorrizo.buddy.logicLayer.presenter.SplashPresenter;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends MvpActivity<SplashPresenter> implements SplashView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MasterManager.debugToast("解压资源页面启动");
        // Registered here and unregistered only in onDestroy, so onMessageEvent can fire even
        // while the activity is not in front.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so coming back to this screen repeats the
        // preparation.
        presenter.prepareResources();
    }

    /**
     * Delivered on the main thread whatever thread posted the event; events with any code other
     * than UNZIP_SUCCESS are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == EventbusUtils.UNZIP_SUCCESS) {
            presenter.prepareResources();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this, this);
    }

    @Override
    public void requestDataFailed(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void gotoNextActivity(Boolean jumpToMain) {
        // jumpToMain is a boxed Boolean, so a null argument throws on unboxing here. When it is
        // true, the jump is posted 50 ms later on a Handler bound to the current thread's looper;
        // when it is false, the jump happens at once.
        if (jumpToMain) {
            new Handler().postDelayed(this::jumpIntoMainActivity, 50);
        } else {
            jumpIntoMainActivity();
        }
    }

    private void jumpIntoMainActivity() {
        MasterManager.debugToast("所有操作完成，跳转首页");
        // finish() removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
        try {
            // Passing 0 for both animations makes the switch instant; any exception is swallowed
            // because the new activity has already been started.
            overridePendingTransition(0, 0);
        } catch (Exception ignored) {

        }
    }

}
