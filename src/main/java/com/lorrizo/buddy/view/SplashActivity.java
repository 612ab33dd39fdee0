/*
 * Startup screen: it shows a loading dialog and asks the presenter to prepare resources and back
 * up data. It then leaves by one of two routes, to the main screen or to the permission request
 * screen.
 */
package com.lorrizo.buddy.view;

import android.content.Intent;
import android.os.Bundle;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.SplashPresenter;
import com.lorrizo.buddy.utils.MyProgressDialog;

public class SplashActivity extends MvpActivity<SplashPresenter> implements SplashView{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Dismissed by whichever of gotoMainActivity or gotoPermissionActivity runs.
        MyProgressDialog.show(this, R.string.loading);
        presenter.prepareResources();
        presenter.backupData();
    }

    @Override
    public void getDataFail(String errorMessage) {

    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this,this);
    }

    @Override
    public void gotoMainActivity() {
        MyProgressDialog.dismiss();
        startActivity(new Intent(this,MainActivity.class));
        // finish takes the splash screen off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void gotoPermissionActivity() {
        MyProgressDialog.dismiss();
        startActivity(new Intent(this,PermissionRequestActivity.class));
        finish();
    }
}
