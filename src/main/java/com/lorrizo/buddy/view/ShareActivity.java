/*
 * Shows an image from a file path and lets the user share it to WeChat friends or Moments or to QQ
 * friends or Qzone, or save it to the gallery. onCreate loads the image and hands the same path to
 * the presenter, which performs every share; the click handlers only choose the presenter call.
 * QQ, Qzone and saving first ask for storage write permission. Activity results are forwarded to
 * the presenter's QQ result handler.
 */
package com.lorrizo.buddy.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.SharePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareActivity extends MvpActivity<SharePresenter> implements ShareView, IUiListener {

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
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Must follow setContentView, since binding looks the views up in the content just set;
        // any id missing there makes it throw.
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        // presenter is used right after super.onCreate, so it must already exist by then.
        presenter.reg2QQAndWechat();

        Intent intent = getIntent();
        if (intent!=null) {
            String getPath = intent.getStringExtra("path");
            // Disk and memory caching are both off, so the preview is always decoded from the file
            // at the path, even if a changed file reuses a path shown before.
            Glide.with(this)
                    .load(getPath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE )
                    .skipMemoryCache(true)
                    .into(ivPhoneCase);
            // A missing "path" extra passes null here, as it does to Glide above.
            presenter.setPath(getPath);
        }
    }

    @Override
    protected SharePresenter createPresenter() {
        return new SharePresenter(this, this);
    }

    @Override
    public void getDataFail(String error) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result, whatever its request code; the presenter decides which
        // ones it handles.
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
        // Argument 1 selects Qzone and 2 selects QQ friends, as qqShareFriends below shows.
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
        presenter.wechatShareFriends();
    }

    @OnClick(R.id.iv_wechat_moments)
    public void onIvWechatMomentsClicked() {
        presenter.wechatShareMoments();
    }


    @OnClick(R.id.iv_qq_share)
    public void onIvQqShareClicked() {
        // The share runs only after the user grants storage write permission; a refusal is only
        // logged and nothing is shared.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {if (granted) {
                    qqShareFriends();
                } else {
                    LogUtils.d("reject permission");
                }});
    }

    @OnClick(R.id.iv_qq_qzone)
    public void onIvQqQzoneClicked() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {if (granted) {
                    qqShareQzone();
                } else {
                    LogUtils.d("reject permission");
                }});
    }

    @OnClick(R.id.iv_download)
    public void downloadClicked() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {if (granted) {
                    presenter.save2Gallery();
                } else {
                    LogUtils.d("reject permission");
                }});
    }

    @OnClick(R.id.iv_phone_case)
    public void onIvPhoneCaseClicked() {
    }
}
