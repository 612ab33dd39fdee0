/*
 * Shows an image, passed in by file path, as a blurred full-screen background and as a watermarked
 * preview sized by the presenter. Each share or save button is forwarded to SharePresenter, with a
 * share event recorded first when the screen was opened from the "diy" flow. onCreate reads the
 * intent extras and hands the path to the presenter before the preview is laid out. The save
 * action and both presenter.qqShare paths first ask for write-storage permission through
 * RxPermissions. Saving decodes the original file, watermarks it through the presenter and stores
 * it under a timestamp name, reporting the result by toast.
 */
package com.lorrizo.buddy.uiLayer.view.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.coin.Report;
import com.lorrizo.buddy.logicLayer.manager.android10.NewImageSaverManager;
import com.lorrizo.buddy.logicLayer.manager.android10.callback.NewImageSaveCallback;
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager;
import com.lorrizo.buddy.logicLayer.presenter.SharePresenter;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 分享 Activity 界面
 */
public class ShareActivity extends MvpActivity<SharePresenter> implements ShareView, IUiListener {

  @BindView(R.id.iv_wechat_share)
  ImageView ivWechatShare;
  @BindView(R.id.iv_wechat_moments)
  ImageView ivWechatMoments;

  @BindView(R.id.iv_qq_qzone)
  ImageView ivQqQzone;
  @BindView(R.id.iv_qq_share)
  ImageView ivQqShare;
  @BindView(R.id.iv_background)
  ImageView ivBackground;
  @BindView(R.id.vertical_out)
  ImageView verticalOut;
  @BindView(R.id.tv_share)
  TextView tvShare;
  @BindView(R.id.horizontal)
  HorizontalScrollView horizontal;
  @BindView(R.id.cancel)
  TextView cancel;
  @BindView(R.id.csl_down)
  LinearLayout cslDown;
  @BindView(R.id.v_match)
  View vMatch;
  @BindView(R.id.iv_new_view)
  ImageView ivNewView;

  /**
   * Created once in onCreate and shared by the three permission-gated actions: the two qqShare
   * paths and saving.
   */
  private RxPermissions rxPermissions;          // 用于获取用户授权

