/*
 * Shows the home screen: a libGDX surface draws a RoleMainSpine character inside roleContainer,
 * with date, weather, avatar and navigation icons around it. A MainPagePresenter, built in
 * createPresenter, drives the screen through the MainPageView callbacks. It sends the role data,
 * position, scale and actions to show. EventBus messages tell the screen when to drop the loading
 * dialog, recheck the user's status or open the share screen. The role field is created in
 * onCreateView, so the role callbacks can only work after that. The presenter's location and
 * receivers are released in onPause and onDestroy.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpGdxFragment;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.model.RoleMainSpine;
import com.lorrizo.buddy.presenter.MainPagePresenter;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils;
import com.lorrizo.buddy.old.uiLayer.core.utils.LunarDateUtil;
import com.lorrizo.buddy.uiLayer.core.utils.LoadingProgressDialog;
import com.lorrizo.buddy.uiLayer.core.utils.ScanProgressDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic parameter ties the base class's presenter field to MainPagePresenter, and
 * MainPageView is the callback surface that presenter calls back into.
 */
public class MainPageFragment extends MvpGdxFragment<MainPagePresenter> implements MainPageView {
    @BindView(R.id.iv_discover)
    ImageView discoverImageView;

    @BindView(R.id.share)
    ImageView share;

    @BindView(R.id.iv_status)
    ImageView statusImageView;

    @BindView(R.id.dialog)
    ImageView dialog;

    @BindView(R.id.tv_dialog)
    TextView tvDialog;

    @BindView(R.id.tv_month)
    TextView tvMonth;

    @BindView(R.id.tv_day)
    TextView tvDay;

    @BindView(R.id.tv_lunar_day)
    TextView tvLunarDay;


    @BindView(R.id.spine_test)
    ImageView spineTest;

    @BindView(R.id.iv_profile)
    ImageView profileImageView;

    @BindView(R.id.iv_background)
    ImageView backgroundView;

    @BindView(R.id.iv_role_default)
    ImageView ivRoleDefault;

    @BindView(R.id.cl_root_view)
    ConstraintLayout rootView;

    @BindView(R.id.spine_runtime)
    ImageView spineRuntime;


    @BindView(R.id.fl_role)
    FrameLayout roleContainer;

    @BindView(R.id.iv_weather)
    ImageView ivWeather;

    @BindView(R.id.civ_profile)
    CircleImageView civProfile;

    @BindView(R.id.iv_iiiuminatte)
    ImageView ivIiiuminatte;

    @BindView(R.id.iv_iiiuminatte_discover)
    ImageView ivIiiuminatteDiscover;

    @BindView(R.id.iv_boom)
    ImageView ivBoom;

    @BindView(R.id.tv_ik)
    TextView tvIk;

    @BindView(R.id.iv_add_friend)
    ImageView addFriendImageView;

    /**
     * The GL view returned by initializeForView; it is added to roleContainer and fills it.
     */
    private View roleView;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Holds the Spine listener that every role operation goes through; it stays null until
     * onCreateView runs.
     */
    RoleMainSpine role;

