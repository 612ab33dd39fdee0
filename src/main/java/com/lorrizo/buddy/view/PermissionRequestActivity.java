/*
 * Walks the user through a fixed series of permission pages: notification settings, then fine
 * location, then external storage reading, and finally the main screen. The string field tag
 * records which page is showing. The single button's click handler switches on tag to pick the
 * next step. onCreate skips the notification page when the presenter reports that notifications
 * are already enabled. A refused permission is only logged, and every result moves the flow
 * forward, so the user always reaches MainActivity.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.PermissionRequestPresenter;
import com.lorrizo.buddy.uiLayer.core.utils.NotificationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionRequestActivity extends MvpActivity<PermissionRequestPresenter>
    implements PermissionRequestView {

  @BindView(R.id.iv_gif) ImageView ivGif;
  @BindView(R.id.btn_permission_open) ImageView btnPermissionOpen;

  int position = 0;
  /**
   * Current step. The initial empty string falls through to the default branch of onViewClicked,
   * which opens the main screen.
   */
  String tag = "";

  RxPermissions rxPermissions;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_permission);
    ButterKnife.bind(this);

    // Created after the views are bound and before any page can request a permission.
    rxPermissions = new RxPermissions(this);

    if (presenter.isNotificationEnable()) {
      showLocationPage();
    } else {
      showNotificationPage();
    }
  }

  //showNotificationPage --> setNofiticationFinished--> showLocationPage
  private void showNotificationPage(){
    Glide.with(this)
        .load(R.drawable.notification_permission)
        .centerCrop()
        .into(ivGif);
    tag = "notification";
  }

  /**
   * Opening the app detail page does not wait for the user's choice there; the flow moves on to
   * location at once.
   */
  private void setNofiticationFinished(){
    tag = "notification_finished";
    showLocationPage();
  }

  //showLocationPage --> requestGPSPermission -->setLocationFinished--> showStoragePage
  private void showLocationPage() {
    // Reached both from onCreate and from a permission result callback, so the view changes are
    // posted through runOnUiThread. tag becomes location only when the runnable runs.
    runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            tag = "location";
            Glide.with(PermissionRequestActivity.this)
                .load(R.drawable.geo_permission)
                .centerCrop()
                .into(ivGif);

            btnPermissionOpen.setVisibility(View.VISIBLE);
          }
        });
  }

  private void setLocationFinished(){
    tag = "location_finished";
    // Hidden between the permission result and the storage page, which makes it visible again.
    btnPermissionOpen.setVisibility(View.INVISIBLE);
    showStoragePage();
  }


  private void showStoragePage(){
    runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            tag = "storage";
            Glide.with(PermissionRequestActivity.this)
                .load(R.drawable.album_permission)
                .centerCrop()
                .into(ivGif);
            btnPermissionOpen.setVisibility(View.VISIBLE);
          }
        });
  }

  private void setStorageFinished(){
    tag = "storage_finished";
    btnPermissionOpen.setVisibility(View.INVISIBLE);
    gotoMainPage();
  }

  @Override
  public void getDataFail(String msg) {}

  @Override
  protected PermissionRequestPresenter createPresenter() {
    return new PermissionRequestPresenter(this, this);
  }

  private void requestGPSPermission() {
    rxPermissions
        .request(Manifest.permission.ACCESS_FINE_LOCATION)
        .subscribe(
            granted -> {
              // Granted or refused, the flow continues to the next page.
              if (!granted) {
                LogUtils.d("reject permission");
              }
              setLocationFinished();
            });
  }

  private void requestReadStoragePermission() {
    rxPermissions
        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
        .subscribe(
            granted -> {
              if (!granted) {
                LogUtils.d("reject permission");
              }

              setStorageFinished();
            });
  }

  @OnClick(R.id.btn_permission_open)
  public void onViewClicked() {

    switch (tag) {
      case "notification":
        NotificationUtils.gotoAppDetailPage(PermissionRequestActivity.this);
        setNofiticationFinished();
        break;
      case "location":
        requestGPSPermission();
        break;
      case "storage":
        requestReadStoragePermission();
        break;
      // Covers a click that arrives while tag still holds notification_finished, before the
      // location runnable has replaced it.
      case "notification_finished":
        showLocationPage();
        break;
      case "location_finished":
      case "storage_finished":
        // already moving on to the next page
        break;
      // Reached with the initial empty tag, for example.
      default:
        gotoMainPage();
    }
  }

  private void gotoMainPage() {
    startActivity(new Intent(PermissionRequestActivity.this, MainActivity.class));
    // finish removes this activity, so pressing back on the main screen does not return here.
    finish();
  }
}