  /**
   * Set to true only when the "from" extra equals "diy"; every share action checks it before
   * recording its share event.
   */
  private boolean isFromDiy = false;        // 是否从diy页面跳转过来
  /**
   * Comes from the "shouldDownload" extra; when true, the save runs automatically once the preview
   * has been placed.
   */
  private boolean isDownload = false;
  /**
   * Reset in onCreate and then replaced by the "path" extra, which can be null; downloadClicked
   * decodes the file at this path again when saving.
   */
  private String originImagePath = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share);
    ButterKnife.bind(this);

    rxPermissions = new RxPermissions(this);

    Intent mIntent = getIntent();
    originImagePath = "";
    if (mIntent != null) {
      originImagePath = mIntent.getStringExtra("path");
      // A null or empty path shows a toast and returns, so presenter.setPath and the preview
      // placement are both skipped and the screen stays open with nothing loaded.
      if (StringUtils.isEmpty(originImagePath)) {
        ToastUtils.showShort("路径为空");
        return;
      }

      // Keeps Glide from starting a load for an activity that is finishing or destroyed; disk and
      // memory caching are both off, so the file is read fresh each time.
      if (ActivityUtils.isActivityAlive(this)) {
        // 设置毛玻璃背景图
        Glide.with(this)
            .load(originImagePath)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
            .into(ivBackground);
      }

      // 首先应该把 originImagePath 保存起来
      // 再加载
      presenter.setPath(originImagePath);

      // Defaults to false, so a plain share does not trigger an automatic save.
      isDownload = mIntent.getBooleanExtra("shouldDownload", false);

      String from = mIntent.getStringExtra("from");
      // A null, empty or any other value leaves isFromDiy false, and event recording is then
      // skipped.
      if (!StringUtils.isEmpty(from) && StringUtils.equals(from, "diy")) {
        isFromDiy = true;
      }
    }

    // Also runs when the intent is null; originImagePath is still "" then, so the method returns
    // at its empty check.
    placeImageIntoInnerImageView(originImagePath, isDownload);
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected SharePresenter createPresenter() {
    return new SharePresenter(this, this);
  }

  // 结果再分发
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is passed on unfiltered, and the presenter decides from requestCode whether it
    // concerns its share.
    presenter.onQQResult(requestCode, resultCode, data);
  }

  /**
   * QQ空间分享的方法
   */
  private void qqShareQzone() {

    if (isFromDiy) {
      // 记录友盟分享事件
      MobUtils.recordDIYShare(ShareActivity.this,
          MobUtils.UmengShareRecordType.QQ_ZONE.getShareRecordType());
    }

    // The integer picks the share target inside the presenter: 1 here and 2 in qqShareFriends.
    presenter.qqShare(1);
  }

  /**
   * QQ好友分享的方法
   */
  private void qqShareFriends() {

    if (isFromDiy) {
      // 记录友盟分享事件
      MobUtils.recordDIYShare(ShareActivity.this, MobUtils.UmengShareRecordType.QQ_TYPE
          .getShareRecordType());
    }

    presenter.qqShare(2);
  }


  @OnClick(R.id.iv_wechat_share)
  public void onIvWechatShareClicked() {
    if (isFromDiy) {
      // 记录友盟分享事件
      MobUtils.recordDIYShare(ShareActivity.this,
          MobUtils.UmengShareRecordType.WECHAT_TYPE.getShareRecordType());
    }

    presenter.wechatShareFriends();
  }


  @OnClick(R.id.iv_wechat_moments)
  public void onIvWechatMomentsClicked() {
    if (isFromDiy) {
      // 记录友盟分享事件
      MobUtils.recordDIYShare(ShareActivity.this,
          MobUtils.UmengShareRecordType.WECHAT_MOMENTS.getShareRecordType());
    }

    presenter.wechatShareMoments();
  }


  @OnClick(R.id.iv_qq_share)
  public void onIvQqShareClicked() {
    // The share runs only in the subscriber callback after permission is granted; a denial here is
    // only logged, while the Qzone button shows a toast instead.
    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(granted -> {
          if (granted) { // 用户已经同意该权限
            qqShareFriends();
          } else {// 用户拒绝了该权限
            LogUtils.d("用户拒绝权限");
          }
        });
  }

  @OnClick(R.id.iv_qq_qzone)
  public void onIvQqQzoneClicked() {
    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(granted -> {
          if (granted) { // 用户已经同意该权限
            qqShareQzone();
          } else {// 用户拒绝了该权限
            ToastUtils.showShort("用户拒绝权限");
          }
        });
  }

  @OnClick(R.id.iv_more)
  public void onMore() {
    // Shares the bitmap decoded from the fixed Constant.COMIC_BITMAP file, not originImagePath;
    // decodeFile returns null when that file cannot be decoded.
    ShareToolsManager.shareBitmapToSystem(this, BitmapFactory.decodeFile(Constant.COMIC_BITMAP), false, false);
  }


  /**
   * 下载的方法
   */
  public void downloadClicked() {

    // The event is recorded before the permission result arrives, so it is counted even if the
    // user then denies access.
    if (isFromDiy) {
      // 记录友盟分享事件
      MobUtils.recordDIYShare(ShareActivity.this, MobUtils.UmengShareRecordType.OTHERS.getShareRecordType());
    }

    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(granted -> {
          if (granted) { // 用户已经同意该权限
            // 1.获取Bitmap
            Bitmap bitmap = BitmapFactory.decodeFile(originImagePath);
            //2.获取图片名
            String imageFileName = "" + System.currentTimeMillis();

            // Both callbacks call hideLoading, so the indicator is cleared whether the save
            // succeeds or fails.
            showLoading();
            // 3.保存加了水印的图像
            NewImageSaverManager.saveImage(
                presenter.addWaterMarkToBitmap(bitmap),
                imageFileName,
                this,
                new NewImageSaveCallback() {
                  @Override
                  public void onImageSaveSuccess(String fileName, Uri imageUri) {
                    hideLoading();
                    ToastUtils.showShort("保存到相册成功");
                  }

                  @Override
                  public void onImageSaveFailed(String toastMessage) {
                    hideLoading();
                    ToastUtils.showShort(toastMessage);
                  }
                });
          } else {// 用户拒绝了该权限
            ToastUtils.showShort("用户拒绝权限");
          }
        });
  }


  @OnClick(R.id.cancel)
  public void cancel() {
    finish();
  }


  @Override
  public void requestDataFailed(String errorMsg) {

  }

  @Override
  public void addCoinSuccess(Report report) {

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

  @Override
  public void onWarning(int i) {

  }


  /**
   * 根据 vMatch 的宽高计算内部Diy图片的显示大小，并加载加了水印的图片
   *
   * @param imagePath      截图文件路径
   * @param shouldDownload 加载后是否下载
   */
  private void placeImageIntoInnerImageView(String imagePath, boolean shouldDownload) {
    if (StringUtils.isEmpty(imagePath)) {
      return;
    }
    // Posting delays the work until vMatch has been laid out; read earlier, getMeasuredWidth and
    // getMeasuredHeight would still be 0.
    vMatch.post(() -> {
      float matchWidth = vMatch.getMeasuredWidth();
      float matchHeight = vMatch.getMeasuredHeight();

      // The presenter returns {width, height} for the preview fitted into the vMatch area; the int
      // casts below truncate, so 540.7 becomes 540.
      float[] rectArray = presenter.innerRectWithAspectRatio(matchWidth, matchHeight);
      float innerDiyWidth = rectArray[0];
      float innerDiyHeight = rectArray[1];

      ivNewView.getLayoutParams().width = (int) innerDiyWidth;
      ivNewView.getLayoutParams().height = (int) innerDiyHeight;
      ivNewView.requestLayout();

      // verticalOut gets the same size as the preview so the two line up.
      verticalOut.getLayoutParams().width = (int) innerDiyWidth;
      verticalOut.getLayoutParams().height = (int) innerDiyHeight;
      verticalOut.requestLayout();

      if (ActivityUtils.isActivityAlive(this)) {
        // The file is decoded again here, watermarked, and loaded with caching off so a rewritten
        // file at the same path is not served stale.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

        Glide.with(this)
            .load(presenter.addWaterMarkToBitmap(bitmap))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(ivNewView);
      }

      // Triggered from inside the posted runnable, after the preview is set up, so the automatic
      // save happens at most once per onCreate.
      if (shouldDownload) {
        downloadClicked();
      }
    });
  }
}
