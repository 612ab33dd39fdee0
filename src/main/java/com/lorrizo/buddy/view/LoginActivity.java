/*
 * Runs the login screen: the WeChat, QQ and next buttons call the presenter, and results come back
 * through onActivityResult, an EventBus MessageEvent carrying a LoginRequest, or the presenter
 * calling loginSuccess. A user who is already logged in is sent straight to SplashActivity. On
 * success the landing GIF plays once, and a background thread waits for it to stop before opening
 * SplashActivity and finishing this activity.
 */
package com.lorrizo.buddy.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.bean.LoginRequest;
import com.lorrizo.buddy.bean.MessageEvent;
import com.lorrizo.buddy.presenter.LoginPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends MvpActivity<LoginPresenter> implements LoginView {
	@BindView(R.id.iv_wechat_login)
	ImageView wechatLoginButton;
	@BindView(R.id.iv_qq_login)
	ImageView qqLoginButton;
	@BindView(R.id.iv_login)
	ImageView ivLogin;
	@BindView(R.id.tv_agreement)
	TextView tvAgreement;
	@BindView(R.id.iv_next)
	ImageView ivNext;
	
	@OnClick(R.id.iv_wechat_login)
	void wechatLogin() {
		presenter.wechatLogin();
	}
	
	@OnClick(R.id.iv_qq_login)
	void qqLogin() {
		presenter.qqLogin();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_login);
		ButterKnife.bind(this);
		// When the presenter reports an existing login, SplashActivity is started and this
		// activity finished, but the method still goes on to load the waiting image.
		if (presenter.isLogin()) {
			LogUtils.i("已经登录了");
			startActivity(new Intent(LoginActivity.this, SplashActivity.class));
			finish();
		}
		Glide.with(LoginActivity.this)
				.load(R.drawable.langdingpage_wait)
				.centerCrop()
				.into(ivLogin);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// The activity registers here and unregisters in onStop, so events posted while it is
		// stopped are not delivered to it.
		EventBus.getDefault().register(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	protected LoginPresenter createPresenter() {
		return new LoginPresenter(this, this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result is passed to the presenter's onQQResult, whatever its request
		// code.
		presenter.onQQResult(requestCode, resultCode, data);
	}
	
	private void gotoSplashActivity() {
		startActivity(new Intent(LoginActivity.this, SplashActivity.class));
		finish();
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent<LoginRequest> event) {
		// Only code 0 is handled: its result is taken as the LoginRequest and passed to
		// presenter.login, and other codes are ignored.
		if (event.getCode() == 0) {
			LoginRequest result = event.getResult();
			presenter.login(result);
		}
	}
	
	@Override
	public void loginSuccess() {
		LogUtils.i("登录成功");
		Glide.with(LoginActivity.this)
				.load(R.drawable.landingpage)
				.centerCrop()
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						return false;
					}
					
					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						// Only a GifDrawable leads on to SplashActivity; any other drawable is
						// shown and the screen stays. A loop count of 1 makes the GIF stop after
						// one play, and the thread below waits for that.
						if (resource instanceof GifDrawable) {
							((GifDrawable) resource).setLoopCount(1);
							// Wait until the GIF has played once, then move on
							Thread thread = new Thread(new Runnable() {
								@Override
								public void run() {
									try {
										Thread.sleep(200);
										// Polls isRunning with no pause until the single loop
										// ends; the sleep above delays the first check by 200 ms.
										while (((GifDrawable) resource).isRunning()) {
										
										}
										gotoSplashActivity();
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
								}
							});
							thread.start();
						}
						// Returning false lets Glide put the drawable into ivLogin as usual, which
						// starts the animation.
						return false;
					}
				})
				.into(ivLogin);
	}
	
	@Override
	public void getDataFail(String msg) {
	
	}
	
	@OnClick(R.id.tv_agreement)
	public void tvAgreementClick() {
		startActivity(new Intent(LoginActivity.this, UserAgreementActivity.class));
	}
	
	@OnClick(R.id.iv_next)
	public void next() {
		// Hiding the button first means it cannot be tapped again while the mock login runs.
		ivNext.setVisibility(View.INVISIBLE);
		presenter.mockLogin();
	}
	
}
