/*
 * First screen for a user who is not logged in. A visitor picks male or female and starts a
 * visitor login through ChoseSexPresenter, with links to the agreement, the privacy text and the
 * account login screen. onCreate asks the presenter whether a login already exists; if so, it
 * moves straight to the splash screen and closes. The gender choice is kept in two flags that
 * startClick checks. After the presenter reports success through loginSuccess, the choice is sent
 * back to it as a numeric code.
 */
package com.lorrizo.buddy.uiLayer.view.chooseSex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.LoginRequest;
import com.lorrizo.buddy.logicLayer.presenter.ChoseSexPresenter;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;
import com.lorrizo.buddy.uiLayer.view.login.LoginActivity;
import com.lorrizo.buddy.uiLayer.view.splash.SplashActivity;
import com.lorrizo.buddy.uiLayer.view.userAgreement.UserAgreementActivity;

public class ChoseSexActivity extends MvpActivity<ChoseSexPresenter> implements ChoseSexView {

    @BindView(R.id.img_male)
    ImageView ivMale;
    @BindView(R.id.img_female)
    ImageView ivFemale;

    /**
     * isGirl starts as true, but isSelected stays false until a gender row is tapped, so the
     * default value is never used for login.
     */
    private boolean isGirl = true;
    private boolean isSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_sex);
        ButterKnife.bind(this);
        // An existing login skips this screen entirely; otherwise the page load is reported
        // through MobUtils.
        if (presenter.isLogin()) {
            gotoSplashActivity();
        } else {
            MobUtils.loginPageLoaded(this);
        }
    }

    @Override
    public void gotoSplashActivity() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        // finish removes this screen, so pressing back from the splash screen does not return
        // here.
        this.finish();

    }

    @Override
    protected ChoseSexPresenter createPresenter() {
        return new ChoseSexPresenter(this, this);
    }

    @Override
    public void requestDataFailed(String s) {
        ToastUtils.showShort(s);
    }

    @OnClick({R.id.txt_visitor_login, R.id.tv_agree, R.id.tv_privacy, R.id.tv_has_account, R.id.ll_male, R.id.ll_female
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_visitor_login:
                startClick();
                break;
            case R.id.tv_has_account:
                hasAccountClick();
                break;
            case R.id.tv_agree:
                agreeClick();
                break;
            case R.id.tv_privacy:
                privacyClick();
                break;
            case R.id.ll_male:
                maleClick();
                break;
            case R.id.ll_female:
                femaleClick();
                break;
        }
    }

    private void hasAccountClick() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    private void agreeClick() {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        // content_type selects what UserAgreementActivity shows: 0 here for the agreement, 1 for
        // the privacy link below.
        intent.putExtra("content_type", 0);
        startActivity(intent);
    }

    private void privacyClick() {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        intent.putExtra("content_type", 1);
        startActivity(intent);
    }

    /**
     * Both backgrounds are swapped so that exactly one avatar shows as selected; maleClick mirrors
     * this.
     */
    private void femaleClick() {
        ivFemale.setBackgroundResource(R.mipmap.avatar_female_sel);
        ivMale.setBackgroundResource(R.mipmap.avatar_male);
        isGirl = true;
        isSelected = true;
    }

    private void maleClick() {
        ivMale.setBackgroundResource(R.mipmap.avatar_male_sel);
        ivFemale.setBackgroundResource(R.mipmap.avatar_female);
        isGirl = false;
        isSelected = true;
    }

    /**
     * Both gender branches lead to the same visitor login. Gender is not part of the request and
     * is only sent after the login succeeds.
     */
    private void girlSelected() {
        unionLogin();
    }

    private void boySelected() {
        unionLogin();
    }

    private void unionLogin() {
        // The device id serves as the visitor's union id, the provider is fixed to visitor, and a
        // default nickname is set.
        LoginRequest loginRequest = new LoginRequest();
        //生成 deviceId
        String deviceID = presenter.createDeviceId();
        loginRequest.setUnionid(deviceID);
        loginRequest.setProvider("visitor");
        loginRequest.setNick("你的BUD昵称");

        presenter.login(loginRequest);
    }

    private void startClick() {
        // If no gender has been tapped, the login is refused and a toast prompts the user to
        // choose.
        if (!isSelected) {
            ToastUtils.showShort("请选择性别");
            return;
        }
        if (isGirl) {
            girlSelected();
        } else {
            boySelected();
        }
    }

    @Override
    public void loginSuccess() {
        // Gender code sent to the presenter: 2 for female, 1 for male.
        if (isGirl) {
            presenter.setGender(2);
        } else {
            presenter.setGender(1);
        }
    }

}
