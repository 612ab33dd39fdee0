/*
 * Edits the user's nickname. After the view is created it asks the presenter for the current name,
 * which reaches the edit field through showNickName. The confirm icon sends the field's text to
 * saveNickName. The outcome comes back through changeNickNameSuccess, which toasts and pops the
 * screen, or through getDataFail, which only toasts the message.
 */
package com.lorrizo.buddy.view;


import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.presenter.ChangeNickNamePresenter;

/**
 * <p>Describe: 修改昵称
 * <p>Desc: change nick name
 */
public class ChangeNickNameFragment extends MvpFragment<ChangeNickNamePresenter> implements ChangeNickNameView {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.iv_sure)
    ImageView ivSure;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_nick_name)
    EditText edtNickName;


    @Override
    public void getDataFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns nothing here; the name reaches the screen only through showNickName, which fills
        // edtNickName.
        presenter.getNickName();
    }

    @Override
    protected ChangeNickNamePresenter createPresenter() {
        return new ChangeNickNamePresenter(mContext, this);
    }


    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_change_name;
    }

    @Override
    public void showNickName(String nickName) {
        edtNickName.setText(nickName);
    }

    @Override
    public void changeNickNameSuccess() {
        ToastUtils.showShort("修改名称成功");
        // In this file only success navigates up, so after a failure the user stays on the screen
        // with the edit intact.
        Navigation.findNavController(((MainActivity) mContext), R.id.host_fragment).navigateUp();
    }

    @OnClick(R.id.iv_icon)
    public void onIvIconClicked() {
        Navigation.findNavController(((MainActivity) mContext), R.id.host_fragment).navigateUp();
    }

    @OnClick(R.id.iv_sure)
    public void onIvSureClicked() {
        // No trimming or emptiness check happens here, so an empty field sends an empty string.
        presenter.saveNickName(edtNickName.getText().toString());
    }
}
