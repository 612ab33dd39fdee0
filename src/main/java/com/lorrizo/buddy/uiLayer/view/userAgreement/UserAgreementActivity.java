/*
 * Shows either the user agreement or the privacy policy in one TextView, chosen by the intent's
 * content_type extra. The screen closes when the back icon is tapped. Views are bound through
 * ButterKnife in onCreate before any text is set. A presenter is created through createPresenter
 * for the MvpActivity base.
 */
package com.lorrizo.buddy.uiLayer.view.userAgreement;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.presenter.UserAgreementPresenter;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;

public class UserAgreementActivity extends MvpActivity<UserAgreementPresenter> implements UserAgreementView {
    @BindView(R.id.tv_useragreement)
    TextView tvUseragreement;

    /**
     * Bound to the back icon's click; finishing returns to whichever screen started this one.
     */
    @OnClick(R.id.iv_new_back)
    void backForward() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        // Must come before the switch below, since tvUseragreement stays null until binding runs.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // 0 shows the user agreement, 1 the privacy policy
            int type = getIntent().getIntExtra("content_type", 0);
            // A missing extra defaults to 0, so the user agreement is shown. Any value other than
            // 0 or 1 matches no case and leaves the TextView with its layout text.
            switch (type) {
                case 1:
                    tvUseragreement.setText(R.string.privacy);
                    break;
                case 0:
                    tvUseragreement.setText(R.string.useragreement);
                    break;
            }
        }
    }

    @Override
    protected UserAgreementPresenter createPresenter() {
        return new UserAgreementPresenter(this, this);
    }

    @Override
    public void requestDataFailed(String msg) {

    }
}
