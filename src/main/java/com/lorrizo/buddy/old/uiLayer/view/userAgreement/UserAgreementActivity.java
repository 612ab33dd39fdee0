/*
 * Shows the permission or the privacy page in a web view, picked by the launching intent's
 * "content_type" extra, and closes when the back arrow is tapped. Views are bound by ButterKnife,
 * and the presenter comes from createPresenter through MvpActivity.
 */
package com.lorrizo.buddy.old.uiLayer.view.userAgreement;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.privacy.DisableHorizontalWebView;
import com.lorrizo.buddy.old.logicLayer.presenter.UserAgreementPresenter;
import com.lorrizo.buddy.old.uiLayer.view.MvpActivity;

public class UserAgreementActivity extends MvpActivity<UserAgreementPresenter> implements UserAgreementView {

    @BindView(R.id.dwvAgreementH5)
    DisableHorizontalWebView dwvAgreementH5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        // bind must come after setContentView, because it looks up the web view and the back arrow
        // in the inflated layout.
        ButterKnife.bind(this);
        if(dwvAgreementH5 != null){
            dwvAgreementH5.setHorizontalScrollBarEnabled(false); //水平不显示小方块
        }

        if (getIntent() != null){
            // A missing extra defaults to 0, so the permission page is shown. Any value other than
            // 0 or 1 matches no case, and the web view stays empty.
            int type = getIntent().getIntExtra("content_type",0);
            switch (type) {
                case 0 : {
                    if(dwvAgreementH5 != null){
                        dwvAgreementH5.loadUrl("https://docs.example/safety/permission/android/permission.html");
                    }
                    break;
                }
                case 1: {
                    if(dwvAgreementH5 != null){
                        dwvAgreementH5.loadUrl("https://docs.example/safety/privacy/android/privacy.html");
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected UserAgreementPresenter createPresenter() {
        return new UserAgreementPresenter(this, this);
    }

    @Override
    public void requestDataFailed(String error) {

    }

    /**
     * Wired to the back arrow by the generated binding class and simply finishes the screen.
     */
    @OnClick(R.id.iv_back_forward)
    void backForward() {
        finish();
    }
}
