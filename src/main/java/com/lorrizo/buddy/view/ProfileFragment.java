/*
 * Profile screen that draws a libGDX avatar inside a FrameLayout and offers buttons leading to the
 * face, dress, selfie, settings, user agreement and reset screens. onCreate registers for EventBus
 * messages and takes over the back press. onCreateView builds a transparent GL view on top of the
 * layout, and onViewCreated shows a loading dialog. The stopProfileLoading event closes that
 * dialog and loads the stored selfie's skeleton and part replacements into the avatar. Both the
 * back arrow and the system back press set should_refresh_comic before navigating up.
 */
package com.lorrizo.buddy.view;

import android.content.Intent;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.bean.MessageEvent;
import com.lorrizo.buddy.bean.Metadata;
import com.lorrizo.buddy.model.ProfileAvatarSpine;
import com.lorrizo.buddy.presenter.ProfilePresenter;
import com.lorrizo.buddy.utils.AtlasManager;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.CustomToastUtils;
import com.lorrizo.buddy.utils.LogoutDialog;
import com.lorrizo.buddy.utils.MetaDataUtils;
import com.lorrizo.buddy.utils.MyProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends MvpGdxFragment<ProfilePresenter> implements ProfileView {

  /**
   * Released in onDestroyView.
   */
  private Unbinder unbinder;

  View view;
  ProfileAvatarSpine avatarSpine;

  @BindView(R.id.fl_profile_avatar)
  FrameLayout flProfileAvatar;
  @BindView(R.id.birthday)
  ImageView birthday;
  @BindView(R.id.face)
  ImageView face;
  @BindView(R.id.dress)
  ImageView dress;
  @BindView(R.id.selfie)
  ImageView selfie;
  @BindView(R.id.ik)
  ImageView ik;
  @BindView(R.id.selfie_red_point)
  View selfieRedPoint;
  @BindView(R.id.dress_red_point)
  View dressRedPoint;
  @BindView(R.id.face_red_point)
  View faceRedPoint;
  @BindView(R.id.iv_back_forward)
  ImageView ivBackForward;
  @BindView(R.id.tv_useragreement)
  TextView tvUseragreement;
  @BindView(R.id.iv_settings)
  ImageView ivSettings;


  public ProfileFragment() {
  }

  @OnClick(R.id.iv_back_forward)
  void backForward() {
    SPStaticUtils.put("should_refresh_comic", true);
    // Every navigation here casts mContext to MainActivity, so the host activity must be
    // MainActivity.
    Navigation.findNavController((MainActivity) mContext, R.id.host_fragment).navigateUp();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View mRootView = inflater.inflate(R.layout.fragment_profile, container, false);
    unbinder = ButterKnife.bind(this, mRootView);

    // Runs before the avatar listener is created and passed to initializeForView.
    AtlasManager.combineAllAtlas();

    // Eight bits for each channel, alpha included, give the GL surface an alpha channel for
    // transparency.
    AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
    cfg.a = 8;
    cfg.b = 8;
    cfg.g = 8;
    cfg.r = 8;



    cfg.useImmersiveMode = false;

    avatarSpine = new ProfileAvatarSpine();
    view = initializeForView(avatarSpine, cfg);

    // The format and z-order change applies only when the backend's view is a SurfaceView. Format
    // -3 is PixelFormat.TRANSLUCENT, and placing the surface on top lets transparent pixels show
    // what lies beneath it.
    if (graphics.getView() instanceof SurfaceView) {
      SurfaceView glView = (SurfaceView) graphics.getView();

      glView.getHolder().setFormat(-3);
      glView.setZOrderOnTop(true);
    }
    // The avatar view fills its container and is centred in it.
    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    params.gravity = Gravity.CENTER;

    view.setLayoutParams(params);
    flProfileAvatar.addView(view);

    return mRootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The dialog stays up until the stopProfileLoading event arrives.
    MyProgressDialog.show(mContext, R.string.loading);
  }

  @Override
  protected ProfilePresenter createPresenter() {
    return new ProfilePresenter(mContext, this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered for the fragment's whole lifetime and unregistered in onDestroy, not tied to the
    // view.
    EventBus.getDefault().register(this);


    // Because the callback is added with this fragment as lifecycle owner, it is removed when the
    // fragment is destroyed.
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        backForward();
      }
    };
    requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent message) {
    // Any other message is ignored. StringUtils.equals also tolerates a null message.
    if (StringUtils.equals(message.getMessage(), "stopProfileLoading")) {

      MyProgressDialog.dismiss();

      // Falls back to 0001happy when no selfie is stored. The skeleton path is then
      // SELFIE_ACTION/0001happy/skeleton.json, and metadata.json in the same folder supplies the
      // replacements.
      String currentSelfie = SPStaticUtils.getString("selfie_name", "0001happy");

      avatarSpine.setJson(
          Constant.SELFIE_ACTION + "/" + currentSelfie + "/skeleton.json");

      // A failure while reading or parsing the metadata, or while applying it, shows the exception
      // message as a toast; the skeleton set above stays in place.
      try {
        Metadata metaData =
            GsonUtils.fromJson(
                FileIOUtils.readFile2String(
                    Constant.SELFIE_ACTION + "/" + currentSelfie + "/metadata.json"),
                Metadata.class);

        avatarSpine.changRole(MetaDataUtils.getReplaceMap(metaData));
      } catch (Exception e) {
        CustomToastUtils.showShort(e.getMessage());
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @OnClick(R.id.face)
  public void onFaceClicked() {
    // The red-point flag is cleared before navigating, and dress and selfie do the same with their
    // own keys.
    SPStaticUtils.put("face_red_point", false);

    Bundle b = new Bundle();
    // The face and dress buttons share one destination, and this "to" value, face here and show
    // for dress, tells them apart.
    b.putString("to", "face");

    NavController navController =
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment);
    navController.navigate(R.id.action_profileFragment_to_customFaceFragment, b);
  }

  @OnClick(R.id.selfie)
  public void onSelfieClicked() {
    SPStaticUtils.put("selfie_red_point", false);
    NavController navController =
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment);
    navController.navigate(R.id.action_profileFragment_to_selfieFragment);
  }



  @OnClick(R.id.birthday)
  public void onBirthdayClicked() {
    showNormalDialog();
  }

  @OnClick(R.id.dress)
  public void onDressClicked() {
    SPStaticUtils.put("dress_red_point", false);
    Bundle b = new Bundle();
    b.putString("to", "show");

    NavController navController =
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment);
    navController.navigate(R.id.action_profileFragment_to_customFaceFragment, b);
  }


  /**
   * Asks for confirmation before a reset. sure calls presenter.logout, and the view callback
   * gotoSexualFragment dismisses this dialog before it navigates.
   */
  private void showNormalDialog() {
    LogoutDialog.show(
        mContext,
        "你确定要重置你的形象吗？",
        new LogoutDialog.Callback() {
          @Override
          public void sure() {
            presenter.logout();
          }
        });
  }

  @Override
  public void gotoSexualFragment() {
    LogoutDialog.dismiss();
    NavController navController =
        Navigation.findNavController((MainActivity) mContext, R.id.host_fragment);
    navController.navigate(R.id.action_profileFragment_to_SexualSelectFragment);
  }


  @Override
  public void getDataFail(String msg) {}

  @OnClick(R.id.ik)
  public void ikClicked() {
    Navigation.findNavController((MainActivity) mContext, R.id.host_fragment)
        .navigate(R.id.action_profileFragment_to_spineTestFragment);
  }

  @OnClick(R.id.iv_settings)
  public void settingClicked(){
    Navigation.findNavController((MainActivity)mContext, R.id.host_fragment).navigate(R.id.action_profileFragment_to_settingsFragment);
  }

  @OnClick(R.id.tv_useragreement)
  public void useragreementClicked(){

    // Opens a separate activity instead of a navigation destination.
    mContext.startActivity(new Intent(mContext, UserAgreementActivity.class));
  }
}