    @Override
    protected MainPagePresenter createPresenter() {
        // The presenter receives this fragment as its view, so its callbacks land on the overrides
        // below.
        return new MainPagePresenter(mContext, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_page, container, false);
        // Binding must come first, because the presenter calls and the rest of this method may
        // touch the @BindView fields.
        unbinder = ButterKnife.bind(this, view);
        presenter.checkTwelveHourData();
        DatabaseUtils.addTimeToStatus();


        // This dialog is dismissed in setRoleAction, or in hideProgressDialog when a
        // "hideMainProgressDialog" or "main_activity_restart" event arrives.
        ScanProgressDialog.show(mContext, R.string.loading);


        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.a = 8;
        config.b = 8;
        config.g = 8;
        config.r = 8;
        config.useImmersiveMode = false;
        // Asks for four-sample multisampling and turns immersive mode off, so the system bars stay
        // as the activity set them.
        config.numSamples = 4;
        role = new RoleMainSpine();
        // initializeForView from the libGDX fragment base builds the rendering view around role;
        // graphics is only usable after this call, which is why the SurfaceView check follows it.
        roleView = initializeForView(role, config);

        // The cast is guarded, so a backend view of any other type is added without these
        // settings.
        if (graphics.getView() instanceof SurfaceView) {
            SurfaceView glView = (SurfaceView) graphics.getView();
            // draw the GL surface on top with a transparent background
            glView.setZOrderOnTop(true);
            glView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        }

        // The GL view fills the role container and is centered within it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        layoutParams.gravity = Gravity.CENTER;
        roleView.setLayoutParams(layoutParams);


        roleContainer.addView(roleView);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * This handler is bound by a literal resource id and opens the destination of
     * action_mainpageFragment_to_ikFragment.
     */
    @OnClick(2131231255)
    public void head2Ik() {
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
                .navigate(R.id.action_mainpageFragment_to_ikFragment);
    }


    @Override
    public void onPause() {
        // Location updates stop before the base pause runs.
        presenter.stopLocation();
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so events can arrive while no view exists;
        // only the first branch of onMessageEvent checks isAdded and isVisible.
        EventBus.getDefault().register(this);
        // The callback is enabled from the start and, because addCallback gets this fragment as
        // owner, it is active only while the fragment is at least started. System back then runs
        // backForward instead of the default handling.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backForward();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setDay writes to bound TextViews, so it has to run after onCreateView has bound them.
        setDay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a destroy where onCreateView never bound anything.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void setDay() {
        // Month and day are shown as plain numbers from LunarDateUtil's solar values. tvLunarDay
        // gets the weekday string that TimeUtils.getUSWeek returns for the current date.
        tvMonth.setText(String.valueOf(LunarDateUtil.getSolarMonth()));
        tvDay.setText(String.valueOf(LunarDateUtil.getSolarDay()));

        tvLunarDay.setText(TimeUtils.getUSWeek(new Date()));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including each return from a screen this fragment navigated to.
        presenter.reScanStatus();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick(R.id.iv_profile)
    void navigateToProfile() {
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
                .navigate(R.id.action_mainPageFragment_to_profileFragment);

        // Writes false under "onboarding" after the navigation call.
        SPStaticUtils.put("onboarding", false);
    }

    @OnClick(R.id.iv_add_friend)
    void navigateToAddFriend() {
        //检查好友消息
        if (presenter.generateFriendsMsg() == 0) {
            Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
                    .navigate(R.id.action_mainPageFragment_to_addFriendFragment);
        } else {
            Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
                    .navigate(R.id.action_mainPageFragment_to_friendAcceptFragment);
        }
    }

    @OnClick(R.id.iv_status)
    void navigateToStatus() {
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
                .navigate(R.id.action_mainPageFragment_to_emojiFragment);
    }

    @OnClick(R.id.iv_discover)
    void navigateToDisCover() {
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
                .navigate(R.id.action_mainPageFragment_to_prepareFragment);

        // Writes false under "comic_onboarding" after navigating.
        SPStaticUtils.put("comic_onboarding", false);
    }


    @OnClick(2131230961)
    void backForward() {
        // The "should_refresh_comic" flag is stored before navigating up. This method is also the
        // system back handler registered in onCreate.
        SPStaticUtils.put("should_refresh_comic", true);
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment).navigateUp();
    }


    @Override
    public void changeRole(Map<String, String> data) {
        // The map is passed to role as received.
        role.changRole(data);
    }

    @Override
    public void changePositionAndScale(float x, float y, float scale) {

        role.setPosition(x, y);
        role.setScale(scale);
    }

    @Override
    public void setRoleAction(String path, boolean withBoom) {

        // Dismisses the loading dialog and hides the character before the swap. The path is stored
        // under "action_backup" so afterBoom can read it back. Example: setRoleAction("a", true)
        // stores "a" and plays the boom GIF. If setRoleAction("b", false) runs before the GIF
        // ends, it stores "b", and the first call's afterBoom then shows "b".
        ScanProgressDialog.dismiss();
        this.hideStatus();
        SPStaticUtils.put("action_backup", path);
        if (!withBoom) {
            LogUtils.d("boom:" + path);
            afterBoom(path);
        } else {
            // A null ivBoom means the views are not bound. The role is then updated directly on
            // the calling thread with this path, without reading "action_backup".
            if (ivBoom != null) {
                ivBoom.setVisibility(View.VISIBLE);
                Glide.with(MainPageFragment.this).load(R.drawable.boom)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                // Returning false leaves failure handling to Glide's default.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Only a GifDrawable starts the waiting thread; for any other
                                // resource, nothing in this listener calls afterBoom.
                                if (resource instanceof GifDrawable) {

                                    ((GifDrawable) resource).setLoopCount(1);

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // The 200 ms pause comes before the first isRunning
                                                // check, so a drawable that has not started yet is
                                                // not taken as finished.
                                                Thread.sleep(200);
                                                while (((GifDrawable) resource).isRunning()) {

                                                }
                                                // This runs on the background thread; afterBoom
                                                // posts its view and role work to the UI thread
                                                // itself.
                                                afterBoom(path);


                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();


                                }


                                // Returning false lets Glide still set the drawable into ivBoom.
                                return false;
                            }
                        }).into(ivBoom);


            } else {
                LogUtils.d(path);
                role.setJson(path);
                role.changeProp(path);
                showStatus();

            }
        }


    }


    @Override
    public void setRoleAction(String path) {

        LogUtils.d(path);

        // The one-argument form always asks for the boom animation.
        this.setRoleAction(path, true);

    }

    final void afterBoom(String path) {

        LogUtils.d(path);
        // Posting is needed because setRoleAction can call this from the waiting thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ivBoom != null) {
                    ivBoom.setVisibility(View.INVISIBLE);
                }

                // The stored path wins. The argument is used only when "action_backup" is empty or
                // missing.
                String actionBackup = SPStaticUtils.getString("action_backup");
                if (StringUtils.isEmpty(actionBackup)) {
                    actionBackup = path;
                }
                LogUtils.d(actionBackup);
                role.setJson(actionBackup);
                role.changeProp(actionBackup);
                showStatus();
            }
        });
    }

    @Override
    public void hideProgressDialog() {
        ScanProgressDialog.dismiss();
    }

    @Override
    public void showStatusDialog(String message) {
        // Both the bubble image and its text are made visible; nothing in this class hides them
        // again.
        dialog.setVisibility(View.VISIBLE);
        tvDialog.setVisibility(View.VISIBLE);
        tvDialog.setText(message);
    }

    /**
     * The battery, headphone, failure, profile, weather-text and location-text callbacks have
     * empty bodies, so those presenter updates change nothing on this screen.
     */
    @Override
    public void setBatteryText(String batteryMsg) {
    }

    @Override
    public void setHeadPhoneText(String headPhoneMsg) {
    }

    @Override
    public void getDataFail(String errorText) {
    }

    @Override
    public void setWeatherIcon(@DrawableRes int weatherIcon) {
        // The argument must be a drawable resource id.
        ivWeather.setImageResource(weatherIcon);
    }

    @Override
    public void goToProfile() {

    }

    @Override
    public void setWeatherText(String weatherMsg) {
    }

    @Override
    public void setLocationText(String locationMsg) {
    }

    @Override
    public void showStatus() {

        // Visibility is handled by the Spine listener, not by an Android view.
        role.setVisible(true);

    }

    @Override
    public void hideStatus() {
        role.setVisible(false);
    }

    @Override
    public void setPeopleAvatar(PeopleImage peopleImage) {

        Object placeholder;

        // With no head URL, gender 1 gets the male placeholder and any other value the female one.
        // For example, gender 2 with an empty URL shows placeholder_female; any non-empty URL is
        // loaded instead.
        if (StringUtils.isEmpty(peopleImage.getHeadUrl())) {
            if (peopleImage.getGender() == 1) {
                placeholder = com.lorrizo.buddy.R.drawable.placeholder_male;
            } else {
                placeholder = com.lorrizo.buddy.R.drawable.placeholder_female;
            }
        } else {
            placeholder = peopleImage.getHeadUrl();
        }
        Glide.with(mContext)
                .load(placeholder)
                .into(civProfile);
    }

    @OnClick(R.id.share)
    public void share() {
        LoadingProgressDialog.show(mContext, R.string.loading);
        // Sets the graphics flag and then requests a render. The loading dialog is shown and
        // dismissed within this same call.
        graphics.saveMainStatusFrame = true;
        Gdx.graphics.requestRendering();

        LoadingProgressDialog.dismiss();
    }

    @OnClick(R.id.spine_test)
    public void spineTest() {


        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
                .navigate(R.id.action_mainpageFragment_to_spineTestFragment);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        // Either message counts, but only when the fragment is added, visible and has the
        // user-visible hint. It then hides the dialog and the character, allows role changes, and
        // asks the presenter to recheck the user's status.
        if (StringUtils.equals(messageEvent.getMessage(), "hideMainProgressDialog") ||
                StringUtils.equals(messageEvent.getMessage(), "main_activity_restart")) {
            if (this.isAdded() && this.isVisible() && this.getUserVisibleHint()) {
                this.hideProgressDialog();
                this.hideStatus();
                LogUtils.d("检查用户选择的状态");
                presenter.setCanChangeRole(true);
                presenter.checkUserStatus();
            }
        }

        if (StringUtils.equals(messageEvent.getMessage(), "saveBitmapSuccess")) {
            // Opens ShareEmojiActivity with Constant.STATUS_PATH and the source marked "auto".
            Intent intent = new Intent(mContext, ShareEmojiActivity.class);
            intent.putExtra("path", Constant.STATUS_PATH);
            intent.putExtra("source", "auto");
            mContext.startActivity(intent);
        }

        if (StringUtils.equals(messageEvent.getMessage(), "showStatus")) {
            this.showStatus();
        }

        if (StringUtils.equals(messageEvent.getMessage(), "avatar_onboarding")) {
            // goToProfile has an empty body, so this event currently changes nothing.
            this.goToProfile();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's receivers and location are released before EventBus unregistration,
        // which comes last.
        presenter.unregisterHeadPhoneReceiver();
        presenter.unregisterBatteryReceiver();
        presenter.destroyLocation();
        EventBus.getDefault().unregister(this);
    }


}
