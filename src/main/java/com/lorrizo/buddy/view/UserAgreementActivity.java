/*
 * Shows the user agreement layout and closes itself when the back-forward control is tapped.
 */
package com.lorrizo.buddy.view;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.UserAgreementPresenter;

public class UserAgreementActivity extends MvpActivity<UserAgreementPresenter> implements UserAgreementView{
    @OnClick(R.id.iv_back_forward)
    void backForward(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        // Binding comes after setContentView because the lookup searches the window's views for
        // iv_back_forward.
        ButterKnife.bind(this);
    }

    @Override
    public void getDataFail(String errorMessage) {

    }

    @Override
    protected UserAgreementPresenter createPresenter() {
        return new UserAgreementPresenter(this,this);
    }

}
