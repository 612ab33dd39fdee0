/*
 * Gender step of the figure-creation navigation flow. onViewCreated preselects male, and each row
 * tap swaps the highlighted avatar and sets gender. Pressing next places a NickNameFragment in a
 * child container, carrying a CreateBudImageBean that holds the gender. When the nickname callback
 * fires, the bean and gender are packed into a bundle, CustomfaceManager statuses are cleared, and
 * navigation moves to the custom face destination.
 */
package com.lorrizo.buddy.uiLayer.view.budFigure;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;
import com.lorrizo.buddy.logicLayer.manager.CustomfaceManager;
import com.lorrizo.buddy.logicLayer.presenter.SexualSelectPresenter;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import com.lorrizo.buddy.uiLayer.view.nickName.NickNameFragment;
import com.lorrizo.buddy.uiLayer.view.sexSelect.SexualSelectView;

public class BudFigureSexualSelectFragment extends MvpFragment<SexualSelectPresenter> implements SexualSelectView {

    @BindView(R.id.img_male)
    ImageView ivMale;
    @BindView(R.id.img_female)
    ImageView ivFemale;
    /**
     * Guards onIvNext. Every selection path sets it to true together with gender, including the
     * default applied in onViewCreated.
     */
    private boolean isSelected = false;
    private int gender = 0; // 0：未选择 1：男  2：女


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Male is preselected: isSelected becomes true and gender 1 before any tap, so pressing
        // next straight away submits 1.
        ivMale.setBackgroundResource(R.mipmap.avatar_male_sel);
        ivFemale.setBackgroundResource(R.mipmap.avatar_female);
        isSelected = true;
        gender = 1;
    }

    @Override
    protected SexualSelectPresenter createPresenter() {
        return new SexualSelectPresenter(mContext, this);
    }

    @Override
    public void gotoMainPage() {
    }

    @Override
    public void requestDataFailed(@NonNull String retryType) {

    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_bud_figure_sexual_select;
    }

    @OnClick(R.id.sexual_return)
    public void onClickReturn() {
        // getView() is null once the view has been destroyed, so a late click does nothing.
        if (getView() != null) Navigation.findNavController(getView()).navigateUp();
    }

    @OnClick(R.id.ll_female)
    public void onLlFemaleClicked() {
        ivFemale.setBackgroundResource(R.mipmap.avatar_female_sel);
        ivMale.setBackgroundResource(R.mipmap.avatar_male);
        isSelected = true;
        gender = 2;
    }

    @OnClick(R.id.ll_male)
    public void onLlMaleClicked() {
        ivMale.setBackgroundResource(R.mipmap.avatar_male_sel);
        ivFemale.setBackgroundResource(R.mipmap.avatar_female);
        isSelected = true;
        gender = 1;
    }

    @OnClick(R.id.sexual_select_begin)
    public void onIvNext() {
        if (!isSelected) {
            ToastUtils.showShort("请选择性别");
            return;
        }
        // A new bean is built on each press of next, with gender copied in at that moment.
        CreateBudImageListBean.CreateBudImageBean createBudImageBean = new CreateBudImageListBean.CreateBudImageBean();
        createBudImageBean.setGender(gender);
        NickNameFragment nickNameFragment = new NickNameFragment();
        nickNameFragment.updateCreateBean(createBudImageBean);
        nickNameFragment.updateTitleText("不要给TA取一个太难听的名号，不然人家跟你生气欸！");
        // The lambda reads the gender field when the nickname arrives, not when next was pressed.
        // If the selection changes in between, the bundle's "gender" holds the new value while the
        // bean keeps the old one.
        nickNameFragment.setNickNameCallback(nick -> {
            Bundle bundle = new Bundle();
            createBudImageBean.setNick(nick);
            bundle.putSerializable("createBudImageBean", createBudImageBean);
            bundle.putInt("gender", gender);
            bundle.putInt("gender", gender);
            bundle.putBoolean("isFromnickNameFragmentTag", true);
            // Statuses are cleared before navigating. Navigation is skipped when mContext is null,
            // but the nickname is still set on the bean.
            CustomfaceManager.cleanAllStatus();
            if (mContext != null) {
                NavigationUtils.navigation(mContext, R.id.action_budFigureSexualSelectFragment_to_customFaceFragment, bundle);
            }
        });
        // Each press of next adds another NickNameFragment instance to
        // sexual_select_fragment_container.
        getChildFragmentManager().beginTransaction().add(R.id.sexual_select_fragment_container, nickNameFragment).commit();
    }
}
