/*
 * Gender selection screen. isGirl starts true, so pressing next without tapping an avatar submits
 * the female code 2. Tapping an avatar swaps the highlighted images and reports the choice to
 * MobUtils. onClickNextStep passes the gender code to LoginModel, which was given this activity as
 * its LoginModelListener. When setGenderSuccess is called, the gender is saved and the screen
 * moves on to the nickname screen for cellphone logins, or to SplashActivity otherwise.
 */
package com.lorrizo.buddy.uiLayer.view.budFigure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.BudFigureActivityBinding;
import com.lorrizo.buddy.logicLayer.manager.monitor.MonitorManager;
import com.lorrizo.buddy.logicLayer.manager.monitor.bean.MonitorExceptionType;
import com.lorrizo.buddy.logicLayer.model.LoginModel;
import com.lorrizo.buddy.uiLayer.BaseActivity;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.listener.BudFigureActivityClickListener;
import com.lorrizo.buddy.uiLayer.listener.LoginModelListener;
import com.lorrizo.buddy.uiLayer.view.customFace.CustomFaceFragment;
import com.lorrizo.buddy.uiLayer.view.login.bean.LoginType;
import com.lorrizo.buddy.uiLayer.view.nickName.PhoneSetNickNameActivity;
import com.lorrizo.buddy.uiLayer.view.splash.SplashActivity;
import com.lorrizo.buddy.uiLayer.view.userAgreement.UserAgreementActivity;

public class BudFigureActivity extends BaseActivity implements BudFigureActivityClickListener, LoginModelListener {

    private boolean isGirl = true;
    /**
     * Read from the launching intent, defaulting to 0. gotoSplashActivity compares it with
     * LoginType.CELLPHONE.getType() to pick the next screen.
     */
    private int loginType = 0;
    private BudFigureActivityBinding binding;
    private LoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            loginType = getIntent().getIntExtra("loginType", 0);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bud_figure);
        binding.setEvent(this);
        // The activity is passed both as the context and as the LoginModelListener, so the
        // listener methods below are where the model's responses arrive.
        loginModel = new LoginModel(this, this);
        MonitorManager.monitorRecord(MonitorExceptionType.ANDROID_SET_GENDER_PAGE);
    }

    @Override
    public void onClickMale() {
        binding.imgMale.setBackgroundResource(R.mipmap.avatar_male_sel);
        binding.imgFemale.setBackgroundResource(R.mipmap.avatar_female);
        isGirl = false;

        // The codes sent to MobUtils are 1 for male and 2 for female, the same values
        // onClickNextStep passes to setGender.
        MobUtils.recordGenderSuccess(this, 1);
    }

    @Override
    public void onClickFemale() {
        binding.imgFemale.setBackgroundResource(R.mipmap.avatar_female_sel);
        binding.imgMale.setBackgroundResource(R.mipmap.avatar_male);
        isGirl = true;

        MobUtils.recordGenderSuccess(this, 2);
    }

    @Override
    public void onClickNextStep() {
        if (isGirl) {
            loginModel.setGender(2);// 女性
        } else {
            loginModel.setGender(1);// 男性
        }
    }

    @Override
    public void onClickUserProtocol() {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        // Both agreement links open the same activity and differ only in content_type: 0 here and
        // 1 in onClickPrivacyPolicy.
        intent.putExtra("content_type", 0);
        startActivity(intent);
    }

    @Override
    public void onClickPrivacyPolicy() {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        intent.putExtra("content_type", 1);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // customDialog comes from BaseActivity and may be null, so showLoading and hideLoading
        // both check it first.
        if (customDialog != null) customDialog.show();
    }

    @Override
    public void hideLoading() {
        if (customDialog != null) customDialog.doDismiss();
    }

    @Override
    public void showToast(String str) {
        ToastUtils.showLong(str);
    }

    @Override
    public void resetLoading() {

    }

    @Override
    public void loginSuccess(LoginType loginType) {

    }

    @Override
    public void setGenderSuccess(int gender) {
        // The submitted code (1 or 2) is stored under the key "gender", and the static
        // CustomFaceFragment flag is set, before this screen is left.
        SPStaticUtils.put("gender", gender);
        CustomFaceFragment.isFirstInCustomface = true;
        gotoSplashActivity();
    }

    private void gotoSplashActivity() {
        // Cellphone logins open PhoneSetNickNameActivity. Every other login type first makes the
        // embedded splash layout visible, then starts SplashActivity with no transition animation.
        if (loginType == LoginType.CELLPHONE.getType()) {
            Intent intent = new Intent(this, PhoneSetNickNameActivity.class);
            startActivity(intent);
            finish();
        } else {
            binding.splashPage.getRoot().setVisibility(View.VISIBLE);
            // 跳转主要页面
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            // Any exception thrown by overridePendingTransition is swallowed, so finish() still
            // runs and this screen is closed.
            try {
                overridePendingTransition(0, 0);
            } catch (Exception ex) {

            }
            finish();
        }
    }
}
