/*
 * Shows an image from a file path twice, as a preview and inside a watermark layout. It offers
 * sharing to WeChat friends, WeChat Moments and QQ friends, plus buttons that open WeChat and QQ
 * mini programs. onCreate hands the path and the watermark layout to the presenter, which performs
 * every share. Each share click also records a "STICKER_SHARE" analytics event carrying the
 * screen's source and a destination, and the Moments and QQ shares first ask for storage write
 * permission.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MvpActivity;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.ShareEmojiPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class ShareEmojiActivity extends MvpActivity<ShareEmojiPresenter> implements ShareEmojiView, IUiListener {

    @BindView(R.id.iv_wechat_share)
    ImageView ivWechatShare;
    @BindView(R.id.iv_wechat_moments)
    ImageView ivWechatMoments;
    @BindView(R.id.iv_qq_share)
    ImageView ivQqShare;
    @BindView(R.id.iv_qq_qzone)
    ImageView ivQqQzone;
    @BindView(R.id.iv_phone_case)
    ImageView ivPhoneCase;
    @BindView(R.id.iv_watermark)
    ImageView ivWatermark;
    @BindView(R.id.cl_watermark)
    ConstraintLayout clWatermark;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_qq)
    ImageView ivQq;

    RxPermissions rxPermissions;

    /**
     * Sent as the "source" analytics value. The launching intent's "source" extra replaces it, so
     * an intent without that extra leaves it null.
     */
    String source="manual";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_emoji);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        presenter.reg2QQAndWechat();

        Intent intent = getIntent();
        if (intent!=null) {
            String getPath = intent.getStringExtra("path");
            source = intent.getStringExtra("source");
            LogUtils.d(getPath);
            Glide.with(this)
                    .load(getPath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE )
                    .skipMemoryCache(true)
                    .into(ivPhoneCase);
            // The same file is loaded a second time into the watermark image, also without
            // caching, so both images show the file's current contents.
            Glide.with(this)
                    .load(getPath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE )
                    .skipMemoryCache(true)
                    .into(ivWatermark);
            presenter.setPath(getPath);
            // The presenter receives the watermark layout itself, after the load into its image
            // has been started.
            presenter.setView(clWatermark);

        }
    }

    @Override
    protected ShareEmojiPresenter createPresenter() {
        return new ShareEmojiPresenter(this, this);
    }

    @Override
    public void getDataFail(String error) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the presenter, whatever its request code.
        presenter.onQQResult(requestCode,resultCode,data);
    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }



    private void qqShareQzone() {
        // 1 selects Qzone and 2 selects QQ friends in presenter.qqShare.
        presenter.qqShare(1);
    }

    private void qqShareFriends() {
        presenter.qqShare(2);
    }

    @OnClick(R.id.iv_back_forward)
    void backForward(){
        finish();
    }

    @OnClick(R.id.iv_wechat_share)
    public void onIvWechatShareClicked() {
        // Unlike Moments and QQ, WeChat friend sharing asks for no permission here.
        presenter.wechatShareFriends();
        Map<String, String> map = new HashMap<>();
        map.put("source", source);
        map.put("destination", "wechat");
        MobclickAgent.onEvent(this, "STICKER_SHARE",map);
    }

    @OnClick(R.id.iv_wechat_moments)
    public void onIvWechatMomentsClicked() {
        // The analytics event below is sent at once, before the user answers the permission prompt
        // and whether or not the share then runs.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {if (granted) {
                    presenter.wechatShareMoments();
                } else {
                    LogUtils.d("reject permission");
                }});
        Map<String, String> map = new HashMap<>();
        map.put("source", source);
        map.put("destination", "camera_roll");
        MobclickAgent.onEvent(this, "STICKER_SHARE",map);
    }


    @OnClick(R.id.iv_qq_share)
    public void onIvQqShareClicked() {
        // On refusal nothing is shared and only a log line is written, but the "qq" event below is
        // still recorded.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {if (granted) {
                    qqShareFriends();
                } else {
                    LogUtils.d("reject permission");
                }});
        Map<String, String> map = new HashMap<>();
        map.put("source", source);
        map.put("destination", "qq");
        MobclickAgent.onEvent(this, "STICKER_SHARE",map);
    }

    @OnClick(R.id.iv_qq_qzone)
    public void onIvQqQzoneClicked() {

    }

    @OnClick(R.id.iv_phone_case)
    public void onIvPhoneCaseClicked() {
    }

    @OnClick(R.id.iv_wechat)
    public void onIvWechatClicked() {
        // 点击唤起微信小程序

        presenter.openMiniProgram();
    }

    @OnClick(R.id.iv_qq)
    public void onIvQqClicked() {
        // 点击唤起QQ小程序
        presenter.openQQMiniProgram();
    }
}
