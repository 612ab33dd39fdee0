/*
 * Decides where the splash screen goes next, first fetching the user's people image when none is
 * stored locally. prepareResources checks Realm for a saved image. With one it moves on at once
 * with false. Without one, requestPeopleImage loads it from the server for the last logged-in
 * user, saves it to Realm and DataManager, and then moves on with true. gotoNextPage forces true
 * on the first launch and clears the first-launch flag.
 */
package com.lorrizo.buddy.old.logicLayer.presenter;

import android.content.Context;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.old.data.DataManager;
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.old.logicLayer.manager.extra.MasterManager;
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.old.uiLayer.view.splash.SplashView;

public class SplashPresenter extends BasePresenter<SplashView> {

    private final RealmHelper realmHelper;

    public SplashPresenter(Context context, SplashView mvpView) {
        super(context, mvpView);
        realmHelper = new RealmHelper();
    }

    public void prepareResources() {
        com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage peopleImage = realmHelper.getLastPeopleImage();
        boolean noPeopleImage = peopleImage == null;
        if (noPeopleImage) {
            MasterManager.debugToast("用户形象数据为空，需要获取用户形象");
            requestPeopleImage();
        } else {
            MasterManager.debugToast("前往下一页");
            gotoNextPage(false);
        }
    }

    /**
     * The request is sent only when a last token exists and its user id is non-empty.
     */
    private void requestPeopleImage() {
        if (realmHelper != null) {
            Token lastToken = realmHelper.getLastToken();
            if (lastToken != null) {
                String userId = lastToken.getUserId();
                if (!StringUtils.isEmpty(userId)) {
                    addSubscription(apiStores.getRoleImage(userId), new ApiCallback<PeopleImage>() {
                        @Override
                        public void onSuccess(int code, String msg, PeopleImage data) {
                            MasterManager.debugToast("开始保存用户形象数据");
                            // The response is copied field by field into the Realm model of the
                            // same name from another package. It is then saved to Realm and passed
                            // to DataManager.
                            com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage peopleImage = new com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage();
                            peopleImage.setGender(data.getGender());
                            peopleImage.setHeadUrl(data.getHeadUrl());
                            peopleImage.setIDPhotoUrl(data.getIDPhotoUrl());
                            peopleImage.setImageJson(data.getImageJson());
                            peopleImage.setNick(data.getNick());
                            peopleImage.setUserId(data.getUserId());
                            peopleImage.setImageId(data.getImageId());
                            peopleImage.setShowId(data.getShowId());
                            realmHelper.addPeopleImage(peopleImage);
                            DataManager.updatePeopleImage(data);
                            MasterManager.debugToast("保存用户形象数据成功");
                        }

                        // The error goes to the view, and onFinish still navigates afterwards.
                        @Override
                        public void onFailure(int code, String msg) {
                            if (getView() != null) {
                                getView().requestDataFailed(msg);
                            }
                        }

                        @Override
                        public void onFinish() {
                            //无论获取到数据与否，都往下执行
                            gotoNextPage(true);
                        }
                    });
                }
            }
        }
    }

    /**
     * Example: on the first launch the flag reads true, so true is passed whatever isNeedRequest
     * is, and false is saved. On a later launch with a stored image, prepareResources passes false
     * and that value goes through unchanged.
     */
    private void gotoNextPage(Boolean isNeedRequest) {
        boolean isFirstLaunch = SPStaticUtils.getBoolean("is_first", true);
        if (isFirstLaunch) {
            if (getView() != null) {
                getView().gotoNextActivity(true);
            }
            // The flag is cleared even when the view has detached, so the first-launch branch runs
            // only once.
            SPStaticUtils.put("is_first", false);
        } else {
            if (getView() != null) {
                getView().gotoNextActivity(isNeedRequest);
            }
        }
    }
}
