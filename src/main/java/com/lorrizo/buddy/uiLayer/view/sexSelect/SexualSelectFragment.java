/*
 * Lets the user pick a gender and saves the choice. Tapping either option only swaps the
 * highlighted avatar and updates isGirl and isSelected. Nothing is stored until the begin button
 * runs onTvNext. That method records an analytics event, writes gender code 1 or 2 onto the latest
 * stored PeopleImage (creating one when none exists), and passes the same code to the presenter.
 * Moving to the next screen happens separately, in gotoMainPage, the view callback the presenter
 * can invoke.
 */
package com.lorrizo.buddy.uiLayer.view.sexSelect;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage;
import com.lorrizo.buddy.logicLayer.presenter.SexualSelectPresenter;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;

public class SexualSelectFragment extends MvpFragment<SexualSelectPresenter> implements SexualSelectView {


    @BindView(R.id.ll_female)
    LinearLayout llFemale;
    @BindView(R.id.ll_male)
    LinearLayout llMale;
    @BindView(R.id.iv_male)
    ImageView ivMale;
    @BindView(R.id.iv_female)
    ImageView ivFemale;
    /**
     * True sends code 2 from onTvNext and false sends code 1. The value counts only once
     * isSelected is true.
     */
    private boolean isGirl = true;
    /**
     * Guards onTvNext against saving before any option has been picked.
     */
    private boolean isSelected = false;


    /**
     * Preselects the male option both visually and in the flags, so the begin button works even if
     * the user never taps a row.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivMale.setBackgroundResource(R.mipmap.avatar_male_sel);
        ivFemale.setBackgroundResource(R.mipmap.avatar_female);
        isGirl = false;
        isSelected = true;
    }

    @Override
    public void requestDataFailed(String error) {

    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_sexual_select;
    }

    @Override
    protected SexualSelectPresenter createPresenter() {
        return new SexualSelectPresenter(mContext, this);
    }

    /**
     * Saves gender 1. The last PeopleImage is reused and updated if one exists; otherwise a new
     * one is created and added. Each call opens its own RealmHelper and closes it before the
     * presenter is told.
     */
    private void boySelected() {
        MobUtils.recordGenderSuccess(mContext, 1);
        RealmHelper realmHelper = new RealmHelper();
        PeopleImage peopleImage = realmHelper.getLastPeopleImage();
        if (null == peopleImage) {
            peopleImage = new PeopleImage();
            peopleImage.setGender(1);
            realmHelper.addPeopleImage(peopleImage);
        } else {
            peopleImage.setGender(1);
            realmHelper.updatePeopelImage(peopleImage);
        }
        realmHelper.close();
        presenter.setGender(1);
    }

    /**
     * Same flow as boySelected, but with gender code 2 for both the stored PeopleImage and the
     * presenter.
     */
    private void girlSelected() {
        MobUtils.recordGenderSuccess(mContext, 2);
        RealmHelper helper = new RealmHelper();
        PeopleImage peopleImage = helper.getLastPeopleImage();
        if (null == peopleImage) {
            peopleImage = new PeopleImage();
            peopleImage.setGender(2);
            helper.addPeopleImage(peopleImage);
        } else {
            peopleImage.setGender(2);
            helper.updatePeopelImage(peopleImage);
        }
        helper.close();
        presenter.setGender(2);
    }

    /**
     * Passes isFromSexual=true to the custom face destination. Navigation is skipped when mContext
     * is null, for example after the fragment has lost its context.
     */
    @Override
    public void gotoMainPage() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromSexual", true);
        if (null != mContext) {
            NavigationUtils.navigation(mContext, R.id.action_sexualSelectFragment_to_customFaceFragment, bundle);
        }
    }

    /**
     * Changes only the avatar highlights and the flags; nothing is persisted here.
     */
    @OnClick(R.id.ll_female)
    void onLlFemaleClicked() {
        ivFemale.setBackgroundResource(R.mipmap.avatar_female_sel);
        ivMale.setBackgroundResource(R.mipmap.avatar_male);
        isGirl = true;
        isSelected = true;
    }

    /**
     * Mirror of onLlFemaleClicked: it highlights male and clears isGirl.
     */
    @OnClick(R.id.ll_male)
    void onLlMaleClicked() {
        ivMale.setBackgroundResource(R.mipmap.avatar_male_sel);
        ivFemale.setBackgroundResource(R.mipmap.avatar_female);
        isGirl = false;
        isSelected = true;

    }

    /**
     * Shows a short toast and returns if nothing is selected. Otherwise the choice goes to
     * girlSelected or boySelected, according to isGirl.
     */
    @OnClick(R.id.tv_begin)
    void onTvNext() {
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
}
