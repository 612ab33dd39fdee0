/*
 * Test screen with two buttons that forward clicks to TestWebPresenter, one calling runTest and
 * the other downloadSomething. The presenter is created with this activity as both context and
 * view.
 */
package com.lorrizo.buddy.test;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;

public class TestWebActivity extends MvpActivity<TestWebPresenter> implements TestWebView {

    @BindView(R.id.btn_test_web)
    Button btnTestWeb;
    @BindView(R.id.btn_download)
    Button btnDownload;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_web);
        // Binding runs after setContentView so the buttons exist when ButterKnife looks them up.
        ButterKnife.bind(this);
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    protected TestWebPresenter createPresenter() {
        return new TestWebPresenter(this, this);
    }


    @OnClick(R.id.btn_test_web)
    public void testWeb() {
        presenter.runTest();
    }

    @OnClick(R.id.btn_download)
    public void download() {
        presenter.downloadSomething();
    }
}
