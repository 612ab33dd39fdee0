/*
 * Hosts the main navigation and reacts to EventBus messages. Code 3 opens the friend-request
 * screen with a nickname and image, and code 2 asks the presenter for comic info. showNewComic
 * saves the comic and navigates to its preparation screen. A screenshot listener is active between
 * onStart and onStop and leads to ShareActivity. Touches also feed a rotation detector that keeps
 * a running angle.
 */
package com.lorrizo.buddy.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almeros.android.multitouch.RotateGestureDetector;
import com.badlogic.gdx.backends.android.GdxFragmentApplication;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.bean.MessageEvent;
import com.lorrizo.buddy.presenter.MainPresenter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MvpActivity<MainPresenter> implements MainView, GdxFragmentApplication.Callbacks {
	@BindView(R.id.cl_root_view)
	ConstraintLayout clRootView;
	private RotateGestureDetector mRotateGestureDetector;
	private float mRotationDegrees = 0.f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ButterKnife.bind(this);
		// EventBus stays registered from onCreate to onDestroy, so events still arrive while the
		// activity is stopped.
		EventBus.getDefault().register(this);
		// The listener field is declared further down, but its initializer runs before onCreate,
		// so it is not null here.
		mRotateGestureDetector = new RotateGestureDetector(this, mSimpleOnRotateGestureListener);
	
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Posts a restart notice to every subscriber, this activity included, each time the
		// activity returns from being stopped.
		EventBus.getDefault().post(new MessageEvent("main_activity_restart"));
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent event) {
		//接收到发送好友请求的消息
		if (event.getCode() == 3) {
			// Code 3 expects a Map whose toUidNick and toUidImage values are strings; they are
			// passed on under the same keys.
			Map result = (Map) event.getResult();
			String toUidNick = (String) result.get("toUidNick");
			String toNidImage = (String) result.get("toUidImage");
			Bundle data = new Bundle();
			data.putString("toUidNick", toUidNick);
			data.putString("toUidImage", toNidImage);
			Navigation.findNavController(MainActivity.this, R.id.host_fragment)
					.navigate(R.id.go2friendrequest, data);
		}
		if (event.getCode() == 2) {
			// The result must be an Integer here, or the cast throws.
			int toUid = (int) event.getResult();
			presenter.getComicInfo(toUid);
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		presenter.registerScreenShotListener();
	}
	
	@Override
	protected MainPresenter createPresenter() {
		return new MainPresenter(this, this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		presenter.unregisterScreenshot();
	}
	
	@Override
	public void goToScreenActivity(String screenshotPath) {
		Intent intent = new Intent(MainActivity.this, ShareActivity.class);
		// If a ShareActivity is already in the task, everything above it is cleared instead of a
		// new copy being stacked on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("path", screenshotPath);
		startActivity(intent);
	}
	
	@Override
	public void getDataFail(String msg) {
	
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mRotateGestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}
	
	@Override
	public void showNewComic(int comicId, String comicName) {
		Bundle data = new Bundle();
		data.putString("comic_name",comicName);
		data.putInt("comic_id",comicId);
		// The comic is also written to shared preferences, so it is kept beyond this navigation's
		// arguments.
		SPStaticUtils.put("comic_name",comicName);
		SPStaticUtils.put("comic_id",comicId);
		Navigation.findNavController(MainActivity.this, R.id.host_fragment)
				.navigate(R.id.go2prepareContent,data);
	}
	
	@Override
	public void exit() {
	
	}
	
	private RotateGestureDetector.SimpleOnRotateGestureListener mSimpleOnRotateGestureListener = new RotateGestureDetector.SimpleOnRotateGestureListener(){
		@Override
		public boolean onRotate(RotateGestureDetector detector) {
			float rotateDegrees = -detector.getRotationDegreesDelta();
			
			mRotationDegrees += rotateDegrees;
			// Java's % keeps the sign, so the angle stays between -360 and 360: 350 plus 20 gives
			// 10, and -350 minus 20 gives -10.
			mRotationDegrees = mRotationDegrees % 360;
			return true;
		}
	};
}
