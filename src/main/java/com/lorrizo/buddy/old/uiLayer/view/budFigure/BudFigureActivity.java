/*
 * Lets the user pick male or female, sends the choice to LoginModel, and once the model confirms
 * it, stores the gender locally and leaves the screen. Tapping a figure highlights it and records
 * the choice through MobUtils. The next-step button passes a numeric gender code to LoginModel.
 * Results come back through the LoginModelListener callbacks this activity implements. When
 * setGenderSuccess arrives, the route away depends on the intent extras read in onCreate.
 */
package com.lorrizo.buddy.old.uiLayer.view.budFigure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.BudFigureActivityBinding;
import com.lorrizo.buddy.old.logicLayer.model.LoginModel;
import com.lorrizo.buddy.old.uiLayer.BaseActivity;
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils;
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag;
import com.lorrizo.buddy.uiLayer.listener.BudFigureActivityClickListener;
import com.lorrizo.buddy.old.uiLayer.listener.LoginModelListener;
import com.lorrizo.buddy.old.uiLayer.view.login.bean.LoginType;
import com.lorrizo.buddy.old.uiLayer.view.nickName.PhoneSetNickNameActivity;
import com.lorrizo.buddy.old.uiLayer.view.splash.SplashActivity;
import com.lorrizo.buddy.old.uiLayer.view.userAgreement.UserAgreementActivity;
import com.lorrizo.buddy.old.util.toast.BudToastUtils;
import com.tencent.mmkv.MMKV;

public class BudFigureActivity extends BaseActivity implements BudFigureActivityClickListener, LoginModelListener {
    private BudFigureActivityBinding binding;
    /**
     * Starts true, so pressing next step without tapping either figure submits the female code 2.
     */
    private boolean isGirl = true;
    private LoginModel loginModel;
    /**
     * Compared with LoginType.CELLPHONE's type when leaving; stays 0 when the intent carries no
     * such extra.
     */
    private int loginType = 0;
    /**
     * When true, leaving the screen only finishes it instead of opening another screen.
     */
    private boolean isFromSettingActivity = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent()!=null) {
            loginType =getIntent().getIntExtra("loginType",0);
            isFromSettingActivity = getIntent().getBooleanExtra("isFromSetting",false);
        }
        binding = DataBindingUtil.setContentView(this,R.layout.activity_bud_figure);
        binding.setEvent(this);
        // The activity is passed as both context and listener, so the model's results arrive at
        // the overridden callbacks below.
        loginModel  = new LoginModel(this,this);
    }

    @Override
    public void onClickMale() {
        // The highlight goes on the tapped figure and the other's background is cleared with
        // resource 0, so only one looks selected at a time.
        binding.imgMale.setBackgroundResource(R.mipmap.ic_circle2_selected);
        binding.imgFemale.setBackgroundResource(0);
        isGirl = false;
        // Male is reported as 1 here, the same code onClickNextStep later passes to setGender.
        MobUtils.recordGenderSuccess(this,1);
    }

    @Override
    public void onClickFemale() {
        binding.imgFemale.setBackgroundResource(R.mipmap.ic_circle2_selected);
        binding.imgMale.setBackgroundResource(0);
        isGirl = true;
        MobUtils.recordGenderSuccess(this,2);
    }

    @Override
    public void onClickNextStep() {
        // Maps the selection to gender codes, female 2 and male 1; for example, after onClickMale
        // sets isGirl to false, setGender(1) is called.
        if (isGirl){
            loginModel.setGender(2);
        }else {
            loginModel.setGender(1);
        }
    }

    @Override
    public void onClickUserProtocol() {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        // The content_type value, 0 here and 1 for the privacy policy, is the only difference
        // between the two launches of UserAgreementActivity.
        intent.putExtra("content_type",0);
        startActivity(intent);
    }

    @Override
    public void onClickPrivacyPolicy() {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        intent.putExtra("content_type",1);
        startActivity(intent);
    }

    @Override
    public void loginSuccess(LoginType loginType) {

    }

    @Override
    public void showLoading() {
        // Swaps the button label for a spinning icon while the request runs; hideLoading reverses
        // each of these steps.
        binding.ivNextStepLoading.setVisibility(View.VISIBLE);
        AnimationUtils.rotateLoading(binding.ivNextStepLoading);
        binding.txtNextStep.setText("");
    }

    @Override
    public void resetLoading() {

    }

    @Override
    public void hideLoading() {
        binding.ivNextStepLoading.setVisibility(View.INVISIBLE);
        // clearAnimation stops the rotation started in showLoading, since hiding the view alone
        // does not.
        binding.ivNextStepLoading.clearAnimation();
        binding.txtNextStep.setText("下一步");
    }

    @Override
    public void showToast(String msg) {
        BudToastUtils.showLong(msg);
    }

    @Override
    public void setGenderSuccess(int gender) {
        // The same gender is kept in MMKV under the UNITY_GENDER enum name and in SPStaticUtils
        // under "gender" before any navigation happens.
        MMKV.defaultMMKV().encode(MMKVTag.UNITY_GENDER.name(),gender);
        SPStaticUtils.put("gender", gender);
        gotoSplashActivity();
    }

    private void gotoSplashActivity(){
        // From settings the screen just finishes and returns to its caller. A cellphone login goes
        // on to the nickname screen. Any other login type goes to the splash screen.
        if (isFromSettingActivity){
            finish();
        }else {
            if (loginType == LoginType.CELLPHONE.getType()){
                startActivity(new Intent(this,PhoneSetNickNameActivity.class));
                finish();
            }else {
                startActivity(new Intent(this,SplashActivity.class));
                try {
                    // Passing 0, 0 skips the transition animation into the splash screen, and an
                    // exception here is ignored so that finish still runs.
                    overridePendingTransition(0, 0);
                } catch (Exception e){}
                finish();
            }
        }

    }
}
