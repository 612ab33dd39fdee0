/*
 * Shows a captured image in a share screen and lets the user send it to WeChat, QQ or the system
 * share sheet, or save it to the gallery. The bitmaps arrive through a sticky EventBus event that
 * is delivered when the activity registers in onCreate. initView then draws a blurred copy as the
 * background and a correctly sized copy in front. The presenter performs the WeChat and QQ shares
 * and computes the inner image size; saving goes through NewImageSaverManager. Saving and QQ
 * sharing first ask for the storage-write permission through RxPermissions.
 */
package com.lorrizo.buddy.uiLayer.view.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.coin.Report;
import com.lorrizo.buddy.logicLayer.manager.android10.NewImageSaverManager;
import com.lorrizo.buddy.logicLayer.manager.android10.callback.NewImageSaveCallback;
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager;
import com.lorrizo.buddy.logicLayer.presenter.share.ShareLiveBuddyPresenter;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;
import com.lorrizo.buddy.uiLayer.view.share.bean.LiveBuddyBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 分享陪伴
 */
public class ShareLiveBuddyActivity extends MvpActivity<ShareLiveBuddyPresenter>
    implements ShareLiveBuddyView, IUiListener {

  /**
   * ButterKnife.bind in onCreate fills these fields, so they are null before that call.
   */
  @BindView(R.id.iv_background)
  ImageView ivBackground;
  @BindView(R.id.vertical_out)
  ImageView verticalOut;
  @BindView(R.id.v_match)
  View vMatch;
  @BindView(R.id.iv_new_view)
  ImageView ivNewView;
  @BindView(R.id.csl_down)
  LinearLayout cslDown;
  @BindView(R.id.iv_share_live_buddy_download)
  ImageView iv_share_live_buddy_download;
  @BindView(R.id.iv_share_live_buddy_dynamic)
  ImageView iv_share_live_buddy_dynamic;
  @BindView(R.id.iv_share_live_buddy_qq)
  ImageView iv_share_live_buddy_qq;
  @BindView(R.id.iv_share_live_buddy_wechat)
  ImageView iv_share_live_buddy_wechat;
  @BindView(R.id.tv_share)
  TextView tvShare;

  /**
   * Created in initView and shared by the three permission-gated click handlers.
   */
  private RxPermissions rxPermissions;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share_live_buddy);
    ButterKnife.bind(this);
    // Registration must come before initView. With a sticky MAIN-thread subscriber registered on
    // the main thread, EventBus delivers the stored event inside register(), so liveBuddyBitmap is
    // set before initView reads it. Swapping the two lines would leave initView with null.
    EventBus.getDefault().register(this);
    initView();
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Balances the register in onCreate so the bus drops its reference to this activity.
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected ShareLiveBuddyPresenter createPresenter() {return new ShareLiveBuddyPresenter(this, this);}

  @BindView(R.id.horizontal)
  HorizontalScrollView horizontal;
  @BindView(R.id.cancel)
  TextView cancel;

  private void initView() {
    rxPermissions = new RxPermissions(this);

    // Glide.with rejects a destroyed activity, so loading is skipped once the activity is no
    // longer alive.
    if (ActivityUtils.isActivityAlive(this)) {
      // BlurTransformation(25, 3) downsamples by 3 and blurs with radius 25. Both caches are off
      // because the source is an in-memory bitmap, not a URL worth caching.
      Glide
          .with(this)
          .load(liveBuddyBitmap)
          .centerCrop()
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .skipMemoryCache(true)
          .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
          .into(ivBackground);
    }
    // Sizing the foreground waits until after layout; see placeImageIntoInnerImageView.
    placeImageIntoInnerImageView(liveBuddyBitmap);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result is forwarded so the QQ share that the presenter started can receive its outcome.
    presenter.onQQResult(requestCode, resultCode, data);
  }

  private void qqShareFriends() {
    // Does nothing when no sticky event supplied a bitmap.
    if (liveBuddyBitmap != null) {
      presenter.qqShare(liveBuddyBitmap, 2);
    }
  }

  private Bitmap liveBuddyBitmap;

  @Override
  public void onCancel() {

  }

  @Override
  public void onComplete(Object o) {

  }

  @Override
  public void onError(UiError uiError) {

  }

  @OnClick({R.id.iv_share_live_buddy_wechat})
  public void onIvWechatShareClicked() {
    if (liveBuddyBitmap != null) {
      presenter.wechatShareFriends(liveBuddyBitmap);
    }
  }

  @OnClick({R.id.iv_share_live_buddy_qq})
  public void onIvQqShareClicked() {
    // The subscriber receives true only if the permission is granted; on denial the QQ share is
    // skipped and only a log line is written.
    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(aBoolean -> {
          if (aBoolean) {
            qqShareFriends();
          } else {
            LogUtils.d("用户拒绝权限");
          }
        });
  }

  private Bitmap dynamicBitmap;

  @OnClick({R.id.iv_share_live_buddy_dynamic})
  public void onDynamicClick() {
    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(aBoolean -> {
          if (aBoolean) {
            // A millisecond timestamp string is passed to the saver, so saves made at different
            // times get different values.
            String time = System.currentTimeMillis() + "";
            // The loading indicator is hidden in both the success and the failure callback, so it
            // never stays visible after a save finishes.
            showLoading();
            NewImageSaverManager.saveImage(dynamicBitmap, time, ShareLiveBuddyActivity.this,
                new NewImageSaveCallback() {
                  @Override
                  public void onImageSaveSuccess(String msg, Uri imageSavePath) {
                    hideLoading();
                    ToastUtils.showShort("保存到相册成功");
                  }

                  @Override
                  public void onImageSaveFailed(String failErrorMsg) {
                    hideLoading();
                    ToastUtils.showShort(failErrorMsg);
                  }
                });
          } else {
            ToastUtils.showShort("用户拒绝权限");
          }
        });
  }

  @OnClick({R.id.iv_share_live_buddy_more})
  public void onMore() {
    ShareToolsManager.shareBitmapToSystem(this, liveBuddyBitmap, false, false);
  }

  @OnClick(R.id.iv_share_live_buddy_download)
  public void downloadClicked() {
    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(aBoolean -> {
          if (aBoolean) {
            // Follows the same flow as onDynamicClick but saves liveBuddyBitmap instead of
            // dynamicBitmap.
            String time = System.currentTimeMillis() + "";
            showLoading();
            NewImageSaverManager.saveImage(liveBuddyBitmap, time, ShareLiveBuddyActivity.this,
                new NewImageSaveCallback() {
                  @Override
                  public void onImageSaveSuccess(String msg, Uri imageSavePath) {
                    hideLoading();
                    ToastUtils.showShort("保存到相册成功");
                  }

                  @Override
                  public void onImageSaveFailed(String failErrorMsg) {
                    hideLoading();
                    ToastUtils.showShort(failErrorMsg);
                  }
                });
          } else {
            ToastUtils.showShort("用户拒绝权限");
          }
        });
  }

  @OnClick(R.id.cancel)
  public void cancel() {
    finish();
  }

  private void placeImageIntoInnerImageView(Bitmap bitmap) {

    // 布局完成后才能取得 vMatch 的真实大小
    vMatch.post(() -> {
      // Measured sizes are zero until the first layout pass; posting to vMatch runs this code
      // after that pass.
      float outerWidth = vMatch.getMeasuredWidth();
      float outerHeight = vMatch.getMeasuredHeight();

      // The presenter returns the inner size as [width, height], based on the bitmap and the outer
      // box. The int casts truncate, so a width of 359.8 becomes 359.
      float[] innerRect = presenter.innerRectWithAspectRatio(bitmap, outerWidth, outerHeight);
      ivNewView.getLayoutParams().width = (int) (innerRect[0]);
      ivNewView.getLayoutParams().height = (int) (innerRect[1]);
      ivNewView.requestLayout();

      // verticalOut gets exactly the same size, so it lines up with ivNewView.
      verticalOut.getLayoutParams().width = (int) (innerRect[0]);
      verticalOut.getLayoutParams().height = (int) (innerRect[1]);
      verticalOut.requestLayout();

      // The posted runnable may run after the activity has finished, so the alive check is
      // repeated here.
      if (ActivityUtils.isActivityAlive(ShareLiveBuddyActivity.this)) {
        // Inside a lambda, this still refers to the activity, so Glide binds the request to the
        // activity's lifecycle.
        Glide
            .with(this)
            .load(bitmap)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(ivNewView);
      }
    });
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent messageEvent) {

    // Only the live-buddy code is handled; events with any other code leave both bitmaps
    // unchanged.
    switch (messageEvent.getCode()) {
      case EventbusUtils.LIVE_BUDDY_STICKY_EVENT:
        LiveBuddyBean liveBuddyBean = (LiveBuddyBean) messageEvent.getResult();
        Bitmap liveBuddyBmp = liveBuddyBean.getLiveBuddyBitmap();
        // A null bitmap in the bean does not overwrite a value that is already stored; the same
        // rule applies to dynamicBitmap below.
        if (liveBuddyBmp != null) {
          liveBuddyBitmap = liveBuddyBmp;
        }
        Bitmap liveBuddyDynamicPeopleBmp = liveBuddyBean.getLiveBuddyPeopleBitmap();
        if (liveBuddyDynamicPeopleBmp != null) {
          dynamicBitmap = liveBuddyDynamicPeopleBmp;
        }
        break;
    }
  }

  @Override
  public void addCoinSuccess(Report report) {

  }

  @Override
  public void requestDataFailed(String errorMsg) {

  }

  @Override
  public void onWarning(int i) {

  }
}
